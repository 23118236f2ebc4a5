/*
 * Feeds a list view with one row per game from a list of GameVo, reusing inflated rows through a
 * tagged holder that ButterKnife fills. getView sets the game name, a formatted start time, the
 * teacher's avatar, name and rank, the cost, the apply count against capacity, and whether the
 * reservation marker shows. The list is held by reference: upDataData swaps it in and clear
 * empties it in place, each followed by a refresh.
 */
package cn.syveza.hoetom.game.adapter;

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
import cn.syveza.hoetom.game.vo.GameVo;
import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

public class GameListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<GameVo> mList;

    public GameListItemAdapter(Context context, List<GameVo> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * Takes the new list by reference without touching the old one, so later changes the caller
     * makes to it appear on the next refresh.
     */
    public void upDataData(List<GameVo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list itself, which the caller may share, and notifies only when it had
     * items, so clearing an empty or null list does nothing.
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound; a recycled row brings its holder in the tag, and
        // each view below is set per row so no old values remain.
        if (view == null) {
            view = mInflater.inflate(R.layout.game_list_item_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GameVo gameVo = mList.get(position);
        viewHolder.tvGameName.setText(gameVo.getGameName());
        // gameTime is read as epoch milliseconds for Date and formatted by hutool's DateUtil as
        // year/month/day hour:minute.
        String gameTime = DateUtil.format(new Date(gameVo.getGameTime()), "yyyy/MM/dd HH:mm");
        viewHolder.tvGameTime.setText(gameTime);
        setTeacherHeader(viewHolder, gameVo.getTeacherHeader());
        viewHolder.tvTeacherNickName.setText(gameVo.getTeacherNickName());
        viewHolder.tvTeacherDan.setText(DanEnum.getValue(gameVo.getTeacherDan()));
        // A cost of 0 shows 免费 and hides the cost flag; any other cost, e.g. 50, shows 50金币 with
        // the flag visible.
        if (gameVo.getGameCost() == 0) {
            viewHolder.tvGameCostFlag.setVisibility(View.GONE);
            viewHolder.tvGameCost.setText("免费");
        } else {
            viewHolder.tvGameCostFlag.setVisibility(View.VISIBLE);
            viewHolder.tvGameCost.setText(gameVo.getGameCost() + "金币");
        }
        // Example: 3 applicants for a game of 10 shows 预约人数：3/10.
        viewHolder.tvGameNumber.setText("预约人数：" + gameVo.getApplyCount() + "/" + gameVo.getGameNumber());
        // canApply 0 hides the reservation marker; any other value shows it.
        if (gameVo.getCanApply() == 0) {
            //不能报名
            viewHolder.tvReservationStatus.setVisibility(View.GONE);
        } else {
            viewHolder.tvReservationStatus.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void setTeacherHeader(ViewHolder viewHolder, String picName) {
        // The avatar is decoded at 60 by 60 pixels and center-cropped, with the default teacher
        // header shown meanwhile.
        int headerSize = 60;
        // Glide is called only on the main thread; off it, the image view keeps its current image.
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(picName))
                    .asBitmap()
                    .dontAnimate()
                    .override(headerSize, headerSize)
                    .centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header)
                    .into(new BitmapImageViewTarget(viewHolder.ivTeacherHeader) {
                        // setCircular(false) keeps the wrapped bitmap unmasked before it replaces
                        // the placeholder.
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

    /**
     * Row view holder; ButterKnife fills these annotated fields in the constructor from the row
     * view.
     */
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
        @BindView(R.id.tv_reservation_status)
        TextView tvReservationStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
