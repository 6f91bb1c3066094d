/*
 * Stateless SentinelMarker2 marker; use the shared static instance; constructors do nothing.
 */
package app.ui;

public final class MarkerC implements SentinelMarker2 {
    public static final MarkerC instance = new MarkerC(0);

    public MarkerC() {
    }

    public MarkerC(int unused) {
    }
}
