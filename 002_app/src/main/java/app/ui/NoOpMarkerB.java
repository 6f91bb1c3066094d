/*
 * Stateless MarkerBase with a shared INSTANCE; neither constructor stores anything.
 */
package app.ui;

public final class NoOpMarkerB implements MarkerBase {
    public static final NoOpMarkerB INSTANCE = new NoOpMarkerB(0);

    public NoOpMarkerB() {}

    public NoOpMarkerB(int i) {}
}
