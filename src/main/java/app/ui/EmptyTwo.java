/*
 * Marker subtype of PlaceholderMarkerP with a shared INSTANCE and no state.
 */
package app.ui;

public final class EmptyTwo extends PlaceholderMarkerP {
    public static final EmptyTwo INSTANCE = new EmptyTwo(0);

    public EmptyTwo() {}

    public EmptyTwo(int i) {}
}
