/*
 * Backs a ListView of enrolled students. Each row shows a round avatar loaded by Glide, the real
 * name, the dan text from DanEnum and exactly one of two pay-status labels. Rows are recycled
 * through the ViewHolder kept in each view's tag. Callers swap the list with upDataData or empty
 * it in place with clear, and both ask the ListView to redraw.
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
import cn.syveza.hoetom.room.model.HotongoRoomGkktEnroll;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class GkktEnrollListItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list is held by reference, so clear also empties the caller's list.
     */
    private List<HotongoRoomGkktEnroll> mList;

    public GkktEnrollListItemAdapter(Context context, List<HotongoRoomGkktEnroll> list) {
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void upDataData(List<HotongoRoomGkktEnroll> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void clear() {
        // When the list is null or already empty, clear does nothing and sends no redraw.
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
        // The row id is simply its position; it is not tied to any field of the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view = null;

        // A new row gets a new holder stored in its tag. A recycled convertView reuses the holder
        // from its tag, which works because every row view passed through this branch first.
        if (convertView == null) {

            view = mInflater.inflate(R.layout.gkkt_enroll_list_item_adapter, null);

            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        HotongoRoomGkktEnroll gkktEnroll = mList.get(position);

        setTeacherHeader(holder, gkktEnroll.getAvatarUrl());
        holder.tvStuRealName.setText(gkktEnroll.getRealName());
        holder.tvStuDan.setText(DanEnum.getValue(gkktEnroll.getDan()));

        Integer payStatus = gkktEnroll.getPayStatus();

        // Only an explicit 0 shows the unpaid label. A payStatus of null, 1 or any other value
        // shows tvPayStatusYes.
        holder.tvPayStatusNo.setVisibility(payStatus != null && payStatus == 0 ? View.VISIBLE : View.GONE);
        holder.tvPayStatusYes.setVisibility(payStatus != null && payStatus == 0 ? View.GONE : View.VISIBLE);

        return view;
    }

    /**
     * 绑定学员头像（圆形）
     */
    private void setTeacherHeader(ViewHolder viewHolder, String avatarUrl) {

        // Off the main thread no image request is made, so a recycled row keeps the avatar it
        // showed before.
        if (Util.isOnMainThread()) {

            // Asks Glide for a 40x40 center-cropped bitmap, with the round default header shown
            // until the image arrives.
            Glide.with(mContext)
                    .load(Urls.getImageUrl(avatarUrl))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40)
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

    /**
     * ButterKnife.bind in the constructor fills these fields from the row view.
     */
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
}
