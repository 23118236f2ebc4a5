package cn.syveza.hoetom.room.presenter;

/**
 * One method, called to trigger the countdown voice; the implementation decides how it plays.
 */
public interface IMatchAudioPresenter {
    /**
     * 播放倒计时语音
     */
    void playCountDownVoice();
}
