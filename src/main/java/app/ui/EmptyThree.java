/*
 * Marker subtype of PlaceholderMarkerP with a shared INSTANCE and no state.
 */
package app.ui;

public final class EmptyThree extends PlaceholderMarkerP {
    public static final EmptyThree INSTANCE = new EmptyThree(0);

    public EmptyThree() {}

    public EmptyThree(int i) {}
}
