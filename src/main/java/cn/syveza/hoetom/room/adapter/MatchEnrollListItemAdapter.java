/*
 * Feeds an AdapterView with one row per match enrollment, showing the student's avatar, real name,
 * dan and payment status. The caller's list is held by reference. upDataData replaces it and clear
 * empties it in place, and each is followed by a redraw. getView recycles rows through a
 * ViewHolder in the row tag and hands the avatar to setTeacherHeader, which loads it with Glide as
 * a circle.
 */
package cn.syveza.hoetom.room.adapter;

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

import cn.syveza.common.http.urls.Urls;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

/**
 * 比赛信息发布
 */
public class MatchEnrollListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotongoRoomMatchEnroll> mList;

    public MatchEnrollListItemAdapter(Context context, List<HotongoRoomMatchEnroll> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    public void upDataData(List<HotongoRoomMatchEnroll> newList) {
        this.mList = newList;
        notifyDataSetChanged();
    }

    public void clear() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids follow the row order rather than the record.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MatchEnrollListItemAdapter.ViewHolder viewHolder;
        // New rows are inflated only when nothing is recycled; reused rows must carry the holder
        // stored in their tag here.
        if (view == null) {
            view = mInflater.inflate(R.layout.match_enroll_list_item_adapter, null);
            viewHolder = new MatchEnrollListItemAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MatchEnrollListItemAdapter.ViewHolder) view.getTag();
        }

        HotongoRoomMatchEnroll vo = mList.get(i);

        // 头像
        setTeacherHeader(viewHolder, vo.getAvatarUrl());

        // 姓名
        viewHolder.tvStuRealName.setText(vo.getRealName());

        // 段位
        viewHolder.tvStuDan.setText(DanEnum.getValue(vo.getDan()));

        // 支付状态
        Integer payStatus = vo.getPayStatus();
        // Exactly one of the two labels is visible: a status of 0 shows the unpaid label, while 1,
        // any other value, or null shows the paid label.
        viewHolder.tvPayStatusNo.setVisibility(payStatus != null && payStatus == 0 ? View.VISIBLE : View.GONE);
        viewHolder.tvPayStatusYes.setVisibility(payStatus != null && payStatus == 0 ? View.GONE : View.VISIBLE);

        return view;
    }

    /**
     * 加载圆形头像
     *
     * @param viewHolder viewHolder
     * @param picUrl     picUrl
     */
    private void setTeacherHeader(final ViewHolder viewHolder, String picUrl) {
        if (Util.isOnMainThread()) {
            // Every path goes through Urls.getImageUrl, with no http prefix check as in the room
            // picture loaders.
            String newUrl = Urls.getImageUrl(picUrl);
            // Requests a 40 by 40 center-cropped bitmap without animation, with the default
            // student avatar as placeholder while loading.
            Glide.with(mContext)
                    .load(newUrl)
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40)
                    .centerCrop()
                    .placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(viewHolder.ivStuHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // setCircular makes the drawable draw the bitmap as a circle, so
                            // square avatars appear round.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.ivStuHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * 创建缓存，提供组件引用，实现组件复用
     */
    class ViewHolder {

        /**
         * 头像
         */
        @BindView(R.id.iv_stu_header)
        ImageView ivStuHeader;

        /**
         * 姓名
         */
        @BindView(R.id.tv_stu_real_name)
        TextView tvStuRealName;

        /**
         * 段位
         */
        @BindView(R.id.tv_stu_dan)
        TextView tvStuDan;

        /**
         * 未支付
         */
        @BindView(R.id.tv_stu_pay_status_no)
        TextView tvPayStatusNo;

        /**
         * 已支付
         */
        @BindView(R.id.tv_stu_pay_status_yes)
        TextView tvPayStatusYes;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
