/*
 * Stateless SentinelMarker2 marker; use the shared static instance; constructors do nothing.
 */
package app.ui;

public final class MarkerA2 implements SentinelMarker2 {
    public static final MarkerA2 instance = new MarkerA2(0);

    public MarkerA2() {
    }

    public MarkerA2(int unused) {
    }
}
