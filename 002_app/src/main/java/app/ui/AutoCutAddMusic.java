/*
 * Value object for a music track to add, made of a cluster id, an asset id and a start offset in
 * milliseconds, with equals, hashCode and toString all built from the same three fields.
 */
package app.ui;

public final class AutoCutAddMusic {
    public String audioAssetId;
    public String audioClusterId;
    public int trackStartTimeMs;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AutoCutAddMusic)) {
                return false;
            }
            AutoCutAddMusic autoCutAddMusic = (AutoCutAddMusic) obj;
            // The ids compare through Preconditions.areEqual and the start time by exact int
            // equality, so a single mismatch returns false.
            if (!Preconditions.areEqual(this.audioClusterId, autoCutAddMusic.audioClusterId) || !Preconditions.areEqual(this.audioAssetId, autoCutAddMusic.audioAssetId) || this.trackStartTimeMs != autoCutAddMusic.trackStartTimeMs) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order cluster id, asset id, start time.
        return (((HashUtils.hashString(this.audioClusterId) * 31) + HashUtils.hashStringOrNull(this.audioAssetId)) * 31) + this.trackStartTimeMs;
    }

    public final String toString() {
        return StringUtils.concatPartsWithInt("AutoCutAddMusic(audioClusterId=", this.audioClusterId, ", audioAssetId=", this.audioAssetId, ", trackStartTimeMs=", ")", this.trackStartTimeMs);
    }
}
