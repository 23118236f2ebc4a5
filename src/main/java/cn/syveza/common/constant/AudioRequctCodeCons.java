/*
 * Integer request codes for the voice channel, used to tell apart results for SD-card recording
 * and for sending or receiving a replay.
 */
package cn.syveza.common.constant;

/**
 * Class：语音频道的请求code
 */

public class AudioRequctCodeCons {

    public  static final  int REQUECT_CODE_DEFAULT=300;

    public  static final  int REQUECT_CODE_SDCARD_REDIO=300;
    public  static final  int REQUECT_CODE_REPLAY_SEND=400;
    public  static final  int REQUECT_CODE_REPLAY_RECEVICE=500;

}
