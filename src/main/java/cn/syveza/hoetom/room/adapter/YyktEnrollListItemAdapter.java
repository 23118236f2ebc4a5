/*
 * Feeds an AdapterView with enrollment records. Each row shows a circular student avatar loaded by
 * Glide, the real name, the dan text from DanEnum, and one of two payment labels. The caller's
 * list is held by reference; upDataData swaps it, clear empties it in place, and both notify
 * observers so rows are redrawn. getView reuses row views through a ViewHolder kept in the view's
 * tag, then rebinds every field for the row's item.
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

import cn.syveza.common.http.urls.Urls;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.room.model.HotongoRoomYyktEnroll;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

/**
 * 班级报名的适配器
 */
public class YyktEnrollListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HotongoRoomYyktEnroll> mList;

    public YyktEnrollListItemAdapter(Context mContext, List<HotongoRoomYyktEnroll> mList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    public void upDataData(List<HotongoRoomYyktEnroll> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the caller's own list object, not a copy; nothing is notified when the list is null
     * or already empty.
     */
    public void clear() {
        if (this.mList != null && this.mList.size() > 0) {
            this.mList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are not reached before
        // upDataData supplies one.
        return this.mList == null ? 0 : this.mList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so the same id can refer to different records after the
        // data changes.
        return position;
    }

    class ViewHolder {
        ImageView ivStuHeader; // 学生头像
        TextView tvStuRealName; // 学生姓名
        TextView tvStuDan; // 学生段位
        TextView tvPayStatusNo; // 未缴费
        TextView tvPayStatusYes; // 已缴费

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view already carries its holder in its tag, so only a freshly inflated row
        // needs a new holder and binding.
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.yykt_enroll_list_item_adapter, null);
            viewHolder = new YyktEnrollListItemAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (YyktEnrollListItemAdapter.ViewHolder) convertView.getTag();
        }
        HotongoRoomYyktEnroll item = this.mList.get(position);

        setTeacherHeader(viewHolder, item.getAvatarUrl());
        viewHolder.tvStuRealName.setText(item.getRealName());
        viewHolder.tvStuDan.setText(DanEnum.getValue(item.getDan()));

        Integer payStatus = item.getPayStatus();
        // Exactly one payment label is visible. A payStatus of 0 shows the unpaid label, while
        // null or any other value, such as 1, shows the paid label.
        viewHolder.tvPayStatusNo.setVisibility(payStatus != null && payStatus == 0 ? View.VISIBLE : View.GONE);
        viewHolder.tvPayStatusYes.setVisibility(payStatus != null && payStatus == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * 加载圆形头像
     */
    private void setTeacherHeader(ViewHolder viewHolder, String url) {
        // The image is requested only on the main thread; on any other thread nothing is loaded
        // and the ImageView keeps what it showed.
        if (Util.isOnMainThread()) {
            // The URL passes through Urls.getImageUrl and is decoded as a 40 by 40 center-cropped
            // bitmap, with the placeholder shown until it arrives.
            Glide.with(this.mContext).load(Urls.getImageUrl(url)).asBitmap().dontAnimate().override(40, 40).centerCrop().placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(viewHolder.ivStuHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.ivStuHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }
}
