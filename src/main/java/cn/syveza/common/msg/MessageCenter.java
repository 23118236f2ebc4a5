/*
 * Process-wide hub between the Hyphenate chat SDK's incoming EMMessages and the local message
 * store in DbMaster. receive routes each message by its messageType attribute. Most types become a
 * MessageInfo, which is saved if HxConstant lists the type, pushed to listeners and a broadcast
 * while the app is in the foreground, and handed to any registered Observer such as
 * MarqueeMessage. The make* methods change DbMaster first and notify listeners afterwards. The
 * get*, save*, list* and update methods delegate to the one DbMaster opened when getInstance first
 * creates the instance.
 */
package cn.syveza.common.msg;

import android.content.Context;
import android.content.Intent;

import cn.syveza.common.msg.data.DbMaster;
import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.common.utils.AppUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.hx.constant.HxConstant;
import cn.syveza.hoetom.message.model.HxMessageChat;
import cn.syveza.hoetom.message.model.HxMessageGroupChat;
import cn.syveza.hoetom.message.model.HxMessageList;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

public final class MessageCenter extends Observable {
    private static MessageCenter mInstance;
    private static Object mLock = new Object();

    private DbMaster mDbMaster;
    /**
     * Synchronized so that register and remove can be called from other threads. Notifiers iterate
     * over a copy, so a listener may unregister itself inside its callback without a
     * ConcurrentModificationException.
     */
    private List<IMessageListener> mMessageListeners = Collections.synchronizedList(new ArrayList<IMessageListener>());
    private Context mContext;

    private MessageCenter(Context context) {
        this.mContext = context;
    }

    /**
     * Only the first call's Context is kept; later arguments are ignored once mInstance exists.
     */
    public static MessageCenter getInstance(Context context) {
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {
                    mInstance = new MessageCenter(context);
                    // init runs inside the lock, so the DbMaster exists before any caller gets the
                    // instance. An exception from open is caught and dropped in init.
                    mInstance.init();
                }
            }
        }
        return mInstance;
    }

    /**
     * Calling init again builds and opens a new DbMaster that replaces the one in use.
     */
    public void init() {
        mDbMaster = new DbMaster(mContext);
        try {
            mDbMaster.open();
        } catch (Exception ex) {

        }
    }

    public void registerMessageListener(IMessageListener messageListener) {
        if (messageListener == null) {
            return;
        }
        // The contains check makes registering twice harmless: the listener is still called once
        // per event.
        if (!mMessageListeners.contains(messageListener)) {
            mMessageListeners.add(messageListener);
        }
    }

    public void removeMessageListener(IMessageListener messageListener) {
        if (messageListener == null) {
            return;
        }
        if (mMessageListeners.contains(messageListener)) {
            mMessageListeners.remove(messageListener);
        }
    }

    /**
     * Type 100 (one-to-one chat) goes to dealMsgType100 alone: it is not passed to listeners as a
     * message. A group chat message (101) is stored by dealMsgType101 and then handled as the
     * others are. A missing messageType attribute reads as 0.
     */
    public void receive(List<EMMessage> emmMessages) {
        for (EMMessage message : emmMessages) {
            int messageType = message.getIntAttribute("messageType", 0);
            if (messageType == 100) {
                dealMsgType100(messageType, message);
                continue;
            }
            if (messageType == 101) {
                dealMsgType101(message);
            }
            MessageInfo messageInfo = emmToMessage(message);
            // 重要消息 保存数据库
            if (HxConstant.isDatabaseTypes(messageType)) {
                mDbMaster.save(messageInfo);
            }

            // Outside the foreground no listener runs and no broadcast is sent, but the storing
            // above and the observer notification below still happen.
            if (AppUtil.isAppRunningForeground(mContext)) {
                for (IMessageListener listener : new ArrayList<>(mMessageListeners)) {
                    listener.onMessageReceived(messageInfo);
                }

                // Receivers elsewhere get action com.hotongo.action.message.new with the type in
                // extra msgType; dealMsgType100 sends the same broadcast.
                Intent intent = new Intent();
                intent.putExtra("msgType", messageType);
                intent.setAction("com.hotongo.action.message.new");
                mContext.sendBroadcast(intent);
            }

            // Observable skips notifyObservers unless setChanged was called just before. Because
            // this runs per message, a batch of three non-100 messages notifies each observer
            // three times.
            this.setChanged();
            this.notifyObservers(messageInfo);
        }
    }

    /**
     * 处理类型为100的消息
     *
     * @param msgType
     * @param message
     */
    private void dealMsgType100(int msgType, EMMessage message) {
        try {
            // A HyphenateException from reading the data attribute is caught at the end and ends
            // the method with nothing stored.
            JSONObject dataJSON = JSONObject.parseObject(message.getStringAttribute("data"));

            // 如果数据库中存在会话 表 则更新
            // 反之: 创建一个新的 会话记录
            String uid = dataJSON.getString("uid");
            // A class room's 100 (start or end of class) names no conversation.
            if (StrUtil.isEmpty(uid)) {
                return;
            }
            // An existing conversation row for this uid is refreshed in place and set unread and
            // undeleted again, so a conversation the user deleted comes back with the new content.
            // Without a row, a new one is made for the logged-in user.
            HxMessageList hxMessageList = mDbMaster.getByUid(uid);
            if (hxMessageList != null) {
                hxMessageList.setMessageType(100);
                hxMessageList.setIsRead(false);
                hxMessageList.setIsDelete(false);
                hxMessageList.setMsgTime(message.getMsgTime());
                hxMessageList.setName(dataJSON.getString("fromNickName"));
                hxMessageList.setNewContent(dataJSON.getString("content"));
                hxMessageList.setPicPath(dataJSON.getString("fromHeader"));
                mDbMaster.updateHxMessageList(hxMessageList);
            } else {
                hxMessageList = new HxMessageList();
                hxMessageList.setMessageType(100);
                hxMessageList.setIsRead(false);
                hxMessageList.setIsDelete(false);
                hxMessageList.setName(dataJSON.getString("fromNickName"));
                hxMessageList.setUid(uid);
                hxMessageList.setNewContent(dataJSON.getString("content"));
                hxMessageList.setMsgTime(message.getMsgTime());
                hxMessageList.setPicPath(dataJSON.getString("fromHeader"));
                hxMessageList.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
                mDbMaster.saveHxMessageList(hxMessageList);
            }
            // Each 100 that has a uid also appends one HxMessageChat line with type 2, its fields
            // copied from data.
            HxMessageChat chat = new HxMessageChat();
            chat.setUid(uid);
            chat.setChatType(dataJSON.getInteger("chatType"));
            chat.setType(2);
            chat.setFromNickName(dataJSON.getString("fromNickName"));
            chat.setFromHeader(dataJSON.getString("fromHeader"));
            chat.setFromHxName(dataJSON.getString("fromHxName"));
            chat.setFromDan(dataJSON.getInteger("fromDan"));
            chat.setContent(dataJSON.getString("content"));
            chat.setMsgTime(message.getMsgTime());
            chat.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
            mDbMaster.saveHxMessageChat(chat);
            // A 100 reaches no listener and no Observer, since receive skips them; this broadcast
            // is its only live signal.
            if (AppUtil.isAppRunningForeground(mContext)) {
                Intent intent = new Intent();
                intent.putExtra("msgType", msgType);
                intent.setAction("com.hotongo.action.message.new");
                mContext.sendBroadcast(intent);
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理类型为101的群聊消息: another member's message is stored in the group's conversation, as
     * dealMsgType100 stores a 100. A class room's 101 names no conversation (no uid), and the
     * logged-in user's own message is stored already.
     */
    private void dealMsgType101(EMMessage message) {
        try {
            JSONObject dataJSON = JSONObject.parseObject(message.getStringAttribute("data"));
            String uid = dataJSON.getString("uid");
            Long userId = UserSharedPreferenceUtil.getUserId(mContext);
            // The ids are compared as text, so user 42 skips data whose fromUserId is "42".
            if (StrUtil.isEmpty(uid) || String.valueOf(userId).equals(dataJSON.getString("fromUserId"))) {
                return;
            }
            HxMessageList hxMessageList = mDbMaster.getByUid(uid);
            // An existing group row keeps its name and messageType, and only content, time and
            // flags change. A new row takes its name from data's name field, while a 100 uses
            // fromNickName.
            if (hxMessageList != null) {
                hxMessageList.setIsRead(false);
                hxMessageList.setIsDelete(false);
                hxMessageList.setMsgTime(message.getMsgTime());
                hxMessageList.setNewContent(dataJSON.getString("content"));
                mDbMaster.updateHxMessageList(hxMessageList);
            } else {
                hxMessageList = new HxMessageList();
                hxMessageList.setMessageType(101);
                hxMessageList.setIsRead(false);
                hxMessageList.setIsDelete(false);
                hxMessageList.setName(dataJSON.getString("name"));
                hxMessageList.setUid(uid);
                hxMessageList.setNewContent(dataJSON.getString("content"));
                hxMessageList.setMsgTime(message.getMsgTime());
                hxMessageList.setUserId(userId);
                mDbMaster.saveHxMessageList(hxMessageList);
            }
            HxMessageGroupChat chat = new HxMessageGroupChat();
            chat.setUid(uid);
            chat.setChatType(dataJSON.getInteger("chatType"));
            chat.setType(2);
            chat.setFromNickName(dataJSON.getString("fromNickName"));
            chat.setFromHeader(dataJSON.getString("fromHeader"));
            chat.setFromHxName(dataJSON.getString("fromHxName"));
            chat.setFromDan(dataJSON.getInteger("fromDan"));
            chat.setContent(dataJSON.getString("content"));
            chat.setMsgTime(message.getMsgTime());
            chat.setUserId(userId);
            // No broadcast is sent here, because receive goes on to notify listeners, observers
            // and receivers for this same 101.
            mDbMaster.saveHxMessageGroupChat(chat);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the passed object read and writes the whole object back through DbMaster.save.
     */
    public void makeRead(MessageInfo messageInfo) {
        messageInfo.setIsRead(true);

        mDbMaster.save(messageInfo);

        if (AppUtil.isAppRunningForeground(mContext)) {
            for (IMessageListener listener : new ArrayList<>(mMessageListeners)) {
                listener.onMessageReaded(messageInfo);
            }
        }
    }

    /**
     * A single bulk update in DbMaster, after which listeners get one onMessageReadedAll call
     * rather than one call per message.
     */
    public void makeReadAll() {
        mDbMaster.makeReadAll();

        if (AppUtil.isAppRunningForeground(mContext)) {
            for (IMessageListener listener : new ArrayList<>(mMessageListeners)) {
                listener.onMessageReadedAll();
            }
        }
    }

    /**
     * Deletion goes by id only, so messageInfo must carry the id it was stored under. The
     * isRecycle overload below passes the flag to DbMaster and notifies listeners the same way.
     */
    public void makeDelete(MessageInfo messageInfo) {
        mDbMaster.deleteByKey(messageInfo.getId());

        if (AppUtil.isAppRunningForeground(mContext)) {
            for (IMessageListener listener : new ArrayList<>(mMessageListeners)) {
                listener.onMessageDeleted(messageInfo);
            }
        }
    }

    public void makeDelete(MessageInfo messageInfo, boolean isRecycle) {
        mDbMaster.deleteByKey(messageInfo.getId(), isRecycle);

        if (AppUtil.isAppRunningForeground(mContext)) {
            for (IMessageListener listener : new ArrayList<>(mMessageListeners)) {
                listener.onMessageDeleted(messageInfo);
            }
        }
    }

    public void makeDeleteAll() {
        mDbMaster.deleteAll();

        if (AppUtil.isAppRunningForeground(mContext)) {
            for (IMessageListener listener : new ArrayList<>(mMessageListeners)) {
                listener.onMessageDeletedAll();
            }
        }
    }

    public void makeDeleteAll(boolean isRecycle) {
        mDbMaster.deleteAll(isRecycle);

        if (AppUtil.isAppRunningForeground(mContext)) {
            for (IMessageListener listener : new ArrayList<>(mMessageListeners)) {
                listener.onMessageDeletedAll();
            }
        }
    }

    public List<MessageInfo> getAll() {
        return mDbMaster.getAll();
    }

    /**
     * The page arguments pass to DbMaster unchanged; MarqueeMessage calls this with page 0 and its
     * row count.
     */
    public List<MessageInfo> getAll(int pageOne, int pageSize) {
        return mDbMaster.getAll(pageOne, pageSize);
    }

    public List<HxMessageList> getAllChat(int pageOne, int pageSize) {
        return mDbMaster.getAllChat(pageOne, pageSize);
    }

    public List<MessageInfo> getAllNoRead() {
        return mDbMaster.getAllNoRead();
    }

    public List<MessageInfo> getAllNoRead(int pageOne, int pageSize) {
        return mDbMaster.getAllNoRead(pageOne, pageSize);
    }

    public List<MessageInfo> getRecycle() {
        return mDbMaster.getRecycle();
    }

    public List<MessageInfo> getRecycle(int pageOne, int pageSize) {
        return mDbMaster.getRecycle(pageOne, pageSize);
    }

    public void clearRecycle() {
        mDbMaster.clearRecycle();
    }

    public List<MessageInfo> getAllByMessgeType(int messageType) {
        return mDbMaster.getAllByMessgeType(messageType);
    }

    public List<MessageInfo> getAllByMessgeTypeList(List<Integer> costTypes) {
        return mDbMaster.getAllByMessgeTypeList(costTypes);
    }

    public void save(MessageInfo messageInfo) {
        mDbMaster.save(messageInfo);
    }

    /**
     * Upsert keyed by uid. An existing row keeps its own name, flags and type and takes only the
     * new content and time; otherwise the given object is saved as it is.
     */
    public void saveOrUpdateMessageChat(HxMessageList hxMessageList) {
        HxMessageList tempHxMessageList = mDbMaster.getByUid(hxMessageList.getUid());
        if (tempHxMessageList != null) {
            tempHxMessageList.setNewContent(hxMessageList.getNewContent());
            tempHxMessageList.setMsgTime(hxMessageList.getMsgTime());
            mDbMaster.updateHxMessageList(tempHxMessageList);
        } else {
            mDbMaster.saveHxMessageList(hxMessageList);
        }
    }

    public void saveHxMessageChat(HxMessageChat hxMessageChat) {
        mDbMaster.saveHxMessageChat(hxMessageChat);
    }

    public void saveHxMessageGroupChat(HxMessageGroupChat hxMessageGroupChat) {
        mDbMaster.saveHxMessageGroupChat(hxMessageGroupChat);
    }

    public void updateHxMessageList(HxMessageList hxMessageList) {
        mDbMaster.updateHxMessageList(hxMessageList);
    }

    /**
     * All reads come before the setters. If any read throws HyphenateException, the caught
     * exception leaves the returned MessageInfo with none of these fields set. Otherwise the
     * result belongs to the logged-in user and is unread and not deleted.
     */
    private MessageInfo emmToMessage(EMMessage message) {

        MessageInfo messageInfo = new MessageInfo();

        try {
            long userId = UserSharedPreferenceUtil.getUserId(mContext);
            int messageType = message.getIntAttribute("messageType", 0);
            long time = message.getMsgTime();
            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
            String stringAttribute = message.getStringAttribute("data");

            messageInfo.setUserId(userId);
            messageInfo.setMsgType(messageType);
            messageInfo.setMsgTime(time);
            messageInfo.setMsgBody(txtBody.getMessage());
            messageInfo.setMsgData(stringAttribute);
            messageInfo.setIsDelete(false);
            messageInfo.setIsRead(false);

        } catch (HyphenateException e) {
            e.printStackTrace();
        }

        return messageInfo;
    }

    /**
     * Paged read of one conversation's one-to-one lines, keyed by the uid that dealMsgType100
     * stores; listPageGroupByUid does the same for group lines.
     */
    public List<HxMessageChat> listPageByUid(int page, int pageSize, String uid) {
        return mDbMaster.listPageByUid(page, pageSize, uid);
    }

    public List<HxMessageGroupChat> listPageGroupByUid(int page, int pageSize, String uid) {
        return mDbMaster.listPageGroupByUid(page, pageSize, uid);
    }
}
