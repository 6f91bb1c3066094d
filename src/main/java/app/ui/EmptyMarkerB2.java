/*
 * Stateless type with one shared instance; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyMarkerB2 {
    public static final EmptyMarkerB2 instance = new EmptyMarkerB2(0);

    public EmptyMarkerB2() {}

    public EmptyMarkerB2(int i) {}
}
