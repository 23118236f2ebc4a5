/*
 * Backs a RecyclerView of live-session members, drawing each LiveMemberVo as a square cell with a
 * circular avatar, a nickname and two status icons. The cell size is fixed once in the constructor
 * at a sixth of the screen width, and onCreateViewHolder applies it to every inflated cell.
 * onBindViewHolder fills a StudentViewHolder from the list entry and, if a listener has been set,
 * reports taps by position.
 */
package cn.syveza.hoetom.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.course.listener.OnItemClickListener;
import cn.syveza.hoetom.live.vo.LiveMemberVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class LiveMemListItemAdapter extends RecyclerView.Adapter<StudentViewHolder> {

    private LayoutInflater mInflater;

    private List<LiveMemberVo> mList;

    private Context mContext;

    /**
     * Side length in pixels of each square cell, computed from the display width at construction
     * and not recomputed afterwards.
     */
    private int width;

    private OnItemClickListener mListener;

    public LiveMemListItemAdapter(Context context, List<LiveMemberVo> list) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Integer division: a 1080-pixel-wide display gives 180-pixel cells, six of which span the
        // screen width.
        width = metrics.widthPixels / 6;
    }

    /**
     * Replaces the list reference without copying and redraws all cells; null shows none.
     */
    public void upDataData(List<LiveMemberVo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent without attaching gives the view layout params from the parent,
        // which is why getLayoutParams returns a non-null value on the next line.
        View dialog_item_balance_type = LayoutInflater.from(mContext).inflate(R.layout.live_mem_list_item_adapter, parent, false);
        ViewGroup.LayoutParams layoutParams = dialog_item_balance_type.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        dialog_item_balance_type.setLayoutParams(layoutParams);

        StudentViewHolder viewHolder = new StudentViewHolder(dialog_item_balance_type);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final StudentViewHolder holder, final int position) {
        // A null entry is skipped entirely, leaving whatever the recycled holder showed last.
        if (mList.get(position) != null) {
            LiveMemberVo liveMemberVo = mList.get(position);
            Glide.with(mContext).load(UrlConstant.getPicPath(liveMemberVo.getStudentHeader()))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40)
                    .centerCrop()
                    .placeholder(R.drawable.sys_student_default_header)
                    .into(new BitmapImageViewTarget(holder.ivStudentHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable roundedBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            // Unlike the list adapters, the avatar here is clipped to a circle.
                            roundedBitmapDrawable.setCircular(true);
                            holder.ivStudentHeader.setImageDrawable(roundedBitmapDrawable);
                        }
                    });

            // A raised hand shows the apply-speak icon and speaking shows the speaker icon; each
            // branch sets visibility both ways because holders are recycled.
            if (liveMemberVo.isRaiseHands()) {
                holder.ivApplySpeak.setVisibility(View.VISIBLE);
            } else {
                holder.ivApplySpeak.setVisibility(View.GONE);
            }

            if (liveMemberVo.isSpeakStatus()) {
                holder.ivSpeaker.setVisibility(View.VISIBLE);
            } else {
                holder.ivSpeaker.setVisibility(View.GONE);
            }

            holder.tvStudentName.setText(liveMemberVo.getStudentNickName());
            // The listener is read at bind time, so one set after a cell is bound only takes
            // effect when that cell is bound again; the index reported is the position captured at
            // that bind.
            if (mListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(position);
                    }
                });
            }
        }
    }

    /**
     * Setting this before data is bound, or calling upDataData afterwards to rebind all cells,
     * lets every cell pick up the click handler.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


}
