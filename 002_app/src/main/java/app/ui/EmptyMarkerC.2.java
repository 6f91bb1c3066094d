/*
 * Stateless marker value with one shared instance; neither constructor does anything.
 */
package app.ui;

public final class EmptyMarkerC implements MarkerValue {
    public static final EmptyMarkerC instance = new EmptyMarkerC(0);

    public EmptyMarkerC() {
    }

    public EmptyMarkerC(int i) {
    }
}
