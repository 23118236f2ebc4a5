/*
 * Turns a list of professional game comments into rows of a list view, each with a round avatar,
 * nickname, dan label, time and either text or a recording bar. getView inflates a row once and
 * keeps a ViewHolder in its tag, so later calls only refill fields. fillUserHeader loads the
 * avatar through Glide and crops it to a circle. upDataData swaps in a new list and tells the list
 * view to redraw.
 */
package cn.syveza.hoetom.sport.adapter;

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
import cn.syveza.hoetom.sport.vo.ProfessionalSportCommentVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

public class SportCommentAdapter extends BaseAdapter {

    private Context mContext;// 运行上下文
    private LayoutInflater inFlater; // 视图容器

    private List<ProfessionalSportCommentVo> list;
    /**
     * The two widths come from the screen width once in the constructor, and getView combines them
     * into a recording row's width.
     */
    private int mMinItemWidth;// 最小录音item的宽度
    private int mMaxItemWidth;// 最大录音item的宽度

    public SportCommentAdapter(Context context, List<ProfessionalSportCommentVo> list) {
        this.mContext = context;
        this.list = list;

        inFlater = LayoutInflater.from(context);

        // The first value of the screen size array is scaled down. If it were 1080, mMinItemWidth
        // would be 162 and mMaxItemWidth 756, both truncated to int.
        mMinItemWidth = (int) (DensityUtil.getScreenSize(context)[0] * 0.15f);
        mMaxItemWidth = (int) (DensityUtil.getScreenSize(context)[0] * 0.7f);
    }

    /**
     * 更新数据
     */
    public void upDataData(List<ProfessionalSportCommentVo> result) {
        // The list is kept by reference and not copied, so later changes the caller makes show up
        // on the next redraw. It must not be null, because getCount calls size on it directly.
        this.list = result;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row's position, so it changes whenever the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inFlater.inflate(R.layout.game_play_comment_list_item, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled view skip inflating and binding on
            // later calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProfessionalSportCommentVo comment = list.get(position);
        fillUserHeader(comment, holder);
        holder.tvUserNickName.setText(comment.getUserNickName());
        holder.tvLevelName.setText(DanEnum.getValue(comment.getUserDan()));

        // createTime is read as milliseconds since the epoch, which is what the Date constructor
        // expects.
        Date createDate = new Date(comment.getCreateTime());
        holder.tvTime.setText(DateUtil.format(createDate, "yyyy/MM/dd HH:mm"));
        // Type 0 shows text; any other type shows the recording bar. Both views get their
        // visibility set on every call because a recycled row may have shown the other type
        // before.
        if (comment.getType() == 0) {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvRecorde.setVisibility(View.GONE);
            holder.tvContent.setText(comment.getContent());
        } else {
            holder.tvContent.setVisibility(View.GONE);
            holder.tvRecorde.setVisibility(View.VISIBLE);

            // 设置宽度
            holder.tvRecorde.getLayoutParams().width = (int) (mMinItemWidth + mMaxItemWidth / 60f * 3);
        }
        return convertView;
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
            ButterKnife.bind(this, view);
        }

    }

    private void fillUserHeader(ProfessionalSportCommentVo comment, final ViewHolder viewHolder) {
        // Glide is only started on the main thread. On any other thread nothing loads, and a
        // recycled row keeps whatever avatar it showed last.
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(comment.getUserHeader()))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40)
                    .centerCrop()
                    .placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(viewHolder.img) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.img.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

}
