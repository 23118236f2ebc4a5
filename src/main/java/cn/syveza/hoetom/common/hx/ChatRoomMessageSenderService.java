/*
 * Builds and sends chat-room text messages through the Hyphenate EMClient for a fixed set of
 * message model classes. Each model type has a pair of static overloads. The one-argument form
 * delegates with a null callback. The two-argument form serializes the whole model to JSON with
 * fastjson and hands its chat id, type number and body text to sendMessage. sendMessage is the
 * single place that builds the EMMessage, so the attribute names it writes, messageType and data,
 * must match what ChatRoomMessageReceiveService reads. The class has no fields, so every call
 * stands alone.
 */
package cn.syveza.hoetom.common.hx;

import cn.syveza.hoetom.common.hx.model.chat.MsgType34;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeEighteen;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeFourteen;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeNineteen;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeSeventeen;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeThirty;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeThirtyOne;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeThirtyThree;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeThirtyTwo;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwenty;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyEight;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyFive;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyFour;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyNine;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyOne;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentySeven;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentySix;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyThree;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyTwo;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * 聊天室消息发送工具类
 */
public class ChatRoomMessageSenderService {

    //发送消息类型14
    public static void sendMsgTypeFourteen(MsgTypeFourteen msg) {
        // A null callback makes sendMessage skip setMessageStatusCallback, so the caller gets no
        // success or failure notice for this send.
        sendMsgTypeFourteen(msg, null);
    }

    public static void sendMsgTypeFourteen(MsgTypeFourteen msg, EMCallBack emCallBack) {
        // The JSON of the entire model becomes the data attribute; the receiver parses it and
        // drops the message unless it holds a non-empty chatId key.
        String data = JSONObject.toJSONString(msg);
        // msg must not be null, since its getters are called here; the type number sent is
        // whatever getMessageType returns, not the number in this method's name.
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型17
    public static void sendMsgTypeSeventeen(MsgTypeSeventeen msg) {
        sendMsgTypeSeventeen(msg, null);
    }

    public static void sendMsgTypeSeventeen(MsgTypeSeventeen msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型18
    public static void sendMsgTypeEighteen(MsgTypeEighteen msg) {
        sendMsgTypeEighteen(msg, null);
    }

    public static void sendMsgTypeEighteen(MsgTypeEighteen msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型19
    public static void sendMsgTypeNineteen(MsgTypeNineteen msg) {
        sendMsgTypeNineteen(msg, null);
    }

    public static void sendMsgTypeNineteen(MsgTypeNineteen msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型20
    public static void sendMsgTypeTwenty(MsgTypeTwenty msg) {
        sendMsgTypeTwenty(msg, null);
    }

    public static void sendMsgTypeTwenty(MsgTypeTwenty msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        // Like every other two-argument overload, this one differs only in the model class it
        // accepts; the message envelope is the same for all types, and the receiver tells them
        // apart only by the messageType attribute.
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型21
    public static void sendMsgTypeTwentyOne(MsgTypeTwentyOne msg) {
        sendMsgTypeTwentyOne(msg, null);
    }

    public static void sendMsgTypeTwentyOne(MsgTypeTwentyOne msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型22
    public static void sendMsgTypeTwentyTwo(MsgTypeTwentyTwo msg) {
        sendMsgTypeTwentyTwo(msg, null);
    }

    public static void sendMsgTypeTwentyTwo(MsgTypeTwentyTwo msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型23
    public static void sendMsgTypeTwentyThree(MsgTypeTwentyThree msg) {
        sendMsgTypeTwentyThree(msg, null);
    }

    public static void sendMsgTypeTwentyThree(MsgTypeTwentyThree msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型24
    public static void sendMsgTypeTwentyFour(MsgTypeTwentyFour msg) {
        sendMsgTypeTwentyFour(msg, null);
    }

    public static void sendMsgTypeTwentyFour(MsgTypeTwentyFour msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型25
    public static void sendMsgTypeTwentyFive(MsgTypeTwentyFive msg) {
        sendMsgTypeTwentyFive(msg, null);
    }

    public static void sendMsgTypeTwentyFive(MsgTypeTwentyFive msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型26
    public static void sendMsgTypeTwentySix(MsgTypeTwentySix msg) {
        sendMsgTypeTwentySix(msg, null);
    }

    public static void sendMsgTypeTwentySix(MsgTypeTwentySix msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型27
    public static void sendMsgTypeTwentySeven(MsgTypeTwentySeven msg) {
        sendMsgTypeTwentySeven(msg, null);
    }

    public static void sendMsgTypeTwentySeven(MsgTypeTwentySeven msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型28
    public static void sendMsgTypeTwentyEight(MsgTypeTwentyEight msg) {
        sendMsgTypeTwentyEight(msg, null);
    }

    public static void sendMsgTypeTwentyEight(MsgTypeTwentyEight msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型29
    public static void sendMsgTypeTwentyNine(MsgTypeTwentyNine msg) {
        sendMsgTypeTwentyNine(msg, null);
    }

    public static void sendMsgTypeTwentyNine(MsgTypeTwentyNine msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        // The model is serialized before the send starts, so changes made to msg after this call
        // do not appear in the sent data.
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型30
    public static void sendMsgTypeThirty(MsgTypeThirty msg) {
        sendMsgTypeThirty(msg, null);
    }

    public static void sendMsgTypeThirty(MsgTypeThirty msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型31
    public static void sendMsgTypeThirtyOne(MsgTypeThirtyOne msg) {
        sendMsgTypeThirtyOne(msg, null);
    }

    public static void sendMsgTypeThirtyOne(MsgTypeThirtyOne msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型32
    public static void sendMsgTypeThirtyTwo(MsgTypeThirtyTwo msg) {
        sendMsgTypeThirtyTwo(msg, null);
    }

    public static void sendMsgTypeThirtyTwo(MsgTypeThirtyTwo msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型33
    public static void sendMsgTypeThirtyThree(MsgTypeThirtyThree msg) {
        sendMsgTypeThirtyThree(msg, null);
    }

    public static void sendMsgTypeThirtyThree(MsgTypeThirtyThree msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    //发送消息类型34
    public static void sendMsgType34(MsgType34 msg) {
        // This pair follows the same delegation as the others despite its digit-style name.
        sendMsgType34(msg, null);
    }

    public static void sendMsgType34(MsgType34 msg, EMCallBack emCallBack) {
        String data = JSONObject.toJSONString(msg);
        sendMessage(msg.getChatId(), msg.getMessageType(), msg.getMessageBody(), data, emCallBack);
    }

    /**
     * 发送消息
     *
     * @param chatId
     * @param messageType
     * @param messageBody
     * @param data
     */
    public static void sendMessage(String chatId,
                                   Integer messageType,
                                   String messageBody,
                                   String data,
                                   EMCallBack emCallBack) {

        // createTxtSendMessage takes the content first and the recipient second, so messageBody
        // becomes the visible text and chatId the target room id. Example: chatId "r1", type 14,
        // body "hi" gives a text "hi" addressed to r1 with the attributes chatRoom=r1,
        // messageType=14, body=hi and data holding the JSON.
        EMMessage message = EMMessage.createTxtSendMessage(messageBody, chatId);
        // The receiver discards any message whose chat type is not ChatRoom, so this must be set
        // before sending.
        message.setChatType(EMMessage.ChatType.ChatRoom);
        // The receiver does not read this attribute; it filters by the chatId inside the data JSON
        // instead.
        message.setAttribute("chatRoom", chatId);
        // Stored as a primitive int so that the receiver's getIntAttribute can read it;
        // messageType must be non-null or intValue throws NullPointerException, and the receiver
        // drops a value of -1 as missing.
        message.setAttribute("messageType", messageType.intValue());
        message.setAttribute("body", messageBody);
        // The receiver passes this exact string to its listener after checking that it parses as a
        // JSON object with a non-empty chatId.
        message.setAttribute("data", data);
        //判断是否设置发送消息回调,并设置回调结果
        if (null != emCallBack) {
            // The callback must be attached before sendMessage so that status changes from this
            // send reach it.
            message.setMessageStatusCallback(emCallBack);
        }
        // This method returns nothing; the outcome of the send is reported only through the
        // callback, if one was set.
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
