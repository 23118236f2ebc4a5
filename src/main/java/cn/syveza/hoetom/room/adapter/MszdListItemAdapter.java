/*
 * Feeds a list view with one row per game item, showing the teacher picture, game name, scheduled
 * time, teacher rank, teacher name, cost and enrolment count. getView reuses recycled rows through
 * a holder kept in the view's tag, fills every text from the item at that position, and starts an
 * asynchronous picture load through setRoomPic. The adapter keeps the list object it is given
 * rather than a copy. Both upDataData and clear change what getCount and getView see, and they
 * call notifyDataSetChanged so the list view redraws.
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

import cn.syveza.common.utils.DateUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.game.vo.GameVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

public class MszdListItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing list; it may be null, which getCount reports as zero rows.
     */
    private List<GameVo> mList;

    public MszdListItemAdapter(Context mContext, List<GameVo> mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Swaps in the new list reference and redraws; passing null leaves the view empty.
     */
    public void upDataData(List<GameVo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Empties the stored list in place, which also empties the caller's list object; when the list
     * is already null or empty, nothing is notified.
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
        // The position doubles as the id, so an id follows the row slot, not the game item, after
        // the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder stored in the tag. Otherwise the holder from an earlier call is reused, which
        // avoids a fresh id lookup for each row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mszd_list_item_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final GameVo vo = mList.get(position);

        setRoomPic(viewHolder,vo.getTeacherHeader());

        viewHolder.tvRoomName.setText(vo.getGameName());
        // The game time is turned into a Date as epoch milliseconds and printed with the pattern
        // year.month.day hour:minute after the fixed label.
        viewHolder.tvRoomTime.setText("指导时间：" + DateUtil.format(new Date(vo.getGameTime()),"yyyy.MM.dd HH:mm"));
        viewHolder.tvRoomDanTeacherDanName.setText(DanEnum.getValue(vo.getTeacherDan()));
        viewHolder.tvTeacherName.setText("指导老师：" + vo.getTeacherNickName());

        // A cost of 0 shows the free label; any other value, such as 30, prints as 30 followed by
        // the coin label.
        Integer roopPrice = vo.getGameCost();
        // 免费 ，有价格
        viewHolder.tvRoomPrice2.setText(roopPrice == 0 ? "免费" : roopPrice +"金币");

        // Shows applicants over places; for example, 3 applied and 10 places prints 3/10 after the
        // label.
        viewHolder.tvEnrollCount.setText("报名人数："+vo.getApplyCount()+"/"+vo.getGameNumber());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_room_pic)
        ImageView ivRoomPic;
        @BindView(R.id.tv_room_name)
        TextView tvRoomName;
        @BindView(R.id.tv_room_time)
        TextView tvRoomTime;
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

    /**
     * Runs the load only when called on the main thread; otherwise the call does nothing. The
     * picture is decoded as a bitmap sized to 120 by 110, center-cropped and shown without
     * animation, with a placeholder drawable while it loads.
     */
    private void setRoomPic(final ViewHolder viewHolder, String teacherHeader) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(teacherHeader))
                    .asBitmap()
                    .dontAnimate()
                    .override(120,110)
                    .centerCrop()
                    .placeholder(R.drawable.hotongo_ketang)
                    .into(new BitmapImageViewTarget(viewHolder.ivRoomPic) {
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

}
