/*
 * Feeds a ListView with course-member rows showing an avatar, a nickname and a level label. Rows
 * are recycled through a holder kept in each view's tag. The avatar loads asynchronously into the
 * holder's image view. upDataData swaps the list and clear empties it in place, and each then
 * requests a redraw.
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

import cn.syveza.common.http.urls.Urls;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.course.vo.CourseMemberVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class CourseMemberListItemAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference; clear empties the list object that was passed in.
     */
    private List<CourseMemberVo> mList;

    public CourseMemberListItemAdapter(Context context, List<CourseMemberVo> mList)
    {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = mList;
    }

    public void upDataData(List<CourseMemberVo> data)
    {
        this.mList = data;
        this.notifyDataSetChanged();
    }

    public void clear()
    {
        // A null or empty list is left alone and no redraw is requested.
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
        // A row is inflated only when no recycled view is offered. Its holder is stored in the tag
        // and fetched again on reuse.
        if(convertView == null)
        {
            convertView = mInflater.inflate(R.layout.course_member_list_item_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }

        CourseMemberVo courseMemberVo = mList.get(position);

        //头像
        setTeacherHeader(holder,courseMemberVo.getStudentHeader());
        holder.tvStudentNickName.setText(courseMemberVo.getStudentNickName());
        holder.tvStudentDan.setText(DanEnum.getValue(courseMemberVo.getStudentDan()));

        return convertView;
    }

    /**
     * Loads the member avatar, but only when called on the main thread; otherwise the view keeps
     * its previous image. The image URL comes from Urls.getImageUrl, and the bitmap is 40 by 40,
     * center-cropped, with a list-hint placeholder.
     */
    private void setTeacherHeader(final ViewHolder viewHolder, final String header)
    {
        if(Util.isOnMainThread())
        {
            Glide.with(mContext).load(Urls.getImageUrl(header)).asBitmap().dontAnimate().override(40,40).centerCrop().placeholder(R.mipmap.home_listitem_hint).into(new BitmapImageViewTarget(viewHolder.ivStudentHeader)
            {
                @Override
                protected void setResource(Bitmap resource)
                {
                    // The loaded bitmap is wrapped in a rounded drawable built from this context's
                    // resources, with circular mode off.
                    RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    bitmapDrawable.setCircular(false);
                    viewHolder.ivStudentHeader.setImageDrawable(bitmapDrawable);
                }
            });
        }
    }

    /**
     * Holds one member row's views. ButterKnife.bind fills all three fields through the generated
     * binding when the holder is created.
     */
    class ViewHolder
    {
        ImageView ivStudentHeader;
        TextView tvStudentNickName;
        TextView tvStudentDan;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
