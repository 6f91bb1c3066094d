/*
 * Stateless MarkerB3 with one shared instance; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyMarkerE implements MarkerB3 {
    public static final EmptyMarkerE instance = new EmptyMarkerE(0);

    public EmptyMarkerE() {}

    public EmptyMarkerE(int i) {}
}
