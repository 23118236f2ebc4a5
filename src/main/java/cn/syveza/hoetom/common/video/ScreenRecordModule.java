/*
 * Records the device screen into an MP4 file in a "hotongo" folder under the public Movies
 * directory. The constructor stores the frame rate and bit rate and prepares the folder.
 * startRecording turns a screen-capture permission result into a MediaProjection, builds encoder
 * settings and a virtual display, and starts a ScreenRecorder. stopRecording must follow, to quit
 * the recorder, keep its saved path for getVideoFile, and release the display and projection. The
 * video size comes from the real display metrics: it is scaled so the portrait width or landscape
 * height becomes 720, then capped by the high-quality camcorder profile size.
 */
package cn.syveza.hoetom.common.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.CamcorderProfile;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import cn.hutool.core.date.DateUtil;

import java.io.File;

public class ScreenRecordModule {
    private static final String TAG = "ScreenRecordModule";

    /**
     * These defaults are always replaced by the constructor's arguments, since the constructor
     * shown assigns both fields.
     */
    private int framerate = 45;
    private int bitrate = 8388608;

    private MediaProjectionManager mProjectionManager;
    private ScreenRecorder mRecorder;
    private VirtualDisplay mVirtualDisplay;
    private MediaProjection mMediaProjection;

    private File mOutputDir;
    private File videoFile;

    private Context mContext;
    /**
     * Set at the very start of startRecording, before any projection work, and cleared by
     * stopRecording; isRunning only reports this flag.
     */
    private boolean mIsRunning;

    public ScreenRecordModule(Context context, int frame, int bit) {
        this.mContext = context;
        this.framerate = frame;
        this.bitrate = bit;
        mIsRunning=false;
        mProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The folder is checked and created once, here, so every recording from this instance goes
        // into it.
        this.mOutputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),"hotongo");
        if (!mOutputDir.exists()){
            mOutputDir.mkdirs();
        }
    }

    /**
     * resultCode and data go straight to getMediaProjection, so they must be the result returned
     * by the screen-capture consent activity.
     */
    public void startRecording(int resultCode, Intent data) {
        Log.e("hotongo-----start","1");
        mIsRunning=true;
        mMediaProjection = mProjectionManager.getMediaProjection(resultCode, data);
        // The name uses DateUtil.current(false), the current time in milliseconds, giving for
        // example "hotongo-<millis>.mp4"; two starts in the same millisecond would share one name.
        mRecorder = newRecorder(mMediaProjection, createVideoConfig(), createAudioConfig(), new File(mOutputDir, "hotongo-" + DateUtil.current(false) + ".mp4"));
        mRecorder.start();
    }

    /**
     * Safe to call with nothing recording: the flag is still cleared, but the display and
     * projection are only released when a recorder exists.
     */
    public void stopRecording() {
        mIsRunning=false;
        if (mRecorder != null) {
            Log.e("hotongo-----end","1");
            mRecorder.quit();
            // The saved path is read after quit and kept after mRecorder is cleared, so
            // getVideoFile returns the last finished recording, and null before the first stop.
            videoFile = new File(mRecorder.getSavedPath());
            Log.e("hotongo-----end","2");
            mRecorder = null;
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }
            if (mMediaProjection != null) {
                mMediaProjection.stop();
                mMediaProjection = null;
            }
        }
    }
    public File getVideoFile() {
        return videoFile;
    }

    public String getVideoDir() {
        return mOutputDir.getAbsolutePath();
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    private VirtualDisplay getOrCreateVirtualDisplay(MediaProjection mediaProjection,VideoEncodeConfig config) {
        // The display is reused until stopRecording releases it, so later calls ignore the given projection
        // and only resize when the size changed.
        if (mVirtualDisplay == null)
            mVirtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecorder-display0", config.width, config.height, 1/*dpi*/, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, null, null, null);
        else {
            Point size = new Point();
            mVirtualDisplay.getDisplay().getSize(size);
            if (size.x != config.width || size.y != config.height)
                mVirtualDisplay.resize(config.width, config.height, 1);
        }
        return mVirtualDisplay;
    }

    /**
     * Registers a callback whose three hooks are all empty, so the module reacts to no start,
     * progress or stop event from the recorder.
     */
    private ScreenRecorder newRecorder(MediaProjection mediaProjection, VideoEncodeConfig video, AudioEncodeConfig audio, File output) {
        VirtualDisplay display = getOrCreateVirtualDisplay(mediaProjection,video);
        ScreenRecorder recorder = new ScreenRecorder(video, audio,
                display, output.getAbsolutePath());
        recorder.setCallback(new ScreenRecorder.Callback() {
            @Override
            public void onStop(Throwable error) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onRecording(long presentationTimeUs) {
            }
        });
        return recorder;
    }

    /**
     * AAC through the named software encoder at 80000 bit/s, 44100 Hz, one channel.
     */
    private AudioEncodeConfig createAudioConfig() {
        String codec = "OMX.google.aac.encoder";
        String mime = "audio/mp4a-latm";
        int bitrate = 80000;
        int samplingRate = 44100;
        int channelCount = 1;
        int profile = 1;
        return new AudioEncodeConfig(codec, mime, bitrate, samplingRate, channelCount, profile);
    }

    private VideoEncodeConfig createVideoConfig() {
        final ScreenRecordModule.RecordingInfo info = getRecordingInfo();
        int width = info.width;
        int height = info.height;

        // video size should be even; odd sizes are rounded down
        width = (width & 1) == 1 ? width - 1 : width;
        height = (height & 1) == 1 ? height - 1 : height;

        String codec = "OMX.google.h264.encoder";
        String mime = "video/avc";
        int iFrameInterval = 1;
        // This local copies the field, and bitrate below also reads the field, so both come from
        // the constructor arguments.
        int framerate = this.framerate;
        return new VideoEncodeConfig(width, height, bitrate, framerate, iFrameInterval, codec, mime, null);
    }

    /**
     * getRealMetrics reports the full display size, and a missing CamcorderProfile becomes -1 x
     * -1, which calculateRecordingInfo treats as "no camera". The missing WindowManager case ends
     * in a NullPointerException.
     */
    private RecordingInfo getRecordingInfo() {
        final DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm=(WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) throw new NullPointerException("WindowManager is null...");
        wm.getDefaultDisplay().getRealMetrics(metrics);

        final int displayWidth = metrics.widthPixels;
        final int displayHeight = metrics.heightPixels;
        final int displayDensity = metrics.densityDpi;
        Log.d(TAG, "Display size: " + displayWidth + " x " + displayHeight + " @ " + displayDensity);

        final Resources resources = mContext.getResources();
        final int orientation = resources.getConfiguration().orientation;
        final boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;

        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        int cameraWidth = profile != null ? profile.videoFrameWidth : -1;
        int cameraHeight = profile != null ? profile.videoFrameHeight : -1;
        Log.d(TAG, "Camera size: " + cameraWidth + " x " + cameraHeight);

        return calculateRecordingInfo(displayWidth, displayHeight, displayDensity, landscape, cameraWidth, cameraHeight, 720);
    }

    /**
     * Example, portrait 1080 x 2400 with camera 1920 x 1080: scale = 720 / 1080 ≈ 0.667, giving
     * 720 x 1600; the camera limits become 1080 wide and 1920 high, both of which fit, so 720 x
     * 1600 is returned.
     */
    private RecordingInfo calculateRecordingInfo(int displayWidth, int displayHeight, int displayDensity, boolean isLandscapeDevice, int cameraWidth, int cameraHeight, int maxSize) {
        // Scale the display size before any maximum size calculations.

        float scale = maxSize *1f / (isLandscapeDevice ? displayHeight : displayWidth);
        Log.d(TAG, "calculateRecordingInfo: scale = " + scale);
        displayWidth = Math.round(displayWidth * scale);
        displayHeight = Math.round(displayHeight * scale);

        // Only a null profile gives both values as -1.
        if (cameraWidth == -1 && cameraHeight == -1) {
            // No cameras. Fall back to the display size.
            return new RecordingInfo(displayWidth, displayHeight, displayDensity);
        }

        // The camera size is given as landscape, so for a portrait device its width and height are
        // swapped before being compared with the display.
        int maxWidth = isLandscapeDevice ? cameraWidth : cameraHeight;
        int maxHeight = isLandscapeDevice ? cameraHeight : cameraWidth;
        if (maxWidth >= displayWidth && maxHeight >= displayHeight) {
            // Both max dimensions are greater than the display. Use the display size.
            return new RecordingInfo(displayWidth, displayHeight, displayDensity);
        }

        // At least one dimension is too big for the camera. Scale the display size
        // to match the camera.

        final int scaledWidth;
        final int scaledHeight;

        // One side is set to the camera limit and the other is scaled to keep the aspect ratio,
        // using integer division that truncates. Example, landscape scaled to 1600 x 720 with
        // camera 640 x 480: height 480, width 1600 * 480 / 720 = 1066.
        if (isLandscapeDevice) {
            scaledHeight = maxHeight;
            scaledWidth = displayWidth * scaledHeight / displayHeight;
        } else {
            scaledWidth = maxWidth;
            scaledHeight = displayHeight * scaledWidth / displayWidth;
        }
        return new RecordingInfo(scaledWidth, scaledHeight, displayDensity);
    }

    /**
     * The density is carried along, but createVideoConfig reads only width and height.
     */
    private static final class RecordingInfo {
        final int width;
        final int height;
        final int density;

        RecordingInfo(int width, int height, int density) {
            this.width = width;
            this.height = height;
            this.density = density;
        }
    }
}
