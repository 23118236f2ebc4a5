/*
 * Feeds a ListView with language-class rooms: the constructor or upDataData installs the list,
 * getCount and getView read it, and clear empties it in place. getView reuses recycled rows
 * through a ViewHolder kept in the view's tag. It fills the text fields from one room and hands
 * the picture to setRoomPic, which loads it through Glide as a rounded bitmap. A null list shows
 * as zero rows.
 */
package cn.syveza.hoetom.room.adapter;

import android.annotation.SuppressLint;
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
import cn.syveza.hoetom.room.vo.HotongoRoomYyktVo;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

/**
 * 语言课堂list
 *
 */
public class YyktListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The reference is stored as given, so clear() empties the same list object the caller passed
     * in.
     */
    private List<HotongoRoomYyktVo> mList;

    public YyktListItemAdapter(Context context, List<HotongoRoomYyktVo> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Replaces the list reference and notifies the view so it calls getCount and getView again;
     * null is accepted and shows no rows.
     */
    public void upDataData(List<HotongoRoomYyktVo> list) {
        this.mList = list;


        this.notifyDataSetChanged();
    }


    /**
     * Does nothing when the list is null or already empty, so no needless refresh is sent.
     */
    public void clear() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
            this.notifyDataSetChanged();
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
        return i;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.yykt_list_item_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder set in its tag at inflation, so the view
            // lookups are not repeated.
            viewHolder = (ViewHolder) view.getTag();
        }

        HotongoRoomYyktVo ykyt = mList.get(position);
        // With no picture URL any pending load is cleared and the placeholder is shown.
        if (StrUtil.isNotEmpty(ykyt.getPicUrl())) {
            setRoomPic(viewHolder, ykyt.getPicUrl());
        } else {
            // Recycled rows need this: otherwise a request started for the row's previous room
            // could finish later and replace the placeholder.
            Glide.clear(viewHolder.ivRoomPic);
            viewHolder.ivRoomPic.setImageResource(R.drawable.hotongo_ketang);
        }
        viewHolder.tvRoomName.setText(ykyt.getRoomName());

        Long endDate = ykyt.getEndDate();
        if (endDate == null) {
            // A null end date means enrollment has no deadline; otherwise the epoch-millisecond
            // value is formatted as year.month.day.
            viewHolder.tvRoomDateRange.setText("报名截止日期：无限期");
        } else {
            viewHolder.tvRoomDateRange.setText("报名截止日期：" + DateUtil.format(new Date(endDate), "yyyy.MM.dd"));
        }

        viewHolder.tvRoomDanRange.setText(ykyt.getDanRangeName());
        viewHolder.tvRoomDanTeacherDanName.setText(ykyt.getTeacherDanName());
        viewHolder.tvTeacherName.setText("授课老师：" + ykyt.getTeacherName());
        Integer roomPrice = ykyt.getRoomPrice();
        // A price of 0 shows as free; any other value shows as the number plus the coin suffix, so
        // 30 gives "30金币".
        viewHolder.tvRoomPrice2.setText(roomPrice == 0 ? "免费" : roomPrice + "金币");
        viewHolder.tvEnrollCount.setText("报名人数：" + ykyt.getEnrollCount());
        return view;
    }

    private void setRoomPic(final ViewHolder viewHolder, String pic) {
        // Requests are issued only on the main thread; off it the row keeps whatever image it
        // already had.
        if (Util.isOnMainThread()) {
            if (!pic.startsWith("http") && !pic.startsWith("https")) {
                pic = UrlConstant.getImagePath(pic);
            }

            // The bitmap is decoded at 120 by 110 and center-cropped, and the classroom drawable
            // shows until it arrives.
            Glide.with(mContext)
                    .load(pic)
                    .asBitmap()
                    .dontAnimate()
                    .override(120, 110)
                    .centerCrop()
                    .placeholder(R.drawable.hotongo_ketang)
                    .into(new BitmapImageViewTarget(viewHolder.ivRoomPic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            circularBitmapDrawable.setCornerRadius(6);
                            viewHolder.ivRoomPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }


    /**
     * Holds one row's views so each inflated row is searched only once; the generated binding
     * fills the fields when the constructor calls ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.iv_room_pic)
        ImageView ivRoomPic;
        @BindView(R.id.tv_room_name)
        TextView tvRoomName;
        @BindView(R.id.tv_room_date_range)
        TextView tvRoomDateRange;
        @BindView(R.id.tv_room_danRange)
        TextView tvRoomDanRange;
        @BindView(R.id.tv_room_teacherDanName)
        TextView tvRoomDanTeacherDanName;
        @BindView(R.id.tv_room_teacherName)
        TextView tvTeacherName;
        @BindView(R.id.tv_room_price_1)
        TextView tvRoomPrice1;
        @BindView(R.id.tv_room_price_2)
        TextView tvRoomPrice2;
        @BindView(R.id.tv_enroll_count)
        TextView tvEnrollCount;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
