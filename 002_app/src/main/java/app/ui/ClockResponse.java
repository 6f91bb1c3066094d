/*
 * Serializable message that carries one double timestamp, with equality, hash and text all based
 * on it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioCaptureSnippetService$ClockResponse$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClockResponse {
    public static final AudioCaptureSnippetService$ClockResponse$Companion Companion = new AudioCaptureSnippetService$ClockResponse$Companion(0);
    public double epochMs;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ClockResponse) {
                ClockResponse other = (ClockResponse) o;
                // Double.compare treats two NaNs as equal and treats 0.0 as different from -0.0,
                // unlike ==.
                if (Double.compare(this.epochMs, other.epochMs) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the raw bits, so it stays consistent with equality by
        // Double.compare.
        return CoreHelpers.hashLong(Double.doubleToLongBits(this.epochMs));
    }

    @Override
    public final String toString() {
        // BuilderFormat starts the text with the prefix and value, and CoreHelpers closes it and
        // renders the string.
        return CoreHelpers.closeAndToString(BuilderFormat.startWithDouble("ClockResponse(epochMs=", this.epochMs));
    }
}
