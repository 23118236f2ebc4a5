package cn.syveza.hoetom.game.presenter;

/**
 * Voice-call control and countdown sound playback for a game screen.
 */
public interface IGameAudioPresenter {

    /**
     * Places a voice call to userName, sending userNick with the call request.
     */
    void sendCall(String userName, String userNick);

    /**
     * 接听电话
     */
    void receiveCall();
    /**
     * 挂断电话，设置手机为正常模式
     */
    void endCall();
    /**
     * 暂停语音传输
     */
    void pauseVoiceTransfer();
    /**
     * 恢复语音传输
     */
    void resumeVoiceTransfer();
    /**
     * 销毁拨号通道和其他监听事件广播
     */
    void destroyAll();

    /**
     * 播放倒计时音频
     */
    void playCountDownVoice();

    /**
     * 音频输出方式
     * @param am
     * @param speakerOn
     * @param microphoneMute
     */
    void setPlayAudioMode(int am, boolean speakerOn, boolean microphoneMute);

}
