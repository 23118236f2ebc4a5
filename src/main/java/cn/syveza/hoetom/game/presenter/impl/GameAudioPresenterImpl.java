/*
 * Drives one voice call through the Hyphenate EMClient call manager, plays a short countdown
 * sound, and forwards call events to an IGameAudioView. The constructor and destroyAll form a
 * pair. The constructor loads the sound into a SoundPool, registers a broadcast receiver for
 * incoming calls and adds a call-state listener. destroyAll resets audio routing, removes the
 * listener, unregisters the receiver and releases the pool. Each call action first sets the
 * AudioManager mode, speaker and microphone, then calls the SDK, and SDK exceptions are logged
 * instead of rethrown.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;

import cn.syveza.common.utils.LogUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.game.presenter.IGameAudioPresenter;
import cn.syveza.hoetom.game.view.IGameAudioView;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;

public class GameAudioPresenterImpl implements IGameAudioPresenter {

    private IGameAudioView gameAudioView;
    private Context context;
    /**
     * 播放音频对象
     */
    private SoundPool soundPool;

    private AudioManager audioManager;

    /**
     * Created lazily by getListener, so the instance added to the SDK in the constructor is the
     * same object removed in destroyAll; removal needs that identical reference.
     */
    private EMCallStateChangeListenerImpl listener;

    /**
     * Registered in initIncomingCall and unregistered in destroyAll. Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered, so destroyAll
     * should run once per construction.
     */
    private CallReceiver mCallReceiver;
    EMCallStateChangeListener.CallState callState = EMCallStateChangeListener.CallState.IDLE;

    /**
     * 播放倒计时
     */
    private int countDownVoice;

    /**
     * audioManager is fetched before anything else so setPlayAudioMode can use it. SoundPool.load
     * decodes in the background, so a playCountDownVoice issued immediately after construction may
     * be silent until loading completes.
     */
    public GameAudioPresenterImpl(Context context, IGameAudioView iGameAudioView) {
        this.gameAudioView = iGameAudioView;
        this.context = context;
        // Fetched once here and reused by every setPlayAudioMode call.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        initAudio();
        initIncomingCall();
        /**
         * 添加通话监听器
         */
        EMClient.getInstance().callManager().addCallStateChangeListener(getListener());
    }

    /**
     * Returns the cached listener, creating it on the first call, so the add and remove calls
     * always refer to one object.
     */
    public EMCallStateChangeListenerImpl getListener() {
        if(listener == null) {
            listener = new EMCallStateChangeListenerImpl();
        }
        return listener;
    }

    private void initAudio() {
        // Only one stream is allowed, so starting a new sound while one is playing stops the older
        // stream. STREAM_RING makes the countdown follow the ring volume.
        soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        countDownVoice = soundPool.load(context, R.raw.sound, 1);
    }

    private void initIncomingCall() {
        // The filter uses the action string the SDK exposes for incoming calls, so CallReceiver
        // fires only for broadcasts with that action.
        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        if (mCallReceiver == null) {
            mCallReceiver = new CallReceiver();
        }

        //注册通话广播接收者
        registerReceiver(mCallReceiver, callFilter);
    }

    /**
     * Registers through the presenter's stored context; the caller ignores the returned Intent.
     */
    private Intent registerReceiver(BroadcastReceiver mCallReceiver, IntentFilter callFilter) {
        return context.registerReceiver(mCallReceiver, callFilter);
    }

    /**
     * Unregisters the receiver only if it was ever created; the field is not cleared afterwards.
     */
    private void unregisterReceiver() {
        if(this.mCallReceiver != null) {
            context.unregisterReceiver(mCallReceiver);
        }
    }

    @Override
    public void setPlayAudioMode(int am, boolean speakerOn, boolean microphoneMute) {
        // Any AudioManager exception is printed and swallowed, so the calling method still goes on
        // to its SDK call even if the mode change fails.
        try {
            // Speaker, mute and mode are applied in that order. For example, receiveCall passes
            // MODE_IN_COMMUNICATION with the speaker on and the microphone unmuted.
            audioManager.setSpeakerphoneOn(speakerOn);
            audioManager.setMicrophoneMute(microphoneMute);
            audioManager.setMode(am);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendCall(String userName, String userNick) {
        try {
            // This checks only the local client's connection; when it is down the user sees a
            // toast and no call is attempted.
            if(!EMClient.getInstance().isConnected()){
                ToastUtil.getInstance(context).shortToast("对方不在线，请稍候再拨");
                return;
            }
            // Only EMServiceNotReadyException is caught and logged here; call progress reaches the
            // view later through the state listener.
            EMClient.getInstance().callManager().makeVoiceCall(userName, userNick);
        } catch (EMServiceNotReadyException e) {
            LogUtils.e(context, "发送实时语音失败："+e.getMessage());
        }
    }

    @Override
    public void receiveCall() {
        try {
            // Audio is switched to communication mode with the speaker on before answering, so
            // sound is routed correctly once the SDK connects.
            setPlayAudioMode(AudioManager.MODE_IN_COMMUNICATION, true, false);
            EMClient.getInstance().callManager().answerCall();//接听电话
        } catch (EMNoActiveCallException e) {
            LogUtils.e(context, "接收实时语音失败"+e.getMessage());
        }
    }

    @Override
    public void endCall() {

        //结束通话
        try {
            // Restores normal mode with the speaker off before hanging up, the same settings used
            // by pauseVoiceTransfer and destroyAll.
            setPlayAudioMode(AudioManager.MODE_NORMAL, false, false);
            EMClient.getInstance().callManager().endCall();
        } catch (EMNoActiveCallException e) {
            LogUtils.e(context, "挂断实时语音失败"+e.getMessage());
        }
    }

    @Override
    public void pauseVoiceTransfer() {
        try {
            // Pausing drops the device to normal mode with the speaker off; resumeVoiceTransfer
            // reverses both settings.
            setPlayAudioMode(AudioManager.MODE_NORMAL, false, false);
            EMClient.getInstance().callManager().pauseVoiceTransfer();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resumeVoiceTransfer() {
        try {
            setPlayAudioMode(AudioManager.MODE_IN_COMMUNICATION, true, false);
            EMClient.getInstance().callManager().resumeVoiceTransfer();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyAll() {
        // Audio routing is reset before teardown so the device is not left in communication mode.
        setPlayAudioMode(AudioManager.MODE_NORMAL, false, false);
        if(listener != null){
            EMClient.getInstance().callManager().removeCallStateChangeListener(getListener());
        }
        unregisterReceiver();
        // After release the pool can no longer play, so playCountDownVoice must not be called
        // after destroyAll.
        soundPool.release();
    }

    /**
     * 拨打通话的回调监听器
     */
    class EMCallStateChangeListenerImpl implements EMCallStateChangeListener {

        @Override
        public void onCallStateChanged(CallState callState, CallError error) {

            // Only ACCEPTED and DISCONNECTED get extra handling; every state, including those two,
            // is then forwarded through changeCallState.
            switch (callState) {
                case ACCEPTED: // 电话接通成功
                    gameAudioView.audioAcceptedSuccess(
                            R.string.In_the_call);
                    break;
                case DISCONNECTED: // 电话断了
                    dealDisconnected(error);
                    break;
                default:
                    break;
            }
            gameAudioView.changeCallState(callState);
        }
    }



    @Override
    public void playCountDownVoice() {
        // Plays at full volume on both channels with priority 0, loop 0 (play once) and normal
        // rate 1.0.
        play(countDownVoice, 1.0f, 1.0f, 0, 0, 1);
    }

    /**
     *播放音频
     * @param soundID  音频soundID
     * @param left
     * @param right
     * @param priority
     * @param loop 循环次数
     * @param rate 播放速率范围为0.5-2.0(0.5为一半速率，1.0为正常速率，2.0为两倍速率)
     */
    private void play(int soundID, float left, float right, int priority, int loop, float rate) {
        // The returned stream id is discarded, so this class cannot stop a countdown that is
        // already playing.
        soundPool.play(soundID, left, right, priority, loop, rate);
    }

    private void dealDisconnected(EMCallStateChangeListener.CallError error) {
        // ERROR_NONE is treated as an ordinary hang-up and handled by fillOwnerEndCallUI; any
        // other error is mapped to a message resource.
        if (error == EMCallStateChangeListener.CallError.ERROR_NONE) {
            gameAudioView.fillOwnerEndCallUI();//挂断电话的回调
        } else {
            // Refused is the fallback for errors not listed below. For example, ERROR_BUSY yields
            // The_other_is_on_the_phone_please, and both SDK-version mismatch errors share
            // call_version_inconsistent.
            int resId = R.string.Refused;
            if (error == EMCallStateChangeListener.CallError.REJECTED) {
                resId = R.string.The_other_party_refused_to_accept;
            } else if (error == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
                resId = R.string.Connection_failure;
            } else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
                resId = R.string.The_other_party_is_not_online;
            } else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY) {
                resId = R.string.The_other_is_on_the_phone_please;
            } else if (error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
                resId = R.string.The_other_party_did_not_answer_new;
            } else if (error == EMCallStateChangeListener.CallError.ERROR_LOCAL_SDK_VERSION_OUTDATED
                    || error == EMCallStateChangeListener.CallError.ERROR_REMOTE_SDK_VERSION_OUTDATED) {
                resId = R.string.call_version_inconsistent;
            }
            gameAudioView.audioAcceptedFail(resId);
        }
    }

    /**
     * 电话广播监听
     * receiver
     */
    class CallReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent intent) {
            // Every broadcast matching the incoming-call filter notifies the view; the intent's
            // extras are not read here.
            gameAudioView.receiveAudioSuccessMsg();
        }
    }

}
