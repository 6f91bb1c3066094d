/*
 * Stateless marker with one shared INSTANCE; both constructors do nothing.
 */
package app.ui;

public final class EmptyMarker5 extends MarkerBase {
    public static final EmptyMarker5 INSTANCE = new EmptyMarker5(0);

    public EmptyMarker5() {
    }

    public EmptyMarker5(int i) {
    }
}
