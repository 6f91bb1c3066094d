/*
 * Stateless type with one shared instance; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyMarkerA2 {
    public static final EmptyMarkerA2 instance = new EmptyMarkerA2(0);

    public EmptyMarkerA2() {}

    public EmptyMarkerA2(int i) {}
}
