/*
 * Turns optional overrides and reader parameters into encoder settings and an encoder config.
 * Missing overrides fall back to a 44100 sample rate, encoding 2, one channel and a 4096 buffer
 * size. The constructor first resolves these shared values, then fills AudioEncoderSettings, then
 * fills an AudioFormatSettings whose values are copied into the AudioEncoderConfig kept in
 * bufferConfig. Equality and hashing use both stored objects.
 */
package app.ui;

import java.util.Arrays;
import java.util.Objects;

import redex.$StoreFenceHelper;

public class AudioCaptureConfig {
    public AudioEncoderConfig bufferConfig;
    public AudioEncoderSettings encoderConfig;

    /**
     * Maps a channel count to a mask whose number of set bits equals the count: null or 1 gives 16
     * (one bit) and 2 gives 12 (two bits). Any other count throws, which aborts construction. The
     * constructor depends on this when it recovers the count with Integer.bitCount.
     */
    private static int getChannelMask(Integer channelCount) {
        if (channelCount == null) {
            return 16;
        }
        int count = channelCount.intValue();
        if (count == 1) {
            return 16;
        }
        if (count == 2) {
            return 12;
        }
        throw ObjectHelpers2.newRuntimeException("Channel count not supported");
    }

    public AudioCaptureConfig(AudioParamsReader audioParamsReader, Integer sampleRateOverride, Integer pcmEncodingOverride, Integer channelCountOverride, Integer bufferSizeOverride) {
        int sampleRate = sampleRateOverride == null ? 44100 : sampleRateOverride.intValue();
        int pcmEncoding = pcmEncodingOverride == null ? 2 : pcmEncodingOverride.intValue();
        int channelMask = getChannelMask(channelCountOverride);
        int bufferSize = bufferSizeOverride == null ? 4096 : bufferSizeOverride.intValue();
        TimestampMode timestampMode = AudioEncoderSettings.defaultTimestampMode;
        int timestampThreshold = 500;
        // When flag 10065 is on, the timestamp mode switches and the threshold comes from
        // parameter 10011 instead of the default 500. The long is narrowed to int, which keeps
        // only its low 32 bits.
        if (audioParamsReader.isEnabled(10065)) {
            timestampMode = TimestampMode.REAL_TIME_BASED_AUDIO_RECORD_TIMESTAMP;
            timestampThreshold = (int) audioParamsReader.getLongParam(10011);
        }
        boolean optionEnabled = audioParamsReader.isEnabled(10069);
        boolean secondOptionEnabled = audioParamsReader.isEnabled(10070);
        int configuredValue = (int) audioParamsReader.getLongParam(10012);
        AudioEncoderSettings audioEncoderSettings = new AudioEncoderSettings();
        audioEncoderSettings.sampleRate = sampleRate;
        audioEncoderSettings.channelMask = channelMask;
        audioEncoderSettings.pcmEncoding = pcmEncoding;
        audioEncoderSettings.bufferSize = bufferSize;
        audioEncoderSettings.timestampMode = timestampMode;
        audioEncoderSettings.timestampThreshold = timestampThreshold;
        audioEncoderSettings.optionEnabled = optionEnabled;
        audioEncoderSettings.secondOptionEnabled = secondOptionEnabled;
        audioEncoderSettings.configuredValue = configuredValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.encoderConfig = audioEncoderSettings;
        AudioFormatSettings audioFormatSettings = new AudioFormatSettings();
        audioFormatSettings.bufferSize = bufferSize;
        audioFormatSettings.sampleRate = sampleRate;
        audioFormatSettings.pcmEncoding = pcmEncoding;
        // Recovers the channel count from the mask: bitCount(16) is 1 and bitCount(12) is 2.
        audioFormatSettings.channelCount = Integer.bitCount(channelMask);
        audioFormatSettings.dequeueInputBufferTimeoutMs = (int) audioParamsReader.getLongParam(10000);
        // Both timeouts come from long parameters narrowed to int. The end-of-stream value is also
        // kept in a local for the encoder config.
        int endOfStreamTimeoutUs = audioFormatSettings.endOfStreamTimeoutUs = (int) audioParamsReader.getLongParam(10001);
        AudioEncoderConfig audioEncoderConfig = new AudioEncoderConfig();
        // Bit rate, profile and retries are fixed here. The other values are copied from the
        // format settings so the two objects agree.
        audioEncoderConfig.bitRate = 64000;
        audioEncoderConfig.sampleRate = audioFormatSettings.sampleRate;
        audioEncoderConfig.channelCount = audioFormatSettings.channelCount;
        audioEncoderConfig.bufferSize = audioFormatSettings.bufferSize;
        audioEncoderConfig.pcmEncoding = audioFormatSettings.pcmEncoding;
        audioEncoderConfig.profile = -1;
        audioEncoderConfig.dequeueInputBufferTimeoutMs = audioFormatSettings.dequeueInputBufferTimeoutMs;
        audioEncoderConfig.endOfStreamTimeoutUs = endOfStreamTimeoutUs;
        audioEncoderConfig.retries = 1;
        Objects.requireNonNull(audioFormatSettings);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.bufferConfig = audioEncoderConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AudioCaptureConfig audioCaptureConfig = (AudioCaptureConfig) obj;
        return this.encoderConfig.equals(audioCaptureConfig.encoderConfig) && this.bufferConfig.equals(audioCaptureConfig.bufferConfig);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.encoderConfig, this.bufferConfig});
    }
}
