/*
 * Stateless ResolverMarker with one shared INSTANCE; both constructors do nothing.
 */
package app.ui;

public final class DefaultResolverMarker implements ResolverMarker {
    public static final DefaultResolverMarker INSTANCE = new DefaultResolverMarker(0);

    public DefaultResolverMarker() {}

    public DefaultResolverMarker(int unused) {}
}
