/*
 * Supplies a list of game records to a list view, one row per record, showing the student's
 * avatar, nickname, rank, handicap, time settings and game state. getView reuses rows through a
 * ViewHolder kept in the view tag and rewrites each field on every call. The avatar loads
 * asynchronously through Glide, and changeWinState picks a result icon for ended or reviewed
 * games. The list object comes from the caller and is replaced through upDataData, which also
 * redraws the rows.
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

public class GameNoBiddingAdapter  extends BaseAdapter{

    private List<GameStudentVo> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private String gameSate;
    public GameNoBiddingAdapter(Context mContext, List<GameStudentVo> mList){
        this.mContext=mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList=mList;
    }

    /**
     * Clears the list object held now, before keeping the new one, so every other holder of the
     * old list sees it emptied. This requires the held list to be non-null. Passing the same
     * object that is already held empties it before it is kept.
     */
    public void upDataData(List<GameStudentVo> mList) {
        this.mList.clear();
        this.mList=mList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no row to recycle, this inflates one and stores its holder as the tag so later
        // calls skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.game_no_bidding_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GameStudentVo vo = mList.get(i);
        initStudentHeader(viewHolder,vo.getStudentHeader());
        viewHolder.tvStudentNickName.setText(vo.getStudentNickName());
        // DanEnum maps the rank code to its label, and the label is shown inside square brackets.
        viewHolder.tvDan.setText("["+DanEnum.getValue(vo.getStudentDan())+"]");
        Integer gameLetNumber=vo.getGameLetNumber();
        // Unboxes the handicap, so a null value throws here. 0 shows 分先, 1 shows 让先, and any other
        // n becomes 让n子, so 3 gives 让3子.
        int value = Integer.valueOf(gameLetNumber);
        if(value==0){
            viewHolder.tvLetNumber.setText("分先");
        }else if(value==1){
            viewHolder.tvLetNumber.setText("让先");
        } else{
            viewHolder.tvLetNumber.setText("让"+vo.getGameLetNumber()+"子");
        }
        //状态 0:未开始 1:对弈中 2：对弈结束 3：复盘中 4: 复盘结束
        int status = vo.getGameStatus();
        // A status outside 0 to 4 matches no case, so the status text, colour and result icon keep
        // what the recycled row showed last.
        switch (status) {
            case 0:
                viewHolder.tvGameStatus.setText("未开始");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5A10));
                // Hidden explicitly because a recycled row may still show the icon from an ended
                // game.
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
                // Statuses 2, 3 and 4 all show the result icon, chosen by comparing the winner id
                // with this row's student id.
                changeWinState(viewHolder.ivResult, vo.getGameWinId(), vo.getStudentId());
                break;
            case 3:
                viewHolder.tvGameStatus.setText("复盘中");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5A10));
                changeWinState(viewHolder.ivResult, vo.getGameWinId(), vo.getStudentId());
                break;
            case 4:
                viewHolder.tvGameStatus.setText("复盘结束");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5A10));
                changeWinState(viewHolder.ivResult, vo.getGameWinId(), vo.getStudentId());
                break;
        }
        // The length is divided by 60 before display, so 1800 shows 30分钟.
        viewHolder.tvGameLength.setText(vo.getGameLength() / 60 + "分钟");
        viewHolder.tvGameSecondsLength.setText(vo.getGameSecondsLength() + "秒");
        viewHolder.tvGameSecondsNumber.setText(vo.getGameSecondsNumber() + "次");
        return convertView;
    }

    /**
     * 初始化头像
     * @param viewHolder
     * @param studentHeader
     */
    private void initStudentHeader(ViewHolder viewHolder,String studentHeader) {
        // Loads the image from the URL built by Urls.getImageUrl as a 40 by 40 centre-cropped
        // bitmap. The default avatar shows until the bitmap arrives.
        Glide.with(mContext)
                .load(Urls.getImageUrl(studentHeader))
                .asBitmap()
                .dontAnimate()
                .override(40, 40).centerCrop()
                .placeholder(R.drawable.sys_student_default_header)
                .into(new BitmapImageViewTarget(viewHolder.ivStudentHeader) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        // With no corner radius set, the drawable draws the bitmap with square
                        // corners.
                        circularBitmapDrawable.setCircular(false);
                        viewHolder.ivStudentHeader.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 统一修改结果状态图片
     *
     * @param imageView
     * @param winId
     * @param studentId
     */
    private void changeWinState(ImageView imageView, Long winId, Long studentId) {
        // Made visible first because statuses 0 and 1 hide this view, and those rows may later be
        // reused.
        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
        // Winner id -1 or 0 selects peace. Otherwise a winner equal to the student selects
        // victory, and any other value selects fail. winId must be non-null because the comparison
        // unboxes it. A null studentId selects fail.
        if (winId == -1L || winId == 0L) {
            imageView.setImageResource(R.mipmap.peace);
        } else if (winId.equals(studentId)) {
            imageView.setImageResource(R.mipmap.victory);
        } else {
            imageView.setImageResource(R.mipmap.fail);
        }
    }

    class ViewHolder {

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
            ButterKnife.bind(this,view);
        }
    }
}
