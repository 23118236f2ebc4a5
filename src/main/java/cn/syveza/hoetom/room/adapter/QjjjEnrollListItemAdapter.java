/*
 * Feeds a list view with one row per enrolled student, showing the student's avatar, real name,
 * rank and payment state. getView reuses recycled rows through a holder stored in the view tag,
 * then fills the texts from the item at that position and starts an avatar load through
 * setTeacherHeader. The adapter holds the caller's list object itself, so clear empties that list
 * too. Both upDataData and clear call notifyDataSetChanged so the view redraws.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.common.http.urls.Urls;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjEnroll;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class QjjjEnrollListItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing list; null counts as zero rows in getCount.
     */
    private List<HotongoRoomQjjjEnroll> mList;
    public QjjjEnrollListItemAdapter(Context mContext, List<HotongoRoomQjjjEnroll> mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Replaces the list reference, with no copy, and asks the list view to redraw.
     */
    public void upDataData(List<HotongoRoomQjjjEnroll> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Notifies only when something was actually removed; a null or empty list is left as it is.
     */
    public void clear() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Reuses the holder from a recycled row when there is one; only new rows are inflated and
        // bound.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.qjjj_enroll_list_item_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HotongoRoomQjjjEnroll enroll = mList.get(position);
        setTeacherHeader(viewHolder, enroll.getAvatarUrl());
        viewHolder.tvStuRealName.setText(enroll.getRealName());
        viewHolder.tvStuDan.setText(DanEnum.getValue(enroll.getDan()));

        // Exactly one of the two payment labels is visible. A status of 0 shows the unpaid one,
        // while null or any other value, such as 1, shows the paid one.
        Integer payStatus = enroll.getPayStatus();
        viewHolder.tvPayStatusNo.setVisibility(payStatus != null && payStatus == 0 ? View.VISIBLE: View.GONE);
        viewHolder.tvPayStatusYes.setVisibility(payStatus != null && payStatus == 0 ? View.GONE: View.VISIBLE);
        return convertView;
    }



    class ViewHolder {
        @BindView(R.id.iv_stu_header)
        ImageView ivStuHeader;
        @BindView(R.id.tv_stu_real_name)
        TextView tvStuRealName;
        @BindView(R.id.tv_stu_dan)
        TextView tvStuDan;
        @BindView(R.id.tv_stu_pay_status_no)
        TextView tvPayStatusNo;
        @BindView(R.id.tv_stu_pay_status_yes)
        TextView tvPayStatusYes;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Loads the avatar only on the main thread, at 40 by 40, center-cropped, with a default round
     * placeholder while it loads; called from another thread, it does nothing.
     */
    private void setTeacherHeader(final ViewHolder viewHolder, String avatarUrl) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(Urls.getImageUrl(avatarUrl))
                    .asBitmap()
                    .dontAnimate()
                    .override(40,40)
                    .centerCrop()
                    .placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(viewHolder.ivStuHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.ivStuHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

}
