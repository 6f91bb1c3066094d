/*
 * Stateless ShareTarget marker; DEFAULT is shared and the int constructor ignores its argument.
 */
package app.ui;

public final class UnsetMarker implements ShareTarget {
    public static final UnsetMarker DEFAULT = new UnsetMarker(0);

    public UnsetMarker() {
    }

    public UnsetMarker(int i) {
        this();
    }
}
