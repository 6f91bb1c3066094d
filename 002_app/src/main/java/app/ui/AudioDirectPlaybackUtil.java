/*
 * Asks the platform which audio formats the device can play directly, using one shared set of
 * audio attributes. findSupportedChannelCount probes channel counts for a fixed encoding and
 * sample rate. getSupportedDirectEncodings probes every encoding key in AudioEncodingTable at
 * stereo and 48000 Hz, then returns the matches as an int array. Both go through
 * AudioTrack.isDirectPlaybackSupported with playbackAttributes, so changing those attributes
 * changes both answers.
 */
package app.ui;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class AudioDirectPlaybackUtil {

    /**
     * Built once in the static block below and passed unchanged to every direct-playback query in
     * this class.
     */
    public static final AudioAttributes playbackAttributes;

    static {
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        playbackAttributes = builder
                .setUsage(1)
                .setContentType(3)
                .setFlags(0)
                .build();
    }

    /**
     * Returns the highest channel count, counting down from 8, that the device can play
     * directly for the given encoding and sample rate, or 0 if there is none.
     */
    public static int findSupportedChannelCount(int encoding, int sampleRate) {
        // Probes 8, 7, 6 and so on down to 1. For example, a device that only accepts 2 channels
        // is rejected at 8 through 3 and returns 2 on the seventh probe.
        int channels = 8;
        while (true) {
            AudioFormat format = new AudioFormat.Builder()
                    .setEncoding(encoding)
                    .setSampleRate(sampleRate)
                    .setChannelMask(Util.A00(channels))
                    .build();
            if (AudioTrack.isDirectPlaybackSupported(format, playbackAttributes)) {
                return channels;
            }
            // Decrementing before the test means a rejection at 1 channel ends the loop with 0, so
            // no probe is ever built with 0 channels.
            if (--channels <= 0) {
                return 0;
            }
        }
    }

    public static int[] getSupportedDirectEncodings() {
        ImmutableList.Builder builder = ImmutableList.builder();

        Iterator iter = AudioEncodingTable.encodings.keySet().iterator_2();
        while (iter.hasNext()) {
            Number key = (Number) iter.next();
            int encoding = key.intValue();

            AudioFormat format = new AudioFormat.Builder()
                    .setChannelMask(12)  // CHANNEL_OUT_STEREO
                    .setEncoding(encoding)
                    .setSampleRate(48000)
                    .build();

            if (AudioTrack.isDirectPlaybackSupported(format, playbackAttributes)) {
                builder.add_2(key);
            }
        }

        // Appended after the probe loop, so this value is always the last element, even when no
        // table encoding passes.
        builder.add_2(ContinuationSink.unknownEncoding());
        ImmutableList result = builder.build();
        return PrimitiveArrays.toIntArray(result);
    }
}
