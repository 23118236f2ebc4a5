/*
 * Button label strings for starting a game, notifying the teacher, cancelling a booking and
 * closing a game.
 */
package cn.syveza.common.constant;

/**
 * Class：按钮常量
 */

public class ButtonCons {

   public static String START_GAME = "开始棋局";
   public static String NOTIFY_TEACHER = "通知老师";
   public static String CANCEL_GAME = "取消预约";
   public static String CLOSE_GAME = "关闭棋局";

}
