/*
 * Maps integer rank keys to their display labels for the full scale, from the lowest kyu entry
 * through amateur dan to professional dan. Keys run 0 to 31 in declaration order, so a larger key
 * always means a higher rank. getValue(Integer) turns a stored key back into its label by a linear
 * scan over getAll().
 */
package cn.syveza.hoetom.common.enumeration;

import java.util.Arrays;
import java.util.List;

/**
 * 段位枚举
 * 
 */
public enum DanEnum {

	FIFTEEN_DOWN_LEVEL(0, "15级以下"), FIFTEEN_LEVEL(1, "15级"), FOURTEEN_LEVEL(2, "14级"), THIRTEEN_LEVEL(3, "13级"), TWELVE_LEVEL(4, "12级"), ELEVEN_LEVEL(
			5, "11级"), TEN_LEVEL(6, "10级"), NINE_LEVEL(7, "9级"), EIGHT_LEVEL(8, "8级"), SEVEN_LEVEL(9, "7级"), SIX_LEVEL(10, "6级"), FIVE_LEVEL(11, "5级"), FOUR_LEVEL(12,
			"4级"), THREE_LEVEL(13, "3级"), TWO_LEVEL(14, "2级"), ONE_LEVEL(15, "1级"), ONE_DAN(16, "业余1段"), TWO_DAN(17, "业余2段"), THREE_DAN(18, "业余3段"), FOUR_DAN(
			19, "业余4段"), FIVE_DAN(20, "业余5段"), SIX_DAN(21, "业余6段"), SENVEN_DAN(22, "业余7段"), PROFESSIONAL_ONE_DAN(23, "职业初段"), PROFESSIONAL_TWO_DAN(24,
			"职业二段"), PROFESSIONAL_THREE_DAN(25, "职业三段"), PROFESSIONAL_FOUR_DAN(26, "职业四段"), PROFESSIONAL_FIVE_DAN(27, "职业五段"), PROFESSIONAL_SIX_DAN(28,
			"职业六段"), PROFESSIONAL_SERVEN_DAN(29, "职业七段"), PROFESSIONAL_EIGHT_DAN(30, "职业八段"), PROFESSIONAL_NINE_DAN(31, "职业九段");

	private Integer key;

	private String value;

	private DanEnum(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Returns a fixed-size list view over a fresh values() array, in declaration order.
	 */
	public static List<DanEnum> getAll() {
		return Arrays.asList(DanEnum.values());
	}

	public Integer getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public static String getValue(Integer key) {
		List<DanEnum> all = getAll();
		if (all != null && all.size() > 0) {
			DanEnum danEnum = null;
			for (DanEnum de : all) {
				// Integer.equals compares values, so key 16 matches ONE_DAN whichever Integer
				// instance is passed. A null key matches nothing, so the method returns null, as
				// it does for an unknown key such as 32.
				if (de != null && de.key.equals(key)) {
					danEnum = de;
					break;
				}
			}
			if (danEnum == null) {
				return null;
			}
			return danEnum.value;
		}
		return null;
	}
}
