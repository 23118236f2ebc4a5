/*
 * Listens to every incoming chat message and turns matching group messages into typed callbacks on
 * a GroupMessageListener. Both constructors register this object with the chat manager at once,
 * and close must be called to remove it again. A message is passed on only if it is a group chat,
 * carries an int messageType and a non-empty JSON data attribute whose groupId is set, and, when a
 * groupId was given, matches it. It then goes to the listener method picked by messageType.
 */
package cn.syveza.hoetom.common.hx;

import android.content.Context;

import cn.syveza.hoetom.common.hx.model.group.MsgType101;
import cn.syveza.hoetom.common.hx.model.group.MsgType103;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeTen;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeThree;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class GroupMessageReceiveService implements EMMessageListener {

    private static final String TAG = "GroupMessageReceiveService";

    /**
     * Holds the passed context only when it implements GroupMessageListener; otherwise it stays
     * null, and a message that passes every filter would hit a NullPointerException at dispatch.
     */
    private GroupMessageListener mContext;

    /**
     * Null or empty means messages from any group are accepted; otherwise only data whose groupId
     * equals it is passed on.
     */
    private String groupId;

    public GroupMessageReceiveService(Context context) {
        if (context instanceof GroupMessageListener) {
            mContext = (GroupMessageListener) context;
        }
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    public GroupMessageReceiveService(Context context, String groupId) {
        if (context instanceof GroupMessageListener) {
            mContext = (GroupMessageListener) context;
        }
        this.groupId = groupId;
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    public void close() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Messages are handled one at a time in list order, each filtered and dispatched on its
        // own.
        for (EMMessage message : list) {
            this.processMessage(message);
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    private void processMessage(EMMessage emMessage) {
        if (emMessage.getChatType() != EMMessage.ChatType.GroupChat) {
            return;
        }
        // -1 is the default for a missing attribute, so messages without messageType are dropped.
        int messageType = emMessage.getIntAttribute("messageType", -1);
        if (messageType == -1) {
            return;
        }
        String data = emMessage.getStringAttribute("data", "");
        if (StrUtil.isEmpty(data)) {
            return;
        }
        JSONObject jsonObject;
        // Malformed JSON is dropped silently rather than thrown back into the SDK callback.
        try {
            jsonObject = JSONObject.parseObject(data);
        } catch (RuntimeException e) {
            return;
        }
        if (jsonObject == null) {
            return;
        }
        String textGroupId = jsonObject.getString("groupId");
        if (StrUtil.isEmpty(textGroupId)) {
            return;
        }
        // For example, with groupId g1, data carrying groupId g2 is dropped, while data carrying
        // g1 is passed on; with no groupId, both pass.
        if (StrUtil.isNotEmpty(this.groupId) && !this.groupId.equals(textGroupId)) {
            return;
        }
        // Each model is built from the raw data string, not from the parsed object. Types outside
        // the listed ten, such as 1 or 102, fall through without any callback.
        switch (messageType) {
            case 3:
                mContext.msgThree(new MsgTypeThree(data));
                break;
            case 4:
                mContext.msgFour(new MsgTypeFour(data));
                break;
            case 5:
                mContext.msgFive(new MsgTypeFive(data));
                break;
            case 6:
                mContext.msgSix(new MsgTypeSix(data));
                break;
            case 7:
                mContext.msgSeven(new MsgTypeSeven(data));
                break;
            case 8:
                mContext.msgEight(new MsgTypeEight(data));
                break;
            case 9:
                mContext.msgNine(new MsgTypeNine(data));
                break;
            case 10:
                mContext.msgTen(new MsgTypeTen(data));
                break;
            case 101:
                mContext.msg101(new MsgType101(data));
                break;
            case 103:
                mContext.msg103(new MsgType103(data));
                break;
        }
    }
}
