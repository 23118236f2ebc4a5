/*
 * Shows match rooms as ListView rows with picture, name, game timing, sign-up deadline, teacher,
 * price and enrollment. getView recycles rows through the ViewHolder kept in the view tag and
 * rewrites every field on each call, since a reused row still carries the previous room's values.
 * Pictures load through Glide into a rounded drawable when the room has a URL and fall back to a
 * built-in image otherwise.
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
public class MatchListItemAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;

    private List<HotongoRoomMatchVo> mList;

    public MatchListItemAdapter(Context context, List<HotongoRoomMatchVo> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void upDataData(List<HotongoRoomMatchVo> list) {
        mList = list;
        this.notifyDataSetChanged();
    }

    /**
     * Clears the list object in place, the same one the caller handed over, and redraws only when
     * there was something to remove.
     */
    public void clear(){
        if(mList!=null && mList.size()>0){
            mList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList==null ? 0:mList.size();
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
        // With no view to reuse, inflate the row layout, bind a holder and store it in the tag;
        // later calls read the holder back instead of repeating the lookups.
        if (view == null) {
            view = mInflater.inflate(R.layout.match_list_item_adapter, null);
            viewHolder = new ViewHolder(view);// 直接传view作为构造参数。
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        HotongoRoomMatchVo room = mList.get(position);
        if(StrUtil.isNotEmpty(room.getPicUrl())){
            setRoomPic(viewHolder, room.getPicUrl());
        }else{
            // Clearing first cancels any load still running for this recycled image view, so a
            // picture from an earlier room cannot land after the default image is set.
            Glide.clear(viewHolder.ivRoomPic);
            viewHolder.ivRoomPic.setImageResource(R.drawable.hotongo_ketang);
        }
        viewHolder.tvRoomName.setText(room.getRoomName());

        // Builds labelled texts from the timing fields; length 30, 3 counts and 60 seconds give
        // "标准时长：30分钟", "读秒次数：3次" and "读秒时长：60秒".
        viewHolder.tvGameLength.setText("标准时长："+room.getGameLength()+"分钟");
        viewHolder.tvGameSecondsNumber.setText("读秒次数："+room.getGameSecondsNumber()+"次");
        viewHolder.tvGameSecondsLength.setText("读秒时长："+room.getGameSecondsLength()+"秒");

        Long endDate = room.getEndDate();
        // A missing end date means sign-up has no deadline; otherwise the epoch milliseconds are
        // shown as year, month and day.
        if(endDate==null){
            viewHolder.tvRoomDateRange.setText("报名截止日期：无限期");
        }else{
            String dataString = DateUtil.format(new Date(endDate), "yyyy.MM.dd");
            viewHolder.tvRoomDateRange.setText("报名截止日期："+dataString);
        }


        viewHolder.tvRoomDanTeacherDanName.setText(room.getTeacherDanName());
        viewHolder.tvTeacherName.setText("指导老师："+room.getTeacherName());

        Integer price = room.getRoomPrice();
        // A price of 0 shows "免费"; any other, such as 50, shows "50金币".
        viewHolder.tvRoomPrice2.setText((price==0?"免费":price+"金币"));
        // Shows enrolled over capacity, so 8 of 20 gives "报名人数：8/20".
        viewHolder.tvEnrollCount.setText("报名人数："+room.getEnrollCount()+"/"+room.getRoomCount());

        return view;
    }

    class ViewHolder {
        @BindView(R.id.iv_room_pic)
        ImageView ivRoomPic; //正方形 课堂头像
        @BindView(R.id.tv_room_name)
        TextView tvRoomName; //课堂名称
        @BindView(R.id.tv_game_length)
        TextView tvGameLength; //标准时长
        @BindView(R.id.tv_game_seconds_number)
        TextView tvGameSecondsNumber; //读秒次数
        @BindView(R.id.tv_game_seconds_length)
        TextView tvGameSecondsLength; //读秒时长
        @BindView(R.id.tv_room_date_range)
        TextView tvRoomDateRange; //报名截止日期

        @BindView(R.id.tv_room_teacherDanName)
        TextView tvRoomDanTeacherDanName; //指导老师段位
        @BindView(R.id.tv_room_teacherName)
        TextView tvTeacherName; //指导老师

        @BindView(R.id.tv_room_price_1)
        TextView tvRoomPrice1; //正文价格 原始
        @BindView(R.id.tv_room_price_2)
        TextView tvRoomPrice2; //正文价格 现价

        @BindView(R.id.tv_enroll_count)
        TextView tvEnrollCount; //报名人数



        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }



    }


    //课堂的头像
    private void setRoomPic(final ViewHolder viewHolder, String picUrl){
        // Off the main thread nothing is loaded and the image view keeps its current content.
        if(!Util.isOnMainThread()){//判断是否在主线程
            return;
        }
        // Values not starting with http are treated as relative paths and turned into a full image
        // path by UrlConstant.
        if(!picUrl.startsWith("http") && !picUrl.startsWith("https")){
            picUrl = UrlConstant.getImagePath(picUrl);
        }
        // Loads as a bitmap sized to 120 by 110 and center-cropped, with the default picture shown
        // while loading.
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
                        // Wraps the loaded bitmap in a rounded drawable and puts it in the
                        // holder's image view in place of the default bitmap handling.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        circularBitmapDrawable.setCornerRadius(6);
                        viewHolder.ivRoomPic.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }




}
