/*
 * Collects the shared integers and strings of the chat messaging layer: numeric message type
 * codes, the extension attribute keys that LiveGroupMessageSenderService writes onto each message,
 * and two lists filled in the static initializer. isDatabaseTypes and isNotifierTypes report
 * whether a type code is in the stored list or the notified list. showNotifiesTitle maps a
 * notified type to its notification title text. Nothing changes the lists after class loading, so
 * the answers stay fixed for the life of the process.
 */
package cn.syveza.hoetom.common.hx.constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 环信常量，改为变量前请查看使用地方是否会影响使用结果
 */
public class HxConstant {
    /**
     * Each code's value equals its name suffix, and these are the integers written to the
     * messageType attribute. Codes run from 1 to 50, 100 to 103 and 200 to 222, with no values in
     * the gaps.
     */
    public static final int MSG_TYPE_1 = 1;
    public static final int MSG_TYPE_2 = 2;
    public static final int MSG_TYPE_3 = 3;
    public static final int MSG_TYPE_4 = 4;
    public static final int MSG_TYPE_5 = 5;
    public static final int MSG_TYPE_6 = 6;
    public static final int MSG_TYPE_7 = 7;
    public static final int MSG_TYPE_8 = 8;
    public static final int MSG_TYPE_9 = 9;
    public static final int MSG_TYPE_10 = 10;

    public static final int MSG_TYPE_11 = 11;
    public static final int MSG_TYPE_12 = 12;
    public static final int MSG_TYPE_13 = 13;
    public static final int MSG_TYPE_14 = 14;
    public static final int MSG_TYPE_15 = 15;
    public static final int MSG_TYPE_16 = 16;

    public static final int MSG_TYPE_17 = 17;
    public static final int MSG_TYPE_18 = 18;
    public static final int MSG_TYPE_19 = 19;
    public static final int MSG_TYPE_20 = 20;
    public static final int MSG_TYPE_21 = 21;
    public static final int MSG_TYPE_22 = 22;
    public static final int MSG_TYPE_23 = 23;
    public static final int MSG_TYPE_24 = 24;
    public static final int MSG_TYPE_25 = 25;
    public static final int MSG_TYPE_26 = 26;
    public static final int MSG_TYPE_27 = 27;
    public static final int MSG_TYPE_28 = 28;
    public static final int MSG_TYPE_29 = 29;

    public static final int MSG_TYPE_30 = 30;
    public static final int MSG_TYPE_31 = 31;
    public static final int MSG_TYPE_32 = 32;
    public static final int MSG_TYPE_33 = 33;
    public static final int MSG_TYPE_34 = 34;
    public static final int MSG_TYPE_35 = 35;
    public static final int MSG_TYPE_36 = 36;
    public static final int MSG_TYPE_37 = 37;
    public static final int MSG_TYPE_38 = 38;
    public static final int MSG_TYPE_39 = 39;
    public static final int MSG_TYPE_40 = 40;
    public static final int MSG_TYPE_41 = 41;
    public static final int MSG_TYPE_42 = 42;
    public static final int MSG_TYPE_43 = 43;

    public static final int MSG_TYPE_44 = 44;
    public static final int MSG_TYPE_45 = 45;
    public static final int MSG_TYPE_46 = 46;
    public static final int MSG_TYPE_47 = 47;

    public static final int MSG_TYPE_48 = 48;

    public static final int MSG_TYPE_49 = 49;
    public static final int MSG_TYPE_50 = 50;


    public static final int MSG_TYPE_100 = 100;
    public static final int MSG_TYPE_101 = 101;
    public static final int MSG_TYPE_102 = 102;
    public static final int MSG_TYPE_103 = 103;


    public static final int MSG_TYPE_200 = 200;
    public static final int MSG_TYPE_201 = 201;

    public static final int MSG_TYPE_202 = 202;
    public static final int MSG_TYPE_203 = 203;

    public static final int MSG_TYPE_204 = 204;
    public static final int MSG_TYPE_205 = 205;
    public static final int MSG_TYPE_206 = 206;
    public static final int MSG_TYPE_207 = 207;
    public static final int MSG_TYPE_208 = 208;
    public static final int MSG_TYPE_209 = 209;
    public static final int MSG_TYPE_210 = 210;
    public static final int MSG_TYPE_211 = 211;
    public static final int MSG_TYPE_212 = 212;

    public static final int MSG_TYPE_213 = 213;
    public static final int MSG_TYPE_214 = 214;
    public static final int MSG_TYPE_215 = 215;
    public static final int MSG_TYPE_216 = 216;
    public static final int MSG_TYPE_217 = 217;
    public static final int MSG_TYPE_218 = 218;

    public static final int MSG_TYPE_219 = 219;
    public static final int MSG_TYPE_220 = 220;
    public static final int MSG_TYPE_221 = 221;
    public static final int MSG_TYPE_222 = 222;

    //############### 会议密码 ################
    public static final String CONFERENCE_PASSWORD = "CONFERENCE_PASSWORD_PLACEHOLDER";

    //############### 消息扩展字段 ################
    public static final String MSG_ATTR_BODY = "body";
    /**
     * Sender and receiver must use the same key names. Renaming one here changes the key written
     * on outgoing messages, so receivers must read the new name to find the value.
     */
    public static final String MSG_ATTR_DATA = "data";
    public static final String MSG_ATTR_GROUP = "group";
    public static final String MSG_ATTR_CHAT_ROOM = "chatRoom";
    public static final String MSG_ATTR_TYPE = "messageType";

    //############### 数据库存储类型列表  ################
    private static List<Integer> databaseTypes = new ArrayList<>();
    //############### 通知类型列表  ################
    private static List<Integer> notitifierTypes = new ArrayList<>();

    static {
        //############### 数据库存储类型列表  ################
        databaseTypes.add(HxConstant.MSG_TYPE_1);
        // Seventeen codes are stored: 1, 2, 3, 11 to 15, 17, 18, 20, 21, 29, 40 to 42 and 100.
        databaseTypes.add(HxConstant.MSG_TYPE_2);
        databaseTypes.add(HxConstant.MSG_TYPE_3);
        databaseTypes.add(HxConstant.MSG_TYPE_11);
        databaseTypes.add(HxConstant.MSG_TYPE_12);
        databaseTypes.add(HxConstant.MSG_TYPE_13);
        databaseTypes.add(HxConstant.MSG_TYPE_14);
        databaseTypes.add(HxConstant.MSG_TYPE_15);
        databaseTypes.add(HxConstant.MSG_TYPE_17);
        databaseTypes.add(HxConstant.MSG_TYPE_18);
        databaseTypes.add(HxConstant.MSG_TYPE_20);
        databaseTypes.add(HxConstant.MSG_TYPE_21);
        databaseTypes.add(HxConstant.MSG_TYPE_29);
        databaseTypes.add(HxConstant.MSG_TYPE_40);
        databaseTypes.add(HxConstant.MSG_TYPE_41);
        databaseTypes.add(HxConstant.MSG_TYPE_42);
        databaseTypes.add(HxConstant.MSG_TYPE_100);
        //############### 通知类型列表  ################
        notitifierTypes.add(HxConstant.MSG_TYPE_1);
        // The notified list is the stored list without 12 and 18, so those two types are stored
        // but raise no notification.
        notitifierTypes.add(HxConstant.MSG_TYPE_2);
        notitifierTypes.add(HxConstant.MSG_TYPE_3);
        notitifierTypes.add(HxConstant.MSG_TYPE_11);
        notitifierTypes.add(HxConstant.MSG_TYPE_13);
        notitifierTypes.add(HxConstant.MSG_TYPE_14);
        notitifierTypes.add(HxConstant.MSG_TYPE_15);
        notitifierTypes.add(HxConstant.MSG_TYPE_17);
        notitifierTypes.add(HxConstant.MSG_TYPE_20);
        notitifierTypes.add(HxConstant.MSG_TYPE_21);
        notitifierTypes.add(HxConstant.MSG_TYPE_29);
        notitifierTypes.add(HxConstant.MSG_TYPE_40);
        notitifierTypes.add(HxConstant.MSG_TYPE_41);
        notitifierTypes.add(HxConstant.MSG_TYPE_42);
        notitifierTypes.add(HxConstant.MSG_TYPE_100);
    }

    /**
     * 完全控制自定义消息是否需要持久化到存储中以及需要通知监听者
     */
    public static boolean isDatabaseTypes(int type) {
        // The int is boxed to Integer and matched with equals, so values are compared; the lookup
        // is a linear scan over at most 17 entries. For example, 12 returns true here but false
        // from isNotifierTypes.
        return databaseTypes.contains(type);
    }

    public static boolean isNotifierTypes(int type) {
        return notitifierTypes.contains(type);
    }

    /**
     * Returns null for any type without a case, including 100, which is in the notified list but
     * has no title here, so callers must handle a null title. A null messageType throws a
     * NullPointerException when the switch unboxes it.
     */
    public static String showNotifiesTitle(Integer messageType) {
        String title = null;
        switch (messageType) {
            case MSG_TYPE_1:
                title = "关注的老师创建了课程";
                break;
            case MSG_TYPE_2:
                title = "有学生购买了课程";
                break;
            case MSG_TYPE_3:
                title = "课程还剩余30分钟开始";
                break;
            case MSG_TYPE_11:
                title = "有老师响应了你发布的信息";
                break;
            case MSG_TYPE_13:
                title = "关注的老师创建了指导棋";
                break;
            case MSG_TYPE_14:
                title = "有学生预约了指导棋";
                break;
            case MSG_TYPE_15:
                title = "老师给你创建了指导棋";
                break;
            case MSG_TYPE_40:
                title = "关注的老师创建了直播辅导";
                break;
            case MSG_TYPE_17:
                title = "预约的棋局已关闭";
                break;
            case MSG_TYPE_41:
                title = "有学生预约了直播";
                break;
            case MSG_TYPE_42:
                title = "直播辅导还剩30分钟开始";
                break;
            case MSG_TYPE_20:
                title = "学生请求开始指导";
                break;
            case MSG_TYPE_21:
                title = "预约的棋局已经开始";
                break;
            case MSG_TYPE_29:
                title = "学生请求复盘";
                break;
        }
        return title;
    }
}
