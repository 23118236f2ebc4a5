package cn.syveza.hoetom.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The standard JC player that also reports its state changes to a VideoStateListener, so a list
 * row or a screen can react to them (for example hide its duration label once the user starts the
 * video). Without a listener it behaves exactly like JCVideoPlayerStandard.
 */
public class MyJZVideoPlayerStandard extends JCVideoPlayerStandard {

    /**
     * Null until setVideoStateListener is called. The super constructor already runs state
     * callbacks, so every use checks for null.
     */
    private VideoStateListener videoStateListener;

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener, so a recycled list row reports to its current holder only.
     */
    public void setVideoStateListener(VideoStateListener videoStateListener) {
        this.videoStateListener = videoStateListener;
    }

    @Override
    public void onClick(View v) {
        // A tap on the start button, or on the cover while nothing plays, is the user starting
        // the video. It is reported before the player acts on it.
        if (videoStateListener != null
                && (v == startButton || (v == thumbImageView && currentState == CURRENT_STATE_NORMAL))) {
            videoStateListener.onStartClick();
        }
        super.onClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (videoStateListener != null) {
            videoStateListener.onTouch();
        }
        return super.onTouch(v, event);
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (videoStateListener != null) {
            videoStateListener.onStart();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (videoStateListener != null) {
            videoStateListener.onStateNormal();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (videoStateListener != null) {
            videoStateListener.onPreparing();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (videoStateListener != null) {
            videoStateListener.onPlaying();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (videoStateListener != null) {
            videoStateListener.onPause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (videoStateListener != null) {
            videoStateListener.onComplete();
        }
    }

    /**
     * Called by the player with the buffered share of the video, 0 to 100.
     */
    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        if (videoStateListener != null) {
            videoStateListener.onProgressChanged(bufferProgress);
        }
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
        if (videoStateListener != null) {
            videoStateListener.onStartDismissControlViewTimer();
        }
    }
}
