/*
 * Listens to the chat client for incoming messages and turns those meant for one group, yykt and
 * lesson into typed callbacks. The constructor stores the ids to match, picks up the listener from
 * the given Context and registers itself with the chat manager straight away.
 * removeYyktMessageListener undoes that registration. Every received message passes through
 * processMessage. That method drops anything that is not a group chat, has no type or data, or
 * names a different group, yykt or lesson. It then builds the model for the message's type and
 * hands it to the listener.
 */
package cn.syveza.hoetom.common.hx.yykt;

import android.content.Context;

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
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class YyktGroupMessageReceive implements EMMessageListener {

    /**
     * An empty or null value turns group matching off, so messages from any group pass that check;
     * yyktId and lessonId are always compared.
     */
    private String groupId;

    private Long yyktId;

    private Long lessonId;

    /**
     * Set only when the Context given to the constructor implements YyktGroupMessageListener;
     * otherwise it stays null.
     */
    private YyktGroupMessageListener mContext;

    /**
     * 构造函数
     *
     * @param groupId
     * @param yyktId
     * @param lessonId
     */
    public YyktGroupMessageReceive(String groupId, Long yyktId, Long lessonId, Context context) {
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        if (context instanceof YyktGroupMessageListener) {
            mContext = (YyktGroupMessageListener) context;
        }
        // Registration happens in the constructor, so an instance starts receiving as soon as it
        // exists and keeps receiving until removeYyktMessageListener removes it.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    /**
     * 注销
     */
    public void removeYyktMessageListener() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    private void processMessage(EMMessage message) {
        // 判断是否群
        if (message.getChatType() != EMMessage.ChatType.GroupChat) {
            return;
        }

        // 判断消息体是否合法
        int messageType = message.getIntAttribute("messageType", -1);
        // getIntAttribute returns the -1 default when the attribute is absent, so -1 marks a
        // message without a messageType; any other number passes here, and numbers outside 100 to
        // 109 are dropped later by the switch default.
        if (messageType == -1) {
            return;
        }

        // messageDate
        String messageDate = message.getStringAttribute("data", "");
        // The data attribute holds the model serialised as JSON by the sender; a missing attribute
        // yields the empty default and ends processing.
        if (StrUtil.isEmpty(messageDate)) {
            return;
        }

        // json消息体
        JSONObject messageJSON = JSONObject.parseObject(messageDate);
        // 群id
        String messageGroupId = messageJSON.getString("groupId");
        // groupId不能为空
        if (StrUtil.isEmpty(messageGroupId)) {
            // The group, yykt and lesson ids are taken from the JSON data, not from message
            // attributes, and each of them must be present.
            return;
        }

        // 过滤自己的groupId
        if (StrUtil.isNotEmpty(groupId)) {
            // Runs only when this receiver has a non-empty groupId; a receiver built with null or
            // "" accepts any group.
            if (!groupId.equals(messageGroupId)) {
                return;
            }
        }

        // yyktId
        Long messageYykt = messageJSON.getLong("yyktId");
        // yyktId不能为空
        if (messageYykt == null) {
            return;
        }

        // 过滤自己的yyktId
        if (!messageYykt.equals(yyktId)) {
            // Long.equals returns false for a null argument, so a receiver built with a null
            // yyktId accepts no message; the lessonId check below behaves the same way.
            return;
        }

        // lessonId
        Long messageLesson = messageJSON.getLong("lessonId");
        // lessonId不能为空
        if (messageLesson == null) {
            return;
        }

        // 过滤自己的lessonId
        if (!messageLesson.equals(lessonId)) {
            return;
        }

        // Example: a receiver built with ("g1", 5, 7) gets type 104 with data
        // {"groupId":"g1","yyktId":5,"lessonId":7,"sgf":"..."}. It passes every check and reaches
        // case 104, which rebuilds MsgTypeYykt104 from the same JSON text and calls
        // receiveMsgTypeYykt104.
        switch (messageType) {

            case 100:
                MsgTypeYykt100 msgTypeYykt100 = new MsgTypeYykt100(messageDate);
                mContext.receiveMsgTypeYykt100(msgTypeYykt100);
                break;

            case 101:
                MsgTypeYykt101 msgTypeYykt101 = new MsgTypeYykt101(messageDate);
                mContext.receiveMsgTypeYykt101(msgTypeYykt101);
                break;

            case 102:
                MsgTypeYykt102 msgTypeYykt102 = new MsgTypeYykt102(messageDate);
                mContext.receiveMsgTypeYykt102(msgTypeYykt102);
                break;

            case 103:
                MsgTypeYykt103 msgTypeYykt103 = new MsgTypeYykt103(messageDate);
                mContext.receiveMsgTypeYykt103(msgTypeYykt103);
                break;

            case 104:
                MsgTypeYykt104 msgTypeYykt104 = new MsgTypeYykt104(messageDate);
                mContext.receiveMsgTypeYykt104(msgTypeYykt104);
                break;

            case 105:
                MsgTypeYykt105 msgTypeYykt105 = new MsgTypeYykt105(messageDate);
                mContext.receiveMsgTypeYykt105(msgTypeYykt105);
                break;

            case 106:
                MsgTypeYykt106 msgTypeYykt106 = new MsgTypeYykt106(messageDate);
                mContext.receiveMsgTypeYykt106(msgTypeYykt106);
                break;

            case 107:
                MsgTypeYykt107 msgTypeYykt107 = new MsgTypeYykt107(messageDate);
                mContext.receiveMsgTypeYykt107(msgTypeYykt107);
                break;

            case 108:
                MsgTypeYykt108 msgTypeYykt108 = new MsgTypeYykt108(messageDate);
                mContext.receiveMsgTypeYykt108(msgTypeYykt108);
                break;

            case 109:
                MsgTypeYykt109 msgTypeYykt109 = new MsgTypeYykt109(messageDate);
                mContext.receiveMsgTypeYykt109(msgTypeYykt109);
                break;

            default:
                break;
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Messages are handled one at a time in list order; an exception from one message, such as
        // parseObject failing on text that is not valid JSON, leaves the loop and skips the rest
        // of the list.
        for (EMMessage message : list) {
            processMessage(message);
        }
    }

    /**
     * Command, change, delivery, read and recall events are accepted and ignored; only ordinary
     * received messages reach processMessage.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {
    }
}
