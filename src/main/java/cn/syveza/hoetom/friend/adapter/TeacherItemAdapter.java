/*
 * Feeds a list view with one row per HxFriendVo and shows the nickname, the dan text from DanEnum
 * and a header image loaded with Glide. Rows are recycled through a ViewHolder kept in each view's
 * tag. The audio area is hidden on the row whose friend id equals the logged-in user id from
 * UserSharedPreferenceUtil. On any other row, tapping it opens ChatMessageActivity with a SysUser
 * built from that row's friend fields under the key "toUser". upDataData replaces the held list
 * and clear empties it in place, and both make the view redraw.
 */
package cn.syveza.hoetom.friend.adapter;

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
import cn.syveza.hoetom.friend.vo.HxFriendVo;
import cn.syveza.hoetom.message.activity.ChatMessageActivity;
import cn.syveza.hoetom.sys.model.SysUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class TeacherItemAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<HxFriendVo> mList;
    public TeacherItemAdapter(Context context, List<HxFriendVo> data){
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = data;
    }

    //更新数据
    public void upDataData(List<HxFriendVo> data){
        mList = data;
        //通知listView，数据有变化
        notifyDataSetChanged();
    }

    //清楚数据
    public void clear(){
        // Empties the same list object the caller handed in. The redraw happens only when
        // something was actually removed.
        if(null != mList && mList.size() > 0){
            mList.clear();
            //通知listView，数据有变化
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so an adapter built with null shows an empty list.
        return null == mList ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view == null){
            view = mInflater.inflate(R.layout.information_teacher_item_adapter, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            // A reused row already carries its holder in its tag, set when it was first inflated.
            holder = (ViewHolder) view.getTag();
        }
        // Declared final so the click listener below can read this row's record.
        final HxFriendVo record = mList.get(i);
        //绑定数据
        holder.tvTeacherNickName.setText(record.getFriendNickName());
        setTeacherHeader(holder, record.getFriendHeader());
        holder.tvTeacherDan.setText(DanEnum.getValue(record.getFriendDan()));
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        Long friendId = record.getFriendId();
        // equals compares the Long values, not the references. For example, friend id 7 and user
        // id 7 hide the audio area, even if the two are separate Long objects.
        if (friendId.equals(userId)) {
            // Both branches set the visibility because a recycled row may still hold the
            // visibility chosen for an earlier record.
            holder.llAudio.setVisibility(View.GONE);
        } else {
            holder.llAudio.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every call, so a reused row opens chat with its current record
        // and not the one it first showed.
        holder.llAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The SysUser carries the friend's id, nickname, header, HxName and dan level. The
                // chat screen reads these from the bundle.
                SysUser sysUser = new SysUser();
                sysUser.setUserId(record.getFriendId());
                sysUser.setUserNickName(record.getFriendNickName());
                sysUser.setUserHeader(record.getFriendHeader());
                sysUser.setUserHxName(record.getFriendHxName());
                sysUser.setUserLevel(record.getFriendDan());
                bundle.putSerializable("toUser", sysUser);
                IntentUtils.startActivity(mContext, ChatMessageActivity.class, bundle);
            }
        });
        return view;
    }

    /**
     * 设置教师头像
     * @param viewHolder
     * @param teacherHeader
     */
    private void setTeacherHeader(final ViewHolder viewHolder, String teacherHeader){
        // Loading happens only on the main thread. On any other thread the method does nothing,
        // and the image view keeps whatever picture it already shows.
        if(Util.isOnMainThread()){
            // The header path goes through UrlConstant.getPicPath, is decoded as a bitmap, resized
            // to 60 by 60 and center-cropped. The default teacher picture shows until it loads,
            // and no fade animation is played.
            Glide.with(mContext)
                    .load(UrlConstant.getPicPath(teacherHeader))
                    .asBitmap()
                    .dontAnimate()
                    .override(60,60)
                    .centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header)
                    .into(new BitmapImageViewTarget(viewHolder.ivTeacherHeader){
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The loaded bitmap is wrapped in a RoundedBitmapDrawable. With
                            // setCircular(false) it is not clipped to a circle.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(false);
                            viewHolder.ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * ButterKnife fills these fields from the ids in the annotations, so the holder must be built
     * on an inflated row that contains all four views.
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
