/*
 * Feeds an AdapterView with rows for the user's own open-class rooms, using one layout for two
 * lists that the enrollOrCreate flag tells apart. Each row shows the room picture, name, signup
 * deadline, dan range, teacher dan and teacher name. One extra field changes its content with the
 * flag. The constructor and upDataData set the list and the flag together, and both keep the
 * caller's list by reference. Rows are recycled through a ViewHolder kept in each row's tag.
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

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktVo;
import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

/**
 * 公开课堂 个人中心适配器
 */
public class GkktMeListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotongoRoomGkktVo> mList;
    /**
     * Decides what the last row field shows: 1 shows each record's payment status, and any other
     * value shows the room price.
     */
    private Integer enrollOrCreate;

    /**
     * @param enrollOrCreate 1：我报名的列表标志，2：我创建的列表标志
     */
    public GkktMeListItemAdapter(Context context, List<HotongoRoomGkktVo> list, Integer enrollOrCreate) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mList = list;
        this.enrollOrCreate = enrollOrCreate;
    }

    /**
     * Both the list and the flag are assigned before the redraw is requested, so rows drawn
     * afterwards use the new values of both.
     */
    public void upDataData(List<HotongoRoomGkktVo> newList, Integer enrollOrCreate) {
        this.mList = newList;
        this.enrollOrCreate = enrollOrCreate;
        notifyDataSetChanged();
    }

    public void clear() {
        // Clears the list object held by reference, which is also the caller's, and triggers a
        // redraw only when it had rows.
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GkktMeListItemAdapter.ViewHolder viewHolder;
        // Rows are inflated only when no recycled view is offered; a recycled view must carry the
        // holder this method stored in its tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.gkkt_me_list_item_adapter, null);
            viewHolder = new GkktMeListItemAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (GkktMeListItemAdapter.ViewHolder) view.getTag();
        }
        HotongoRoomGkktVo vo = mList.get(i);

        setRoomPic(viewHolder, vo.getPicUrl());

        // 课堂主题名称
        viewHolder.tvRoomName.setText(vo.getRoomName());

        // 报名截止日期
        Long endDate = vo.getEndDate();
        // With no end date the row says signup has no deadline; otherwise the millisecond
        // timestamp is formatted as year.month.day.
        if (null == endDate) {
            viewHolder.tvRoomTime.setText("报名截止日期：无限期");
        } else {
            viewHolder.tvRoomTime.setText("报名截止日期：" + DateUtil.format(new Date(endDate), "yyyy.MM.dd"));
        }

        // 适合段位
        viewHolder.tvRoomDanRange.setText(vo.getDanRangeName());

        // 评定段位
        viewHolder.tvRoomDanTeacherDanName.setText(vo.getTeacherDanName());

        // 授课老师
        viewHolder.tvTeacherName.setText("授课老师:" + vo.getTeacherName());

        // For the enrolled list, a pay status of 0 reads unpaid and any other value reads paid.
        // For the created list the price is shown instead: 0 as free, and for example 30 as 30
        // with the coin unit.
        if (enrollOrCreate == 1) {
            // 报名支付状态
            viewHolder.tvPayStatus.setText(vo.getPayStatus() == 0 ? "未付款" : "已付款");
        } else {
            // 收费金额
            Integer roomPrice = vo.getRoomPrice();
            viewHolder.tvPayStatus.setText(roomPrice == 0 ? "免费" : roomPrice + "金币");
        }

        return view;
    }

    /**
     * 加载课堂图片（圆形），非http开头的地址先补全为完整图片地址
     * @param viewHolder viewHolder
     * @param picUrl     picUrl
     */
    private void setRoomPic(final ViewHolder viewHolder, String picUrl) {
        // The image is loaded only on the main thread; on any other thread the picture is left as
        // it is.
        if (Util.isOnMainThread()) {
            String newUrl;
            // A path without the http prefix is completed through UrlConstant.getImagePath;
            // otherwise the URL is used unchanged.
            if (!picUrl.startsWith("http") && !picUrl.startsWith("https")) {
                newUrl = UrlConstant.getImagePath(picUrl);
            } else {
                newUrl = picUrl;
            }

            // Requests a 120 by 110 center-cropped bitmap with no animation, showing the class
            // placeholder drawable while it loads.
            Glide.with(mContext)
                    .load(newUrl)
                    .asBitmap()
                    .dontAnimate()
                    .override(120, 110)
                    .centerCrop()
                    .placeholder(R.drawable.hotongo_ketang)
                    .into(new BitmapImageViewTarget(viewHolder.ivRoomPic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The loaded bitmap is shown through a RoundedBitmapDrawable made from
                            // it, rather than set on the view directly.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            circularBitmapDrawable.setCornerRadius(6);
                            viewHolder.ivRoomPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * 创建缓存，提供组件引用，实现组件复用
     */
    class ViewHolder {

        /**
         * 收费类型
         */
        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus;

        /**
         * 课堂主图片
         */
        @BindView(R.id.iv_room_pic)
        ImageView ivRoomPic;

        /**
         * 课堂主题
         */
        @BindView(R.id.tv_room_name)
        TextView tvRoomName;

        /**
         * 报名截止日期
         */
        @BindView(R.id.tv_room_date_range)
        TextView tvRoomTime;

        /**
         * 适合段位
         */
        @BindView(R.id.tv_room_danRange)
        TextView tvRoomDanRange;

        /**
         * 评定段位 等级
         */
        @BindView(R.id.tv_room_teacherDanName)
        TextView tvRoomDanTeacherDanName;

        /**
         * 授课老师名称
         */
        @BindView(R.id.tv_room_teacherName)
        TextView tvTeacherName;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
