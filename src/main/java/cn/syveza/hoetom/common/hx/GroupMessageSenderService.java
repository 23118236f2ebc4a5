/*
 * Sends typed group-chat messages. Each sendMsgTypeX pair serializes its model to JSON with
 * fastjson and passes four values to sendMessage: the group id, the numeric message type, the body
 * text and that JSON. sendMessage builds a text message addressed to the group and marks it as a
 * group chat. It copies the same four values into message attributes, so a receiver can read the
 * type and payload without parsing the text, and sends it through the shared EMClient chat
 * manager. The one-argument overloads pass a null callback, so no status callback is attached.
 */
package cn.syveza.hoetom.common.hx;

import cn.syveza.hoetom.common.hx.model.group.MsgType101;
import cn.syveza.hoetom.common.hx.model.group.MsgType103;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeTen;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * 声名：发送群组
 */
public class GroupMessageSenderService {
    /**
     * Shorthand for the two-argument form with no status callback; every one-argument overload
     * below follows the same pattern.
     */
    public static void sendMsgTypeFour(MsgTypeFour msg) {
        sendMsgTypeFour(msg, null);
    }

    public static void sendMsgTypeFour(MsgTypeFour msg, EMCallBack callBack) {
        // fastjson serializes the whole model through its getters, so groupId, messageType and
        // messageBody reach the receiver twice: once as separate attributes and once inside this
        // JSON.
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getGroupId(), msg.getMessageType(), msg.getMessageBody(), data, callBack);
    }

    public static void sendMsgTypeFive(MsgTypeFive msg) {
        sendMsgTypeFive(msg, null);
    }

    public static void sendMsgTypeFive(MsgTypeFive msg, EMCallBack callBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getGroupId(), msg.getMessageType(), msg.getMessageBody(), data, callBack);
    }

    public static void sendMsgTypeSix(MsgTypeSix msg) {
        sendMsgTypeSix(msg, null);
    }

    public static void sendMsgTypeSix(MsgTypeSix msg, EMCallBack callBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getGroupId(), msg.getMessageType(), msg.getMessageBody(), data, callBack);
    }

    public static void sendMsgTypeSenven(MsgTypeSeven msg) {
        sendMsgTypeSenven(msg, null);
    }

    public static void sendMsgTypeSenven(MsgTypeSeven msg, EMCallBack callBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getGroupId(), msg.getMessageType(), msg.getMessageBody(), data, callBack);
    }

    public static void sendMsgTypeEight(MsgTypeEight msg) {
        sendMsgTypeEight(msg, null);
    }

    public static void sendMsgTypeEight(MsgTypeEight msg, EMCallBack callBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getGroupId(), msg.getMessageType(), msg.getMessageBody(), data, callBack);
    }

    public static void sendMsgTypeNine(MsgTypeNine msg) {
        sendMsgTypeNine(msg, null);
    }

    public static void sendMsgTypeNine(MsgTypeNine msg, EMCallBack callBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getGroupId(), msg.getMessageType(), msg.getMessageBody(), data, callBack);
    }

    public static void sendMsgTypeTen(MsgTypeTen msg) {
        sendMsgTypeTen(msg, null);
    }

    public static void sendMsgTypeTen(MsgTypeTen msg, EMCallBack callBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getGroupId(), msg.getMessageType(), msg.getMessageBody(), data, callBack);
    }

    public static void sendMsgType101(MsgType101 msg) {
        sendMsgType101(msg, null);
    }

    public static void sendMsgType101(MsgType101 msg, EMCallBack callBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getGroupId(), msg.getMessageType(), msg.getMessageBody(), data, callBack);
    }

    public static void sendMsgType103(MsgType103 msg) {
        sendMsgType103(msg, null);
    }

    public static void sendMsgType103(MsgType103 msg, EMCallBack callBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getGroupId(), msg.getMessageType(), msg.getMessageBody(), data, callBack);
    }


    /**
     * Builds and sends one group message. messageType is unboxed with intValue, so callers must
     * pass a non-null type. The receiving side reads it back with getIntAttribute and drops any
     * message that lacks it.
     */
    public static void sendMessage(String groupId, Integer messageType, String messageBody, String data, EMCallBack callBack) {
        // The recipient argument is the group id; setChatType on the next line makes the message a
        // group chat rather than a one-to-one chat.
        EMMessage message = EMMessage.createTxtSendMessage(messageBody, groupId);
        message.setChatType(EMMessage.ChatType.GroupChat);
        // These attribute keys must match what LiveGroupMessageReceiveService reads: messageType
        // as an int, and data as a JSON string that carries a groupId field.
        message.setAttribute("group", groupId);
        message.setAttribute("messageType", messageType.intValue());
        message.setAttribute("body", messageBody);
        message.setAttribute("data", data);
        // With a null callback, success or failure of the send is not reported back to the caller.
        if (callBack != null)
            message.setMessageStatusCallback(callBack);
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
