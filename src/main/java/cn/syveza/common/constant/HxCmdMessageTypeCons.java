/*
 * Integer type codes that tag command messages about game start and end times, start reminders,
 * and the start, end and stepping of a replay.
 */
package cn.syveza.common.constant;

/**
 * Class：oop消息类型
 */

public class HxCmdMessageTypeCons {

    //发送和接收开始，结束游戏时间
    public static final  int TYPE_STARTGAME=1;

    /**
     * Type code for a start-game reminder message.
     */
    public static final  int TYPE_REMIND_STARTGAME=2;

    //发送和接收复盘是那个开始和结束的时间
    public static final  int TYPE_REMIND_REPLAY= 4;

    //发送和接收继续复盘(复盘的时候可以向前向后)
    public static final  int TYPE_REMIND_CONTINUE_REPLAY=5;



}
