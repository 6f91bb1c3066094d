/*
 * Stateless value marker with a shared EMPTY instance; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpMarker implements ValueItem {
    public static final NoOpMarker EMPTY = new NoOpMarker(0);

    public NoOpMarker() {
    }

    public NoOpMarker(int unused) {
    }
}
