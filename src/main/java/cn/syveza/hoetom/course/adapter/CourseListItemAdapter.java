/*
 * Feeds a ListView with course rows. getView reuses a recycled row through the holder stored in
 * its tag. It fills the row from one course item: title, level range, a start-end day span,
 * teacher avatar, up to three tags, cost, reservation count and sign-up icon. Tag IDs carried by
 * the course are turned into names using the tag list passed to the constructor. upDataData
 * replaces the list reference and clear empties it in place, and each then asks the view to
 * redraw.
 */
package cn.syveza.hoetom.course.adapter;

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
import cn.syveza.hoetom.common.enumeration.DanRangeEnum;
import cn.syveza.hoetom.course.model.CourseTag;
import cn.syveza.hoetom.course.vo.CourseVo;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

public class CourseListItemAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference, so clear empties the list object the caller passed in or handed to
     * upDataData.
     */
    private List<CourseVo> mList;
    /**
     * Tag list used only by getTagName to turn IDs into names; if it is null or empty, every
     * lookup yields null.
     */
    private List<CourseTag> tags;

    public CourseListItemAdapter(Context context, List<CourseVo> mList, List<CourseTag> tags)
    {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = mList;
        this.tags = tags;
    }

    /**
     * Swaps in the new list and requests a redraw; a null list makes getCount report zero rows.
     */
    public void upDataData(List<CourseVo> data)
    {
        this.mList = data;
        this.notifyDataSetChanged();
    }

    public void clear()
    {
        // Nothing is cleared and no redraw is requested for a null or already empty list.
        if(mList != null && mList.size() > 0)
        {
            this.mList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount()
    {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The row position serves as its ID.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder rides in the view's
        // tag, so later reuses skip the view lookups.
        if(convertView == null)
        {
            convertView = mInflater.inflate(R.layout.course_list_item_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }

        CourseVo courseVo = mList.get(position);

        holder.tvCourseTitle.setText(courseVo.getCourseTitle());

        holder.tvCourseDanRange.setText(DanRangeEnum.getValue(courseVo.getCourseDan()));
        //格式化时间
        String start= DateUtil.format(new Date(courseVo.getStartTime()),"yyyy/MM/dd");
        // Both times are read as epoch milliseconds and formatted to the day. The range text is
        // the start day, a hyphen, then the end day, each in year/month/day form.
        String end= DateUtil.format(new Date(courseVo.getEndTime()),"yyyy/MM/dd");
        String startEndTime=start+"-"+end;
        holder.tvCourseStartEndTime.setText(startEndTime);
        //头像
        setTeacherHeader(holder,courseVo.getTeacherHeader());
        holder.tvTeacherNickName.setText(courseVo.getTeacherNickName());
        holder.tvTeacherDan.setText(DanEnum.getValue(courseVo.getTeacherDan()));
        //标签
        setCourseTag(holder,courseVo.getCourseTag());
        // A cost of exactly zero hides the cost flag and shows the free label. Any other amount
        // shows the flag and the number followed by the coin unit, e.g. 30 becomes "30金币".
        if(courseVo.getCourseCost() == 0) {
            holder.tvCourseCostFlag.setVisibility(View.GONE);
            holder.tvCourseCost.setText("免费");
        } else {
            holder.tvCourseCostFlag.setVisibility(View.VISIBLE);
            holder.tvCourseCost.setText(courseVo.getCourseCost()  + "金币");
        }

        holder.tvReservationNumber.setText("已有" + courseVo.getReservationNumber() + "人正在上课");

        // The sign-up icon hides once server time reaches or passes the end time, so equal times
        // count as ended. Both branches set visibility, so a recycled row never keeps the old
        // state.
        if(courseVo.getServerTime() >= courseVo.getEndTime())
        {
            holder.ivSignUp.setVisibility(View.GONE);
        }
        else
        {
            holder.ivSignUp.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * All three tag slots are hidden first, so a recycled row shows no tags from its former
     * course. The comma-separated IDs then fill the slots in order. Blank pieces are skipped
     * without taking a slot, and IDs past the third are ignored. Example: "5,,7" shows tag 5 in
     * slot one and tag 7 in slot two. Every shown ID must parse as a long, or Long.valueOf throws.
     */
    private void setCourseTag(ViewHolder holder, String tagIds)
    {
        holder.tvCourseTagOne.setVisibility(View.GONE);
        holder.tvCourseTagTwo.setVisibility(View.GONE);
        holder.tvCourseTagThree.setVisibility(View.GONE);

        if(StrUtil.isNotBlank(tagIds))
        {
            int index = 0;

            String[] tagIdArr = StrUtil.split(tagIds, ",");
            for(String tagId : tagIdArr)
            {
                if(StrUtil.isBlank(tagId))
                {
                    continue;
                }
                if(index == 0)
                {
                    holder.tvCourseTagOne.setVisibility(View.VISIBLE);
                    holder.tvCourseTagOne.setText(getTagName(Long.valueOf(tagId)));
                }
                else if(index == 1)
                {
                    holder.tvCourseTagTwo.setVisibility(View.VISIBLE);
                    holder.tvCourseTagTwo.setText(getTagName(Long.valueOf(tagId)));
                }
                else if(index == 2)
                {
                    holder.tvCourseTagThree.setVisibility(View.VISIBLE);
                    holder.tvCourseTagThree.setText(getTagName(Long.valueOf(tagId)));
                }
                index++;
            }
        }
    }

    /**
     * Requests the avatar only when called on the main thread; otherwise the image view keeps
     * whatever it last showed. The image is decoded as a 60 by 60 center-cropped bitmap, with the
     * default teacher avatar as placeholder. It is then wrapped in a rounded drawable with
     * circular mode off.
     */
    private void setTeacherHeader(final ViewHolder viewHolder, final String teacherHeader)
    {
        if(Util.isOnMainThread())
        {
            Glide.with(mContext).load(UrlConstant.getPicPath(teacherHeader)).asBitmap().dontAnimate().override(60,60).centerCrop().placeholder(R.drawable.sys_teacher_default_header).into(new BitmapImageViewTarget(viewHolder.ivTeacherHeader)
            {
                @Override
                protected void setResource(Bitmap resource)
                {
                    RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    bitmapDrawable.setCircular(false);
                    viewHolder.ivTeacherHeader.setImageDrawable(bitmapDrawable);
                }
            });
        }
    }

    /**
     * Scans the tag list in order for the first non-null entry whose ID equals the given one. It
     * returns null when the list is empty or nothing matches, and a TextView shows null text as
     * empty.
     */
    private String getTagName(Long tagId)
    {
        CourseTag courseTag = null;
        if(tags != null && tags.size() > 0)
        {
            for(CourseTag tag : tags)
            {
                if(tag== null)continue;
                if(tag.getId().equals(tagId))
                {
                    courseTag = tag;
                    break;
                }
            }
        }
        return courseTag != null ? courseTag.getTagName() : null;
    }

    /**
     * Holds one course row's views. ButterKnife.bind fills every field through the generated
     * binding when the holder is built, before getView uses them.
     */
    class ViewHolder {
        TextView tvCourseTitle;
        TextView tvCourseDanRange;
        TextView tvCourseStartEndTime;
        ImageView ivTeacherHeader;
        TextView tvTeacherNickName;
        TextView tvTeacherDan;
        TextView tvCourseTagOne;
        TextView tvCourseTagTwo;
        TextView tvCourseTagThree;
        TextView tvCourseCost;
        TextView tvCourseCostFlag;
        TextView tvReservationNumber;
        ImageView ivSignUp;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
