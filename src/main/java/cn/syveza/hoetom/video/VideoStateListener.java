/*
 * Callbacks a video player uses to report playback states, touch and start button events,
 * buffering progress, completion and the control-hiding timer.
 */
package cn.syveza.hoetom.video;

public interface VideoStateListener {

    void onStart();

    void onPause();

    void onPreparing();

    void onPlaying();

    void onTouch();

    /**
     * 缓冲
     *
     * @param progress
     */
    void onProgressChanged(int progress);

    /**
     * 结束播放
     */
    void onComplete();

    /**
     * 点击开始按钮
     */
    void onStartClick();

    /**
     * 开始隐藏控制视图定时器
     */
    void onStartDismissControlViewTimer();

    void onStateNormal();

}
