/*
 * Supplies short text lines for a scrolling marquee. obtain asks the application's MessageCenter
 * for page 0 with mRow entries and keeps the result in mList. It returns each body cut to
 * mMaxLength characters. getMessage maps a displayed position back to its MessageInfo, using the
 * same mList. As an Observer, update reloads mList and then calls the ObtainCallback, which is set
 * only by the two-argument obtain.
 */
package cn.syveza.common.msg;

import cn.syveza.common.framework.HotemGoApplicationLike;
import cn.syveza.common.msg.data.entity.MessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public final class MarqueeMessage implements Observer {
    private List<MessageInfo> mList = new ArrayList<>();
    private int mMaxLength = 20;
    private int mRow = 5;
    private ObtainCallback mObtainCallback;

    public int getMaxLength() {
        return mMaxLength;
    }

    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
    }

    /**
     * A row of 0 or less keeps the previous count, which starts at 5. Example: with mMaxLength 20,
     * a 25-character body becomes its first 20 characters plus "...", 23 in all, while a body of
     * exactly 20 stays whole.
     */
    public List<String> obtain(int row) {
        if (row > 0) {
            mRow = row;
        }
        init();
        List<String> contents = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            String content;
            for (MessageInfo messageInfo : mList) {
                content = messageInfo.getMsgBody();
                if (content.length() > mMaxLength) {
                    content = content.substring(0, mMaxLength) + "...";
                }
                contents.add(content);
            }
        }
        return contents;
    }

    public List<String> obtain(int row, ObtainCallback obtainCallback) {
        this.mObtainCallback = obtainCallback;
        return obtain(row);
    }

    public MessageInfo getMessage(int pos) {
        // Returns null for an empty list or for a pos at or past the end; pos must not be
        // negative.
        if ((mList != null && mList.size() > 0) && pos < mList.size()) {
            return mList.get(pos);
        }
        return null;
    }

    private void init() {
        mList = HotemGoApplicationLike.getInstances().getMessageCenter().getAll(0, mRow);
    }

    @Override
    public void update(Observable observable, Object o) {
        init();

        if (mObtainCallback != null) {
            mObtainCallback.onMessageUpdata();
        }
    }

    public interface ObtainCallback {
        void onMessageUpdata();
    }
}
