/*
 * Holds the shared default password string used for conferences.
 */
package cn.syveza.common.constant;

/**
 * Class：综合常量
 */

public class ConferenceCons {

    public static final  String DEFAULT_PASSWORD = "YOUR_CONFERENCE_PASSWORD";

}
