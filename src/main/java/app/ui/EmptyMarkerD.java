/*
 * Stateless MarkerB3 with one shared instance; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyMarkerD implements MarkerB3 {
    public static final EmptyMarkerD instance = new EmptyMarkerD(0);

    public EmptyMarkerD() {}

    public EmptyMarkerD(int i) {}
}
