/*
 * Stateless SentinelMarker2 marker; use the shared static instance; constructors do nothing.
 */
package app.ui;

public final class MarkerY implements SentinelMarker2 {
    public static final MarkerY instance = new MarkerY(0);

    public MarkerY() {
    }

    public MarkerY(int unused) {
    }
}
