/*
 * Builds and sends group chat messages for live sessions through the Hyphenate chat SDK, with one
 * overload pair per typed model class. Each one-argument method passes a null callback to its
 * two-argument sibling. That sibling serializes the whole model with fastjson and passes its group
 * id, type code, body text and that JSON to sendMessage. sendMessage creates one group-chat text
 * message, copies those four values into extension attributes under the key names from HxConstant,
 * attaches a status callback if one is given, and hands the message to the client's chat manager.
 * Nothing is kept between calls, and every method is static.
 */
package cn.syveza.hoetom.common.hx;

import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyOne;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortySeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortySix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyThree;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyTwo;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import static cn.syveza.hoetom.common.hx.constant.HxConstant.MSG_ATTR_BODY;
import static cn.syveza.hoetom.common.hx.constant.HxConstant.MSG_ATTR_DATA;
import static cn.syveza.hoetom.common.hx.constant.HxConstant.MSG_ATTR_GROUP;
import static cn.syveza.hoetom.common.hx.constant.HxConstant.MSG_ATTR_TYPE;

/**
 * 直播发送消息工具类
 */
public class LiveGroupMessageSenderService {

    /**
     * Use this form when the caller does not need delivery status; the null callback means
     * sendMessage attaches no status listener.
     */
    public static void sendMsgTypeFortyOne(MsgTypeFortyOne updateType) {
        sendMsgTypeFortyOne(updateType, null);
    }

    /**
     * Every two-argument sender has this same body and only the model type differs. A new message
     * model therefore needs a matching pair that routes to sendMessage the same way.
     */
    public static void sendMsgTypeFortyOne(MsgTypeFortyOne updateType, EMCallBack backType) {
        // The data attribute carries the full model as fastjson serializes it, so a receiver can
        // rebuild the object from that one string. Group, type and body are also available as
        // separate attributes.
        String data = JSONObject.toJSONString(updateType);
        // A null model fails at these getters with a NullPointerException. A null message type
        // fails inside sendMessage when it is unboxed, before the message reaches the chat
        // manager.
        sendMessage(updateType.getGroupId(), updateType.getMessageType(), updateType.getMessageBody(), data, backType);
    }

    public static void sendMsgTypeFortyTwo(MsgTypeFortyTwo updateType) {
        sendMsgTypeFortyTwo(updateType, null);
    }

    public static void sendMsgTypeFortyTwo(MsgTypeFortyTwo updateType, EMCallBack backType) {
        String data = JSONObject.toJSONString(updateType);
        sendMessage(updateType.getGroupId(), updateType.getMessageType(), updateType.getMessageBody(), data, backType);
    }


    public static void sendMsgTypeFortyThree(MsgTypeFortyThree updateType) {
        sendMsgTypeFortyThree(updateType, null);
    }

    public static void sendMsgTypeFortyThree(MsgTypeFortyThree updateType, EMCallBack backType) {
        String data = JSONObject.toJSONString(updateType);
        sendMessage(updateType.getGroupId(), updateType.getMessageType(), updateType.getMessageBody(), data, backType);
    }


    public static void sendMsgTypeFortyFour(MsgTypeFortyFour updateType) {
        sendMsgTypeFortyFour(updateType, null);
    }

    public static void sendMsgTypeFortyFour(MsgTypeFortyFour updateType, EMCallBack backType) {
        String data = JSONObject.toJSONString(updateType);
        sendMessage(updateType.getGroupId(), updateType.getMessageType(), updateType.getMessageBody(), data, backType);
    }


    public static void sendMsgTypeFortyFive(MsgTypeFortyFive updateType) {
        sendMsgTypeFortyFive(updateType, null);
    }

    public static void sendMsgTypeFortyFive(MsgTypeFortyFive updateType, EMCallBack backType) {
        String data = JSONObject.toJSONString(updateType);
        sendMessage(updateType.getGroupId(), updateType.getMessageType(), updateType.getMessageBody(), data, backType);
    }


    public static void sendMsgTypeFortySix(MsgTypeFortySix updateType) {
        sendMsgTypeFortySix(updateType, null);
    }

    public static void sendMsgTypeFortySix(MsgTypeFortySix updateType, EMCallBack backType) {
        String data = JSONObject.toJSONString(updateType);
        sendMessage(updateType.getGroupId(), updateType.getMessageType(), updateType.getMessageBody(), data, backType);
    }


    public static void sendMsgTypeFortySeven(MsgTypeFortySeven updateType) {
        sendMsgTypeFortySeven(updateType, null);
    }

    public static void sendMsgTypeFortySeven(MsgTypeFortySeven updateType, EMCallBack backType) {
        String data = JSONObject.toJSONString(updateType);
        sendMessage(updateType.getGroupId(), updateType.getMessageType(), updateType.getMessageBody(), data, backType);
    }


    public static void sendMsgTypeFortyEight(MsgTypeFortyEight updateType) {
        sendMsgTypeFortyEight(updateType, null);
    }

    public static void sendMsgTypeFortyEight(MsgTypeFortyEight updateType, EMCallBack backType) {
        String data = JSONObject.toJSONString(updateType);
        sendMessage(updateType.getGroupId(), updateType.getMessageType(), updateType.getMessageBody(), data, backType);
    }


    public static void sendMsgTypeFortyNine(MsgTypeFortyNine updateType) {
        sendMsgTypeFortyNine(updateType, null);
    }

    public static void sendMsgTypeFortyNine(MsgTypeFortyNine updateType, EMCallBack backType) {
        String data = JSONObject.toJSONString(updateType);
        sendMessage(updateType.getGroupId(), updateType.getMessageType(), updateType.getMessageBody(), data, backType);
    }

    /**
     * 发送消息
     */
    public static void sendMessage(String groupId, Integer messageType, String messageBody, String messageData, EMCallBack emCallBack) {
        //参数一：消息内容
        //参数二：群id
        EMMessage message = EMMessage.createTxtSendMessage(messageBody, groupId);
        //设置群聊天
        message.setChatType(EMMessage.ChatType.GroupChat);
        //扩展字段：群id
        message.setAttribute(MSG_ATTR_GROUP, groupId);
        //扩展字段：消息type
        message.setAttribute(MSG_ATTR_TYPE, messageType.intValue());
        //扩展字段：body
        message.setAttribute(MSG_ATTR_BODY, messageBody);
        //扩展字段：data
        message.setAttribute(MSG_ATTR_DATA, messageData);

        // Without a callback the message is still sent, but success, failure and progress are not
        // reported back. sendMessage returns void, so the status callback is the only result
        // channel.
        if (emCallBack != null) {
            //消息状态监听
            message.setMessageStatusCallback(emCallBack);
        }
        //发送消息
        EMClient.getInstance()
                .chatManager()
                .sendMessage(message);
    }
}
