/*
 * Stateless Keyed marker; DEFAULT is shared, the int constructor ignores its argument, and
 * equality is identity.
 */
package app.ui;

public final class BlankMarker implements Keyed {
    public static final BlankMarker DEFAULT = new BlankMarker(0);

    public BlankMarker() {
    }

    public BlankMarker(int i) {
        this();
    }
}
