/*
 * Loads one page of group chat messages for a user from MessageCenter on the caller's thread,
 * reverses its order, and passes it to the group chat view. Pages are zero-based and converted to
 * a row offset first.
 */
package cn.syveza.hoetom.message.presenter.impl;

import android.content.Context;

import cn.syveza.common.msg.MessageCenter;
import cn.syveza.hoetom.message.model.HxMessageGroupChat;
import cn.syveza.hoetom.message.presenter.IHxGroupChatPresenter;
import cn.syveza.hoetom.message.view.IHxGroupChatView;

import java.util.Collections;
import java.util.List;

/**
 * 群聊
 */
public class HxGroupChatPresenterImpl implements IHxGroupChatPresenter {

    private Context mContext;
    private IHxGroupChatView chatView;

    public HxGroupChatPresenterImpl(Context mContext, IHxGroupChatView chatView) {
        this.mContext = mContext;
        this.chatView = chatView;
    }


    @Override
    public void listPageByUid(String uid, int page, int pageSize) {
        int offset;
        // Page 3 with pageSize 10 gives offset 30; page 0 gives 0, the same as the formula.
        if (page == 0){
            offset = 0;
        }else {
            offset = page * pageSize;
        }

        List<HxMessageGroupChat> list = MessageCenter.getInstance(mContext).listPageGroupByUid(offset,pageSize,uid);

        // Reversal happens in place on MessageCenter's list before the view receives it.
        Collections.reverse(list);

        chatView.listPageByUid(list);

    }
}
