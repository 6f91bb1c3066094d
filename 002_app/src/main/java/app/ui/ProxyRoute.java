/*
 * A route made of a provider, a java.net.Proxy and a socket address, equal only when all three
 * match.
 */
package app.ui;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {

    public InetSocketAddress address;

    public RouteProvider provider;

    public Proxy proxy;

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut, so even this == other goes through the three field
        // comparisons.
        return (other instanceof ProxyRoute) && Preconditions.areEqual(
            ((ProxyRoute) other).provider, provider) && Preconditions.areEqual(((ProxyRoute) other).proxy, proxy) &&
            Preconditions.areEqual(((ProxyRoute) other).address, address);
    }

    @Override
    public int hashCode() {
        int result = CanvasDrawUtils2.computeHashCode(provider);
        result = CollectionUtils4.combineHash(proxy, (result));
        result = (CollectionUtils4.combineHashFinal(address, result));
        return result;
    }

    @Override
    public String toString() {
        // The text form shows only the address after "Route{", and finishBuilder completes the
        // string. Provider and proxy are left out.
        return ClassUtils.finishBuilder(ImageUrlFactory.beginBuilder("Route{").append(address));
    }
}
