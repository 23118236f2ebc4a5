/*
 * Shows one recorded lesson. It reads the lesson name and the video and cover paths from the
 * launch bundle, sets up the embedded player with that video and cover, and then opens the same
 * video fullscreen at once. The title starts as a fixed label from initTitle and is replaced by
 * the lesson name once initData has read the bundle. Every playing video is released when the
 * activity is destroyed.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.video.MyJZVideoPlayerStandard;
import cn.syveza.hoetom.video.VideoStateListenerAdapter;

import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class RoomVideoPlayActivity extends BaseActivity {

    /**
     * These are assigned by RoomVideoPlayActivity_ViewBinding; both must be bound before initData,
     * or initVideo throws NullPointerException.
     */
    MyJZVideoPlayerStandard videoPlayer;
    TextView tvDuration;

    private String lessonName;
    private String videoUrl;
    private String videoPic;
    private Integer videoDuration;
    private BaseTitle titleUtil;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("录播课程详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // initBundle must run before initVideo, which builds the URLs from the fields it fills;
        // the titleUtil call then assumes initTitle has already run.
        initBundle();
        initVideo();
        titleUtil.TitleName(lessonName);
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // getString returns null for a missing key, which leaves lessonName null for both the
        // title and the player.
        lessonName = bundle.getString("lessonName");
        videoUrl = bundle.getString("videoUrl");
        videoPic = bundle.getString("videoPic");
        // getInt returns 0 when the key is absent, and the value is boxed into the Integer field.
        videoDuration = bundle.getInt("videoDuration");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    public int getLayout() {
        return R.layout.room_video_play_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This static call stops every player the library has started, including the fullscreen
        // one from initVideo, so playback ends with the activity.
        JCVideoPlayer.releaseAllVideos();
    }

    private void initVideo() {
        // The video and cover paths both go through UrlConstant.getVideoPath; the inline player
        // uses the normal-screen layout and shows the lesson name as its title.
        videoPlayer.setUp(UrlConstant.getVideoPath(videoUrl)
                , JCVideoPlayer.SCREEN_LAYOUT_NORMAL
                , lessonName, "02:02");
        Glide.with(mContext).load(UrlConstant.getVideoPath(videoPic)).into(videoPlayer.thumbImageView);
        videoPlayer.titleTextView.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        videoPlayer.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_seven_size));
        // The duration label is removed once playback is requested; GONE also gives up its layout
        // space.
        videoPlayer.setVideoStateListener(new VideoStateListenerAdapter() {
            @Override
            public void onStartClick() {
                tvDuration.setVisibility(View.GONE);
            }
        });
        // This opens the same URL fullscreen right away, without waiting for a tap on the inline
        // player.
        JCVideoPlayerStandard.startFullscreen(this,JCVideoPlayerStandard.class,UrlConstant.getVideoPath(videoUrl),lessonName);
    }

}
