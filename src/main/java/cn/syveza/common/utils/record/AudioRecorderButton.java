package cn.syveza.common.utils.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * Hold to record a voice comment, release to finish. The recording goes to a new file in the app's
 * cache folder "audio", and the listener gets its length in seconds and the file's path. A touch
 * cancelled by the system, or a recording too short to hold any sound, gives no file.
 */
public class AudioRecorderButton extends Button {

    /**
     * Told of each finished recording.
     */
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private static final String RECORDING_TEXT = "松开 结束";

    private AudioFinishRecorderListener mListener;

    private MediaRecorder mRecorder;

    private File mFile;

    private long mStartTime;

    private CharSequence mIdleText;

    public AudioRecorderButton(Context context) {
        super(context);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                stopRecording(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRecording(false);
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    private void startRecording() {
        if (mRecorder != null) {
            return;
        }
        File dir = getContext().getExternalCacheDir();
        if (dir == null) {
            dir = getContext().getCacheDir();
        }
        dir = new File(dir, "audio");
        dir.mkdirs();
        mFile = new File(dir, System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // No microphone or no permission to record.
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            mFile.delete();
            mFile = null;
            return;
        }
        mStartTime = SystemClock.elapsedRealtime();
        mIdleText = getText();
        setText(RECORDING_TEXT);
    }

    private void stopRecording(boolean keep) {
        if (mRecorder == null) {
            return;
        }
        float seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000f;
        boolean recorded = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when released before any sound was recorded.
            recorded = false;
        }
        mRecorder.release();
        mRecorder = null;
        setText(mIdleText);
        File file = mFile;
        mFile = null;
        if (keep && recorded) {
            if (mListener != null) {
                mListener.onFinish(seconds, file.getAbsolutePath());
            }
        } else {
            file.delete();
        }
    }
}
