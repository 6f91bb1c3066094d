/*
 * Marker subtype of PlaceholderMarkerP with a shared INSTANCE and no state.
 */
package app.ui;

public final class EmptyOne extends PlaceholderMarkerP {
    public static final EmptyOne INSTANCE = new EmptyOne(0);

    public EmptyOne() {}

    public EmptyOne(int i) {}
}
