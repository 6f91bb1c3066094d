/*
 * A stateless marker with a shared INSTANCE; the int argument is ignored.
 */
package app.ui;

public final class EmptyMarkerC {
    public final static EmptyMarkerC INSTANCE = new EmptyMarkerC(0);

    public EmptyMarkerC() {}

    public EmptyMarkerC(int unused) {}
}
