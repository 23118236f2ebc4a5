/*
 * Fills a ListView with the messages of a one-to-one chat. Each row layout holds both a left and a
 * right block, and getView shows one and hides the other according to the message type. The
 * current user's own header and nickname go on the right, and the sender's on the left. The
 * current user is read once from UserSharedPreferenceUtil in the constructor, so later changes to
 * the stored user appear only in a new adapter. Avatars go through initHeader, which loads them
 * with Glide at 40x40.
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
import cn.syveza.hoetom.message.model.HxMessageChat;
import cn.syveza.hoetom.sys.model.SysUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class ChatMessageDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<HxMessageChat> mList;
    /**
     * Loaded once in the constructor. getView dereferences it for every type 1 message, so such
     * rows need a user to be stored.
     */
    private SysUser user;
    /**
     * 最大显示内容长度
     */
    public static final int MAX_CONTENT_LENGTH = 20;

    public ChatMessageDetailAdapter(Context context, List<HxMessageChat> list) {
        this.mContext = context;
        this.mList = list;
        user = UserSharedPreferenceUtil.getUser(mContext);
    }

    /**
     * Stores the caller's list reference and redraws. The caller's later changes to the same list
     * appear at the next notifyDataSetChanged.
     */
    public void upData(List<HxMessageChat> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list gives 0 rows, and a null list throws NullPointerException here.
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
        // Inflates and binds a new row only when no recycled view is offered. Otherwise the holder
        // comes back from the row's tag, so ButterKnife runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_chat_detail_adapter, null);
            mViewHodler = new ViewHodler(convertView);
            convertView.setTag(mViewHodler);
        } else {
            mViewHodler = (ViewHodler) convertView.getTag();
        }
        if (mList != null && mList.size() != 0) {
            HxMessageChat mHxMessageChat = mList.get(position);
            // type 1: message sent by the current user, shown on the right
            if (mHxMessageChat.getType() == 1) {
                // Both blocks have their visibility set on every bind, because a recycled row may
                // last have shown the other side.
                mViewHodler.llLeft.setVisibility(View.GONE);
                mViewHodler.llRight.setVisibility(View.VISIBLE);
                // Own messages take header and nickname from the stored user, not from the
                // message, so every right-side row shows the same identity.
                initHeader(mViewHodler.ivHeaderRight, user.getUserHeader());
                mViewHodler.tvNickNameRight.setText(user.getUserNickName());
                mViewHodler.tvContentRight.setText(mHxMessageChat.getContent());
            } else {
                // Any type other than 1, such as 0 or 2, lands here and uses the sender header and
                // nickname carried by the message itself.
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
     * Shared by both sides. It maps picPath through UrlConstant.getPicPath, decodes the image as a
     * 40x40 center-cropped bitmap, shows sys_student_default_header while loading, and displays
     * the result as a RoundedBitmapDrawable. Loading into the given ImageView lets Glide clear an
     * earlier request on the same view when a row is recycled.
     */
    private void initHeader(final ImageView ivHeader, String picPath) {
        Glide.with(mContext)
                .load(UrlConstant.getPicPath(picPath))
                .asBitmap()
                .dontAnimate()
                .override(40, 40).centerCrop()
                .placeholder(R.drawable.sys_student_default_header)
                .into(new BitmapImageViewTarget(ivHeader) {

                    // Overrides the default bitmap display so the drawable is built from this
                    // adapter's resources. setCircular(false) leaves the image unclipped.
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
     * Holds both the left and the right block of one row, so a single recycled row can show either
     * side. The constructor fills all eight fields through ButterKnife.bind.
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
