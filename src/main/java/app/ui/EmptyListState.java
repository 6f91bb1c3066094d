/*
 * Stateless marker with one shared INSTANCE; both constructors do nothing.
 */
package app.ui;

public final class EmptyListState extends PlaceholderMarkerO {
    public static final EmptyListState INSTANCE = new EmptyListState(0);

    public EmptyListState() {
    }

    public EmptyListState(int i) {
    }
}
