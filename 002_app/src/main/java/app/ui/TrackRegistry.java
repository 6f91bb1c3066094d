/*
 * Process-wide lookup of FormHolder tracks by id, backed by a synchronized map; getTrack rejects a
 * null id.
 */
package app.ui;

public final class TrackRegistry {
    public static final TrackRegistry instance = new TrackRegistry();
    public final java.util.Map entries;

    public TrackRegistry() {
        this.entries = FeatureUtils.createSynchronizedMap(24);
    }

    public final FormHolder getTrack(String trackId) {
        Preconditions.requireNonNull(trackId);
        return (FormHolder) this.entries.get(trackId);
    }
}
