/*
 * Feeds a ListView with rooms the user joined or created, in rows like the plain room list. The
 * last text field changes with the enrollOrCreate flag: pay status when the flag is 1, price
 * otherwise. getView reuses recycled rows through a ViewHolder kept in the view tag, and
 * setRoomPic loads the picture with rounded corners. upDataData replaces the list and the flag
 * together so that rows and mode stay in step.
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
 * 请教课堂报名和开课状态List
 */
public class QjjjMeListItemAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<HotongoRoomQjjjVo> mList;
    /**
     * Chooses what tvPayStatus shows. A value of 1 shows the pay status, and any other value shows
     * the room price. It is unboxed in getView, so it must be set whenever rows are drawn.
     */
    private Integer enrollOrCreate;

    public QjjjMeListItemAdapter(Context context, List<HotongoRoomQjjjVo> list, Integer enrollOrCreate) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.enrollOrCreate = enrollOrCreate;
    }

    /**
     * The list and the mode are updated together before the single redraw, so no row is drawn with
     * one old and one new value.
     */
    public void upDataData(List<HotongoRoomQjjjVo> list, Integer enrollOrCreate) {
        this.mList = list;
        this.enrollOrCreate = enrollOrCreate;
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list in place. When the list is null or empty, the call returns without
     * a redraw.
     */
    public void clear() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are inflated only when no recycled view is given. A recycled view carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.qjjj_me_list_item_adapter, null);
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
        // A missing end date reads as unlimited. Otherwise the value is taken as epoch
        // milliseconds and formatted as yyyy.MM.dd.
        if (dateEnd == null) {
            viewHolder.tvRoomTime.setText("报名截止日期：无限期");
        } else {
            viewHolder.tvRoomTime.setText("报名截止日期：" + DateUtil.format(new Date(dateEnd), "yyyy.MM.dd"));
        }
        viewHolder.tvRoomDanRange.setText(qjjj.getDanRangeName());
        viewHolder.tvRoomDanTeacherDanName.setText(qjjj.getTeacherDanName());
        viewHolder.tvTeacherName.setText("授课老师:" + qjjj.getTeacherName());
        // In mode 1 the row shows whether the enrollment is paid. For example, a payStatus of 0
        // gives "未付款", and any other value gives "已付款".
        if (enrollOrCreate.intValue() == 1) {
            viewHolder.tvPayStatus.setText(qjjj.getPayStatus().intValue() == 0 ? "未付款" : "已付款");
        } else {
            // In any other mode the row shows the price: 0 gives "免费", and 50 gives "50金币".
            viewHolder.tvPayStatus.setText(qjjj.getRoomPrice().intValue() == 0 ? "免费" : qjjj.getRoomPrice() + "金币");
        }
        return convertView;
    }

    private void setRoomPic(final ViewHolder viewHolder, String roomPic) {
        // Glide requests start only on the main thread, and otherwise the image view is left
        // unchanged.
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(roomPic))
                    .asBitmap()
                    .dontAnimate()
                    .override(120, 110)
                    .centerCrop()
                    .placeholder(R.drawable.hotongo_ketang)
                    .into(new BitmapImageViewTarget(viewHolder.ivRoomPic) {
                        // Turns the decoded bitmap into a drawable with 6 px rounded corners
                        // before showing it.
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
     * Caches the row's seven views, which ButterKnife fills once per inflated row.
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
        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
