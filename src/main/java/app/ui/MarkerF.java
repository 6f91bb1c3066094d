/*
 * Stateless marker shared through its static instance; both constructors do nothing.
 */
package app.ui;

public final class MarkerF {
    public static final MarkerF instance = new MarkerF(0);

    public MarkerF() {
    }

    public MarkerF(int unused) {
    }
}
