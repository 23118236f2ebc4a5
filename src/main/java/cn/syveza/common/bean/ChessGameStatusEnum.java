/*
 * Maps each game status to a display key and an integer code, and finds the key for a given code
 * by scanning the constants.
 */
package cn.syveza.common.bean;

public enum ChessGameStatusEnum {

    NOSTART("未开始", 0),
    CHESSING("对弈中", 1),
    REPLAYING("复盘中", 2),
    CHESSEND("待复盘", 3),
    CLOSED("已关闭", 4),
    REPLAYEND("已复盘", 5),
    EXPIRE("过期失效", 20);

    private String key;
    private int value;

    ChessGameStatusEnum(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String key() {
        return this.key;
    }

    public int value() {
        return this.value;
    }

    /**
     * Walks values() in declaration order. A code with no matching constant, such as 6, returns an
     * empty string rather than null.
     */
    public static String getKeyByValue(int keyValue) {
        for (ChessGameStatusEnum cgse : values()) {
            if (cgse.value() == keyValue) {
                return cgse.key();
            }
        }
        return "";
    }
}
