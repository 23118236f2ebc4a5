/*
 * Maps keys 16 to 31 to the coach rank labels, from amateur 1 dan through professional 9 dan.
 * These are the same key-label pairs as the upper part of DanEnum, so a stored key names the same
 * rank in both. Keys do not start at zero and so differ from ordinal(): ONE_DAN has ordinal 0 but
 * key 16.
 */
package cn.syveza.hoetom.common.enumeration;

import java.util.Arrays;
import java.util.List;

/**
 * 教练段位枚举
 * 
 */
public enum TeacherDanEnum {

	ONE_DAN(16, "业余1段"), TWO_DAN(17, "业余2段"), THREE_DAN(18, "业余3段"), FOUR_DAN(19, "业余4段"), FIVE_DAN(20, "业余5段"), SIX_DAN(21, "业余6段"), SENVEN_DAN(22, "业余7段"), PROFESSIONAL_ONE_DAN(
			23, "职业初段"), PROFESSIONAL_TWO_DAN(24, "职业二段"), PROFESSIONAL_THREE_DAN(25, "职业三段"), PROFESSIONAL_FOUR_DAN(26, "职业四段"), PROFESSIONAL_FIVE_DAN(27, "职业五段"), PROFESSIONAL_SIX_DAN(
			28, "职业六段"), PROFESSIONAL_SERVEN_DAN(29, "职业七段"), PROFESSIONAL_EIGHT_DAN(30, "职业八段"), PROFESSIONAL_NINE_DAN(31, "职业九段"), ;

	private Integer key;

	private String value;

	private TeacherDanEnum(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	public static List<TeacherDanEnum> getAll() {
		return Arrays.asList(TeacherDanEnum.values());
	}

	public Integer getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public static String getValue(Integer key) {
		List<TeacherDanEnum> all = getAll();
		if (all != null && all.size() > 0) {
			TeacherDanEnum teacherDanEnum = null;
			for (TeacherDanEnum tde : all) {
				// Keys below 16, such as 0, or a null key find no constant and yield null.
				if (tde != null && tde.key.equals(key)) {
					teacherDanEnum = tde;
					break;
				}
			}
			if (teacherDanEnum == null) {
				return null;
			}
			return teacherDanEnum.value;
		}
		return null;
	}
}
