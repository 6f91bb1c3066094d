/*
 * Stateless marker with one shared INSTANCE; both constructors do nothing.
 */
package app.ui;

public final class EmptyOptionState extends PlaceholderMarkerO {
    public static final EmptyOptionState INSTANCE = new EmptyOptionState(0);

    public EmptyOptionState() {
    }

    public EmptyOptionState(int i) {
    }
}
