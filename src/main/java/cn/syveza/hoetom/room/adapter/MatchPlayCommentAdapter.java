/*
 * Feeds MatchPlayComment records to a list view. getView inflates a row only when no recycled view
 * is handed in, keeps a ViewHolder in the row's tag so recycled rows skip the lookups, then fills
 * the avatar, nick name, dan text and content from the comment at that position. The list is held
 * by reference: upData swaps it and redraws, and getCount treats a null list as empty.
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

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.room.model.MatchPlayComment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

/**
 * 对弈评论: each row shows the sender's round avatar, nick name, dan and the comment text.
 */
public class MatchPlayCommentAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<MatchPlayComment> mList;

    public MatchPlayCommentAdapter(Context context, List<MatchPlayComment> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Swaps in the comment list by reference and redraws.
     */
    public void upData(List<MatchPlayComment> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks for no rows before a list is
        // given.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot and not a particular comment after
        // upData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.match_play_comment_adapter, null);
            holder = new ViewHolder(convertView);
            // The holder rides in the tag; the else branch casts the tag back, which relies on
            // every recycled view having come from this method.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MatchPlayComment comment = mList.get(position);
        fillUserHeader(comment, holder);
        holder.tvNickName.setText(comment.getUserNickName());
        // The numeric dan goes through DanEnum.getValue to become display text.
        holder.tvDan.setText(DanEnum.getValue(comment.getUserDan()));
        holder.tvContent.setText(comment.getCommentContent());
        return convertView;
    }

    /**
     * Loads the sender's avatar at 40x40 as a circle; the default header shows until it arrives.
     */
    private void fillUserHeader(MatchPlayComment comment, ViewHolder holder) {
        // Off the main thread no request is made, so the image view keeps what it showed before.
        if (Util.isOnMainThread()) {
            // override plus centerCrop asks Glide for a 40x40 bitmap cropped to fill, and
            // dontAnimate skips the fade when it replaces the placeholder.
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(comment.getUserHeader()))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40).centerCrop()
                    .placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(holder.ivHeader) {
                        // Replaces the default bitmap handling: the bitmap is wrapped in a
                        // circular drawable before it is set on the image view.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.ivHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Non-private fields let the generated binding assign them; the constructor binds at once, so
     * a holder is ready as soon as it is built.
     */
    class ViewHolder {
        ImageView ivHeader;
        TextView tvNickName;
        TextView tvDan;
        TextView tvContent;

        public ViewHolder(View view) {
            // ButterKnife.bind finds MatchPlayCommentAdapter$ViewHolder_ViewBinder, which fills
            // all four fields from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
