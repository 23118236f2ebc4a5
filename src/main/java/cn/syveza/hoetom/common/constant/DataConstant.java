package cn.syveza.hoetom.common.constant;

/**
 * @Desc: 用到的一些固定数据
 */
public class DataConstant {

    /**
     * 棋盘大小
     */
    public static String[] boardSizes = new String[]{"19路棋盘", "17路棋盘", "15路棋盘", "13路棋盘", "11路棋盘", "9路棋盘"};
}
