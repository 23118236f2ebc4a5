/*
 * Backs a selectable list of room members, where each HotongoRoomMatchEnroll row shows a round
 * avatar, the real name, the dan text and a select or allocation marker. The caller's list is kept
 * by reference; upDataData() replaces it and clear() empties it in place, and each then calls
 * notifyDataSetChanged(). getView() reuses rows through the ViewHolder stored as the view tag. The
 * allocation status takes priority over the select status.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.common.http.urls.Urls;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

/**
 * 房间成员选择
 */
public class MatchEnrollListItemSelectAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the same list object the caller passed in, so clear() empties the caller's list too.
     */
    private List<HotongoRoomMatchEnroll> mList;

    public MatchEnrollListItemSelectAdapter(Context mContext, List<HotongoRoomMatchEnroll> mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Swaps in a new list reference without copying it; passing null makes getCount() report 0.
     */
    public void upDataData(List<HotongoRoomMatchEnroll> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void clear() {
        // Skips the refresh when the list is null or already empty.
        if (this.mList != null && this.mList.size() > 0) {
            this.mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.mList == null ? 0 : this.mList.size();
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
        if (convertView == null) {
            // A new row is inflated only when the ListView has no view to recycle. The ViewHolder
            // is then kept as the tag, so later calls skip the view lookups.
            convertView = mInflater.inflate(R.layout.match_enroll_list_item_select_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HotongoRoomMatchEnroll hotongoRoomMatchEnroll = mList.get(position);
        setTeacherHeader(viewHolder, hotongoRoomMatchEnroll.getAvatarUrl());
        String role = "";
        // Only the name at position 0 gets the "(老师)" suffix; every other row shows the plain
        // name, so the teacher is expected to come first in the list.
        if (position == 0) {
            role = "(老师)";
        }

        viewHolder.tvStuRealName.setText(hotongoRoomMatchEnroll.getRealName() + role);
        viewHolder.tvStuDan.setText(DanEnum.getValue(hotongoRoomMatchEnroll.getDan()));

        // An allocated member always shows the allocation marker and never the select marker.
        // Otherwise the select marker follows getSelectStatus() and the allocation marker is
        // hidden. Both branches set both views, so a recycled row does not keep the previous row's
        // markers.
        boolean allocationStatus = hotongoRoomMatchEnroll.getAllocationStatus();
        if (allocationStatus) {
            viewHolder.llSelect.setVisibility(View.GONE);
            viewHolder.llAllocation.setVisibility(View.VISIBLE);
        } else {
            boolean selectStatus = hotongoRoomMatchEnroll.getSelectStatus();
            viewHolder.llSelect.setVisibility(selectStatus ? View.VISIBLE : View.GONE);
            viewHolder.llAllocation.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_stu_header)
        ImageView ivStuHeader;
        @BindView(R.id.tv_stu_real_name)
        TextView tvStuRealName;
        @BindView(R.id.tv_stu_dan)
        TextView tvStuDan;
        @BindView(R.id.ll_select)
        LinearLayout llSelect;
        @BindView(R.id.ll_allocation)
        LinearLayout llAllocation;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置头像
     */
    private void setTeacherHeader(ViewHolder viewHolder, String uri) {
        // Glide requests are started only on the main thread; on any other thread this does
        // nothing and the image view keeps what it already showed.
        if (Util.isOnMainThread()) {
            // Loads the resolved image URL as a 40x40 center-cropped bitmap and shows the default
            // round header until it arrives.
            Glide
                    .with(mContext)
                    .load(Urls.getImageUrl(uri))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40)
                    .centerCrop()
                    .placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(viewHolder.ivStuHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Wraps the decoded bitmap in a circular drawable so the avatar
                            // appears round instead of square.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.ivStuHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }
}
