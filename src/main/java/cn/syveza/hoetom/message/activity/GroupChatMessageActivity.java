/*
 * Shows and sends text messages for one group conversation whose id and name come from the
 * launching bundle. Pages of stored messages for that group id are requested through the group
 * chat presenter and come back in listPageByUid, which merges them into the shared list the
 * adapter shows. Sending appends the message locally, stores it and a type-101 conversation
 * summary through MessageCenter, then sends it to the group through the Hyphenate client. Resuming
 * or a type-101 broadcast reloads the newest page, and a pull-down fetches the next older one.
 */
package cn.syveza.hoetom.message.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.msg.MessageCenter;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.ContainsEmojiEditText;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeOneHundredOne;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.message.adapter.GroupChatMessageDetailAdapter;
import cn.syveza.hoetom.message.model.HxMessageGroupChat;
import cn.syveza.hoetom.message.model.HxMessageList;
import cn.syveza.hoetom.message.presenter.IHxGroupChatPresenter;
import cn.syveza.hoetom.message.presenter.impl.HxGroupChatPresenterImpl;
import cn.syveza.hoetom.message.view.IHxGroupChatView;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊消息详情
 */
public class GroupChatMessageActivity extends BaseActivity implements IHxGroupChatView {

    /**
     * initBundle sets the group name as the title through this helper, so it has to be set before
     * initBundle runs.
     */
    BaseTitle titleUtil;

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    RelativeLayout rlChat;
    ContainsEmojiEditText mEditText;
    TextView tvSend;

    /**
     * Built on the first call of dealText or listPageByUid that has data; after that, upData
     * pushes the current list to it.
     */
    private GroupChatMessageDetailAdapter detailAdapter;

    /**
     * Group id from the bundle: the presenter key, the stored uid and the Hyphenate recipient.
     */
    private String groupId;
    /**
     * Used as the title, as the conversation summary name, and as the name and body of the sent
     * message.
     */
    private String groupName;

    /**
     * Signed-in user from preferences; dealText copies its profile onto each outgoing message.
     */
    private SysUser fromUser;
    private IHxGroupChatPresenter chatPresenter;

    /**
     * 0 is the newest page; each pull-down moves one page older, and resume or a type-101
     * broadcast goes back to 0.
     */
    private int current = 0;
    /**
     * Page size, and the list length below which listPageByUid turns older paging off.
     */
    private int size = 10;

    private MessageReceiver messageReceiver;

    /**
     * Oldest first: page 0 replaces the list, older pages go in at the front, and sent messages go
     * at the end.
     */
    private List<HxMessageGroupChat> mList = new ArrayList<HxMessageGroupChat>();

    @Override
    public int getLayout() {
        return R.layout.message_chat_detail;
    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // groupId and groupName are set by initBundle and fromUser just after; presenter requests
        // and dealText need all three.
        initBundle();
        initPresenter();
        initSwLayout();

        fromUser = UserSharedPreferenceUtil.getUser(mContext);

        // Paired with the unregister in onDestroy.
        registerReceiver();

    }

    /**
     * 初始化前端刷新分页组件
     */
    private void initSwLayout() {
        // Load-more is off; pull-down is the only paging gesture, and it moves back through the
        // history.
        mSwipeLayout.setEnableLoadMore(false);
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // current stays raised even if the requested page turns out empty; only resume or
                // a broadcast resets it.
                current++;
                mSwipeLayout.setNoMoreData(false);
                chatPresenter.listPageByUid(groupId, current, size);
            }
        });
    }

    private void initPresenter() {
        // An existing presenter is kept, so repeated calls create only one.
        if (chatPresenter == null) {
            chatPresenter = new HxGroupChatPresenterImpl(mContext, this);
        }
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // A missing key gives null, which then becomes the request key, the stored uid and the
        // title.
        groupId = bundle.getString("groupId");
        groupName = bundle.getString("name");
        titleUtil.TitleName(groupName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Always reloads page 0, the newest messages.
        current = 0;
        chatPresenter.listPageByUid(groupId, current, size);
    }

    @Override
    protected void initEvent() {
        // 设置数据发送
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Sends only on a search or unspecified action that has a key event; otherwise it
                // returns false and leaves the action to the editor.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (null != event)
                        return dealText();
                }
                return handled;
            }

        });
    }

    /**
     * 处理数据发送
     */
    private boolean dealText() {
        // Clearing first means the field is empty after every attempt; only null or zero-length
        // text is refused, so spaces alone are still sent.
        final String context = mEditText.getText().toString();
        mEditText.setText("");
        if (StrUtil.isEmpty(context)) {
            ToastUtil.getInstance(mContext).longToast("发送消息不能为空");
            return true;
        }

        // The group id serves as the uid and the sender fields come from fromUser; chat type and
        // type are both fixed at 1.
        HxMessageGroupChat hxMessage = new HxMessageGroupChat();
        hxMessage.setUid(groupId);
        hxMessage.setChatType(1);
        hxMessage.setType(1);
        hxMessage.setFromUserId(fromUser.getUserId());
        hxMessage.setFromNickName(fromUser.getUserNickName());
        hxMessage.setFromHeader(fromUser.getUserHeader());
        hxMessage.setFromHxName(fromUser.getUserHxName());
        hxMessage.setFromDan(fromUser.getUserLevel());
        hxMessage.setMsgTime(System.currentTimeMillis());
        hxMessage.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
        hxMessage.setContent(context);
        // Appended before any send result, so the message shows even if sending later fails.
        mList.add(hxMessage);
        if (detailAdapter == null) {
            detailAdapter = new GroupChatMessageDetailAdapter(mContext, mList);
            mListView.setAdapter(detailAdapter);
        } else {
            detailAdapter.upData(mList);
        }

        // 消息列表显示
        HxMessageList hxMessageList = new HxMessageList();
        hxMessageList.setUid(groupId);
        hxMessageList.setName(groupName);
        hxMessageList.setNewContent(context);
        hxMessageList.setMsgTime(System.currentTimeMillis());
        // 101 tags the summary as a group conversation, the same number the receiver below checks.
        hxMessageList.setMessageType(101);
        hxMessageList.setUserId(UserSharedPreferenceUtil.getUserId(mContext));

        // Summary and message are both stored before sending, and the stored copies stay if the
        // send fails.
        MessageCenter.getInstance(mContext).saveOrUpdateMessageChat(hxMessageList);
        MessageCenter.getInstance(mContext).saveHxMessageGroupChat(hxMessage);

        // sendMessage
        MsgTypeOneHundredOne msg = new MsgTypeOneHundredOne(hxMessage.getUid(),hxMessage.getChatType(),hxMessage.getType(),hxMessage.getFromUserId(),hxMessage.getFromNickName(),hxMessage.getFromHeader(),hxMessage.getFromHxName(),hxMessage.getFromDan(),hxMessage.getMsgTime(),hxMessage.getContent());
        // The body, which sendMessage reads back through getMessageBody, is set to the group name,
        // so the Hyphenate text and the body attribute carry the group name rather than the typed
        // text.
        msg.setMessageBody(groupName);
        msg.setName(groupName);
        sendMessage(msg);
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The send view's click goes through dealText; its return value only matters to the editor
        // listener.
        switch (v.getId()) {
            case R.id.tv_send:
                dealText();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make a repeated destroy call harmless.
        if (messageReceiver != null) {
            mContext.unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
    }

    /**
     * 发送消息
     *
     * @param messageSend
     */
    public void sendMessage(MsgTypeOneHundredOne messageSend) {
        // Convenience overload that sends with a callback that only tells the user of a failure.
        sendMessage(messageSend, new EMCallBack() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.getInstance(mContext).longToast("发送消息失败");
            }
        });
    }

    /**
     * The full payload is serialized to JSON with fastjson and attached as data, next to the plain
     * body and the type.
     */
    public void sendMessage(MsgTypeOneHundredOne messageSend, EMCallBack callBack) {
        // 转为json
        String data = JSONObject.toJSONString(messageSend);
        // 发送消息
        EMMessage message = EMMessage.createTxtSendMessage(messageSend.getMessageBody(), groupId);
        // 群聊消息，默认是单聊
        message.setChatType(EMMessage.ChatType.GroupChat);
        // 消息类型
        message.setAttribute("messageType", 101);
        // 消息内容
        message.setAttribute("body", messageSend.getMessageBody());
        // 消息具体内容
        message.setAttribute("data", data);

        // Without a callback the message is sent with no status reporting.
        if (callBack != null) {
            message.setMessageStatusCallback(callBack);
        }
        // 发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 注册广播接收
     */
    void registerReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Every new-message broadcast with this action arrives here; onReceive keeps only type
        // 101.
        intentFilter.addAction("com.hotongo.action.message.new");
        mContext.registerReceiver(messageReceiver, intentFilter);
    }

    @Override
    public void listPageByUid(List<HxMessageGroupChat> mList) {
        if (mSwipeLayout != null) {
            // Both spinners stop on every result, including an empty one.
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        // On page 0 an empty result keeps older paging available; past page 0 it means the oldest
        // message has been reached.
        if (mList == null || mList.size() == 0) {
            if (current == 0)
                mSwipeLayout.setNoMoreData(false);
            else
                mSwipeLayout.setNoMoreData(true);
        } else {
            // Page 0 adopts the returned list object as the field; older pages are inserted at
            // index 0 so they appear above.
            if (current == 0) {
                this.mList = mList;
            } else {
                this.mList.addAll(0, mList);
            }
        }
        if (detailAdapter == null) {
            detailAdapter = new GroupChatMessageDetailAdapter(mContext, this.mList);
            mListView.setAdapter(detailAdapter);
        } else {
            detailAdapter.upData(this.mList);
        }
        // Uses the merged length: 4 messages on page 0 is below 10 and stops paging, while 10
        // keeps it open until an older page adds nothing.
        if (this.mList == null || this.mList.size() < size) {
            mSwipeLayout.setNoMoreData(true);
        }
    }

    /**
     * 广播接受者
     */
    private class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without the extra yields 0 and is ignored.
            int messageType = intent.getIntExtra("msgType", 0);
            // Only group messages of type 101 trigger a reload of the newest page; other types
            // are ignored.
            if (messageType == 101) {
                current = 0;
                chatPresenter.listPageByUid(groupId, current, size);
            }
        }
    }

}
