package cn.syveza.common.constant;

/**
 * Class：对弈状态枚举
 */

public enum   ChessStatusEnum {
    //未开始
    NOSTART(0),
    //开始中
    STARTING(1),
    //复盘中
    REPLAYING(2),
    //结束对弈
    STARTEND(3),
    //关闭棋局
    CLOSE(4),
    //复盘结束
    REPLAYEND(5),
    //已过期(动作标记)
    EXPIRE(20);

    /**
     * Codes are set explicitly rather than taken from ordinals, so reordering constants is
     * harmless; EXPIRE jumps to 20.
     */
    private int value = 0;
    ChessStatusEnum(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

}
