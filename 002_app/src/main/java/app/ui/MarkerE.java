/*
 * Stateless SentinelMarker2 marker; use the shared static instance; constructors do nothing.
 */
package app.ui;

public final class MarkerE implements SentinelMarker2 {
    public static final MarkerE instance = new MarkerE(0);

    public MarkerE() {
    }

    public MarkerE(int unused) {
    }
}
