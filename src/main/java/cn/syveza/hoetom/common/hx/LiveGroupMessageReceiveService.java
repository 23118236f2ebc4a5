/*
 * Listens for incoming chat messages and dispatches live-stream group messages to a
 * LiveGroupMessageListener. The constructors take the listener from the Context when it implements
 * that interface, and the second one also stores a group id filter. Both register with the chat
 * manager at once, so close must be called to unregister. processMessage checks each received
 * message in turn, builds one of nine typed models from its data JSON and calls the matching
 * listener method; anything that fails a check is dropped without notice.
 */
package cn.syveza.hoetom.common.hx;

import android.content.Context;

import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyOne;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortySeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortySix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyThree;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyTwo;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * 声名：接收群组环信消息
 */
public class LiveGroupMessageReceiveService implements EMMessageListener {

    private static final String TAG = "GroupMessageReceiveService";
    /**
     * Holds the listener taken from the Context; it stays null when the Context does not implement
     * LiveGroupMessageListener.
     */
    private LiveGroupMessageListener mContext;
    /**
     * Optional filter: null or empty accepts every group; otherwise only messages whose JSON
     * groupId equals it get through.
     */
    private String groupId;

    public LiveGroupMessageReceiveService(Context context) {
        if (context instanceof LiveGroupMessageListener)
            this.mContext = (LiveGroupMessageListener) context;
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    public LiveGroupMessageReceiveService(Context context, String groupId) {
        if (context instanceof LiveGroupMessageListener)
            this.mContext = (LiveGroupMessageListener) context;
        this.groupId = groupId;
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    public void close() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * The group filter compares the groupId inside the data JSON, not the message's recipient or
     * its group attribute.
     */
    private void processMessage(EMMessage message) {
        if (message.getChatType() != EMMessage.ChatType.GroupChat)
            return;

        // -1 is the default for a missing attribute, so a message that really carries -1 is
        // dropped too.
        int messageType = message.getIntAttribute("messageType", -1);
        if (messageType == -1)
            return;

        String data = message.getStringAttribute("data", "");
        if (StrUtil.isEmpty(data))
            return;

        JSONObject jsonObject;
        // Malformed JSON makes fastjson throw; catching it here drops only this message and lets
        // the rest of the batch in onMessageReceived continue.
        try {
            jsonObject = JSONObject.parseObject(data);
        } catch (RuntimeException e) {
            return;
        }
        if (jsonObject == null)
            return;
        String groupId = jsonObject.getString("groupId");
        if (StrUtil.isEmpty(groupId))
            return;

        if (StrUtil.isNotEmpty(this.groupId) && !this.groupId.equals(groupId))
            return;

        // Only types 41 to 49 are delivered, and any other type falls through with no action. Each
        // model is built from the raw data string, not from the parsed object.
        switch (messageType) {

            //=======================================直播消息类型==========================
            case 41:
                this.mContext.msgFortyOne(new MsgTypeFortyOne(data));
                break;
            case 42:
                this.mContext.msgFortyTwo(new MsgTypeFortyTwo(data));
                break;
            case 43:
                this.mContext.msgFortyThree(new MsgTypeFortyThree(data));
                break;
            case 44:
                this.mContext.msgFortyFour(new MsgTypeFortyFour(data));
                break;
            case 45:
                this.mContext.msgFortyFive(new MsgTypeFortyFive(data));
                break;
            case 46:
                this.mContext.msgFortySix(new MsgTypeFortySix(data));
                break;
            case 47:
                this.mContext.msgFortySeven(new MsgTypeFortySeven(data));
                break;
            case 48:
                this.mContext.msgFortyEight(new MsgTypeFortyEight(data));
                break;
            case 49:
                this.mContext.msgFortyNine(new MsgTypeFortyNine(data));
                break;
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Each message in the batch is checked and dispatched on its own.
        for (EMMessage message : list) {
            processMessage(message);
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
}
