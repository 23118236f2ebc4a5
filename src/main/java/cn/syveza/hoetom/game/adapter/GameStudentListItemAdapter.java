/*
 * Lists users as rows of avatar, nickname and rank label. getView recycles rows through a
 * ViewHolder kept in the view tag, and setStudentHeader loads the avatar with Glide only when
 * called on the main thread. The list object comes from the caller and can be replaced with
 * upDataData or emptied in place with clear.
 */
package cn.syveza.hoetom.game.adapter;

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
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.sys.model.SysUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class GameStudentListItemAdapter extends BaseAdapter {

    private List<SysUser> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public GameStudentListItemAdapter(Context mContext, List<SysUser> mList){
        this.mContext=mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList=mList;
    }

    /**
     * Keeps the caller's list object as is. A null list is accepted, and getCount treats it as
     * empty.
     */
    public void upDataData(List<SysUser> mList) {
        this.mList=mList;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the shared list object in place, so the caller's list is emptied too. It notifies
     * only when something was removed.
     */
    public void clear() {
        if (mList != null && mList.size() > 0){
            mList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.game_student_list_item_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SysUser vo = mList.get(i);
        setStudentHeader(viewHolder,vo.getUserHeader());
        viewHolder.tvStudentNickName.setText(vo.getUserNickName());
        // The rank comes from getUserLevel and is mapped to its label by DanEnum.
        viewHolder.tvStudentDan.setText(DanEnum.getValue(vo.getUserLevel()));

        return convertView;
    }
    /**
     * 初始化头像
     * @param viewHolder
     * @param studentHeader
     */
    private void setStudentHeader(ViewHolder viewHolder,String studentHeader) {
        // Skipped off the main thread, which leaves the reused view's previous image in place.
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(studentHeader))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40)
                    .centerCrop()
                    .placeholder(R.drawable.sys_student_default_header)
                    .into(new BitmapImageViewTarget(viewHolder.ivStudentHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            // With no corner radius set, the bitmap is drawn with square corners.
                            circularBitmapDrawable.setCircular(false);
                            viewHolder.ivStudentHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    class ViewHolder {
        @BindView(R.id.iv_student_header)
        ImageView ivStudentHeader;
        @BindView(R.id.tv_student_nick_name)
        TextView tvStudentNickName;
        @BindView(R.id.tv_student_dan)
        TextView tvStudentDan;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
