/*
 * Stateless class; both constructors, with or without an int, do nothing.
 */
package app.ui;

public final class EmptyMarkerA3 {
    public EmptyMarkerA3() {}

    public EmptyMarkerA3(int i) {}
}
