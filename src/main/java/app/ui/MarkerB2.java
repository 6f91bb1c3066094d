/*
 * Stateless marker shared through its static instance; both constructors do nothing.
 */
package app.ui;

public final class MarkerB2 {
    public static final MarkerB2 instance = new MarkerB2(0);

    public MarkerB2() {
    }

    public MarkerB2(int unused) {
    }
}
