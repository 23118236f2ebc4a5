/*
 * Lists chess manuals. Each row shows the picture named by getUserHeader cropped to a circle, the
 * manual's name, and its creation time. upDataData swaps the list and triggers a redraw. getView
 * reuses rows through a ViewHolder kept in the row tag and calls fillHeader, which asks Glide to
 * load the picture asynchronously into that holder's ImageView.
 */
package cn.syveza.hoetom.sys.adapter;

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

import cn.syveza.common.utils.DateUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.sys.model.SysChessManual;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class MyUploadChessManualAdapter extends BaseAdapter {
    private List<SysChessManual> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public MyUploadChessManualAdapter(Context mContext, List<SysChessManual> mList) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Keeps the given list reference and redraws. Row ids change with it, since getItemId returns
     * the position.
     */
    public void upDataData(List<SysChessManual> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the manual at the given position. getItemId uses the position itself as the id,
        // so ids are not stable across list changes.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sys_chess_manual_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SysChessManual manual = mList.get(position);
        fillHeader(manual, viewHolder);
        viewHolder.myUploadName.setText(manual.getName());
        // The creation time is formatted by the project's DateUtil with its FORMAT_LONG_MY1
        // pattern, not by the hutool DateUtil.
        String timeform = DateUtil.timeStampToDate(manual.getCreateTime(), DateUtil.FORMAT_LONG_MY1);
        viewHolder.myUploadTime.setText(timeform);
        return convertView;
    }


    /**
     * Loads the header picture into imgHeader as a 40x40 centre-cropped bitmap and shows the
     * default round header until it arrives. The overridden setResource wraps the bitmap in a
     * RoundedBitmapDrawable instead of setting it directly, so the picture appears as a circle.
     */
    private void fillHeader(SysChessManual manual, final ViewHolder viewHolder){
        String url = manual.getUserHeader();
        // asBitmap is required because the target is a BitmapImageViewTarget. Loading into a view
        // target replaces any earlier Glide request on the same ImageView, so a recycled row does
        // not later receive the previous row's picture.
        Glide.with(mContext).load(UrlConstant.getPicPath(url)).asBitmap().dontAnimate().override(40,40).centerCrop()
                .placeholder(R.drawable.sys_student_default_header_yuan).into(new BitmapImageViewTarget(viewHolder.imgHeader) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                // setCircular clips to a circle whose diameter is the shorter side. With the 40x40
                // override, the circle fills the whole bitmap.
                circularBitmapDrawable.setCircular(true);
                viewHolder.imgHeader.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Caches the row's three views. ButterKnife.bind fills the annotated fields once per inflated
     * row.
     */
    class ViewHolder {
        @BindView(R.id.myuploadchess_header_img)
        ImageView imgHeader;
        @BindView(R.id.tv_myupload_name)
        TextView myUploadName;
        @BindView(R.id.tv_myupload_time)
        TextView myUploadTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
