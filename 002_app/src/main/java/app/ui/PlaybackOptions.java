/*
 * Immutable value of a playback mode and an index range, with field-wise equality.
 */
package app.ui;

public final class PlaybackOptions {
    public final PlaybackMode mode;
    public final int fromIndex;
    public final int toIndex;

    public PlaybackOptions(PlaybackMode playbackMode, int i, int i2) {
        this.mode = playbackMode;
        this.fromIndex = i;
        this.toIndex = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlaybackOptions)) {
                return false;
            }
            PlaybackOptions d3 = (PlaybackOptions) obj;
            // mode is compared by identity; the two indices are compared by value.
            if (!(this.mode == d3.mode && this.fromIndex == d3.fromIndex && this.toIndex == d3.toIndex)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: if hashOf(mode) returns 5, with fromIndex 2 and toIndex 3, the hash is (5 + 2)
        // * 31 + 3 = 220.
        return (((CollectionUtils4.hashOf(this.mode) + this.fromIndex) * 31) + this.toIndex);
    }
}
