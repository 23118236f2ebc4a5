/*
 * Feeds a ListView with conversation summaries. Each HxMessageList becomes a row that shows the
 * name, the formatted message time, the latest content and a 40x40 avatar loaded with Glide. Rows
 * are recycled through convertView, and a ViewHodler cached in the view's tag means ButterKnife
 * binding runs once per inflated row. upData swaps in a whole new list and tells the ListView to
 * redraw.
 */
package cn.syveza.hoetom.message.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.common.utils.DateUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.message.model.HxMessageList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Read by getCount and getView. It must be non-null whenever the ListView asks for the count,
     * because getCount calls size() on it directly.
     */
    private List<HxMessageList> mList;

    public ChatMessageAdapter(Context context, List<HxMessageList> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list appear
     * at the next notifyDataSetChanged.
     */
    public void upData(List<HxMessageList> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is the list size: an empty list gives 0 rows, and a null list throws
        // NullPointerException here.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHodler mViewHodler;
        // A null convertView means the ListView has no recycled row to offer. A new row is
        // inflated and bound once, and its holder is stored as the tag. A recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_chat_item_adapter, null);
            mViewHodler = new ViewHodler(convertView);
            convertView.setTag(mViewHodler);
        } else {
            mViewHodler = (ViewHodler) convertView.getTag();
        }
        if (mList != null && mList.size() != 0) {
            final HxMessageList mHxMessageList = mList.get(position);
            mViewHodler.tvTitle.setText(mHxMessageList.getName());
            // The raw message time is formatted as text by DateUtil.timeStampToDate with the
            // FORMAT_LONG_MY pattern.
            mViewHodler.tvTime.setText(DateUtil.timeStampToDate(mHxMessageList.getMsgTime(), DateUtil.FORMAT_LONG_MY));
            mViewHodler.tvContent.setText(mHxMessageList.getNewContent());
            // The avatar request is made only on the main thread. Otherwise ivHeader keeps its
            // current image, which on a recycled row is the previous item's avatar.
            if (Util.isOnMainThread()) {
                // The stored picture path is mapped through UrlConstant.getPicPath. The bitmap is
                // decoded at 40x40 with center crop and no animation, and
                // sys_student_default_header is shown until it arrives.
                Glide.with(mContext)
                        .load(UrlConstant.getPicPath(mHxMessageList.getPicPath()))
                        .asBitmap()
                        .dontAnimate()
                        .override(40, 40).centerCrop()
                        .placeholder(R.drawable.sys_student_default_header)
                        .into(new BitmapImageViewTarget(mViewHodler.ivHeader) {

                            // Wraps the loaded bitmap in a RoundedBitmapDrawable before display.
                            // With setCircular(false) no circular clipping is applied.
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                circularBitmapDrawable.setCircular(false);
                                mViewHodler.ivHeader.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }
            return convertView;
        }
        return null;
    }

    class ViewHodler {
        @BindView(R.id.tv_msg_title)
        TextView tvTitle;
        @BindView(R.id.tv_msg_time)
        TextView tvTime;
        @BindView(R.id.tv_msg_content)
        TextView tvContent;
        @BindView(R.id.iv_msg_new)
        ImageView imgIsRead;
        @BindView(R.id.iv_header)
        ImageView ivHeader;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
