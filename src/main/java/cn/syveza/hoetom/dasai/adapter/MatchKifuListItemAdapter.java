/*
 * Adapts a list of kifu records to ListView rows, with one inflated row per record and its holder
 * cached in the view's tag for reuse. getView fills the text fields straight from the record and
 * loads each player's avatar with Glide as a circular bitmap. The list is held by reference:
 * upDataData swaps it and clear empties it in place, and both then notify the ListView so it
 * redraws.
 */
package cn.syveza.hoetom.dasai.adapter;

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
import cn.syveza.hoetom.dasai.model.MatchKifu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class MatchKifuListItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<MatchKifu> mList;

    public MatchKifuListItemAdapter(Context context, List<MatchKifu> list){
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up after the next
     * notify.
     */
    public void upDataData(List<MatchKifu> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the shared list, which also empties it for whoever passed it in; a null or empty
     * list causes no notify.
     */
    public void clear(){
        if(this.mList!=null && this.mList.size()>0){
            this.mList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be set before any data arrives.
        return mList==null ? 0: mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so only new rows are inflated and
        // bound.
        if(convertView==null){
            convertView = mInflater.inflate(R.layout.dasai_kifu_list_item_adapter,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        final MatchKifu item= mList.get(position);
        holder.tvName.setText(item.getKifuName());
        holder.tvTime.setText("日期："+item.getGameTime());
        holder.tvResult.setText(item.getResult());
        holder.tvBlackUser.setText(item.getBlackName());
        holder.tvBlackDan.setText(item.getBlackDan());
        fillHeader(holder.ivBlackHeader,item.getBlackHeader());

        holder.tvWhiteUser.setText(item.getWhiteName());
        holder.tvWhiteDan.setText(item.getWhiteDan());
        fillHeader(holder.ivWhiteHeader,item.getWhiteHeader());

        return convertView;
    }

    private void fillHeader(ImageView ivHeader,String headerUrl) {
        // Off the main thread no load is started, and the image view keeps whatever it showed
        // before.
        if(Util.isOnMainThread()) {
            // The avatar path goes through UrlConstant.getImagePath and is decoded as a 40 by 40
            // center-cropped bitmap, with a placeholder shown while loading. setResource then
            // swaps in a circular drawable made from it.
            Glide.with(mContext).load(UrlConstant.getImagePath(headerUrl)).asBitmap().dontAnimate().override(40, 40).centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header_yuan).into(new BitmapImageViewTarget(ivHeader) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    ivHeader.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    class ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvResult;
        TextView tvBlackUser;
        TextView tvBlackDan;
        ImageView ivBlackHeader;
        TextView tvWhiteUser;
        TextView tvWhiteDan;
        ImageView ivWhiteHeader;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
