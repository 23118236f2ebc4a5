/*
 * Feeds an AdapterView such as a ListView with one row per open-class room record. Each record
 * becomes a row with the room picture, name, signup deadline, dan range, teacher dan, teacher
 * name, price and enrollment count. The caller's list is kept by reference: upDataData swaps it,
 * clear empties it, and both trigger a redraw. getView recycles rows through a ViewHolder stored
 * in each row's tag, and setRoomPic loads the picture through Glide.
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
 * 公开课堂列表适配器
 */
public class GkktListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotongoRoomGkktVo> mList;

    public GkktListItemAdapter(Context context, List<HotongoRoomGkktVo> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    /**
     * Replaces the list reference without copying, so later changes to newList show on the next
     * redraw; null is allowed and gives zero rows.
     */
    public void upDataData(List<HotongoRoomGkktVo> newList) {
        this.mList = newList;
        notifyDataSetChanged();
    }

    public void clear() {
        // Skips the redraw when there is nothing to clear; clearing empties the caller's own list
        // object.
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
        // The row position doubles as the id, so an item's id changes whenever its position does.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GkktListItemAdapter.ViewHolder viewHolder;
        // A null view means no recycled row is offered, so a row is inflated and its holder saved
        // in the tag; otherwise the saved holder is reused.
        if (view == null) {
            view = mInflater.inflate(R.layout.gkkt_list_item_adapter, null);
            viewHolder = new GkktListItemAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (GkktListItemAdapter.ViewHolder) view.getTag();
        }
        HotongoRoomGkktVo vo = mList.get(i);

        setRoomPic(viewHolder, vo.getPicUrl());

        // 课堂主题名称
        viewHolder.tvRoomName.setText(vo.getRoomName());

        // 报名截止日期
        Long endDate = vo.getEndDate();
        // A missing end date means signup has no deadline; otherwise the millisecond timestamp is
        // shown as year.month.day with dots.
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

        // 收费金额及单位
        Integer roomPrice = vo.getRoomPrice();
        // A price of 0 shows the free label; any other price shows the number followed by the coin
        // unit, for example 50 becomes 50 plus that unit.
        viewHolder.tvRoomPrice2.setText(roomPrice == 0 ? "免费" : roomPrice + "金币");
        viewHolder.tvEnrollCount.setText("报名人数：" + vo.getEnrollCount());
        return view;
    }

    /**
     * 加载课堂图片（圆形），非http开头的地址先补全为完整图片地址
     * @param viewHolder viewHolder
     * @param picUrl     picUrl
     */
    private void setRoomPic(final ViewHolder viewHolder, String picUrl) {
        // Glide.with is only called on the main thread; on any other thread the method returns
        // without touching the image view.
        if (Util.isOnMainThread()) {
            String newUrl;
            // Paths not starting with http are treated as relative and expanded by
            // UrlConstant.getImagePath; full URLs are loaded as given.
            if (!picUrl.startsWith("http") && !picUrl.startsWith("https")) {
                newUrl = UrlConstant.getImagePath(picUrl);
            } else {
                newUrl = picUrl;
            }

            // Loads as a bitmap without the fade animation, resized to 120 by 110 and
            // center-cropped, with the placeholder shown until the load completes.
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
                            // The decoded bitmap is wrapped in a RoundedBitmapDrawable built from
                            // the app resources before it is shown, rather than set on the view as
                            // a raw bitmap.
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

        @BindView(R.id.tv_enroll_count)
        TextView tvEnrollCount;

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

        /**
         * 收费金额
         */
        @BindView(R.id.tv_room_price_1)
        TextView tvRoomPrice1;

        /**
         * 收费金额单位
         */
        @BindView(R.id.tv_room_price_2)
        TextView tvRoomPrice2;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
