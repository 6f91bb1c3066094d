/*
 * Stateless marker value with one shared instance; neither constructor does anything.
 */
package app.ui;

public final class EmptyMarkerA implements MarkerValue {
    public static final EmptyMarkerA instance = new EmptyMarkerA(0);

    public EmptyMarkerA() {
    }

    public EmptyMarkerA(int i) {
    }
}
