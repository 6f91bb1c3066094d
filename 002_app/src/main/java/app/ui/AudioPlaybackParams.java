/*
 * Serializable value holder for five audio playback settings: volume, rate, loop, muted and
 * preservePitch. equals, hashCode and toString all cover the five fields in the same order.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioService$AudioPlaybackParams$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioPlaybackParams {
    public static final AudioService$AudioPlaybackParams$Companion Companion = new AudioService$AudioPlaybackParams$Companion(0);
    public boolean loop;
    public boolean muted;
    public boolean preservePitch;
    public double rate;
    public double volume;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioPlaybackParams)) {
            return false;
        }
        AudioPlaybackParams audioPlaybackParams = (AudioPlaybackParams) obj;
        // The doubles are compared with Double.compare rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0. This matches hashing from the raw bit pattern, which hashCode does
        // for volume.
        if (Double.compare(this.volume, audioPlaybackParams.volume) == 0 && Double.compare(this.rate, audioPlaybackParams.rate) == 0 && this.loop == audioPlaybackParams.loop && this.muted == audioPlaybackParams.muted && this.preservePitch == audioPlaybackParams.preservePitch) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is seeded with volume's bit pattern times 31, and each helper then folds in the
        // next field in equals order: rate, loop, muted, and preservePitch last.
        int hashLong = CollectionUtils4.hashLong(Double.doubleToLongBits(this.volume)) * 31;
        int withRate = BisectHelper2.mixDouble(this.rate, hashLong);
        int withLoop = HashUtils3.mixBoolean(this.loop, withRate);
        int withMuted = HashUtils3.mixBoolean(this.muted, withLoop);
        return CollectionUtils4.combineBoolHash(this.preservePitch, withMuted);
    }

    public final String toString() {
        // The text starts with the class name and volume, followed by rate, loop and muted. The
        // helper then appends preservePitch with its label.
        return SharedHelpers2.appendBoolArg(", preservePitch=", DataHelpers.appendDoubleValue("AudioPlaybackParams(volume=", this.volume).append(", rate=").append(this.rate).append(", loop=").append(this.loop).append(", muted=").append(this.muted), this.preservePitch);
    }
}
