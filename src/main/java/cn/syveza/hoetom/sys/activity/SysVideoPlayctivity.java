/*
 * Plays one video whose id arrives in the launching intent, and lets the user share it. initData
 * reads the id and asks the detail presenter for the video. The presenter calls back detail, which
 * fills the name label, adds a share button to the title bar, sets the player's source and loads
 * the poster into its thumbnail. Tapping share builds a link from the video and poster paths and
 * opens the share panel. onDestroy releases all players so playback stops with the screen.
 */
package cn.syveza.hoetom.sys.activity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.presenter.ISysVideoDetailPresenter;
import cn.syveza.hoetom.sys.presenter.impl.SysVideoDetailPresenterImpl;
import cn.syveza.hoetom.sys.view.ISysVideoDetailView;
import cn.syveza.hoetom.video.model.SysVideo;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class SysVideoPlayctivity extends BaseActivity implements ISysVideoDetailView {

    JCVideoPlayerStandard playerStandard;
    TextView tvVideoName;
    private BaseTitle titleUtil;

    private Long videoId;
    private ISysVideoDetailPresenter videoDetailPresenter;
    /**
     * Set only in detail, which also adds the share button, so the share handler never runs before
     * this is filled.
     */
    private SysVideo video;

    @Override
    public int getLayout() {
        return R.layout.sys_video_play;
    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("视频");
        titleUtil.hideBottomLine();
    }

    @Override
    protected void initData() {
        // Bundle.getLong returns 0 when the key is absent, so a missing id is requested as 0
        // rather than failing here.
        videoId = IntentUtils.getBundle(this).getLong("videoId");
        initPresenter();
        videoDetailPresenter.detail(videoId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initPresenter() {
        if (videoDetailPresenter == null) {
            videoDetailPresenter = new SysVideoDetailPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void detail(SysVideo video) {
        this.video = video;
        this.tvVideoName.setText(this.video.getVideoName());
        dealTitle();
        // The video and poster paths both go through UrlConstant.getVideoPath, the same conversion
        // the share handler applies.
        playerStandard.setUp(UrlConstant.getVideoPath(video.getVideoPath()), 0, "", "");
        Glide.with(this).load(UrlConstant.getVideoPath(video.getVideoPicPath())).into(playerStandard.thumbImageView);
    }

    private void dealTitle() {
        titleUtil.showrightImageBtn();
        titleUtil.showRight();
        titleUtil.rightImageBtn(R.drawable.fenxiang);
        // The handler reads the video field when tapped, so it shares whichever video the last
        // detail call stored. The link it builds embeds the converted video and poster paths as
        // query values.
        titleUtil.rightOnClick(view -> {
            String videoName = video.getVideoName();
            String videoPath = UrlConstant.getVideoPath(video.getVideoPath());
            String videoPicPath = UrlConstant.getVideoPath(video.getVideoPicPath());
            showShare(videoName, "http://wechat.videoshare.example?videoUrl=" + videoPath + "&posterUrl=" + videoPicPath, videoPicPath);
        });
    }

    private void showShare(String videoName, String videoPath, String videoPicPath) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(videoName);
        oks.setText(videoName);
        oks.setUrl(videoPath);
        oks.setSite("示例应用");
        oks.setSiteUrl(videoPath);
        oks.setTitleUrl(videoPath);
        oks.setVideoUrl(videoPath);
        // The share image is decoded from a bundled drawable resource each time sharing is opened.
        oks.setImageData(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.aboutus_logo));
        // 启动分享GUI
        oks.show(this);
    }
}
