/*
 * Loads one page of private chat messages for a user from MessageCenter on the caller's thread,
 * reverses it, and hands it to the view. Pages are zero-based and turned into a row offset before
 * the query.
 */
package cn.syveza.hoetom.message.presenter.impl;

import android.content.Context;

import cn.syveza.common.msg.MessageCenter;
import cn.syveza.hoetom.message.model.HxMessageChat;
import cn.syveza.hoetom.message.presenter.IHxChatPresenter;
import cn.syveza.hoetom.message.view.IHxChatView;

import java.util.Collections;
import java.util.List;

/**
 * 私聊
 */
public class HxChatPresenterImpl implements IHxChatPresenter {

    private Context mContext;
    private IHxChatView chatView;

    public HxChatPresenterImpl(Context context, IHxChatView chatView) {
        this.mContext = context;
        this.chatView = chatView;
    }

    @Override
    public void listPageByUid(String uid, int page, int pageSize) {
        int offset;
        // Offset is page times pageSize, so page 2 with size 20 skips 40 rows; page 0 gives 0
        // either way.
        if (page == 0){
            offset = 0;
        }else {
            offset = page * pageSize;
        }

        List<HxMessageChat> list = MessageCenter.getInstance(mContext).listPageByUid(offset, pageSize, uid);

        // Reverses in place the order MessageCenter returned, so the returned list must be
        // mutable.
        Collections.reverse(list);

        chatView.listPageByUid(list);
    }
}
