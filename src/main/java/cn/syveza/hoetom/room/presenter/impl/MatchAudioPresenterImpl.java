/*
 * Plays a short countdown sound from a raw resource. The constructor gets the AudioManager and
 * calls initAudio, which builds a SoundPool and loads the clip once, keeping its sound id in
 * countDownVoice. playCountDownVoice then plays that id through the private play helper, so the
 * clip is decoded once and reused on every call.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.presenter.IMatchAudioPresenter;
import cn.syveza.hoetom.room.view.IMatchAudioView;

public class MatchAudioPresenterImpl implements IMatchAudioPresenter {
    private IMatchAudioView matchAudioView;
    private Context context;
    private SoundPool soundPool;
    private AudioManager audioManager;
    /**
     * This is the id returned by SoundPool.load; SoundPool.play needs it to pick the clip.
     */
    private int countDownVoice;

    public MatchAudioPresenterImpl(Context context, IMatchAudioView matchAudioView) {
        this.matchAudioView = matchAudioView;
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        initAudio();
    }

    private void initAudio() {
        // The pool allows at most one active stream and routes sound through the ring stream type;
        // 0 is the srcQuality value the API takes.
        soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        // load returns the id at once, and priority 1 is the load priority argument of the API.
        countDownVoice = soundPool.load(context, R.raw.sound, 1);
    }

    @Override
    public void playCountDownVoice() {
        // This traces to full volume on the left and right channels, priority 0, loop 0 (play
        // once) and rate 1 (normal speed).
        play(countDownVoice, 1, 1, 0, 0, 1);
    }

    /**
     * @param rate        播放比例 0.5-2.0(0.5为半速，1为正常，2为两倍速)
     * @param soundID
     * @param leftVolume  左声道
     * @param rightVolume 右声道
     * @param priority    优先级
     * @param loop        是否循环 0为不循环，-1为循环
     */
    private void play(int soundID, float leftVolume, float rightVolume, int priority, int loop,
                      float rate) {
        // The arguments are forwarded unchanged in the same order as the SoundPool.play
        // parameters.
        soundPool.play(soundID, leftVolume, rightVolume, priority, loop,
                rate);
    }
}
