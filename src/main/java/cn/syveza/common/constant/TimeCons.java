/*
 * Ten, fifteen and twenty as boxed Integer values.
 */
package cn.syveza.common.constant;

/**
 * Class：时间常量
 */

public class TimeCons {

    public static Integer TEN_TIME=10;
    public static Integer FIFTEEN_TIME=15;
    public static Integer TWENTY_TIME=20;
}
