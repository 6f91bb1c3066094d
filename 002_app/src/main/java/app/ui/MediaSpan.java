/*
 * Serializable media time span: start and end as epoch milliseconds, the offset into the source,
 * the playback rate, the volume, and an optional loop end. equals, hashCode and toString all cover
 * the six fields in the same order.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioCaptureSnippetService$MediaSpan$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class MediaSpan {
    public static final AudioCaptureSnippetService$MediaSpan$Companion Companion = new AudioCaptureSnippetService$MediaSpan$Companion(0);
    public double endEpochMs;
    /**
     * This is the only boxed field, so it can be null, whereas the other five are primitive
     * doubles.
     */
    public Double loopEndMs;
    public double rate;
    public double sourceStartMs;
    public double startEpochMs;
    public double volume;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSpan)) {
            return false;
        }
        MediaSpan mediaSpan = (MediaSpan) obj;
        // The five primitive doubles use Double.compare, so NaN matches NaN and 0.0 does not match
        // -0.0. loopEndMs, which may be null, goes through Checks.areEqual.
        if (Double.compare(this.startEpochMs, mediaSpan.startEpochMs) == 0 && Double.compare(this.endEpochMs, mediaSpan.endEpochMs) == 0 && Double.compare(this.sourceStartMs, mediaSpan.sourceStartMs) == 0 && Double.compare(this.rate, mediaSpan.rate) == 0 && Double.compare(this.volume, mediaSpan.volume) == 0 && Checks.areEqual(this.loopEndMs, mediaSpan.loopEndMs)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is seeded with startEpochMs's bit pattern times 31. Each mixDouble then folds
        // in endEpochMs, sourceStartMs, rate and volume in turn, and loopEndMs's hash is added
        // last without scaling.
        int hashLong = CollectionUtils4.hashLong(Double.doubleToLongBits(this.startEpochMs)) * 31;
        int withEnd = BisectHelper2.mixDouble(this.endEpochMs, hashLong);
        int withSourceStart = BisectHelper2.mixDouble(this.sourceStartMs, withEnd);
        int withRate = BisectHelper2.mixDouble(this.rate, withSourceStart);
        return BisectHelper2.mixDouble(this.volume, withRate) + HashUtils3.hashOf(this.loopEndMs);
    }

    public final String toString() {
        double d11 = this.startEpochMs;
        double d12 = this.endEpochMs;
        double d13 = this.sourceStartMs;
        double d14 = this.rate;
        double d15 = this.volume;
        // The five doubles are appended with StringBuilder's double formatting, so a start of 1000
        // prints as 1000.0.
        StringBuilder sb2 = DataHelpers.appendDoubleValue("MediaSpan(startEpochMs=", d11);
        sb2.append(", endEpochMs=");
        sb2.append(d12);
        sb2.append(", sourceStartMs=");
        sb2.append(d13);
        sb2.append(", rate=");
        sb2.append(d14);
        sb2.append(", volume=");
        sb2.append(d15);
        // loopEndMs goes last, and the helper finishes the string.
        return HashUtils3.appendFieldAndFinish(this.loopEndMs, ", loopEndMs=", sb2);
    }
}
