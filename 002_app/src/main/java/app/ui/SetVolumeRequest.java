/*
 * Serializable request that carries one double volume, with equality, hash and text all based on
 * it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioControllerSnippetService$SetVolumeRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class SetVolumeRequest {
    public static final AudioControllerSnippetService$SetVolumeRequest$Companion Companion = new AudioControllerSnippetService$SetVolumeRequest$Companion(0);
    public double volume;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetVolumeRequest) {
                SetVolumeRequest other = (SetVolumeRequest) o;
                // Double.compare treats two NaNs as equal and 0.0 as different from -0.0, so
                // volumes 0.0 and -0.0 are unequal.
                if (Double.compare(this.volume, other.volume) == 0) {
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
        // The hash comes from the raw bits, which keeps it consistent with that comparison; 0.0
        // and -0.0 hash differently.
        return CoreHelpers.hashLong(Double.doubleToLongBits(this.volume));
    }

    @Override
    public final String toString() {
        // BuilderFormat starts the text with the prefix and volume, and CoreHelpers closes it and
        // renders the string.
        return CoreHelpers.closeAndToString(BuilderFormat.startWithDouble("SetVolumeRequest(volume=", this.volume));
    }
}
