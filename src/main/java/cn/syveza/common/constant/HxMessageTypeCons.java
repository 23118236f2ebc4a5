/*
 * Integer type codes that tag the chat messages exchanged around a game. They cover activating a
 * branch or region, start notices between student and teacher, spectators, moves, resigning or
 * timing out, draw and point requests, replay, closing and cancelling, comments, guidance sessions
 * with try moves, and ping-pong. Each constant has a distinct value between 1 and 45, and the
 * class holds no logic.
 */
package cn.syveza.common.constant;

/**
 * Class：消息类型
 */

public class HxMessageTypeCons {


    /**
     * Codes 1 and 2 activate either a single branch or a whole region of the board.
     */
    public static final  int ACTIVE_ONE=1; //激活一根枝
    public static final  int ACTIVE_RANGE=2; // 激活一块区域
    public static final  int STUDENT_NOTICE_TEACHER_STARTGAME=3;
    public static final  int TEACHER_NOTICE_STUDENT_STARTGAME=4;
    public static final  int GUEST_IN_GAME=5; // 旁观者进入游戏
    public static final  int GUEST_OUT_GAME=6; //旁观者退出游戏
    /**
     * Codes 7 to 9 carry a move and the two ways a game ends before replay: by timeout or by
     * resignation.
     */
    public static final  int DROP_ONE_STEP=7;// 落子
    public static final  int   OVERTIME_END=8; // 超时认输
    public static final  int GIVE_UP_END=9; //认输结束

    /**
     * Codes 10 to 12 form a draw exchange: one side sends a request, and the other answers with
     * either the agree code or the refuse code.
     */
    public static final  int   APPLY_DRAW=10;//请求和棋
    public static final  int AGREE_APPLY_DRAW=11; //同意和棋
    public static final  int    REFUSE_APPLY_DRAW=12;// 拒绝和棋

    /**
     * Codes 13 to 16 follow the same pattern for a point request, with a refusal of the request
     * itself and then an agree or refuse result.
     */
    public static final  int    APPLY_POINT=13;// 申请停一点
    public static final  int   REFUSE_APPLY_POINT=14; //拒绝停一点
    public static final  int  AGREE_POINT_RESULT=15;// 停一点结果之同意
    public static final  int REFUSE_POINT_RESULT=16; // 停一点结果之拒绝

    /**
     * Codes 17 to 20 run a replay: the teacher starts it, the student agrees, each replay move is
     * sent, and an end message closes it.
     */
    public static final  int TEACHER_NOTICE_STUDENT_REPLAYGAME=17; //老师发起复盘
    public static final  int STUDENT_NOTICE_TEACHER_REPLAYGAME=18;//同意复盘
    public static final  int REPLAYGAME_STEP=19; //复盘过程的落子
    public static final  int END_REPLAYGAME=20; // 结束复盘
    public static final  int OVERTIME_GAME=21; //超出预约时间时发送
    public static final  int CLOSE_GAME=22; //老师关闭棋局
    public static final  int CANCEL_GAME=23; //取消预约
    public static final  int COMMENT_GAME=24;//评论棋局
    public static final  int GUIDELENGTH_END= 25; //辅导学生终止
    public static final  int SOMEONE_REVERATION_GAME=26; //学生连等老师

    /**
     * Codes 27 to 29 are receipts sent back between teacher and student to confirm or refuse a
     * guidance link.
     */
    public static final  int TEACHER_AGREE_REFUSE=27;//是否是我的学生  回执给学生
    public static final  int TEACHER_APPLY_GUIDE_GAME=28;//老师辅导学生 学生的开始监听
    public static final  int STUDENT_AGREE_REFUSE=29;//学生是否同意连接我 的老师 回执给老师

    public static final  int FOLLOWER_GAME=30;//跟随辅导学生和旁观辅导学生

    public static final  int MSG_STUDENT_APPLY_GUIDE_TEACHER = 31;

    //老师申请辅导(或者取消辅导)
    public static final  int MSG_STUDENT_APPLY_GUIDE_RANGE = 32;
    //老师是否同意连接我
    public static final  int MSG_TEACHER_YES_OR_NO= 33;
    //老师给全部同学广播说自己开始辅导了
    public static final  int MSG_TEACHER_APPLY_GUIDE_STUDENT = 34;
    //确定是我的老师后(我同意连接)学生给老师发送指令
    public static final  int MSG_STUDENT_YES_OR_NO = 35;
    //老师开始复盘给辅导学生
    public static final  int MSG_STUDENT_REPLAY_START= 36;

    //老师开始复盘给辅导辅导学生
    public static final  int MSG_TEACHER_START_GUIDE= 37;
    //老师自己结束复盘
    public static final  int MSG_TEACHER_END_GUIDE= 38;
    //老师复盘时每一步需要给辅导学生
    public static final  int MSG_GUIDE_EVERY_STEP= 39;
    //老师给所有学生发送辅导评论
    public static final  int MSG_GUIDE_COMMENT = 41;

    //老师 辅导试下结束
    public static final  int MSG_TEACHER_END_TRY = 40;

    //学生请求试下
    public static final  int MSG_STUDENT_GUIDE_TRY= 42;

    //老师是否允许学生某步试下
    public static final  int MSG_TEACHER_YES_NO_GUIDE_TRY= 43;
    /**
     * These are plain int values declared out of numeric order (41 comes before 40), so look a
     * code up by its value rather than by its position.
     */
    public static final  int MSG_PING_PONG= 45;

}
