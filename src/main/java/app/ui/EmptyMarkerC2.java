/*
 * Stateless MarkerB3 with one shared instance; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyMarkerC2 implements MarkerB3 {
    public static final EmptyMarkerC2 instance = new EmptyMarkerC2(0);

    public EmptyMarkerC2() {}

    public EmptyMarkerC2(int i) {}
}
