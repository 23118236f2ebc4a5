/*
 * Feeds a list view with one row per student's bid on a game, reusing row views through a tagged
 * holder whose fields ButterKnife fills. getView reads each GameStudentVo and sets the row's
 * background by position against gameNumber, the avatar through Glide, the rank, the handicap, the
 * bidding or game state and the timing figures. Two codes choose the state: biddingStatus picks
 * bidding, failed or success, and on success dealBiddingSuccess maps gameStatus to a label and,
 * for games past play, a win, draw or loss image via changeWinState. The list is shared with the
 * caller by reference and replaced through upDataData.
 */
package cn.syveza.hoetom.game.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.common.http.urls.Urls;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.game.vo.GameStudentVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class GameBiddingAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<GameStudentVo> mList;
    private String gameSate;
    /**
     * Number of leading rows drawn with the color_FFFFFF background; rows at or past this position
     * get color_F5F5F5.
     */
    private Integer gameNumber;

    public GameBiddingAdapter(Context context, List<GameStudentVo> list, Integer gameNumber) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
        this.gameNumber = gameNumber;
    }

    /**
     * Empties the list the adapter held, unless it is the new one, before taking the new one by
     * reference. Any caller still holding a different old list sees it emptied.
     */
    public void upDataData(List<GameStudentVo> list) {
        if (mList != list) {
            mList.clear();
        }
        mList = list;
        notifyDataSetChanged();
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
        // A recycled row already carries its holder in its tag, so view lookups run only when a
        // new row is inflated; every branch below must set each view because a recycled row keeps
        // what the last student showed.
        if (view == null) {
            view = mInflater.inflate(R.layout.game_bidding_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GameStudentVo gameStudentVo = mList.get(position);
        // Example: with gameNumber 3, positions 0, 1 and 2 get color_FFFFFF and position 3 onward
        // gets color_F5F5F5.
        if (position < gameNumber) {
            viewHolder.rlBidding.setBackgroundResource(R.color.color_FFFFFF);
        } else {
            viewHolder.rlBidding.setBackgroundResource(R.color.color_F5F5F5);
        }
        initStudentHeader(viewHolder, gameStudentVo.getStudentHeader());
        viewHolder.tvStudentNickName.setText(gameStudentVo.getStudentNickName());
        viewHolder.tvDan.setText("[" + DanEnum.getValue(gameStudentVo.getStudentDan()) + "]");
        // The let number picks the handicap label: 0 shows 分先, 1 shows 让先, and any other value
        // such as 3 shows 让3子.
        int let = Integer.valueOf(gameStudentVo.getGameLetNumber());
        if (let == 0) {
            viewHolder.tvLetNumber.setText("分先");
        } else if (let == 1) {
            viewHolder.tvLetNumber.setText("让先");
        } else {
            viewHolder.tvLetNumber.setText("让" + gameStudentVo.getGameLetNumber() + "子");
        }
        Integer biddingStatus = gameStudentVo.getBiddingStatus();
        // Bidding status 0 and 2 each set their own label and hide the result image; any other
        // value is treated as a successful bid.
        if (biddingStatus == 0) {
            viewHolder.tvGameStatus.setText("竞价中");
            viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5A10));
            viewHolder.ivResult.setVisibility(View.GONE);
        } else if (biddingStatus == 2) {
            viewHolder.tvGameStatus.setText("竞价失败");
            viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_A4A4A4));
            viewHolder.ivResult.setVisibility(View.GONE);
        } else {
            dealBiddingSuccess(viewHolder, gameStudentVo);
        }
        // The stored game length is divided by 60 before the minutes label is appended, while the
        // two seconds fields are shown as stored with their own unit labels.
        viewHolder.tvGameLength.setText(gameStudentVo.getGameLength() / 60 + "分钟");
        viewHolder.tvGameSecondsLength.setText(gameStudentVo.getGameSecondsLength() + "秒");
        viewHolder.tvGameSecondsNumber.setText(gameStudentVo.getGameSecondsNumber() + "次");
        return view;
    }

    /**
     * Shows the game state once a bid has succeeded. States 0 and 1 hide the result image, and
     * states 2, 3 and 4 show it through changeWinState. A gameStatus outside 0 to 4 matches no
     * case, so the status text and image keep whatever the recycled row last showed.
     */
    private void dealBiddingSuccess(ViewHolder viewHolder, GameStudentVo gameStudentVo) {
        int gameStatus = gameStudentVo.getGameStatus();
        switch (gameStatus) {
            case 0:
                viewHolder.tvGameStatus.setText("未开始");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5A10));
                viewHolder.ivResult.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.tvGameStatus.setText("对弈中");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5A10));
                viewHolder.ivResult.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.tvGameStatus.setText("对弈结束");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5A10));
                changeWinState(viewHolder.ivResult, gameStudentVo.getGameWinId(), gameStudentVo.getStudentId());
                break;
            case 3:
                viewHolder.tvGameStatus.setText("复盘中");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5A10));
                changeWinState(viewHolder.ivResult, gameStudentVo.getGameWinId(), gameStudentVo.getStudentId());
                break;
            case 4:
                viewHolder.tvGameStatus.setText("复盘结束");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5A10));
                changeWinState(viewHolder.ivResult, gameStudentVo.getGameWinId(), gameStudentVo.getStudentId());
                break;
        }
    }

    private void initStudentHeader(final ViewHolder viewHolder, String url) {
        // Glide decodes the avatar as a bitmap at 40 by 40 pixels, center-cropped and without a
        // fade, showing the default student header until it arrives.
        int size = 40;
        Glide.with(mContext)
                .load(Urls.getImageUrl(url))
                .asBitmap()
                .dontAnimate()
                .override(size, size)
                .centerCrop()
                .placeholder(R.drawable.sys_student_default_header)
                .into(new BitmapImageViewTarget(viewHolder.ivStudentHeader) {
                    // Wraps the loaded bitmap in a RoundedBitmapDrawable instead of setting it
                    // directly; setCircular(false) keeps it from being masked to a circle.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(false);
                        viewHolder.ivStudentHeader.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Holds the views of one row; the constructor lets ButterKnife fill the annotated fields by
     * id, and getView keeps the holder in the row's tag for reuse.
     */
    class ViewHolder {

        @BindView(R.id.rl_bidding)
        RelativeLayout rlBidding;
        @BindView(R.id.iv_student_header)
        ImageView ivStudentHeader;
        @BindView(R.id.tv_student_nick_name)
        TextView tvStudentNickName;
        @BindView(R.id.tv_student_dan)
        TextView tvDan;
        @BindView(R.id.tv_let_number)
        TextView tvLetNumber;
        @BindView(R.id.tv_game_length)
        TextView tvGameLength;
        @BindView(R.id.tv_game_seconds_length)
        TextView tvGameSecondsLength;
        @BindView(R.id.tv_game_seconds_number)
        TextView tvGameSecondsNumber;
        @BindView(R.id.tv_game_status)
        TextView tvGameStatus;
        @BindView(R.id.iv_result)
        ImageView ivResult;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 改变胜负状态
     */
    private void changeWinState(ImageView ivWinState, Long gameWinId, Long studentId) {
        // The bidding, failed and not-yet-finished branches hide this image, so a recycled row
        // must have it made visible again here.
        if (ivWinState.getVisibility() != View.VISIBLE) {
            ivWinState.setVisibility(View.VISIBLE);
        }
        // A winner id of -1 or 0 shows the draw image, an id equal to the student's shows victory,
        // and any other shows defeat; for example student 42 sees victory when the winner is 42
        // and defeat when it is 7.
        if (gameWinId == -1 || gameWinId == 0) {
            ivWinState.setImageResource(R.mipmap.peace);
        } else if (gameWinId.equals(studentId)) {
            ivWinState.setImageResource(R.mipmap.victory);
        } else {
            ivWinState.setImageResource(R.mipmap.fail);
        }
    }
}
