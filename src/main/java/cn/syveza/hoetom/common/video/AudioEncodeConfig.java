package cn.syveza.hoetom.common.video;

import android.media.MediaFormat;

/**
 * Settings of the microphone track: the encoder to use by name, mime type, bit rate, sample rate,
 * channel count and AAC profile. The profile is counted as in an ADTS header (0 Main, 1 LC,
 * 2 SSR), one below the audio object type that MediaCodec takes.
 */
public class AudioEncodeConfig {
    final String codecName;
    final String mimeType;
    final int bitRate;
    final int sampleRate;
    final int channelCount;
    final int profile;

    public AudioEncodeConfig(String codecName, String mimeType, int bitRate, int sampleRate, int channelCount, int profile) {
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
    }

    /**
     * The encoder format; profile 1 gives AACObjectLC (2).
     */
    MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, profile + 1);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        return format;
    }

    @Override
    public String toString() {
        return "AudioEncodeConfig{codec=" + codecName + ", mime=" + mimeType + ", bitRate=" + bitRate
                + ", sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", profile=" + profile + '}';
    }
}
