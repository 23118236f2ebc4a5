/*
 * Shows one row per pairing in a match lesson: both players' round avatars, names and dan names, a
 * status or result badge, and the handicap text. The list is held by reference; upDataData() swaps
 * it and clear() empties it in place, and each then calls notifyDataSetChanged(). getView()
 * recycles rows through the ViewHolder tag. It calls setHeader() once for each side and
 * fillResult() for the badge.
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

import cn.syveza.common.http.urls.Urls;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnroll;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

/**
 * 比赛成员列表
 */
public class MatchLessonEnrollListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the caller's list object itself, so clear() empties it in place and the caller sees
     * that change.
     */
    private List<HotongoRoomMatchLessonEnroll> mList;

    public MatchLessonEnrollListItemAdapter(Context mContext, List<HotongoRoomMatchLessonEnroll> mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    public void upDataData(List<HotongoRoomMatchLessonEnroll> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void clear() {
        if (this.mList != null && this.mList.size() > 0) {
            this.mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows.
        return this.mList == null ? 0 : this.mList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered; the ViewHolder rides on
            // the view tag for reuse.
            convertView = mInflater.inflate(R.layout.match_lesson_enroll_list_item_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HotongoRoomMatchLessonEnroll hotongoRoomMatchLessonEnroll = mList.get(position);
        setHeader(viewHolder.ivBHeader, hotongoRoomMatchLessonEnroll.getBlackUserHeader());
        viewHolder.tvBName.setText(hotongoRoomMatchLessonEnroll.getBlackUserName());
        viewHolder.tvBDan.setText(hotongoRoomMatchLessonEnroll.getBlackUserDanName());
        viewHolder.tvWName.setText(hotongoRoomMatchLessonEnroll.getWhiteUserName());
        viewHolder.tvWDan.setText(hotongoRoomMatchLessonEnroll.getWhiteUserDanName());
        setHeader(viewHolder.ivWHeader, hotongoRoomMatchLessonEnroll.getWhiteUserHeader());

        fillResult(viewHolder.tvResult, hotongoRoomMatchLessonEnroll);

        // The handicap value is unboxed for comparison, so it must not be null. 0 shows "分先" and 1
        // shows "让先". Any other value n shows "让n子", so 3 gives "让3子".
        Integer gameLetNumber = hotongoRoomMatchLessonEnroll.getGameLetNumber();
        if (gameLetNumber == 0) {
            viewHolder.tvLetNumber.setText("分先");
        } else if (gameLetNumber == 1) {
            viewHolder.tvLetNumber.setText("让先");
        } else {
            viewHolder.tvLetNumber.setText("让" + gameLetNumber + "子");
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_b_header)
        ImageView ivBHeader;
        @BindView(R.id.tv_b_name)
        TextView tvBName;
        @BindView(R.id.tv_b_dan)
        TextView tvBDan;
        @BindView(R.id.iv_w_header)
        ImageView ivWHeader;
        @BindView(R.id.tv_w_name)
        TextView tvWName;
        @BindView(R.id.tv_w_dan)
        TextView tvWDan;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_let_number)
        TextView tvLetNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 填充结果
     */
    private void fillResult(TextView tvResult, HotongoRoomMatchLessonEnroll hotongoRoomMatchLessonEnroll) {
        // Status 1 shows "未开始" and status 2 shows "进行中", both with the light badge style. Every
        // other status is treated as finished and gets the grey style plus a result text. The
        // status is unboxed for comparison, so it must not be null.
        Integer gameStatus = hotongoRoomMatchLessonEnroll.getGameStatus();
        if (gameStatus == 1) {
            tvResult.setBackground(mContext.getDrawable(R.drawable.bg_15_ffefe2));
            tvResult.setTextColor(mContext.getResources().getColor(R.color.color_ca9875));
            tvResult.setText("未开始");
        } else if (gameStatus == 2) {
            tvResult.setBackground(mContext.getDrawable(R.drawable.bg_15_ffefe2));
            tvResult.setTextColor(mContext.getResources().getColor(R.color.color_ca9875));
            tvResult.setText("进行中");
        } else {
            tvResult.setBackground(mContext.getDrawable(R.drawable.bg_15_f3f3f3));
            tvResult.setTextColor(mContext.getResources().getColor(R.color.color_545454));

            Integer gameResultType = hotongoRoomMatchLessonEnroll.getGameResultType();
            // A missing winner id is read as 0, which result type 4 shows as "平局".
            Long gameWinId = hotongoRoomMatchLessonEnroll.getGameWinId() == null ? 0L : hotongoRoomMatchLessonEnroll.getGameWinId();
            // getBlackUser() must be non-null for this equals call.
            boolean b = hotongoRoomMatchLessonEnroll.getBlackUser().equals(gameWinId); //判断获胜者是否为 黑方获胜 true黑方获胜 false 白方获胜

            // The result types are: 0 a mid-game win, 1 a loss on time, 2 a draw, 3 a win by
            // points, and 4 a win or a tie. For type 1 the text names the loser, so a black win (b
            // true) reads "白超时负". For type 3, a black win with getGameWinPoint() of 5 reads
            // "黑胜5目".
            if (gameResultType == 0) { //中盘
                tvResult.setText(b ? "黑中盘胜" : "白中盘胜");
            } else if (gameResultType == 1) {
                tvResult.setText(b ? "白超时负" : "黑超时负");
            } else if (gameResultType == 2) {
                tvResult.setText("和棋");
            } else if (gameResultType == 3) {
                tvResult.setText((b ? "黑胜" : "白胜") + hotongoRoomMatchLessonEnroll.getGameWinPoint() + "目");
            } else if (gameResultType == 4) {
                if (gameWinId == 0) {
                    tvResult.setText("平局");
                } else {
                    tvResult.setText(b ? "黑胜" : "白胜");
                }
            }
        }
    }

    /**
     * 设置头像
     */
    private void setHeader(ImageView ivBHeader, String uri) {
        // Loads the avatar URL as a 50x50 center-cropped bitmap with the default round
        // placeholder, but only when called on the main thread; on other threads the image view is
        // left untouched.
        if (Util.isOnMainThread()) {
            Glide
                    .with(mContext)
                    .load(Urls.getImageUrl(uri))
                    .asBitmap()
                    .dontAnimate()
                    .override(50, 50)
                    .centerCrop()
                    .placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(ivBHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Replaces the square bitmap with a circular drawable before it is
                            // shown.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivBHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }
}
