/*
 * Stateless MarkerBase with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpMarker2 implements MarkerBase {
    public static final NoOpMarker2 INSTANCE = new NoOpMarker2(0);

    public NoOpMarker2() {}

    public NoOpMarker2(int i) {}
}
