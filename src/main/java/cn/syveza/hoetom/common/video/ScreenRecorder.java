package cn.syveza.hoetom.common.video;

import android.hardware.display.VirtualDisplay;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Records what a VirtualDisplay shows, and the microphone when an audio config is given, into an
 * MP4 file. The display draws into the input surface of a video encoder; the microphone is read
 * by AudioRecord into an AAC encoder; both encoders are drained on their own threads into one
 * MediaMuxer. The muxer starts once every track has its format; samples that come earlier are
 * kept and written then, so the file starts with the first key frame.
 */
public class ScreenRecorder {
    private static final String TAG = "ScreenRecorder";
    private static final long TIMEOUT_US = 10000;
    /**
     * After the end of input is signalled, this many empty polls in a row end a drain loop even
     * if the encoder never reports the end of stream.
     */
    private static final int MAX_EMPTY_POLLS_AFTER_END = 100;

    private final VideoEncodeConfig mVideoConfig;
    private final AudioEncodeConfig mAudioConfig;
    private final VirtualDisplay mVirtualDisplay;
    private final String mDstPath;
    private Callback mCallback;

    private MediaCodec mVideoEncoder;
    private Surface mSurface;
    private MediaCodec mAudioEncoder;
    private AudioRecord mAudioRecord;
    private MediaMuxer mMuxer;

    /**
     * Guarded by mMuxerLock, as are mMuxerStarted and mPending.
     */
    private int mVideoTrack = -1;
    private int mAudioTrack = -1;
    private boolean mMuxerStarted;
    private final List<PendingSample> mPending = new ArrayList<>();
    private final Object mMuxerLock = new Object();

    private volatile boolean mQuit;
    private volatile Throwable mError;
    private Thread mVideoThread;
    private Thread mAudioThread;
    private boolean mStarted;

    public ScreenRecorder(VideoEncodeConfig video, AudioEncodeConfig audio, VirtualDisplay display, String dstPath) {
        this.mVideoConfig = video;
        this.mAudioConfig = audio;
        this.mVirtualDisplay = display;
        this.mDstPath = dstPath;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public String getSavedPath() {
        return mDstPath;
    }

    /**
     * Prepares the encoders and the muxer and starts recording. A failure here releases what was
     * made and is reported through Callback.onStop.
     */
    public void start() {
        try {
            prepareVideoEncoder();
            if (mAudioConfig != null) {
                prepareAudio();
            }
            mMuxer = new MediaMuxer(mDstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start failed", e);
            release();
            if (mCallback != null) {
                mCallback.onStop(e);
            }
            return;
        }
        mStarted = true;
        mVideoThread = new Thread(this::drainVideo, "ScreenRecorder-video");
        mVideoThread.start();
        if (mAudioConfig != null) {
            mAudioThread = new Thread(this::recordAudio, "ScreenRecorder-audio");
            mAudioThread.start();
        }
    }

    /**
     * Ends the recording and waits for both tracks to be written, so the file is complete when
     * this returns. The virtual display stays alive for a later recording; only its surface is
     * taken away.
     */
    public void quit() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        mQuit = true;
        join(mVideoThread);
        join(mAudioThread);
        synchronized (mMuxerLock) {
            if (mMuxerStarted) {
                try {
                    mMuxer.stop();
                } catch (RuntimeException e) {
                    Log.e(TAG, "muxer stop failed", e);
                    if (mError == null) mError = e;
                }
            } else if (mError == null) {
                mError = new IllegalStateException("nothing was recorded");
            }
            mMuxerStarted = false;
        }
        release();
        if (mCallback != null) {
            mCallback.onStop(mError);
        }
    }

    private void prepareVideoEncoder() throws IOException {
        MediaFormat format = mVideoConfig.toFormat();
        mVideoEncoder = createEncoder(mVideoConfig.codecName, mVideoConfig.mimeType);
        mVideoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mSurface = mVideoEncoder.createInputSurface();
        mVideoEncoder.start();
        mVirtualDisplay.setSurface(mSurface);
    }

    private void prepareAudio() throws IOException {
        int channelConfig = mAudioConfig.channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int minSize = AudioRecord.getMinBufferSize(mAudioConfig.sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        if (minSize <= 0) {
            throw new IllegalStateException("sample rate " + mAudioConfig.sampleRate + " is not supported");
        }
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mAudioConfig.sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, minSize * 2);
        if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            throw new IllegalStateException("microphone is not available");
        }
        mAudioEncoder = createEncoder(mAudioConfig.codecName, mAudioConfig.mimeType);
        mAudioEncoder.configure(mAudioConfig.toFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mAudioEncoder.start();
        mAudioRecord.startRecording();
    }

    /**
     * The named encoder, or the platform's encoder for the mime type when no codec has that name.
     */
    private static MediaCodec createEncoder(String codecName, String mimeType) throws IOException {
        if (codecName != null) {
            try {
                return MediaCodec.createByCodecName(codecName);
            } catch (IOException | IllegalArgumentException e) {
                Log.w(TAG, "no codec named " + codecName + ", using one for " + mimeType);
            }
        }
        return MediaCodec.createEncoderByType(mimeType);
    }

    private void drainVideo() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean endSent = false;
        int emptyPolls = 0;
        try {
            while (true) {
                if (mQuit && !endSent) {
                    mVideoEncoder.signalEndOfInputStream();
                    endSent = true;
                }
                int index = mVideoEncoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    addTrack(true, mVideoEncoder.getOutputFormat());
                } else if (index >= 0) {
                    emptyPolls = 0;
                    writeSample(true, mVideoEncoder.getOutputBuffer(index), info);
                    mVideoEncoder.releaseOutputBuffer(index, false);
                    if (info.size > 0 && mCallback != null) {
                        mCallback.onRecording(info.presentationTimeUs);
                    }
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                } else if (endSent && ++emptyPolls > MAX_EMPTY_POLLS_AFTER_END) {
                    break;
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "video track failed", e);
            fail(e);
        }
    }

    private void recordAudio() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int bytesPerFrame = 2 * mAudioConfig.channelCount;
        long startUs = System.nanoTime() / 1000;
        long framesRead = 0;
        boolean endSent = false;
        int emptyPolls = 0;
        try {
            while (true) {
                if (!endSent) {
                    int in = mAudioEncoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = mAudioEncoder.getInputBuffer(in);
                        buffer.clear();
                        int read = mAudioRecord.read(buffer, buffer.remaining());
                        if (read < 0) {
                            read = 0;
                        }
                        // Times follow the samples read, counted from the start, so they never
                        // jump or go back.
                        long ptsUs = startUs + framesRead * 1000000L / mAudioConfig.sampleRate;
                        framesRead += read / bytesPerFrame;
                        endSent = mQuit;
                        mAudioEncoder.queueInputBuffer(in, 0, read, ptsUs,
                                endSent ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    }
                }
                int out = mAudioEncoder.dequeueOutputBuffer(info, endSent ? TIMEOUT_US : 0);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    addTrack(false, mAudioEncoder.getOutputFormat());
                } else if (out >= 0) {
                    emptyPolls = 0;
                    writeSample(false, mAudioEncoder.getOutputBuffer(out), info);
                    mAudioEncoder.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                } else if (endSent && ++emptyPolls > MAX_EMPTY_POLLS_AFTER_END) {
                    break;
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "audio track failed", e);
            fail(e);
        }
    }

    private void addTrack(boolean video, MediaFormat format) {
        boolean started = false;
        synchronized (mMuxerLock) {
            if (video) {
                mVideoTrack = mMuxer.addTrack(format);
            } else {
                mAudioTrack = mMuxer.addTrack(format);
            }
            if (!mMuxerStarted && mVideoTrack >= 0 && (mAudioConfig == null || mAudioTrack >= 0)) {
                mMuxer.start();
                mMuxerStarted = true;
                started = true;
                for (PendingSample sample : mPending) {
                    mMuxer.writeSampleData(sample.video ? mVideoTrack : mAudioTrack, sample.data, sample.info);
                }
                mPending.clear();
            }
        }
        if (started && mCallback != null) {
            mCallback.onStart();
        }
    }

    /**
     * Writes one encoded sample, or keeps a copy of it until the muxer starts. Codec config data
     * is skipped: the track format already carries it.
     */
    private void writeSample(boolean video, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0 || info.size == 0) {
            return;
        }
        buffer.position(info.offset);
        buffer.limit(info.offset + info.size);
        synchronized (mMuxerLock) {
            if (mMuxerStarted) {
                mMuxer.writeSampleData(video ? mVideoTrack : mAudioTrack, buffer, info);
            } else {
                mPending.add(new PendingSample(video, buffer, info));
            }
        }
    }

    private void fail(Throwable e) {
        if (mError == null) {
            mError = e;
        }
        mQuit = true;
    }

    private static void join(Thread thread) {
        if (thread == null) {
            return;
        }
        try {
            thread.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void release() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.setSurface(null);
        }
        if (mVideoEncoder != null) {
            try {
                mVideoEncoder.stop();
            } catch (RuntimeException ignored) {
                // not started
            }
            mVideoEncoder.release();
            mVideoEncoder = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mAudioRecord != null) {
            try {
                mAudioRecord.stop();
            } catch (RuntimeException ignored) {
                // not recording
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
        if (mAudioEncoder != null) {
            try {
                mAudioEncoder.stop();
            } catch (RuntimeException ignored) {
                // not started
            }
            mAudioEncoder.release();
            mAudioEncoder = null;
        }
        if (mMuxer != null) {
            try {
                mMuxer.release();
            } catch (RuntimeException ignored) {
                // never started
            }
            mMuxer = null;
        }
        synchronized (mMuxerLock) {
            mPending.clear();
        }
    }

    /**
     * An encoded sample copied out of the encoder's buffer, held until the muxer starts.
     */
    private static final class PendingSample {
        final boolean video;
        final ByteBuffer data;
        final MediaCodec.BufferInfo info;

        PendingSample(boolean video, ByteBuffer source, MediaCodec.BufferInfo sourceInfo) {
            this.video = video;
            this.data = ByteBuffer.allocateDirect(sourceInfo.size);
            this.data.put(source);
            this.data.flip();
            this.info = new MediaCodec.BufferInfo();
            this.info.set(0, sourceInfo.size, sourceInfo.presentationTimeUs, sourceInfo.flags);
        }
    }

    /**
     * Told when the file starts being written, of each video frame written, and when recording
     * ends (error is null when the file is complete).
     */
    public interface Callback {
        void onStop(Throwable error);

        void onStart();

        void onRecording(long presentationTimeUs);
    }
}
