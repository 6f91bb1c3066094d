/*
 * Stateless marker shared through its static instance; both constructors do nothing.
 */
package app.ui;

public final class MarkerZ {
    public static final MarkerZ instance = new MarkerZ(0);

    public MarkerZ() {
    }

    public MarkerZ(int unused) {
    }
}
