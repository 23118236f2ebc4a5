/*
 * Listens for incoming Hyphenate chat messages and turns the accepted group messages into typed
 * match events. Each constructor registers the instance with the chat manager, and close
 * unregisters it; until then every received batch goes to processMessage one message at a time. A
 * message is dropped if it is not a group chat, has no integer messageType, has an empty data
 * string, or its data JSON has no groupId or a groupId other than the one this service was built
 * with. Otherwise, for codes 203 to 216, data is wrapped in the matching model and passed to the
 * matching listener method.
 */
package cn.syveza.hoetom.common.hx.match;

import android.content.Context;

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
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class MatchMessageReceiveService implements EMMessageListener {

    @SuppressWarnings("unused")
    private static final String TAG = "GroupMessageReceiveService";

    /**
     * Set only when the Context passed in implements MatchMessageListener; otherwise it stays
     * null.
     */
    private MatchMessageListener mContext;

    /**
     * Group filter; the one-argument constructor leaves it null, so processMessage then accepts
     * messages from any group.
     */
    private String groupId;

    public MatchMessageReceiveService(Context context) {
        if (context instanceof MatchMessageListener)
            mContext = (MatchMessageListener) context;
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    public MatchMessageReceiveService(Context context, String groupId) {
        if (context instanceof MatchMessageListener)
            mContext = (MatchMessageListener) context;
        this.groupId = groupId;
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    public void close() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    private void processMessage(EMMessage emMessage) {
        if (emMessage.getChatType() != EMMessage.ChatType.GroupChat) {
            return;
        }

        // -1 is the default when the attribute is absent, and it is treated as not a match
        // message.
        int messageType = emMessage.getIntAttribute("messageType", -1);

        if (messageType == -1) {
            return;
        }

        String data = emMessage.getStringAttribute("data", "");
        if (StrUtil.isEmpty(data)) {
            return;
        }

        JSONObject jsonObject = JSONObject.parseObject(data);

        String groupId = jsonObject.getString("groupId");
        if (StrUtil.isEmpty(groupId)) {
            return;
        }

        // The group compared here comes from the JSON payload, not from the message's "group"
        // attribute; for example, a service built for "g1" drops a message whose data has groupId
        // "g2".
        if (!StrUtil.isEmpty(this.groupId)) {
            if (!this.groupId.equals(groupId)) {
                return;
            }
        }

        // Codes outside 203 to 216 match no case and are ignored silently; each model is built
        // from the raw data string, not from the parsed JSONObject.
        switch (messageType) {
            case 203:
                mContext.msgType203(new MsgType203(data));
                break;
            case 204:
                mContext.msgType204(new MsgType204(data));
                break;
            case 205:
                mContext.msgType205(new MsgType205(data));
                break;
            case 206:
                mContext.msgType206(new MsgType206(data));
                break;
            case 207:
                mContext.msgType207(new MsgType207(data));
                break;
            case 208:
                mContext.msgType208(new MsgType208(data));
                break;
            case 209:
            	mContext.msgType209(new MsgType209(data));
            	break;
            case 210:
            	mContext.msgType210(new MsgType210(data));
            	break;
            case 211:
            	mContext.msgType211(new MsgType211(data));
            	break;
            case 212:
            	mContext.msgType212(new MsgType212(data));
            	break;
            case 213:
            	mContext.msgType213(new MsgType213(data));
            	break;
            case 214:
            	mContext.msgType214(new MsgType214(data));
            	break;
            case 215:
            	mContext.msgType215(new MsgType215(data));
            	break;
            case 216:
            	mContext.msgType216(new MsgType216(data));
            	break;
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Only this callback feeds processMessage; the other listener callbacks below are empty,
        // so command, change, delivery, read and recall events are ignored.
        for (EMMessage emMessage : list) {
            processMessage(emMessage);
        }
    }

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
