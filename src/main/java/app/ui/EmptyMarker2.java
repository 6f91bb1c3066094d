/*
 * Marker type with a shared EMPTY instance; both constructors ignore their arguments and store
 * nothing.
 */
package app.ui;

public final class EmptyMarker2 {
    public static final EmptyMarker2 EMPTY = new EmptyMarker2(0);

    public EmptyMarker2() {
    }

    public EmptyMarker2(int i) {
    }
}
