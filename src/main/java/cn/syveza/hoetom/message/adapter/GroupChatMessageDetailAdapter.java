/*
 * Fills a ListView with group chat messages, using the same message_chat_detail_adapter row layout
 * as the one-to-one chat. getView shows either the left or the right block of each row according
 * to the message type. The current user's stored header and nickname go on the right, and each
 * sender's details on the left. The current user is read once from UserSharedPreferenceUtil when
 * the adapter is built. Avatars go through initHeader, which loads them with Glide at 40x40.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.message.model.HxMessageGroupChat;
import cn.syveza.hoetom.sys.model.SysUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class GroupChatMessageDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<HxMessageGroupChat> mList;
    /**
     * Read once in the constructor and used for every type 1 row. getView dereferences it there,
     * so a stored user must exist before any own message is shown.
     */
    private SysUser user;
    /**
     * 最大显示内容长度
     */
    public static final int MAX_CONTENT_LENGTH = 20;

    public GroupChatMessageDetailAdapter(Context context, List<HxMessageGroupChat> list) {
        this.mContext = context;
        this.mList = list;
        user = UserSharedPreferenceUtil.getUser(mContext);
    }

    /**
     * Swaps in the caller's list reference without copying and asks the ListView to redraw. The
     * caller's later edits to that list appear at the next notify.
     */
    public void upData(List<HxMessageGroupChat> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list yields 0 rows, and a null list throws NullPointerException here.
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
        // A new row is inflated and bound only when the ListView offers no recycled view. A
        // recycled view brings back its holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_chat_detail_adapter, null);
            mViewHodler = new ViewHodler(convertView);
            convertView.setTag(mViewHodler);
        } else {
            mViewHodler = (ViewHodler) convertView.getTag();
        }
        if (mList != null && mList.size() != 0) {
            HxMessageGroupChat mHxMessageChat = mList.get(position);
            // type 1: message sent by the current user, shown on the right
            if (mHxMessageChat.getType() == 1) {
                // Both blocks are set on every bind, because a recycled row may still show the
                // other side from its previous message.
                mViewHodler.llLeft.setVisibility(View.GONE);
                mViewHodler.llRight.setVisibility(View.VISIBLE);
                // The current user's header and nickname are used for own messages, not details
                // carried by the group message.
                initHeader(mViewHodler.ivHeaderRight, user.getUserHeader());
                mViewHodler.tvNickNameRight.setText(user.getUserNickName());
                mViewHodler.tvContentRight.setText(mHxMessageChat.getContent());
            } else {
                // Every type other than 1, for example 0, is treated as another member's message.
                // It shows the sender header and nickname from HxMessageGroupChat.
                mViewHodler.llLeft.setVisibility(View.VISIBLE);
                mViewHodler.llRight.setVisibility(View.GONE);
                initHeader(mViewHodler.ivHeaderLeft, mHxMessageChat.getFromHeader());
                mViewHodler.tvNickNameLeft.setText(mHxMessageChat.getFromNickName());
                mViewHodler.tvContentLeft.setText(mHxMessageChat.getContent());
            }
            return convertView;
        }
        return null;
    }

    /**
     * Loads one avatar for either side. The path is mapped through UrlConstant.getPicPath and
     * decoded as a 40x40 center-cropped bitmap, with sys_student_default_header shown meanwhile.
     * The result is displayed as a RoundedBitmapDrawable. Because the request targets the
     * ImageView, Glide clears any earlier request on that view when a row is reused.
     */
    private void initHeader(final ImageView ivHeader, String picPath) {
        Glide.with(mContext)
                .load(UrlConstant.getPicPath(picPath))
                .asBitmap()
                .dontAnimate()
                .override(40, 40).centerCrop()
                .placeholder(R.drawable.sys_student_default_header)
                .into(new BitmapImageViewTarget(ivHeader) {

                    // Builds the drawable from this adapter's resources before setting it.
                    // setCircular(false) keeps the avatar unclipped.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(false);
                        ivHeader.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Holds both blocks of one row, so the same recycled view can show either side. The
     * constructor fills all eight fields through ButterKnife.bind.
     */
    class ViewHodler {
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.iv_header_left)
        ImageView ivHeaderLeft;
        @BindView(R.id.tv_nick_name_left)
        TextView tvNickNameLeft;
        @BindView(R.id.tv_content_left)
        TextView tvContentLeft;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.iv_header_right)
        ImageView ivHeaderRight;
        @BindView(R.id.tv_nick_name_right)
        TextView tvNickNameRight;
        @BindView(R.id.tv_content_right)
        TextView tvContentRight;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
