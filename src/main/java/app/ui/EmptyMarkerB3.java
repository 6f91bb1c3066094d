/*
 * Stateless class whose two constructors, one taking an int, do nothing.
 */
package app.ui;

public final class EmptyMarkerB3 {
    public EmptyMarkerB3() {}

    public EmptyMarkerB3(int i) {}
}
