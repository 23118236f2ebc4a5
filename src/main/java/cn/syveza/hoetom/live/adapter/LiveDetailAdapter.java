/*
 * Feeds an AdapterView with one row per LiveMemberVo, each showing the student's avatar, nickname
 * and dan text. getView inflates a row once, caches its views in a ViewHolder stored as the view's
 * tag, and on every call refills those views from the list entry at that position. The avatar is
 * loaded asynchronously by Glide into the cached image view, with a default header image shown
 * until the bitmap arrives.
 */
package cn.syveza.hoetom.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.live.vo.LiveMemberVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class LiveDetailAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<LiveMemberVo> mList;

    private Context mContext;

    public LiveDetailAdapter(Context context, List<LiveMemberVo> list) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Swaps in a new list and redraws. When a different list object is passed, the old one is
     * emptied first, so anything else holding that old reference sees it cleared; passing the same
     * list keeps its contents.
     */
    public void upDataData(List<LiveMemberVo> list) {
        if (mList != null && mList != list) {
            mList.clear();
        }
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means there is no row to recycle: inflate one and tag it with its
        // holder so later calls skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.live_detail_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LiveMemberVo liveMemberVo = mList.get(position);
        // Requests a 40 by 40 pixel, center-cropped bitmap with no animation; the custom target
        // wraps it in a RoundedBitmapDrawable with circular clipping turned off before showing it.
        Glide.with(mContext).load(UrlConstant.getPicPath(liveMemberVo.getStudentHeader()))
                .asBitmap()
                .dontAnimate()
                .override(40, 40)
                .centerCrop()
                .placeholder(R.drawable.sys_student_default_header)
                .into(new BitmapImageViewTarget(viewHolder.imgHead) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(false);
                        viewHolder.imgHead.setImageDrawable(circularBitmapDrawable);
                    }
                });
        viewHolder.tvStuName.setText(liveMemberVo.getStudentNickName());
        // The numeric dan value is turned into display text by DanEnum.getValue.
        viewHolder.tvStuDan.setText(DanEnum.getValue(liveMemberVo.getStudentDan()));
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.iv_stu_header)
        ImageView imgHead;
        @BindView(R.id.tv_stu_name)
        TextView tvStuName;
        @BindView(R.id.tv_stu_dan)
        TextView tvStuDan;
        RelativeLayout rlStu;

        /**
         * Binds the annotated fields to the row's child views; rlStu has no annotation and is not
         * assigned here.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
