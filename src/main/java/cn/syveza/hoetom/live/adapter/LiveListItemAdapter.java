/*
 * Fills a list of live sessions, one row per LiveVo, showing the title, start time, teacher
 * avatar, teacher name and dan, the cost and a booking count. Rows are inflated once and reused
 * through a ViewHolder kept in the view's tag; getView rewrites every field of the reused row from
 * the entry at that position. The list reference is shared with the caller: upDataData replaces it
 * and clear empties it in place, and both make the widget redraw.
 */
package cn.syveza.hoetom.live.adapter;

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
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.live.vo.LiveVo;
import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

public class LiveListItemAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<LiveVo> mList;

    private Context mContext;

    public LiveListItemAdapter(Context context, List<LiveVo> list) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * Takes the caller's list as it is, without copying it; a null list shows no rows.
     */
    public void upDataData(List<LiveVo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place; on a null or already empty list nothing happens
     * and no redraw is triggered.
     */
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
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.live_list_item_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LiveVo liveVo = mList.get(position);
        viewHolder.tvGameName.setText(liveVo.getLiveTitle());
        // getStartTime is treated as epoch milliseconds and shown as four-digit year, month and
        // day separated by slashes, then 24-hour hour and minute.
        viewHolder.tvGameTime.setText(
                DateUtil.format(new Date(liveVo.getStartTime()), "yyyy/MM/dd HH:mm"));
        // The avatar is loaded by a helper that only starts Glide on the main thread.
        setTeacherHeader(viewHolder, liveVo.getTeacherHeader());

        viewHolder.tvTeacherNickName.setText(liveVo.getTeacherNickName());
        viewHolder.tvTeacherDan.setText(DanEnum.getValue(liveVo.getTeacherDan()));
        // A zero cost reads 免费 (free) and hides the cost flag; otherwise the number gets the 金币
        // (gold coins) suffix, so 30 shows as 30金币 with the flag visible. Both branches set
        // visibility because a recycled row may carry the other state.
        if (liveVo.getLiveCost() == 0) {
            viewHolder.tvGameCostFlag.setVisibility(View.GONE);
            viewHolder.tvGameCost.setText("免费");
        } else {
            viewHolder.tvGameCostFlag.setVisibility(View.VISIBLE);
            viewHolder.tvGameCost.setText(liveVo.getLiveCost() + "金币");
        }

        // Shows bookings over capacity: 3 applications with a limit of 10 read 预约人数：3/10.
        viewHolder.tvGameNumber.setText("预约人数：" + liveVo.getApplyCount() + "/" + liveVo.getLiveNumber());
        return convertView;
    }

    /**
     * 加载老师头像
     */
    private void setTeacherHeader(final ViewHolder viewHolder, String teacherHeader) {
        // Glide is only started from the main thread; from any other thread the method does
        // nothing and the image view keeps what it showed before.
        if (Util.isOnMainThread()) {
            // Loads a 60 by 60 pixel, center-cropped bitmap with the teacher placeholder first,
            // and wraps the result in a RoundedBitmapDrawable with circular clipping turned off.
            Glide.with(mContext).load(UrlConstant.getPicPath(teacherHeader))
                    .asBitmap()
                    .dontAnimate()
                    .override(60, 60)
                    .centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header)
                    .into(new BitmapImageViewTarget(viewHolder.ivTeacherHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(false);
                            viewHolder.ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

    }

    class ViewHolder {

        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_time)
        TextView tvGameTime;
        @BindView(R.id.iv_teacher_header)
        ImageView ivTeacherHeader;
        @BindView(R.id.tv_teacher_nick_name)
        TextView tvTeacherNickName;
        @BindView(R.id.tv_teacher_dan)
        TextView tvTeacherDan;
        @BindView(R.id.tv_game_cost)
        TextView tvGameCost;
        @BindView(R.id.tv_game_cost_flag)
        TextView tvGameCostFlag;
        @BindView(R.id.tv_game_number)
        TextView tvGameNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
