/*
 * Holds a playback request together with a count and enabled/active flags, as a key whose equality
 * and hash depend only on the request.
 */
package app.ui;

public final class CacheKey18 {
    public final PlaybackRequest2 request;
    public final boolean enabled;
    public final boolean active;
    public final Integer count;

    public CacheKey18(PlaybackRequest2 playbackRequest2, Integer num, boolean z, boolean z2) {
        this.request = playbackRequest2;
        this.enabled = z;
        this.count = num;
        this.active = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Keys with equal requests but different count, enabled or active compare equal, so a hash
        // map keeps one entry for them. request must be non-null here.
        return this.request.equals(((CacheKey18) obj).request);
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }
}
