/*
 * Lists Teacher records, each row showing an avatar, the real name and a DanEnum level label, with
 * no click handling. Recycled rows keep their ViewHolder in the view tag. The caller's list is
 * shared: upDataData swaps it and clear empties it in place, both followed by a redraw. Avatars
 * load through Glide only when on the main thread.
 */
package cn.syveza.hoetom.teacher.adapter;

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
import cn.syveza.hoetom.teacher.model.Teacher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class TeacherListItemAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<Teacher> mList;

    public TeacherListItemAdapter(Context context, List<Teacher> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void upDataData(List<Teacher> listData) {
        mList = listData;
        notifyDataSetChanged();
    }

    public void clear() {
        // Clears the caller's list itself, and redraws only if the list held rows.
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Because the parent is null, the layout parameters on the root of the row layout are
            // not applied.
            view = mInflater.inflate(R.layout.teacher_list_item_adapter, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only text and the image are set here. The row has no listener, so a recycled row has
        // none to carry over.
        final Teacher sysUser = mList.get(position);
        holder.tvTeacherNickName.setText(sysUser.getRealName());
        setTeacherHeader(holder, sysUser.getAvatarUrl());
        holder.tvTeacherDan.setText(DanEnum.getValue(sysUser.getDan()));

        return view;
    }

    class ViewHolder {
        ImageView ivTeacherHeader;
        TextView tvTeacherNickName;
        TextView tvTeacherDan;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * When not on the main thread, nothing is loaded, so a recycled image view keeps its old
     * picture.
     */
    private void setTeacherHeader(final ViewHolder viewHolder, String imgUrl) {
        if(Util.isOnMainThread()) {
            // The path goes through UrlConstant.getImagePath rather than getPicPath. Glide loads
            // it as a bitmap cropped to 60 by 60, with the default header as the placeholder.
            Glide.with(mContext).load(UrlConstant.getImagePath(imgUrl))
                    .asBitmap()
                    .dontAnimate()
                    .override(60, 60)
                    .centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header)
                    .into(new BitmapImageViewTarget(viewHolder.ivTeacherHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            // Circular is off and no radius is set, so the bitmap shows as a plain
                            // rectangle.
                            circularBitmapDrawable.setCircular(false);
                            viewHolder.ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }
}
