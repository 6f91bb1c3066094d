/*
 * A stateless KeyedValue with a shared INSTANCE; the int argument is ignored.
 */
package app.ui;

public final class EmptyMarkerB implements KeyedValue {
    public final static EmptyMarkerB INSTANCE = new EmptyMarkerB(0);

    public EmptyMarkerB() {}

    public EmptyMarkerB(int unused) {}
}
