/*
 * Key wrapping a TrackInfo that may be null; equality is delegated to Preconditions.areEqual on
 * that single field.
 */
package app.ui;

public final class OptionalTrackInfoKey {
    public TrackInfo trackInfo;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OptionalTrackInfoKey) {
            return Preconditions.areEqual(this.trackInfo, ((OptionalTrackInfoKey) o).trackInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TrackInfo trackInfo = this.trackInfo;
        // A null trackInfo hashes to 0 instead of being dereferenced, so a key with no track can
        // still be hashed; otherwise the TrackInfo's own hashCode is used.
        if (trackInfo == null) {
            return 0;
        }
        return trackInfo.hashCode();
    }
}
