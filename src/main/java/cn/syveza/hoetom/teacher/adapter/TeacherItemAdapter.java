/*
 * Shows a list of SysUser teachers. Each row has an avatar, a nickname, a level label from DanEnum
 * and an audio layout that opens a chat. Rows are recycled through a ViewHolder kept in the view
 * tag, and getView binds the current user's data and a fresh click listener each time. The list
 * reference is shared with the caller: upDataData swaps it, clear empties it in place, and both
 * trigger a redraw.
 */
package cn.syveza.hoetom.teacher.adapter;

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

import butterknife.ButterKnife;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.message.activity.ChatMessageActivity;
import cn.syveza.hoetom.sys.model.SysUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

public class TeacherItemAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<SysUser> mList;

    public TeacherItemAdapter(Context context, List<SysUser> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void upDataData(List<SysUser> listData) {
        mList = listData;
        notifyDataSetChanged();
    }

    /**
     * Empties the same list the caller passed in, and notifies only when at least one item was
     * removed.
     */
    public void clear() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, but getItem and getView still need a non-null list.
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
            view = mInflater.inflate(R.layout.information_teacher_item_adapter, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final SysUser sysUser = mList.get(position);
        holder.tvTeacherNickName.setText(sysUser.getUserNickName());
        setTeacherHeader(holder, sysUser.getUserHeader());
        holder.tvTeacherDan.setText(DanEnum.getValue(sysUser.getUserLevel()));
        // The audio entry is hidden on the row of the stored user. With a stored id of 42, row
        // user 42 gets GONE and row user 43 gets VISIBLE. A null stored id never matches, so every
        // row shows the entry.
        final Long id = UserSharedPreferenceUtil.getUserId(mContext);
        Long userId = sysUser.getUserId();
        holder.llAudio.setVisibility(userId.equals(id) ? View.GONE : View.VISIBLE);

        // A new listener is set on every bind, so a recycled row never opens the chat for the user
        // it showed before.
        holder.llAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the login check fails, the click stops here and no chat activity is started.
                if(!LoginUtil.isLoginAndToLogin(mContext)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The whole SysUser is passed under the key toUser, so it must stay Serializable.
                bundle.putSerializable("toUser",sysUser);
                IntentUtils.startActivity(mContext, ChatMessageActivity.class,bundle);
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView ivTeacherHeader;
        TextView tvTeacherNickName;
        TextView tvTeacherDan;
        LinearLayout llAudio;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * When not on the main thread, nothing is loaded and a recycled image view keeps its previous
     * picture. Otherwise Glide loads the UrlConstant picture path as a bitmap, scales it to 60 by
     * 60 with centre crop, and shows the default teacher header until the image arrives.
     */
    private void setTeacherHeader(final ViewHolder viewHolder, String header) {
        if(Util.isOnMainThread()) {
            Glide.with(mContext).load(UrlConstant.getPicPath(header))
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
                            // With circular turned off and no corner radius set, the drawable
                            // shows the bitmap as a plain rectangle.
                            circularBitmapDrawable.setCircular(false);
                            viewHolder.ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }
}
