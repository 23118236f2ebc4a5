/*
 * Turns each classroom message model into a Hyphenate group text message and sends it. Each public
 * method serialises its model to JSON with fastjson. It then passes the model's group id, type
 * number and body text, together with that JSON, to sendMessage. sendMessage builds the chat
 * message, attaches the type and JSON as attributes, and hands the message to the chat manager.
 * YyktGroupMessageReceive reads back the messageType and data attributes and the ids inside the
 * JSON, so attribute names and JSON keys must stay the same on both sides.
 */
package cn.syveza.hoetom.common.hx.yykt;

import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt100;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt101;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt102;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt103;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt104;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt105;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt106;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt107;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt108;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt109;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

public class YyktGroupMessageSend {

    /**
     * 100:上课和下课消息
     *
     * @param msgTypeYykt100
     * @param cb
     */
    public static void sendMsgTypeYykt100(MsgTypeYykt100 msgTypeYykt100, EMCallBack cb) {
        // fastjson serialises through getters, so the JSON holds the shared group, yykt and lesson
        // ids that the receiver filters on, plus the type's own fields; fields that are null are
        // left out by default.
        String messageDate = JSONObject.toJSONString(msgTypeYykt100);
        sendMessage(msgTypeYykt100.getGroupId(),
                msgTypeYykt100.getMessageType(),
                msgTypeYykt100.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * 101:老师进入或者退出消息
     *
     * @param msgTypeYykt101
     * @param cb
     */
    public static void sendMsgTypeYykt101(MsgTypeYykt101 msgTypeYykt101, EMCallBack cb) {
        String messageDate = JSONObject.toJSONString(msgTypeYykt101);
        sendMessage(msgTypeYykt101.getGroupId(),
                msgTypeYykt101.getMessageType(),
                msgTypeYykt101.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * 102:学生进入或者退出消息
     *
     * @param msgTypeYykt102
     * @param cb
     */
    public static void sendMsgTypeYykt102(MsgTypeYykt102 msgTypeYykt102, EMCallBack cb) {
        String messageDate = JSONObject.toJSONString(msgTypeYykt102);
        sendMessage(msgTypeYykt102.getGroupId(),
                msgTypeYykt102.getMessageType(),
                msgTypeYykt102.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * 103:老师邀请学生加入音频会议消息
     *
     * @param msgTypeYykt103
     * @param cb
     */
    public static void sendMsgTypeYykt103(MsgTypeYykt103 msgTypeYykt103, EMCallBack cb) {
        String messageDate = JSONObject.toJSONString(msgTypeYykt103);
        sendMessage(msgTypeYykt103.getGroupId(),
                msgTypeYykt103.getMessageType(),
                msgTypeYykt103.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * 104:落子消息
     *
     * @param msgTypeYykt104
     * @param cb
     */
    public static void sendMsgTypeYykt104(MsgTypeYykt104 msgTypeYykt104, EMCallBack cb) {
        String messageDate = JSONObject.toJSONString(msgTypeYykt104);
        sendMessage(msgTypeYykt104.getGroupId(),
                msgTypeYykt104.getMessageType(),
                msgTypeYykt104.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * 105: 开始、上十步、上一步、下一步、下十步、结局消息
     *
     * @param msgTypeYykt105
     * @param cb
     */
    public static void sendMsgTypeYykt105(MsgTypeYykt105 msgTypeYykt105, EMCallBack cb) {
        String messageDate = JSONObject.toJSONString(msgTypeYykt105);
        sendMessage(msgTypeYykt105.getGroupId(),
                msgTypeYykt105.getMessageType(),
                msgTypeYykt105.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * 106:学生举手和放下手消息
     *
     * @param msgTypeYykt106
     * @param cb
     */
    public static void sendMsgTypeYykt106(MsgTypeYykt106 msgTypeYykt106, EMCallBack cb) {
        String messageDate = JSONObject.toJSONString(msgTypeYykt106);
        sendMessage(msgTypeYykt106.getGroupId(),
                msgTypeYykt106.getMessageType(),
                msgTypeYykt106.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * 107:老师让学生发言消息
     *
     * @param msgTypeYykt107
     * @param cb
     */
    public static void sendMsgTypeYykt107(MsgTypeYykt107 msgTypeYykt107, EMCallBack cb) {
        String messageDate = JSONObject.toJSONString(msgTypeYykt107);
        sendMessage(msgTypeYykt107.getGroupId(),
                msgTypeYykt107.getMessageType(),
                msgTypeYykt107.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * Type 108 follows the same path as the others: serialise the model, then call sendMessage
     * with the model's own group id, type number and body text.
     */
    public static void sendMsgTypeYykt108(MsgTypeYykt108 msgTypeYykt108, EMCallBack cb) {
        String messageDate = JSONObject.toJSONString(msgTypeYykt108);
        sendMessage(msgTypeYykt108.getGroupId(),
                msgTypeYykt108.getMessageType(),
                msgTypeYykt108.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * Type 109 follows the same path; a receiver passes it to receiveMsgTypeYykt109 only if the
     * JSON carries the group, yykt and lesson ids that receiver was built with.
     */
    public static void sendMsgTypeYykt109(MsgTypeYykt109 msgTypeYykt109, EMCallBack cb) {
        String messageDate = JSONObject.toJSONString(msgTypeYykt109);
        sendMessage(msgTypeYykt109.getGroupId(),
                msgTypeYykt109.getMessageType(),
                msgTypeYykt109.getMessageBody(),
                messageDate,
                cb);
    }

    /**
     * 发送群消息
     */
    private static void sendMessage(String groupId,
                                    Integer messageType,
                                    String messageBody,
                                    String messageDate,
                                    EMCallBack cb) {
        // The text content is the readable body and the recipient is the group id;
        // createTxtSendMessage makes a single-user chat message, and the next line turns it into a
        // group message.
        EMMessage emMessage = EMMessage.createTxtSendMessage(messageBody, groupId);
        emMessage.setChatType(EMMessage.ChatType.GroupChat);
        emMessage.setAttribute("group", groupId);
        // messageType is unboxed here, so it must be non-null; the model constructors that take
        // field values set it. The receiver reads this int with a default of -1, and it parses the
        // data attribute as JSON.
        emMessage.setAttribute("messageType", messageType.intValue());
        emMessage.setAttribute("body", messageBody);
        emMessage.setAttribute("data", messageDate);
        // A null callback is allowed; the message is still sent, just without status reports. The
        // callback is attached before sending, so it is in place when the send finishes.
        if (cb != null) {
            emMessage.setMessageStatusCallback(cb);
        }
        // sendMessage returns without waiting; success or failure is reported later through the
        // callback, if one was attached.
        EMClient.getInstance().chatManager().sendMessage(emMessage);
    }
}
