/*
 * Feeds a ListView with the rooms the user enrolled in or created, using the same list, recycling
 * and Glide picture loading as the general room list. One Integer mode, set with the list in the
 * constructor or upDataData, decides whether the last text field shows payment state or price.
 * getView reads both the list and the mode, and clear empties the stored list in place. A null
 * list shows as zero rows.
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
 * 我的参与/创建的Yykt
 *
 */
public class YyktMeListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotongoRoomYyktVo> mList;
    /**
     * 区分是我参与的到，还是我创建的
     */
    private Integer enrollOrCreate;

    public YyktMeListItemAdapter(Context context, List<HotongoRoomYyktVo> list, Integer enrollOrCreate) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.enrollOrCreate = enrollOrCreate;
    }

    /**
     * Swaps the list and the mode together, so rows redrawn after the notify use the new mode for
     * the status field.
     */
    public void upDataData(List<HotongoRoomYyktVo> list, Integer enrollOrCreate) {
        this.mList = list;
        this.enrollOrCreate = enrollOrCreate;
        this.notifyDataSetChanged();
    }

    /**
     * Skips the clear and the refresh when the list is null or already empty; otherwise it empties
     * the caller's own list object.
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
            view = mInflater.inflate(R.layout.yykt_me_list_item_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // A recycled row reuses the holder stored in its tag, so its views are not looked up
            // again.
            viewHolder = (ViewHolder) view.getTag();
        }

        HotongoRoomYyktVo ykyt = mList.get(position);
        if (StrUtil.isNotEmpty(ykyt.getPicUrl())) {
            setRoomPic(viewHolder, ykyt.getPicUrl());
        } else {
            // Clearing drops any request a recycled row started for an earlier room, so it cannot
            // overwrite the placeholder later.
            Glide.clear(viewHolder.ivRoomPic);
            viewHolder.ivRoomPic.setImageResource(R.drawable.hotongo_ketang);
        }
        viewHolder.tvRoomName.setText(ykyt.getRoomName());
        Long endDate = ykyt.getEndDate();
        if (endDate == null) {
            // A null end date reads as no deadline; otherwise the epoch milliseconds are formatted
            // as year.month.day.
            viewHolder.tvRoomDateRange.setText("报名截止日期：无限期");
        } else {
            viewHolder.tvRoomDateRange.setText("报名截止日期：" + DateUtil.format(new Date(endDate), "yyyy.MM.dd"));
        }
        viewHolder.tvRoomDanRange.setText(ykyt.getDanRangeName());
        viewHolder.tvRoomDanTeacherDanName.setText(ykyt.getTeacherDanName());
        viewHolder.tvTeacherName.setText("授课老师：" + ykyt.getTeacherName());
        // In mode 1 the status field shows payment state: payStatus 0 gives "未付款" and any other
        // value "已付款". Any other mode shows the price, with 0 as free and 50 as "50金币".
        if (enrollOrCreate == 1) {
            viewHolder.tvPayStatus.setText(ykyt.getPayStatus() == 0 ? "未付款" : "已付款");
        } else {
            viewHolder.tvPayStatus.setText(ykyt.getRoomPrice() == 0 ? "免费" : ykyt.getRoomPrice() + "金币");
        }
        return view;
    }

    private void setRoomPic(final ViewHolder viewHolder, String pic) {
        // Glide is called only on the main thread; elsewhere the row keeps its current image.
        if (Util.isOnMainThread()) {
            // Values that do not begin with "http" are resolved as relative paths through
            // UrlConstant.getImagePath; full URLs stay unchanged.
            if (!pic.startsWith("http") && !pic.startsWith("https")) {
                pic = UrlConstant.getImagePath(pic);
            }

            // The picture is decoded at 120 by 110 and center-cropped, with the classroom drawable
            // as placeholder.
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
     * Holds one row's views; ButterKnife.bind in the constructor fills them through the generated
     * binding.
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
        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
