/*
 * BaseAdapter that shows InformationTeacherVo records as rows with a header image, nickname, dan
 * label and an llAudio area. getView reuses rows through a tagged ViewHolder and fills the views.
 * It hides llAudio when the row's teacher id equals the logged-in user's id, and attaches a click
 * listener that packs the teacher's data into a SysUser and starts ChatMessageActivity with it.
 * upDataData replaces the list and clear empties it in place; both notify observers.
 */
package cn.syveza.hoetom.information.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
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

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.information.vo.InformationTeacherVo;
import cn.syveza.hoetom.message.activity.ChatMessageActivity;
import cn.syveza.hoetom.sys.model.SysUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class InformationTeacherItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Stored by reference and may be null; getCount then reports zero rows.
     */
    private List<InformationTeacherVo> mList;

    public InformationTeacherItemAdapter(Context context, List<InformationTeacherVo> mList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    public void upDataData(List<InformationTeacherVo> informationTeacherVos) {
        this.mList = informationTeacherVos;
        notifyDataSetChanged();
    }

    /**
     * Acts only on a non-empty list, so clear on a null list does nothing.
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
        // Position ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.information_teacher_item_adapter, null);
            viewHolder = new ViewHolder(view);
            // Storing the holder in the tag lets later calls with this recycled view skip the
            // lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Declared final so the click listener captures this position's record.
        final InformationTeacherVo record = mList.get(position);
        viewHolder.tvTeacherNickName.setText(record.getTeacherNickName());
        setTeacherHeader(viewHolder, record.getTeacherHeader());
        viewHolder.tvTeacherDan.setText(DanEnum.getValue(record.getTeacherDan()));
        Long uid = UserSharedPreferenceUtil.getUserId(mContext);
        Long teacherId = record.getTeacherId();
        // equals compares the Long values, whereas == could fail for equal ids outside -128 to
        // 127; a null teacherId never matches, so llAudio stays visible.
        if (uid.equals(teacherId)) {
            viewHolder.llAudio.setVisibility(View.GONE);
        } else {
            viewHolder.llAudio.setVisibility(View.VISIBLE);
        }
        // Set on every call, which replaces the listener a recycled row carried, so a click never
        // opens the chat of the row's earlier record.
        viewHolder.llAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SysUser sysUser = new SysUser();
                sysUser.setUserId(record.getTeacherId());
                sysUser.setUserNickName(record.getTeacherNickName());
                sysUser.setUserHeader(record.getTeacherHeader());
                sysUser.setUserHxName(record.getTeacherHxName());
                sysUser.setUserLevel(record.getTeacherDan());
                Bundle bundle = new Bundle();
                // The user is stored under the key "toUser", and putSerializable accepts it
                // because SysUser is Serializable.
                bundle.putSerializable("toUser", sysUser);
                IntentUtils.startActivity(mContext, ChatMessageActivity.class, bundle);
            }
        });
        return view;
    }

    private void setTeacherHeader(final ViewHolder viewHolder, String teacherHeader) {
        // Off the main thread no load starts and the old picture stays.
        Boolean flag = Util.isOnMainThread();
        if (flag) {
            Glide.with(mContext).load(UrlConstant.getPicPath(teacherHeader))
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
                            // Not circular, so the header stays rectangular at the 60 by 60 size
                            // requested above.
                            circularBitmapDrawable.setCircular(false);
                            viewHolder.ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these four fields once per inflated row.
     */
    class ViewHolder {

        @BindView(R.id.iv_teacher_header)
        ImageView ivTeacherHeader;
        @BindView(R.id.tv_teacher_nick_name)
        TextView tvTeacherNickName;
        @BindView(R.id.tv_teacher_dan)
        TextView tvTeacherDan;
        @BindView(R.id.ll_audio)
        LinearLayout llAudio;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
