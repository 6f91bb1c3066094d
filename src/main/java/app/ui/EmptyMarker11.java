/*
 * Stateless marker with no fields; EMPTY holds its shared instance.
 */
package app.ui;

public final class EmptyMarker11 implements Marker {
    public static final EmptyMarker11 EMPTY = new EmptyMarker11(0);

    public EmptyMarker11() {
    }

    public EmptyMarker11(int i) {
    }
}
