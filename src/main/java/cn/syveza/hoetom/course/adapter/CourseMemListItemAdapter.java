/*
 * Drives a RecyclerView of course members shown as square tiles. Each tile is one sixth of the
 * screen width and shows a circular avatar, raise-hand and speaking markers, and a nickname. Null
 * list entries are allowed and show as blank tiles with the default avatar. A tap is passed to the
 * registered listener with the row's position.
 */
package cn.syveza.hoetom.course.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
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

public class CourseMemListItemAdapter extends RecyclerView.Adapter<StudentViewHolder>
{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CourseMemberVo> mList;
    /**
     * Tile side in pixels, fixed once in the constructor. For example, a 1080-pixel-wide display
     * gives 180.
     */
    private int width;
    private OnItemClickListener mListener;

    public CourseMemListItemAdapter(Context context, List<CourseMemberVo> mList)
    {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = mList;
        width = (context.getResources().getDisplayMetrics().widthPixels) / 6;
    }

    public void upDataData(List<CourseMemberVo> data)
    {
        this.mList = data;
        this.notifyDataSetChanged();
    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating with the parent but not attaching gives layout params of the parent's type,
        // which are then resized; RecyclerView attaches the view itself.
        View item = LayoutInflater.from(mContext).inflate(R.layout.course_mem_list_item_adapter, parent, false);
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        // Width and height get the same value, which makes every tile square.
        lp.width = width;
        lp.height = width;
        item.setLayoutParams(lp);
        return new StudentViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final StudentViewHolder holder, final int position)
    {
        // A null entry resets the row to its default image, hides the markers, clears the name and
        // removes the click listener before returning.
        if(mList.get(position) == null)
        {
            // Cancels any avatar load still pending on this recycled view, so it cannot replace
            // the default image set next.
            Glide.clear(holder.ivStudentHeader);
            holder.ivStudentHeader.setImageResource(R.drawable.sys_student_default_header);
            holder.ivApplySpeak.setVisibility(View.GONE);
            holder.ivSpeaker.setVisibility(View.GONE);
            holder.tvStudentName.setText(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        CourseMemberVo course = mList.get(position);
        // The avatar is requested at 40 by 40, center-cropped, with the default student avatar as
        // placeholder. It is shown as a circular drawable once loaded. Unlike the list adapters,
        // no main-thread check wraps this call.
        Glide.with(mContext).load(UrlConstant.getPicPath(course.getStudentHeader())).asBitmap().dontAnimate().override(40,40).centerCrop().placeholder(R.drawable.sys_student_default_header).into(new BitmapImageViewTarget(holder.ivStudentHeader)
        {
            @Override
            protected void setResource(Bitmap resource)
            {
                RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                bitmapDrawable.setCircular(true);
                holder.ivStudentHeader.setImageDrawable(bitmapDrawable);
            }
        });

        // Each marker is set in both branches, so a recycled tile never keeps a marker from the
        // member it showed before.
        if(course.isRaiseHands())
        {
            holder.ivApplySpeak.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.ivApplySpeak.setVisibility(View.GONE);
        }

        if(course.isSpeakStatus())
        {
            holder.ivSpeaker.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.ivSpeaker.setVisibility(View.GONE);
        }
        holder.tvStudentName.setText(course.getStudentNickName());
        // The handler captures the position at bind time and reports that value when tapped.
        if(mListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Only rows bound after this call receive the listener, so set it before rows are first bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        mListener = listener;
    }

    @Override
    public int getItemCount()
    {
        return mList == null ? 0 : mList.size();
    }
}
