/*
 * Lists videos as rows with a thumbnail and a name. upData replaces the list and redraws. getView
 * reuses rows through a ViewHodler stored in the row tag, sets the name directly, and starts an
 * asynchronous Glide load of the thumbnail. The load's callback writes into the same holder's
 * ImageView.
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

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.video.model.SysVideo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class SysVideoListItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<SysVideo> mList;

    public SysVideoListItemAdapter(Context mContext,List<SysVideo> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Keeps the given list reference without copying it, then lets the ListView ask for the count
     * and the rows again.
     */
    public void upData(List<SysVideo> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHodler hodler;
        // Only new rows are inflated and bound. Recycled rows reuse the holder that was set as
        // their tag.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sys_video_list_adapter,null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else {
            hodler = (ViewHodler) convertView.getTag();
        }
        final SysVideo sysVideo = mList.get(i);
        // The holder is copied into a final local so that the anonymous target below can use it.
        final ViewHodler mViewHodler = hodler;
        // Loads the picture at the path from UrlConstant.getVideoPath as a 170x110 centre-cropped
        // bitmap, showing the default video image until it arrives. Glide replaces any earlier
        // request on the same ImageView, which keeps recycled rows from showing a stale thumbnail.
        Glide.with(mContext).load(UrlConstant.getVideoPath(sysVideo.getVideoPicPath())).asBitmap().dontAnimate().override(170,110).centerCrop()
                .placeholder(R.drawable.video_image_default).into(new BitmapImageViewTarget(hodler.ivVideoIcon) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                // With setCircular(false) and no corner radius set, the drawable shows the bitmap
                // as an ordinary rectangle.
                circularBitmapDrawable.setCircular(false);
                mViewHodler.ivVideoIcon.setImageDrawable(circularBitmapDrawable);
            }
        });
        hodler.tvVideoName.setText(sysVideo.getVideoName());
        return convertView;
    }

    /**
     * Holds a row's icon and name views, which ButterKnife.bind fills once per inflated row.
     */
    class ViewHodler{
        @BindView(R.id.iv_video_icon)
        ImageView ivVideoIcon;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        public ViewHodler(View view){
            ButterKnife.bind(this,view);
        }
    }
}
