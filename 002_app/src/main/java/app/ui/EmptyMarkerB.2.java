/*
 * Stateless marker value with one shared instance; neither constructor does anything.
 */
package app.ui;

public final class EmptyMarkerB implements MarkerValue {
    public static final EmptyMarkerB instance = new EmptyMarkerB(0);

    public EmptyMarkerB() {
    }

    public EmptyMarkerB(int i) {
    }
}
