/*
 * Shows match rooms as ListView rows with picture, name, sign-up deadline, game timing, teacher
 * and price, built the same way as in MatchListItemAdapter but with a price text in place of
 * enrollment. getView recycles rows through the ViewHolder in the view tag and rewrites each field
 * every call, because a reused row still holds the previous room's values. An Integer passed with
 * the list is stored alongside it.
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
import cn.syveza.hoetom.room.vo.HotongoRoomMatchVo;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

/**
 * 课堂列表适配器
 *
 */
public class MatchMeListItemAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;

    private List<HotongoRoomMatchVo> mList;

    private Integer enrollOrCreate;

    public MatchMeListItemAdapter(Context context, List<HotongoRoomMatchVo> list, Integer enrollOrCreate) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
        this.enrollOrCreate = enrollOrCreate;
    }

    /**
     * Replaces the list reference and the stored Integer together, then redraws.
     */
    public void upDataData(List<HotongoRoomMatchVo> list, Integer enrollOrCreate) {
        mList = list;
        this.enrollOrCreate = enrollOrCreate;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the caller's list object in place and redraws only when it held items.
     */
    public void clear(){
        if(mList != null && mList.size()>0){
            mList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList == null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Without a row to reuse, inflate one, bind a holder and keep it in the tag for later
        // calls.
        if (view == null) {
            view = mInflater.inflate(R.layout.match_me_list_item_adapter, null);
            viewHolder = new ViewHolder(view);// 直接传view作为构造参数。
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        HotongoRoomMatchVo room = mList.get(position);
        if(StrUtil.isNotEmpty(room.getPicUrl())){
            setRoomPic(viewHolder, room.getPicUrl());
        }else{
            // Cancels any pending load for this reused image view so an earlier room's picture
            // cannot replace the default image.
            Glide.clear(viewHolder.ivRoomPic);
            viewHolder.ivRoomPic.setImageResource(R.drawable.hotongo_ketang);
        }
        viewHolder.tvRoomName.setText(room.getRoomName());

        Long endDate = room.getEndDate();
        // No end date means sign-up never closes; otherwise the epoch milliseconds show as year,
        // month and day.
        if(endDate==null){
            viewHolder.tvRoomDateRange.setText("报名截止日期：无限期");
        }else{
            String dataString = DateUtil.format(new Date(endDate), "yyyy.MM.dd");
            viewHolder.tvRoomDateRange.setText("报名截止日期："+dataString);
        }

        // Length 45, 5 counts and 30 seconds give "标准时长：45分钟", "读秒次数：5次" and "读秒时长：30秒".
        viewHolder.tvGameLength.setText("标准时长："+room.getGameLength()+"分钟");
        viewHolder.tvGameSecondsNumber.setText("读秒次数："+room.getGameSecondsNumber()+"次");
        viewHolder.tvGameSecondsLength.setText("读秒时长："+room.getGameSecondsLength()+"秒");

        viewHolder.tvRoomDanTeacherDanName.setText(room.getTeacherDanName());
        viewHolder.tvTeacherName.setText("授课老师："+room.getTeacherName());

        Integer price = room.getRoomPrice();
        // A price of 0 shows "免费"; any other, such as 100, shows "100金币".
        viewHolder.tvPayStatus.setText((price==0?"免费":price+"金币"));

        return view;
    }

    class ViewHolder {
        @BindView(R.id.iv_room_pic)
        ImageView ivRoomPic; //正方形 课堂头像
        @BindView(R.id.tv_room_name)
        TextView tvRoomName; //课堂名称
        @BindView(R.id.tv_room_date_range)
        TextView tvRoomDateRange; //报名截止日期

        @BindView(R.id.tv_game_length)
        TextView tvGameLength; //标准时长
        @BindView(R.id.tv_game_seconds_number)
        TextView tvGameSecondsNumber; //读秒次数
        @BindView(R.id.tv_game_seconds_length)
        TextView tvGameSecondsLength; //读秒时长

        @BindView(R.id.tv_room_teacherDanName)
        TextView tvRoomDanTeacherDanName; //老师段位
        @BindView(R.id.tv_room_teacherName)
        TextView tvTeacherName; //老师名字

        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus; //课堂价格
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    //课堂的头像
    private void setRoomPic(final ViewHolder viewHolder, String picUrl){
        // Off the main thread the method returns and the image view keeps what it already shows.
        if(!Util.isOnMainThread()){//判断是否在主线程
            return;
        }
        // A value not starting with http is taken as a relative path and expanded by UrlConstant.
        if(!picUrl.startsWith("http") && !picUrl.startsWith("https")){
            picUrl = UrlConstant.getImagePath(picUrl);
        }
        // Requests a 120 by 110 bitmap, center-cropped, with the default picture as placeholder
        // and no fade animation.
        Glide.with(mContext)
                .load(picUrl)
                .asBitmap()
                .dontAnimate()
                .override(120, 110)
                .centerCrop()
                .placeholder(R.drawable.hotongo_ketang)
                .into(new BitmapImageViewTarget(viewHolder.ivRoomPic) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The loaded bitmap is wrapped in a rounded drawable built from the
                        // context's resources and set on the holder's image view.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        circularBitmapDrawable.setCornerRadius(6);
                        viewHolder.ivRoomPic.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
}
