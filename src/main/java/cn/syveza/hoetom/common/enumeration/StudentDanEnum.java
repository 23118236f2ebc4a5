/*
 * Maps keys 0 to 20 to the student rank labels, using the same key-label pairs as the first 21
 * entries of DanEnum and ending at amateur 5 dan. getValue(Integer) scans for a key's label and
 * returns null when none matches. getValues() lists all 21 labels in declaration order, with index
 * i holding the label of key i.
 */
package cn.syveza.hoetom.common.enumeration;

import java.util.Arrays;
import java.util.List;

/**
 * 学生段位枚举
 * 
 */
public enum StudentDanEnum {

	FIFTEEN_DOWN_LEVEL(0, "15级以下"), FIFTEEN_LEVEL(1, "15级"), FOURTEEN_LEVEL(2, "14级"), THIRTEEN_LEVEL(3, "13级"), TWELVE_LEVEL(4, "12级"), ELEVEN_LEVEL(
			5, "11级"), TEN_LEVEL(6, "10级"), NINE_LEVEL(7, "9级"), EIGHT_LEVEL(8, "8级"), SEVEN_LEVEL(9, "7级"), SIX_LEVEL(10, "6级"), FIVE_LEVEL(11, "5级"), FOUR_LEVEL(
			12, "4级"), THREE_LEVEL(13, "3级"), TWO_LEVEL(14, "2级"), ONE_LEVEL(15, "1级"), ONE_DAN(16, "业余1段"), TWO_DAN(17, "业余2段"), THREE_DAN(18, "业余3段"), FOUR_DAN(
			19, "业余4段"), FIVE_DAN(20, "业余5段");

	private Integer key;

	private String value;

	private StudentDanEnum(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	public static List<StudentDanEnum> getAll() {
		return Arrays.asList(StudentDanEnum.values());
	}

	public Integer getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public static String getValue(Integer key) {
		List<StudentDanEnum> all = getAll();
		if (all != null && all.size() > 0) {
			StudentDanEnum studentDanEnum = null;
			for (StudentDanEnum sde : all) {
				// A null key, or one outside 0 to 20 such as 21, matches nothing and yields null.
				if (sde != null && sde.key.equals(key)) {
					studentDanEnum = sde;
					break;
				}
			}
			if (studentDanEnum == null) {
				return null;
			}
			return studentDanEnum.value;
		}
		return null;
	}

	public static String[] getValues() {
		StudentDanEnum[] sdes = StudentDanEnum.values();
		String[] values = new String[sdes.length];
		int index = 0;
		for (StudentDanEnum sde : sdes) {
			if (sde != null) {
				values[index] = sde.getValue();
				index++;
			}
		}
		return values;
	}
}
