/*
 * Shows a list of game comments. Each row has a round avatar, nickname, rank label and formatted
 * creation time, plus either text or a voice box. getView reuses rows through a ViewHolder kept in
 * the view tag, and fillUserHeader starts the avatar load only on the main thread. Two widths,
 * taken from the screen size when the adapter is built, set the size of the voice box.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.common.utils.DateUtil;
import cn.syveza.common.utils.DensityUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.game.vo.GameCommentVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

public class GamePlayCommentAdapter extends BaseAdapter {

    private LayoutInflater inFlater;//填充器
    private Context mContext;//上下文
    private int mMaxItemWidth;              //最大长度
    private int mMinItemWidth;              //最小长度
    private List<GameCommentVo> list;

    public GamePlayCommentAdapter(Context mContext, List<GameCommentVo> list) {
        this.mContext = mContext;
        this.list=list;
        this.inFlater = LayoutInflater.from(mContext);
        // 15% and 70% of the first value from DensityUtil.getScreenSize, fixed at construction. A
        // value of 1080 gives 162 and 756.
        mMinItemWidth = (int) (DensityUtil.getScreenSize(mContext)[0] * 0.15f);
        mMaxItemWidth = (int) (DensityUtil.getScreenSize(mContext)[0] * 0.7f);
    }

    /**
     * Swaps in the new list object without copying or clearing the old one. The list must be
     * non-null, because getCount calls size on it.
     */
    public void upDataData(List<GameCommentVo> mlist) {
        this.list=mlist;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No null check here, so a null list throws.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inFlater.inflate(R.layout.game_play_comment_list_item, null);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        GameCommentVo vo = list.get(i);
        fillUserHeader(vo, viewHolder);

        viewHolder.tvUserNickName.setText(vo.getUserNickName());
        viewHolder.tvLevelName.setText(DanEnum.getValue(vo.getUserDan()));
        // The Date constructor reads createTime as epoch milliseconds, and it is shown as
        // year/month/day hour:minute.
        Date date = new Date(vo.getCreateTime());
        viewHolder.tvTime.setText(DateUtil.format(date, "yyyy/MM/dd HH:mm"));

        //0:文字 1：语音
        if (vo.getType() == 0) {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvRecorde.setVisibility(View.GONE);
            viewHolder.tvContent.setText(vo.getContent());
        } else {
            viewHolder.tvContent.setVisibility(View.GONE);
            viewHolder.tvRecorde.setVisibility(View.VISIBLE);
            // The factor 3 is constant, so every voice row gets the same width. With 162 and 756,
            // 162 + 12.6 × 3 = 199.8, which truncates to 199 pixels.
            viewHolder.tvRecorde.getLayoutParams().width = (int) (mMinItemWidth + (mMaxItemWidth / 60f) * 3);

        }
        return convertView;
    }


    /**
     * 填充头像
     *
     * @param vo
     */
    private void fillUserHeader(GameCommentVo vo, ViewHolder viewHolder) {
        // Off the main thread nothing loads, and the avatar keeps whatever image the reused row
        // held.
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(vo.getUserHeader()))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40).centerCrop()
                    .placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(viewHolder.img) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            // The bitmap is drawn cropped to a circle, unlike the square avatars
                            // in the other adapters.
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.img.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    class ViewHolder {


        @BindView(R.id.item_comment_img)
        ImageView img;
        @BindView(R.id.tv_comment_usernick)
        TextView tvUserNickName;
        @BindView(R.id.tv_comment_level)
        TextView tvLevelName;
        @BindView(R.id.tv_comment_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_content)
        TextView tvContent;
        @BindView(R.id.item_comment_recorde)
        FrameLayout tvRecorde;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
