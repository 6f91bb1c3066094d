/*
 * Prefetch entry that holds only a tracking key string, set at construction and never changed.
 */
package app.ui;

public final class VideoSessionKey implements PrefetchEntry {
    public final String trackingKey;

    public VideoSessionKey(String trackingKey) {
        this.trackingKey = trackingKey;
    }
}
