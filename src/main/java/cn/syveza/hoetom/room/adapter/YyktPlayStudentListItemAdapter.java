/*
 * Shows the students of a course as RecyclerView rows: a round avatar, the nickname, and two icons
 * that appear only while the student has a hand raised or is speaking. upDataData swaps in a new
 * list and redraws every row. setOnItemClickListener must be called before rows are bound for
 * clicks to reach the listener, because the click handler is attached only during binding.
 */
package cn.syveza.hoetom.room.adapter;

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
import cn.syveza.hoetom.course.vo.CourseMemberVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class YyktPlayStudentListItemAdapter extends RecyclerView.Adapter<StudentViewHolder> {

    private LayoutInflater mInflater;

    private Context mContext;

    private OnItemClickListener mListener;

    private List<CourseMemberVo> mList;

    private int width;

    public YyktPlayStudentListItemAdapter(Context mContext, List<CourseMemberVo> mList) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // One eighth of the screen width in pixels, e.g. 1080 / 8 = 135; integer division drops
        // any remainder, so 1000 gives 125.
        width = dm.widthPixels / 8;
    }


    public void upDataData(List<CourseMemberVo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.yykt_play_student_list_item_adapter, parent, false);
        return new StudentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StudentViewHolder holder, final int position) {
        // A null entry is skipped, and no view of that row is set.
        if (mList.get(position) != null) {
            CourseMemberVo vo = mList.get(position);
            // asBitmap makes Glide deliver a Bitmap that setResource below can wrap. The avatar is
            // decoded at 32 by 32 pixels, center-cropped and shown without a fade, and the
            // placeholder stays until loading ends.
            Glide.with(mContext).load(UrlConstant.getPicPath(vo.getStudentHeader())).asBitmap().dontAnimate().override(32, 32).centerCrop().placeholder(R.drawable.sys_student_default_header_yuan).into(new BitmapImageViewTarget(holder.ivStudentHeader) {
                @Override
                protected void setResource(Bitmap resource) {
                    // Wrapping the bitmap in a circular drawable is what makes the avatar round;
                    // the plain bitmap is never set on the view.
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    holder.ivStudentHeader.setImageDrawable(circularBitmapDrawable);
                }
            });
            // Each flag sets visibility in both directions because holders are reused and may
            // still show the icon of an earlier student.
            if (vo.isRaiseHands()) {
                holder.ivApplySpeak.setVisibility(View.VISIBLE);
            } else {
                holder.ivApplySpeak.setVisibility(View.GONE);
            }
            if (vo.isSpeakStatus()) {
                holder.ivSpeaker.setVisibility(View.VISIBLE);
            } else {
                holder.ivSpeaker.setVisibility(View.GONE);
            }
            holder.tvStudentName.setText(vo.getStudentNickName());
            if (null != mListener) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position this row had when it was bound.
                        mListener.onItemClick(position);
                    }
                });
            }

        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never called for it.
        return mList == null ? 0 : mList.size();
    }


}
