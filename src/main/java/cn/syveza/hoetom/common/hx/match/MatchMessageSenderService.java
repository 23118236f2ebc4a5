/*
 * Sends match events to a group as Hyphenate text messages that the receive service can decode.
 * Each type from 203 to 216 has a pair of static methods. The one-argument form passes a null
 * callback to the two-argument form. The two-argument form serializes the whole model to JSON with
 * fastjson and hands its group id, type code, body text and that JSON to sendMessage. sendMessage
 * builds the group message and attaches these values as attributes, so the receiver can read the
 * type code and rebuild the model from data.
 */
package cn.syveza.hoetom.common.hx.match;

import cn.syveza.hoetom.common.hx.match.model.MsgType203;
import cn.syveza.hoetom.common.hx.match.model.MsgType204;
import cn.syveza.hoetom.common.hx.match.model.MsgType205;
import cn.syveza.hoetom.common.hx.match.model.MsgType206;
import cn.syveza.hoetom.common.hx.match.model.MsgType207;
import cn.syveza.hoetom.common.hx.match.model.MsgType208;
import cn.syveza.hoetom.common.hx.match.model.MsgType209;
import cn.syveza.hoetom.common.hx.match.model.MsgType210;
import cn.syveza.hoetom.common.hx.match.model.MsgType211;
import cn.syveza.hoetom.common.hx.match.model.MsgType212;
import cn.syveza.hoetom.common.hx.match.model.MsgType213;
import cn.syveza.hoetom.common.hx.match.model.MsgType214;
import cn.syveza.hoetom.common.hx.match.model.MsgType215;
import cn.syveza.hoetom.common.hx.match.model.MsgType216;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

public class MatchMessageSenderService {


    /**
     * Fire-and-forget form: with a null callback no status callback is attached, so the caller
     * gets no report of success or failure.
     */
    public static void sendMsgType203(MsgType203 messageBean) {
        sendMsgType203(messageBean, null);
    }

    public static void sendMsgType203(MsgType203 messageBean, EMCallBack callBack) {
        // The serialized bean becomes the "data" attribute; fastjson writes out getter values, so
        // the groupId the receiver filters on comes from this JSON rather than from the attribute
        // set in sendMessage.
        String data = JSONObject.toJSONString(messageBean);
        // The type code is taken from the bean itself, so the bean must report the code that
        // matches its class, or the receiver will build the wrong model.
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }

    public static void sendMsgType204(MsgType204 messageBean) {
        sendMsgType204(messageBean, null);
    }

    public static void sendMsgType204(MsgType204 messageBean, EMCallBack callBack) {
        // Serialization happens before sending, so changing the bean after this call does not
        // alter the message.
        String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }

    public static void sendMsgType205(MsgType205 messageBean) {
        sendMsgType205(messageBean, null);
    }

    public static void sendMsgType205(MsgType205 messageBean, EMCallBack callBack) {
        String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }

    public static void sendMsgType206(MsgType206 messageBean) {
        sendMsgType206(messageBean, null);
    }

    public static void sendMsgType206(MsgType206 messageBean, EMCallBack callBack) {
        String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }

    public static void sendMsgType207(MsgType207 messageBean) {
        sendMsgType207(messageBean, null);
    }

    public static void sendMsgType207(MsgType207 messageBean, EMCallBack callBack) {
        String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }

    public static void sendMsgType208(MsgType208 messageBean) {
        sendMsgType208(messageBean, null);
    }

    public static void sendMsgType208(MsgType208 messageBean, EMCallBack callBack) {
        String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }
    
    /**
     * Types 209 to 216 follow the same two-method pattern as 203 to 208.
     */
    public static void sendMsgType209(MsgType209 messageBean){
    	sendMsgType209(messageBean,null);
    }
    
    public static void sendMsgType209(MsgType209 messageBean,EMCallBack callBack){
    	String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }
    
    public static void sendMsgType210(MsgType210 messageBean){
    	sendMsgType210(messageBean,null);
    }
    
    public static void sendMsgType210(MsgType210 messageBean,EMCallBack callBack){
    	String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }
    
    public static void sendMsgType211(MsgType211 messageBean){
    	sendMsgType211(messageBean,null);
    }
    
    public static void sendMsgType211(MsgType211 messageBean,EMCallBack callBack){
    	String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }
    
    public static void sendMsgType212(MsgType212 messageBean){
    	sendMsgType212(messageBean,null);
    }
    
    public static void sendMsgType212(MsgType212 messageBean,EMCallBack callBack){
    	String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }
    
    public static void sendMsgType213(MsgType213 messageBean){
    	sendMsgType213(messageBean,null);
    }
    
    public static void sendMsgType213(MsgType213 messageBean,EMCallBack callBack){
    	String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }
    
    public static void sendMsgType214(MsgType214 messageBean){
    	sendMsgType214(messageBean, null);
    }
    
    public static void sendMsgType214(MsgType214 messageBean,EMCallBack callBack){
    	String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }
    
    public static void sendMsgType215(MsgType215 messageBean){
    	sendMsgType215(messageBean,null);
    }
    
    public static void sendMsgType215(MsgType215 messageBean,EMCallBack callBack){
    	String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }
    
    public static void sendMsgType216(MsgType216 messageBean){
    	sendMsgType216(messageBean,null);
    }
    
    public static void sendMsgType216(MsgType216 messageBean,EMCallBack callBack){
    	String data = JSONObject.toJSONString(messageBean);
        sendMessage(messageBean.getGroupId(), messageBean.getMessageType(), messageBean.getMessageBody(), data, callBack);
    }

    /**
     * Can also be called directly for a message without a model; messageType must not be null
     * because it is unboxed with intValue.
     */
    public static void sendMessage(String groupId, Integer messageType, String messageBody, String data, EMCallBack callBack) {
        // The body text becomes the visible message content and the group id the recipient;
        // setting GroupChat on the next line is required because the receiver drops any message
        // whose chat type is not GroupChat.
        EMMessage emMessage = EMMessage.createTxtSendMessage(messageBody, groupId);
        emMessage.setChatType(EMMessage.ChatType.GroupChat);
        // The receive service reads only "messageType" and "data"; "group" and "body" repeat the
        // recipient and content as attributes.
        emMessage.setAttribute("group", groupId);
        emMessage.setAttribute("messageType", messageType.intValue());
        emMessage.setAttribute("body", messageBody);
        emMessage.setAttribute("data", data);
        if (callBack != null)
            emMessage.setMessageStatusCallback(callBack);
        // This method returns nothing, so the outcome of the send reaches the caller only through
        // the status callback set above, if one was given.
        EMClient.getInstance().chatManager().sendMessage(emMessage);
    }

}
