/*
 * A stateless KeyedValue with a shared INSTANCE; the int argument is ignored.
 */
package app.ui;

public final class EmptyMarkerA implements KeyedValue {
    public final static EmptyMarkerA INSTANCE = new EmptyMarkerA(0);

    public EmptyMarkerA() {}

    public EmptyMarkerA(int unused) {}
}
