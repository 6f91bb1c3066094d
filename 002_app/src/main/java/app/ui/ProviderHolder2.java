/*
 * Holds a shared instance and a static no-op ObserverMarker default created at class load.
 */
package app.ui;

public final class ProviderHolder2 {
    public static final ProviderHolder2 instance = new ProviderHolder2(0);
    public static final ObserverMarker handler = new NoOpListener4();

    public ProviderHolder2() {}

    public ProviderHolder2(int i) {}
}
