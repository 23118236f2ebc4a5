/*
 * Turns a list of SysVideoVo records into ListView rows. Each row has a video player with the
 * video's URL, name and poster, the author's nickname and round avatar, a duration label shown
 * only for positive durations, and a share button. Rows are recycled through a ViewHolder kept as
 * the view tag, and every getView call rebinds all views and listeners, so a reused row reflects
 * only its current item. The list is held by reference, so the activity's mList and this adapter
 * share one list until upDataData replaces it.
 */
package cn.syveza.hoetom.video.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.teacher.activity.TeacherDetailActivity;
import cn.syveza.hoetom.video.MyJZVideoPlayerStandard;
import cn.syveza.hoetom.video.VideoStateListenerAdapter;
import cn.syveza.hoetom.video.vo.SysVideoVo;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.List;

/**
 * 功能描述：点播视频列表adapter
 */
public class VideoListItemAdapter extends BaseAdapter implements View.OnTouchListener {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the list object the caller passed in; clear() empties it in place, which also
     * empties the caller's list.
     */
    private List<SysVideoVo> mList;

    public VideoListItemAdapter(Context context, List<SysVideoVo> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * Replaces the list reference and redraws; the activities pass their mList here after
     * replacing it or appending to it.
     */
    public void upDataData(List<SysVideoVo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void clear() {
        // A null or empty list is left alone, and no redraw is requested then.
        if (mList != null && mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the row slot and not the video.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its holder bound once and stored as the tag; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.video_list_item_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SysVideoVo video = mList.get(position);
        //video
        initVideo(holder, video);
        //nickname
        holder.tvAuthor.setText(video.getUserNickName());
        //video duration
        Long videoDuration = video.getVideoDuration();
        // The label is shown only for a positive value, for example 125 formatted by
        // DateUtil.secToTime. A null or 0 value sets it to GONE, so it takes no space.
        if (videoDuration != null && videoDuration > 0L) {
            holder.tvDuration.setVisibility(View.VISIBLE);
            holder.tvDuration.setText(DateUtil.secToTime(videoDuration));
        } else {
            holder.tvDuration.setVisibility(View.GONE);
        }
        //teacher header
        setTeacherHeader(holder, video.getUserHeader());
        //设置监听
        initEvent(holder, video);
        return convertView;
    }

    /** 事件注册 */
    private void initEvent(ViewHolder holder, SysVideoVo video) {
        // Listeners are set again on every bind and capture this call's video, so a recycled row's
        // buttons act on the item it now shows.
        holder.ivShare.setOnClickListener(v -> {
            String videoName = video.getVideoName();
            String videoPath = UrlConstant.getVideoPath(video.getVideoPath());
            String videoPicPath = UrlConstant.getVideoPath(video.getVideoPicPath());
            // The share URL carries the full video path and poster path as the videoUrl and
            // posterUrl parameters.
            String url = "http://wechat.example?videoUrl=" + videoPath + "&posterUrl=" + videoPicPath;
            showShare(videoName, url, videoPicPath);
        });
        holder.ivAvatar.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The teacher screen receives the video's user id under "teacherId".
            bundle.putLong("teacherId", video.getUserId());
            IntentUtils.startActivity(mContext, TeacherDetailActivity.class, bundle);
        });
    }

    /** 分享 */
    private void showShare(String shareTitle, String showShareUrl, String coverUrl) {
        // The one share URL fills the link, site, title-link and video fields, and the shared
        // image is the bundled aboutus_logo bitmap.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(shareTitle);
        // text是分享文本
        oks.setText(shareTitle);
        oks.setUrl(showShareUrl);
        oks.setSite("示例应用");
        oks.setSiteUrl(showShareUrl);
        oks.setTitleUrl(showShareUrl);
        oks.setVideoUrl(showShareUrl);
        Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.aboutus_logo);
        oks.setImageData(icon);
        // 启动分享GUI
        oks.show(mContext);
    }

    /** video info */
    private void initVideo(ViewHolder holder, SysVideoVo video) {
        // setUp gives the player the full video URL and uses the video name as its title; Glide
        // then loads the poster into the player's thumbnail view.
        holder.videoPlayer.setUp(UrlConstant.getVideoPath(video.getVideoPath()), 0, video.getVideoName(), "02:02");
        Glide.with(mContext).load(UrlConstant.getVideoPath(video.getVideoPicPath())).into(holder.videoPlayer.thumbImageView);
        holder.videoPlayer.titleTextView.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        holder.videoPlayer.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_seven_size));
        // Pressing start hides this row's duration label; the next getView for the row shows it
        // again if the duration is positive.
        holder.videoPlayer.setVideoStateListener(new VideoStateListenerAdapter() {
            @Override
            public void onStartClick() {
                holder.tvDuration.setVisibility(View.GONE);
            }
        });
    }

    /** 加载圆形教师头像 */
    private void setTeacherHeader(ViewHolder holder, String pathStr) {
        // The avatar is loaded only when this runs on the main thread; otherwise the image view is
        // left unchanged.
        if (Util.isOnMainThread()) {
            // Loads a 35x35 centre-cropped bitmap, with the round default header as placeholder;
            // setResource wraps the result in a circular RoundedBitmapDrawable before showing it.
            Glide.with(mContext).load(UrlConstant.getPicPath(pathStr)).asBitmap().dontAnimate().override(35, 35).centerCrop().placeholder(R.drawable.sys_teacher_default_header_yuan).into(new BitmapImageViewTarget(holder.ivAvatar) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    holder.ivAvatar.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Holds one row's views, which ButterKnife binds in the constructor; the adapter stores each
     * holder as its row's tag.
     */
    class ViewHolder {

        @BindView(R.id.video_player)
        MyJZVideoPlayerStandard videoPlayer;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.tv_duration)
        TextView tvDuration;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
