/*
 * Serves two paged lists to one view: listPage sends MessageInfo records from
 * MessageCenter.getAll, and listPageChat sends chat list entries from getAllChat. Both turn a
 * zero-based page into an offset and query on the caller's thread. Unlike the chat presenters,
 * neither reorders the result.
 */
package cn.syveza.hoetom.message.presenter.impl;

import android.content.Context;

import cn.syveza.common.msg.MessageCenter;
import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.hoetom.message.model.HxMessageList;
import cn.syveza.hoetom.message.presenter.IHxMessagePresenter;
import cn.syveza.hoetom.message.view.IHxMessageView;

import java.util.List;

public class HxMessagePresenterImpl implements IHxMessagePresenter {

    private Context mContext;
    private IHxMessageView messageView;

    public HxMessagePresenterImpl(Context context, IHxMessageView messageView) {
        this.mContext = context;
        this.messageView = messageView;
    }

    @Override
    public void listPage(int page, int pageSize) {
        int offset;
        // Offset equals page times pageSize: page 1 with size 15 starts at row 15.
        if (page == 0){
            offset = 0;
        }else {
            offset = page * pageSize;
        }

        // The list goes to the view in the order MessageCenter returns it.
        List<MessageInfo> list = MessageCenter.getInstance(mContext).getAll(offset,pageSize);
        messageView.listPage(list);

    }

    @Override
    public void listPageChat(int page, int pageSize) {
        int offset;

        if (page == 0){
            offset = 0;
        }else {
            offset = page * pageSize;
        }

        // Uses the same offset rule as listPage, but the chat entries go to listPageChat on the
        // view.
        List<HxMessageList> list = MessageCenter.getInstance(mContext).getAllChat(offset, pageSize);
        messageView.listPageChat(list);
    }
}
