/*
 * Keeps one shared wrapper around the system AudioManager that routes call-style audio to the
 * loudspeaker, the earpiece or a headset, and that steps the music stream volume. init must run
 * first, because it fetches the AudioManager that every other instance method uses and puts the
 * device into communication mode. The mode changers record the choice in currentMode and set the
 * speakerphone flag. getheadsetStatus checks for a wired headset first and then for any connected
 * Bluetooth audio or health profile; autoSelectModel uses that result to pick headset or speaker
 * mode.
 */
package cn.syveza.hoetom.common.hx;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import cn.syveza.common.utils.LogUtils;

/**
 * 音频管理类
 */
public class PlayerManager {
    public static final int MODE_SPEAKER = 0;    //扬声器
    public static final int MODE_HEADSET = 1;    //头戴耳机
    public static final int MODE_EARPIECE = 2;    //听筒
    private static PlayerManager playerManager;
    private AudioManager audioManager;
    /**
     * Only records the last mode chosen through the change methods and is never read back from the
     * system, so it reports speaker even before init has run.
     */
    private int currentMode = MODE_SPEAKER;

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each building an instance.
     */
    public static PlayerManager getManager() {
        if (playerManager == null) {
            synchronized (PlayerManager.class) {
                if (playerManager == null) {
                    playerManager = new PlayerManager();
                }
            }
        }
        return playerManager;
    }

    private Context context;

    /**
     * Calling any other instance method before this throws a NullPointerException, since
     * audioManager is only assigned here. The context is kept for as long as the singleton lives.
     */
    public void init(Context context) {
        this.context = context;
        initAudioManager();
    }

    private void initAudioManager() {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // MODE_IN_COMMUNICATION exists from API level 11 (Honeycomb); older systems fall back to
        // MODE_IN_CALL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    /**
     * 获取当前模式
     */
    public int getCurrentMode() {
        return currentMode;
    }

    /**
     * 听筒
     */
    @SuppressWarnings("deprecation")
    public void changeToEarpieceMode() {
        // Leaves the audio mode as last set: communication mode after init or speaker mode, NORMAL
        // after headset mode or close. Both branches set the music stream to its maximum with flag
        // 0, so no volume panel is shown.
        currentMode = MODE_EARPIECE;
        audioManager.setSpeakerphoneOn(false);
        int volume;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        } else {
            volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    /**
     * 耳机
     */
    public void changeToHeadsetMode() {
        currentMode = MODE_HEADSET;
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);

    }

    /**
     * 扬声器
     */
    @SuppressWarnings("deprecation")
    public void changeToSpeakerMode() {
        currentMode = MODE_SPEAKER;

        // Switches back into communication mode, because headset mode and close leave the device
        // in NORMAL mode.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * 关闭声音
     */
    public void close() {
        // Always drops to NORMAL mode, but turns the speakerphone off only when no wired or
        // Bluetooth headset is found. A missing adapter and no headset both count as none.
        int headsetStatus = getheadsetStatus();
        audioManager.setMode(AudioManager.MODE_NORMAL);
        if (headsetStatus != HEADSET_STATUS_WIRE && headsetStatus != HEADSET_STATUS_BLUETOOTHS) {
            audioManager.setSpeakerphoneOn(false);
        }
    }

    /**
     * Raises the volume by one system step only while it is below the maximum, and shows the
     * system volume panel. lowerVolume mirrors this with a floor of 0.
     */
    public void raiseVolume() {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume < maxVolume) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI);
        }
    }

    public void lowerVolume() {
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume > 0) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * 增加音量
     */
    public void raiseVolume(Context context) {
        setVolume(context, true);
    }

    /**
     * 减小音量
     */
    public void lowerVolume(Context context) {
        setVolume(context, false);
    }

    /**
     * Computes the target as the current volume plus or minus one and writes it only if it stays
     * within 0 to the stream maximum. For example, at 15 with a maximum of 15, raising gives 16,
     * so nothing changes and nothing is logged.
     */
    private void setVolume(Context context, boolean increase) {
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (increase) {
            volume += 1;
        } else {
            volume -= 1;
        }
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (volume >= 0 && volume <= maxVolume) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
            LogUtils.e(String.format("%s->volume:%d,maxVolume:%d", increase ? "upVolume" : "downVolume", volume, maxVolume));
        }
    }

    /**
     * 耳机状态，有线、蓝牙同时连接，有线优先
     */
    private static final int HEADSET_STATUS_ERROR = -1;
    private static final int HEADSET_STATUS_NO = -2;
    private static final int HEADSET_STATUS_WIRE = 1;
    private static final int HEADSET_STATUS_BLUETOOTHS = 2;

    /**
     * Returns the wired value whenever a wired headset is on, even if Bluetooth is also connected.
     * With no Bluetooth adapter it returns the error value. An adapter that is off, or on with no
     * connected profile, gives the no-headset value.
     */
    public int getheadsetStatus() {
        if (audioManager.isWiredHeadsetOn()) {
            return HEADSET_STATUS_WIRE;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            //判断蓝牙是否开启
            if (adapter.isEnabled()) {
                int a2dp = adapter.getProfileConnectionState(BluetoothProfile.A2DP); //蓝牙立体声音频设备
                int headset = adapter.getProfileConnectionState(BluetoothProfile.HEADSET); //蓝牙头戴式耳机，支持语音输入输出
                int health = adapter.getProfileConnectionState(BluetoothProfile.HEALTH);    //蓝牙健康设备
                // Any connected profile replaces -2 with STATE_CONNECTED, so the check below only
                // asks whether one of the three matched, not which one.
                int flag = -2;// 初始状态-2，任一蓝牙配置已连接时更新
                if (a2dp == BluetoothProfile.STATE_CONNECTED) {
                    flag = a2dp;
                } else if (headset == BluetoothProfile.STATE_CONNECTED) {
                    flag = headset;
                } else if (health == BluetoothProfile.STATE_CONNECTED) {
                    flag = health;
                }

                if (flag != -2) {
                    return HEADSET_STATUS_BLUETOOTHS;
                }
            }
        } else {
            return HEADSET_STATUS_ERROR;
        }
        return HEADSET_STATUS_NO;
    }

    /**
     * Wired and Bluetooth headsets both select headset mode. No headset and the error value (no
     * adapter) both select speaker mode.
     */
    public void autoSelectModel() {
        int headsetStatus = getheadsetStatus();
        if (headsetStatus == HEADSET_STATUS_WIRE) {
            changeToHeadsetMode();
        } else if (headsetStatus == HEADSET_STATUS_BLUETOOTHS) {
            changeToHeadsetMode();
        } else {
            changeToSpeakerMode();
        }
    }
}
