/*
 * Defines the integer codes, 1 through 44, that identify each kind of message, and answers three
 * questions about a code: whether it belongs to the set checked by isDatabaseTypes, whether it
 * belongs to the set checked by isNotifierTypes, and which title text goes with it. The two sets
 * are private lists filled once by the static initializer when the class loads, so both membership
 * checks are ready before any caller can reach them. The title lookup works on the code alone and
 * does not consult either set.
 */
package cn.syveza.common.msg;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; every code is a compile-time constant, so classes that reference one
 * get its value inlined when compiled, and changing a value means recompiling those callers too.
 */
public class MessageTypes {
    /**
     * 预约提醒(发给被预约用户)
     */
    public static final int ACTIVE_ONE = 1;

    /**
     * 预约提醒(发给局主)
     */
    public static final int ACTIVE_RANGE = 2;
    /**
     * 可开始提醒（预约提醒）
     */
    public static final int STUDENT_NOTICE_TEACHER_STARTGAME = 3;

    /**
     * 开始提醒
     */
    public static final int TEACHER_NOTICE_STUDENT_STARTGAME = 4;

    /**
     * 用户进入对弈房间
     */
    public static final int GUEST_IN_GAME = 5;

    /**
     * 用户离开对弈房间
     */
    public static final int GUEST_OUT_GAME = 6;

    /**
     * 落一子
     */
    public static final int DROP_ONE_STEP = 7;

    /**
     * 超时结束对局
     */
    public static final int OVERTIME_END = 8;

    /**
     * 认输结束对局
     */
    public static final int GIVE_UP_END = 9;

    /**
     * 申请议和
     */
    public static final int APPLY_DRAW = 10;

    /**
     * 议和成功结束对局
     */
    public static final int AGREE_APPLY_DRAW = 11;

    /**
     * 议和失败
     */
    public static final int REFUSE_APPLY_DRAW = 12;

    /**
     * 申请数子
     */
    public static final int APPLY_POINT = 13;

    /**
     * 拒绝数子
     */
    public static final int REFUSE_APPLY_POINT = 14;

    /**
     * 数子完毕
     */
    public static final int AGREE_POINT_RESULT = 15;

    /**
     * 拒绝数子结果
     */
    public static final int REFUSE_POINT_RESULT = 16;

    /**
     * 学员请求复盘
     */
    public static final int TEACHER_NOTICE_STUDENT_REPLAYGAME = 17;
    /**
     * 发起复盘回应
     */
    public static final int STUDENT_NOTICE_TEACHER_REPLAYGAME = 18;

    /**
     * 复盘中的走子
     */
    public static final int REPLAYGAME_STEP = 19;

    /**
     * 结束复盘
     */
    public static final int END_REPLAYGAME = 20;

    /**
     * 棋局无人预约，通知参与方
     */
    public static final int OVERTIME_GAME = 21;

    /**
     * 棋局关闭（预约局管理员发来的）
     */
    public static final int CLOSE_GAME = 22;

    /**
     * 预约取消（预约局预约者取消预约时发送）
     */
    public static final int CANCEL_GAME = 23;

    /**
     * 棋局评论（包含私信、对弈点评、评点点评、定式点评）
     */
    public static final int COMMENT_GAME = 24;

    /**
     * 报警时间到（预约局管理员发来的）
     */
    public static final int GUIDELENGTH_END = 25;

    /**
     * 有人预约自己的时间（管理员发来的）
     */
    public static final int SOMEONE_REVERATION_GAME = 26;

    /**
     * 老师同意（拒绝）辅导
     */
    public static final int TEACHER_AGREE_REFUSE = 27;

    /**
     * 老师请求辅导（即发出辅导申请）
     */
    public static final int TEACHER_APPLY_GUIDE_GAME = 28;

    /**
     * 学生同意（拒绝）了老师索要辅导的棋局
     */
    public static final int STUDENT_AGREE_REFUSE = 29;

    /**
     * 用户关注的人创建了棋局
     */
    public static final int FOLLOWER_GAME = 30;

    /**
     * 请求指导（发给老师）
     */
    public static final int MSG_STUDENT_APPLY_GUIDE_TEACHER = 31;

    /**
     * 请求指导（发给范围，如果老师接受，给其他人发送通知）
     */
    public static final int MSG_STUDENT_APPLY_GUIDE_RANGE = 32;

    /**
     * 是否接受指导（发给范围，如果老师接受，给其他人发送通知）
     */
    public static final int MSG_TEACHER_YES_OR_NO = 33;

    /**
     * 老师请求辅导别人的对弈
     */
    public static final int MSG_TEACHER_APPLY_GUIDE_STUDENT = 34;

    /**
     * 老师申请指导学生对弈返回接受指导ID
     */
    public static final int MSG_STUDENT_YES_OR_NO = 35;

    /**
     * 同意指导后学生开启复盘
     */
    public static final int MSG_STUDENT_REPLAY_START = 36;

    /**
     * 学生开启复盘老师回应指导
     */
    public static final int MSG_TEACHER_START_GUIDE = 37;

    /**
     * 老师发起终结复盘的申请
     */
    public static final int MSG_TEACHER_END_GUIDE = 38;


    /**
     * 指导模式学生每走一步
     */
    public static final int MSG_GUIDE_EVERY_STEP = 39;

    /**
     * 老师结束试下
     */
    public static final int MSG_TEACHER_END_TRY = 40;

    /**
     * 老师评论
     */
    public static final int MSG_GUIDE_COMMENT = 41;

    /**
     * 老师发起试下
     */
    public static final int MSG_STUDENT_GUIDE_TRY = 42;

    /**
     * 学生回应试下或者定式
     */
    public static final int MSG_TEACHER_YES_NO_GUIDE_TRY = 43;

    /**
     * 竞价结果
     */
    public static final int MSG_BIDDING_RESULT = 44;


    /**
     * Codes checked by isDatabaseTypes. It holds 19 codes: the 18 in mKnownNotifierTypes plus
     * STUDENT_NOTICE_TEACHER_REPLAYGAME (18).
     */
    private static final List<Integer> mKnownDatabaseTypes = new ArrayList<Integer>();
    /**
     * Codes checked by isNotifierTypes. Codes 5 to 17, 19, 20, 24, 25 and 36 to 43 are in neither
     * list, so both checks return false for them.
     */
    private static final List<Integer> mKnownNotifierTypes = new ArrayList<Integer>();

    static {
        // The order of these adds does not matter because only membership is queried. A code added
        // to just one list answers true for one check and false for the other, as code 18 already
        // does.
        mKnownDatabaseTypes.add(ACTIVE_ONE);
        mKnownDatabaseTypes.add(ACTIVE_RANGE);
        mKnownDatabaseTypes.add(STUDENT_NOTICE_TEACHER_STARTGAME);
        mKnownDatabaseTypes.add(TEACHER_NOTICE_STUDENT_STARTGAME);
        mKnownDatabaseTypes.add(OVERTIME_GAME);
        mKnownDatabaseTypes.add(CLOSE_GAME);
        mKnownDatabaseTypes.add(CANCEL_GAME);
        mKnownDatabaseTypes.add(SOMEONE_REVERATION_GAME);
        mKnownDatabaseTypes.add(TEACHER_AGREE_REFUSE);
        mKnownDatabaseTypes.add(TEACHER_APPLY_GUIDE_GAME);
        mKnownDatabaseTypes.add(STUDENT_AGREE_REFUSE);
        mKnownDatabaseTypes.add(STUDENT_NOTICE_TEACHER_REPLAYGAME);
        mKnownDatabaseTypes.add(FOLLOWER_GAME);
        mKnownDatabaseTypes.add(MSG_STUDENT_APPLY_GUIDE_TEACHER);
        mKnownDatabaseTypes.add(MSG_STUDENT_APPLY_GUIDE_RANGE);
        mKnownDatabaseTypes.add(MSG_TEACHER_YES_OR_NO);
        mKnownDatabaseTypes.add(MSG_TEACHER_APPLY_GUIDE_STUDENT);
        mKnownDatabaseTypes.add(MSG_STUDENT_YES_OR_NO);
        mKnownDatabaseTypes.add(MSG_BIDDING_RESULT);

        mKnownNotifierTypes.add(ACTIVE_ONE);
        mKnownNotifierTypes.add(ACTIVE_RANGE);
        mKnownNotifierTypes.add(STUDENT_NOTICE_TEACHER_STARTGAME);
        mKnownNotifierTypes.add(TEACHER_NOTICE_STUDENT_STARTGAME);
        mKnownNotifierTypes.add(OVERTIME_GAME);
        mKnownNotifierTypes.add(CLOSE_GAME);
        mKnownNotifierTypes.add(CANCEL_GAME);
        mKnownNotifierTypes.add(SOMEONE_REVERATION_GAME);
        mKnownNotifierTypes.add(TEACHER_AGREE_REFUSE);
        mKnownNotifierTypes.add(TEACHER_APPLY_GUIDE_GAME);
        mKnownNotifierTypes.add(STUDENT_AGREE_REFUSE);
        mKnownNotifierTypes.add(FOLLOWER_GAME);
        mKnownNotifierTypes.add(MSG_STUDENT_APPLY_GUIDE_TEACHER);
        mKnownNotifierTypes.add(MSG_STUDENT_APPLY_GUIDE_RANGE);
        mKnownNotifierTypes.add(MSG_TEACHER_YES_OR_NO);
        mKnownNotifierTypes.add(MSG_TEACHER_APPLY_GUIDE_STUDENT);
        mKnownNotifierTypes.add(MSG_STUDENT_YES_OR_NO);
        mKnownNotifierTypes.add(MSG_BIDDING_RESULT);
    }

    /**
     * List.contains boxes pMsgType to an Integer and compares with equals, so matching is by
     * value, in a linear scan of 19 entries. Example: isDatabaseTypes(18) is true while
     * isNotifierTypes(18) is false, and both are false for 7.
     */
    public static boolean isDatabaseTypes(int pMsgType) {
        return mKnownDatabaseTypes.contains(pMsgType);
    }

    /**
     * Same by-value scan over the 18-entry notifier list; any code outside it, including unknown
     * values such as 0 or 45, gives false.
     */
    public static boolean isNotifierTypes(int pMsgType) {
        return mKnownNotifierTypes.contains(pMsgType);
    }


    /**
     * 获取消息标题
     */
    public static String getMessageTitle(int messageType) {
        // This starting title is returned only for codes 33 and 35, whose shared case breaks
        // without reassigning it; codes with no case of their own get the default branch's title
        // instead.
        String messageTitle = "您的请求有了回应";
        // Each case assigns a title and breaks. Codes 31, 32 and 34 fall through to one shared
        // assignment, so getMessageTitle(34) returns the same text as getMessageTitle(31).
        switch (messageType) {
            case STUDENT_NOTICE_TEACHER_STARTGAME:
                messageTitle = "您的棋局可以开始了";
                break;
            case ACTIVE_ONE:
                messageTitle = "有人预约您";
                break;
            case CANCEL_GAME:
                messageTitle = "预约取消";
                break;
            case CLOSE_GAME:
                messageTitle = "棋局关闭";
                break;
            case OVERTIME_GAME:
                messageTitle = "棋局无人预约";
                break;
            case ACTIVE_RANGE:
                messageTitle = "您有可辅导的棋局";
                break;
            case TEACHER_NOTICE_STUDENT_STARTGAME:
                messageTitle = "棋局开始";
                break;
            case SOMEONE_REVERATION_GAME:
                messageTitle = "您的棋局有人预约";
                break;
            case TEACHER_AGREE_REFUSE:
                messageTitle = "老师同意或者拒绝辅导";
                break;
            case TEACHER_APPLY_GUIDE_GAME:
                messageTitle = "老师请求辅导";
                break;
            case STUDENT_AGREE_REFUSE:
                messageTitle = "学生同意或者拒绝了您";
                break;
            case FOLLOWER_GAME:
                messageTitle = "您关注的人创建了棋局";
                break;
            case MSG_STUDENT_APPLY_GUIDE_TEACHER:
            case MSG_STUDENT_APPLY_GUIDE_RANGE:
            case MSG_TEACHER_APPLY_GUIDE_STUDENT:
                messageTitle = "有人请求指导";
                break;
            case MSG_BIDDING_RESULT:
                messageTitle = "您的竞价有了结果";
                break;
            case MSG_TEACHER_YES_OR_NO:
            case MSG_STUDENT_YES_OR_NO:
                break;

            // Reached by every code without a case, such as 7, and by out-of-range values such as
            // 0 or 99. Example: getMessageTitle(7) gives this generic title, while
            // getMessageTitle(33) keeps the starting one.
            default:
                messageTitle = "你有新消息";
        }


        return messageTitle;
    }

}
