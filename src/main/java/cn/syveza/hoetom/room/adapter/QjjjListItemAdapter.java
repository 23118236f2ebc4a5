/*
 * Feeds a ListView with one row per room from a list of HotongoRoomQjjjVo. getView inflates a row
 * or reuses a recycled one, with its ViewHolder stored as the view tag, then writes the room's
 * fields into it. setRoomPic loads the picture through Glide with rounded corners. The list
 * reference is shared with the caller, and upDataData or clear change it and tell the ListView to
 * redraw.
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
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo;
import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

/**
 * 请教课堂列表
 */
public class QjjjListItemAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list show up in the rows after the
     * next notifyDataSetChanged.
     */
    private List<HotongoRoomQjjjVo> mList;

    public QjjjListItemAdapter(Context context, List<HotongoRoomQjjjVo> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Swaps in the new list as-is, with no copy or merge, and triggers a full redraw.
     */
    public void upDataData(List<HotongoRoomQjjjVo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, so the caller's list is emptied too. It does nothing, and
     * skips the redraw, when the list is null or already empty.
     */
    public void clear() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView can be shown before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so one is inflated once and its
        // holder is kept in the tag. Later calls with a recycled row only look the holder up.
        if (convertView == null) {
            // Inflating with a null parent skips the parent's layout params on the row root.
            convertView = mInflater.inflate(R.layout.qjjj_list_item_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HotongoRoomQjjjVo qjjj = mList.get(position);
        //房间图片
        setRoomPic(viewHolder, qjjj.getPicUrl());
        viewHolder.tvRoomName.setText(qjjj.getRoomName());
        Long dateEnd = qjjj.getEndDate();
        // A missing end date is shown as unlimited instead of being formatted.
        if (dateEnd == null) {
            viewHolder.tvRoomTime.setText("报名截止日期：无限期");
        } else {
            // endDate is read as milliseconds since the epoch. For example, a value for noon on
            // the 5th of March of some year prints as yyyy.03.05 in the device's time zone.
            viewHolder.tvRoomTime.setText("报名截止日期：" + DateUtil.format(new Date(dateEnd), "yyyy.MM.dd"));
        }
        viewHolder.tvRoomDanRange.setText(qjjj.getDanRangeName());
        viewHolder.tvRoomDanTeacherDanName.setText(qjjj.getTeacherDanName());
        viewHolder.tvTeacherName.setText("授课老师:" + qjjj.getTeacherName());
        Integer price = qjjj.getRoomPrice();
        // A price of 0 shows "免费", and any other value shows the number plus "金币", so 30 shows as
        // "30金币".
        viewHolder.tvRoomPrice2.setText(price == 0 ? "免费" : price + "金币");
        viewHolder.tvEnrollCount.setText("报名人数：" + qjjj.getEnrollCount());
        return convertView;
    }


    private void setRoomPic(final ViewHolder viewHolder, String roomPic) {
        // Glide.with must run on the main thread, so off it the call is skipped and the image view
        // keeps whatever it showed before.
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(roomPic))
                    .asBitmap()
                    .dontAnimate()
                    .override(120, 110)
                    .centerCrop()
                    .placeholder(R.drawable.hotongo_ketang)
                    .into(new BitmapImageViewTarget(viewHolder.ivRoomPic) {
                        // Wraps the decoded bitmap in a drawable with 6 px rounded corners, not a
                        // circle, before putting it in the view.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(false);
                            circularBitmapDrawable.setCornerRadius(6);
                            viewHolder.ivRoomPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Holds the row's views, which ButterKnife fills once per inflated row, so getView avoids
     * repeated findViewById calls.
     */
    class ViewHolder {
        @BindView(R.id.iv_room_pic)
        ImageView ivRoomPic;
        @BindView(R.id.tv_room_name)
        TextView tvRoomName;
        @BindView(R.id.tv_room_date_range)
        TextView tvRoomTime;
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
