package cn.syveza.hoetom.common.enumeration;

/**
 * 题库测试段位枚举
 * 
 */
public enum TestBankDanEnum {

	/**
	 * The levels a strength test can be taken at, in rank order. Keys are DanEnum keys for the
	 * same ranks; TestBankHomeActivity lists the labels in this order and maps the chosen list
	 * position back through getKey(position) and getValue(position).
	 */
	FIFTEEN_LEVEL(1, "15级"), TEN_LEVEL(6, "10级"), FIVE_LEVEL(11, "5级"), ONE_LEVEL(15, "1级"), ONE_DAN(16, "业余1段"), TWO_DAN(17,
			"业余2段"), THREE_DAN(18, "业余3段"), FOUR_DAN(19, "业余4段"), FIVE_DAN(20, "业余5段");

	private Integer key;

	private String value;

	private TestBankDanEnum(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	public Integer getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Key of the level at list position; a position outside the list returns null.
	 */
	public static Integer getKey(int position) {
		TestBankDanEnum[] all = TestBankDanEnum.values();
		if (position < 0 || position >= all.length) {
			return null;
		}
		return all[position].key;
	}

	/**
	 * Label of the level at list position; a position outside the list returns null.
	 */
	public static String getValue(int position) {
		TestBankDanEnum[] all = TestBankDanEnum.values();
		if (position < 0 || position >= all.length) {
			return null;
		}
		return all[position].value;
	}

	/**
	 * Labels in declaration order, so values[i] belongs to position i.
	 */
	public static String[] getValues() {
		TestBankDanEnum[] all = TestBankDanEnum.values();
		String[] values = new String[all.length];
		for (int i = 0; i < all.length; i++) {
			values[i] = all[i].value;
		}
		return values;
	}
}
