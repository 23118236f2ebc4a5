/*
 * Maps integer keys to display labels for rank ranges, with ALL under key -1 and the ranges under
 * keys 0 to 8. getValue(Integer) scans for a key's label, while getValues() gives the range labels
 * without ALL, in declaration order.
 */
package cn.syveza.hoetom.common.enumeration;

import java.util.Arrays;
import java.util.List;

/**
 * 段位范围枚举
 * 
 */
public enum DanRangeEnum {

	ALL(-1, "全部"), NO_LEVEL(0, "无级别"), TWENTYFIVE_FIFTEEN_LEVEL(1, "25-16级"), FIFTEEN_TEN_LEVEL(2, "15-11级"), TEN_FIVE_LEVEL(3, "10-6级"), FIVE_TWO_LEVEL(4, "5-2级"), TWO_ONE_LEVEL(
			5, "2-1级"), ONE_THREE_DAN(6, "1~3段"), FOUR_FIVE_DAN(7, "4~5段"), FIVE_UP_DAN(8, "5段以上");

	private Integer key;

	private String value;

	private DanRangeEnum(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	public static List<DanRangeEnum> getAll() {
		return Arrays.asList(DanRangeEnum.values());
	}

	public Integer getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public static String getValue(Integer key) {
		List<DanRangeEnum> all = getAll();
		if (all != null && all.size() > 0) {
			DanRangeEnum danRangeEnum = null;
			for (DanRangeEnum dre : all) {
				if (dre != null && dre.key.equals(key)) {
					danRangeEnum = dre;
					break;
				}
			}
			if (danRangeEnum == null) {
				return null;
			}
			return danRangeEnum.value;
		}
		return null;
	}

	public static String[] getValues() {
		DanRangeEnum[] dres = DanRangeEnum.values();
		// One slot fewer than the constant count leaves room for every label except ALL. This only
		// fits while exactly one constant has key -1: 10 constants give 9 labels, with NO_LEVEL
		// first.
		String[] values = new String[dres.length - 1];
		int index = 0;
		for (DanRangeEnum dre : dres) {
			if (dre != null && dre.getKey() != -1) {
				values[index] = dre.getValue();
				index++;
			}
		}
		return values;
	}
}
