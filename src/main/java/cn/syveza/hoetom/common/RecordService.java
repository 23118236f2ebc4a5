package cn.syveza.hoetom.common;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.IBinder;

import cn.syveza.common.framework.Mark;

import java.io.File;
import java.io.IOException;

/**
 * 视频录制服务
 */
public class RecordService extends Service {

    // 录屏的基本参数
    private int width = 720;
    private int height = 1080;
    private int dpi;

    // 录屏管理器
    private MediaProjection mediaProjection;
    // 录音机子
    private MediaRecorder mediaRecorder;
    // 虚拟屏幕
    private VirtualDisplay virtualDisplay;

    // 当前的视频录制状态 开始 暂停 初始化
    private VideoEnum videoStatus = VideoEnum.INIT;

    // 录制文件名称
    private String filePath;

    /**
     * The binder hands out this service instance directly, so callers can only reach it from
     * inside the same process.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new RecordBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // new一个线程
        HandlerThread serviceThread = new HandlerThread("service_thread",
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        serviceThread.start();

        // One recorder is created per service and reused. stopRecord resets it to idle so the next
        // startRecord can configure it again.
        videoStatus = VideoEnum.INIT;
        mediaRecorder = new MediaRecorder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The recorder
        // and projection are not restored.
        return Service.START_STICKY;
    }

    /**
     * 录屏状态的设置
     */
    private enum VideoEnum {
        INIT, RUNING, PAUSE, END
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running or paused is ended as stopRecord ends it; otherwise the
        // projection handed in, if any, is stopped. The recorder from onCreate is freed.
        if (!stopRecord() && mediaProjection != null) {
            mediaProjection.stop();
        }
        mediaRecorder.release();
    }

    /**
     * 设置MediaProjection
     *
     * @param mp MediaProjection
     */
    public void setMediaProject(MediaProjection mp) {
        mediaProjection = mp;
    }

    /**
     * 是否正在录制
     */
    public boolean isRunning() {
        return videoStatus == VideoEnum.RUNING;
    }

    public boolean isPause() {
        return videoStatus == VideoEnum.PAUSE;
    }

    /**
     * 设置录制的配置，主要包括分辨率等
     *
     * @param width  屏幕宽
     * @param height 屏幕高
     * @param dpi    比例
     */
    public void setConfig(int width, int height, int dpi) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
    }

    /**
     * 开始录制
     */
    public boolean startRecord() {
        // setMediaProject must be called first. A second start while already running is refused.
        if (mediaProjection == null || videoStatus == VideoEnum.RUNING) {
            return false;
        }
        // A paused recording is resumed, not configured again (there is no recorder resume below
        // API 24, where pauseRecord did not pause it either).
        if (videoStatus == VideoEnum.PAUSE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mediaRecorder.resume();
            }
            videoStatus = VideoEnum.RUNING;
            return true;
        }

        // Order matters: the recorder must be prepared before its surface is handed to the virtual
        // display, and it is started only once frames can reach it. A recorder that could not be
        // prepared is not started.
        if (!initRecorder()) {
            return false;
        }
        createVirtualDisplay();
        mediaRecorder.start();
        videoStatus = VideoEnum.RUNING;
        return true;
    }

    /**
     * 结束录制
     */
    public boolean stopRecord() {
        if (videoStatus != VideoEnum.RUNING && videoStatus != VideoEnum.PAUSE) {
            return false;
        }

        videoStatus = VideoEnum.END;

        // reset returns the recorder to its idle state. Stopping the projection makes it unusable,
        // so a new one must be passed to setMediaProject before recording again.
        mediaRecorder.stop();
        mediaRecorder.reset();
        virtualDisplay.release();
        mediaProjection.stop();

        return true;
    }

    public boolean pauseRecord() {
        if (videoStatus != VideoEnum.RUNING) {
            return false;
        }

        // Recorder pause exists only from API 24. Below that, the status still becomes PAUSE while
        // the recorder keeps writing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mediaRecorder.pause();
        }

        videoStatus = VideoEnum.PAUSE;
        return true;
    }

    private void createVirtualDisplay() {
        // The display mirrors into the recorder surface at the configured size. dpi stays 0 unless
        // setConfig was called.
        virtualDisplay = mediaProjection.createVirtualDisplay("MainScreen", width, height, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
    }

    private boolean initRecorder() {
        // No separator is added, so the directory string must end with one. The name is the
        // current millis plus "_1.mp4". Without the directory there is nothing to record into.
        String saveDirectory = getsaveDirectory();
        if (saveDirectory == null) {
            return false;
        }
        filePath = saveDirectory + System.currentTimeMillis() + "_1.mp4";
        // MediaRecorder needs sources set before the output format, and the format set before the
        // file, size and encoders.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        mediaRecorder.setOutputFile(filePath);
        mediaRecorder.setVideoSize(width, height);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // 3 * 1024 * 1024 = 3,145,728 bits per second.
        mediaRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
        mediaRecorder.setVideoFrameRate(40);

        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Back to idle, so the next startRecord can configure it again.
            mediaRecorder.reset();
            return false;
        }
        return true;
    }

    /**
     * Returns Mark.dirPathVideos only when external storage is mounted and the directory exists or
     * can be created. Otherwise it returns null.
     */
    public String getsaveDirectory() {
        if (Environment.getExternalStorageState().equals
                (Environment.MEDIA_MOUNTED)) {
            String saveFile = Mark.dirPathVideos;

            File file = new File(saveFile);
            if (file.exists()) {
                return saveFile;
            } else {
                if (file.mkdirs()) {
                    return saveFile;
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Binder returned from onBind; getRecordService gives the bound service itself.
     */
    public class RecordBinder extends Binder {
        public RecordService getRecordService() {
            return RecordService.this;
        }
    }
}
