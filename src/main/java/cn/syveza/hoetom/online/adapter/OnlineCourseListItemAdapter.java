/*
 * Shows a list of online courses in a ListView. getView reuses a recycled row or inflates a new
 * one, finds its ViewHolder, and fills the text views from the OnlineCourse at that position;
 * setCoursePic loads the picture through Glide. upDataData swaps in a new list and asks the
 * ListView to redraw. The list object is shared with the caller, so the caller's changes appear at
 * the next redraw.
 */
package cn.syveza.hoetom.online.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.online.model.OnlineCourse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.math.BigDecimal;
import java.util.List;

/**
 * 解锁课程列表适配器
 */
public class OnlineCourseListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<OnlineCourse> mList;

    /**
     * The list is kept by reference, not copied, so the caller and this adapter share the same
     * object.
     */
    public OnlineCourseListItemAdapter(Context context, List<OnlineCourse> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    /**
     * Replaces the list reference rather than copying it. notifyDataSetChanged makes the ListView
     * ask getCount and getView again, so the rows show the new list without recreating the
     * adapter.
     */
    public void upDataData(List<OnlineCourse> newList) {
        this.mList = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Indexes the list directly; callers pass positions below getCount.
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so an item's id changes whenever rows before it
        // are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OnlineCourseListItemAdapter.ViewHolder viewHolder;
        // Rows are recycled. A view is inflated only when none is offered, and its holder is kept
        // in the tag for later reuse.
        if (view == null) {
            // Inflated with no parent, so the row is not attached here; the ListView adds the
            // returned view itself.
            view = mInflater.inflate(R.layout.onlinecourse_list_item_adapter, null);
            viewHolder = new OnlineCourseListItemAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (OnlineCourseListItemAdapter.ViewHolder) view.getTag();
        }
        // Every field is written again for each call, so a recycled row never keeps text from the
        // course it showed before.
        OnlineCourse course = mList.get(i);

        setCoursePic(viewHolder, course.getVideoPic());

        // 课程名称
        viewHolder.tvCourseName.setText(course.getCourseName());

        // 授课老师及段位
        viewHolder.tvTeacherName.setText("授课老师:" + course.getTeacherName());
        viewHolder.tvTeacherDanName.setText(course.getTeacherDanName());

        // 原价及现价，现价为0时显示免费
        viewHolder.tvCourseOldPrice.setText("原价：" + course.getCourseOldPrice() + "金币");
        // compareTo is used rather than equals, because equals also compares scale. For example,
        // new BigDecimal("0.00") is not equal to BigDecimal.ZERO but compares as 0, so a price of
        // 0.00 still shows 免费. A price of 12.5 shows as 12.5金币.
        BigDecimal newPrice = course.getCourseNewPrice();
        viewHolder.tvCourseNewPrice.setText(newPrice.compareTo(BigDecimal.ZERO) == 0 ? "免费" : newPrice + "金币");

        // 解锁人数
        viewHolder.tvUnlockCount.setText("解锁人数：" + course.getUnlockCount());
        return view;
    }

    /**
     * 加载课程图片（圆形），非http开头的地址先补全为完整图片地址
     * @param viewHolder viewHolder
     * @param picUrl     picUrl
     */
    private void setCoursePic(final ViewHolder viewHolder, String picUrl) {
        // Off the main thread nothing is loaded, and the image view keeps whatever it showed
        // before.
        if (Util.isOnMainThread()) {
            String newUrl;
            // Any URL starting with http, https included, is used as given. Other values, such as
            // a relative path, are turned into a full address by UrlConstant.getImagePath.
            if (!picUrl.startsWith("http")) {
                newUrl = UrlConstant.getImagePath(picUrl);
            } else {
                newUrl = picUrl;
            }

            // Glide decodes the image as a bitmap sized 120 by 110 and centre-cropped, without the
            // fade animation, and shows hotongo_ketang until the load finishes. Binding to the
            // row's ImageView lets a recycled row drop its earlier request.
            Glide.with(mContext)
                    .load(newUrl)
                    .asBitmap()
                    .dontAnimate()
                    .override(120, 110)
                    .centerCrop()
                    .placeholder(R.drawable.hotongo_ketang)
                    .into(new BitmapImageViewTarget(viewHolder.ivCoursePic) {
                        // Overriding setResource replaces the plain bitmap Glide would set with a
                        // RoundedBitmapDrawable built from it. The rounded drawable is what ends
                        // up in the ImageView.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            circularBitmapDrawable.setCornerRadius(6);
                            viewHolder.ivCoursePic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * 创建缓存，提供组件引用，实现组件复用
     */
    class ViewHolder {

        /**
         * 课程图片
         */
        @BindView(R.id.iv_course_pic)
        ImageView ivCoursePic;

        /**
         * 课程名称
         */
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;

        /**
         * 授课老师名称
         */
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;

        /**
         * 老师段位
         */
        @BindView(R.id.tv_teacher_dan_name)
        TextView tvTeacherDanName;

        /**
         * 原价
         */
        @BindView(R.id.tv_course_old_price)
        TextView tvCourseOldPrice;

        /**
         * 现价
         */
        @BindView(R.id.tv_course_new_price)
        TextView tvCourseNewPrice;

        /**
         * 解锁人数
         */
        @BindView(R.id.tv_unlock_count)
        TextView tvUnlockCount;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
