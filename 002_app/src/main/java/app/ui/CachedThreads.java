/*
 * Immutable pair of a thread marker and its stale flag, replaced as a whole.
 */
package app.ui;

public final class CachedThreads {
    public final BaseMarker4 threads;
    public final boolean isStale;

    public CachedThreads(BaseMarker4 baseMarker4, boolean z) {
        this.threads = baseMarker4;
        this.isStale = z;
    }
}
