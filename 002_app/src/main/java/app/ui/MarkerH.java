/*
 * Stateless SentinelMarker2 marker; use the shared static instance; constructors do nothing.
 */
package app.ui;

public final class MarkerH implements SentinelMarker2 {
    public static final MarkerH instance = new MarkerH(0);

    public MarkerH() {
    }

    public MarkerH(int unused) {
    }
}
