/*
 * Scans the pool of open connections for one that can carry a request to the given address, and
 * hands the first match to the callback. A connection matches directly when it has spare
 * allocation capacity, still accepts new streams, its route provider matches the address and its
 * host equals the request host. Failing that, a multiplexed connection may be shared across hosts.
 * This needs a direct, unproxied route to the same socket address, the standard hostname verifier,
 * the same port and, for a different host, a peer certificate that verifies for the request host.
 * Each connection is examined under its own lock.
 */
package app.ui;

import java.net.Proxy;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.HostnameVerifier;

public final class ConnectionCandidateFinder {
    public long timeoutMs;
    public int maxConnections;
    public RouteSelector routeSelector;
    public ConcurrentLinkedQueue connections;
    public HostResolver hostResolver;

    /**
     * Returns true as soon as a connection has been handed to the callback, and false once the
     * whole queue has been walked with no match; an empty queue returns false at once.
     */
    public final boolean findMatchingConnection(List targetRoutes, ConnectionAddress address, ConnectionCallback callback, boolean checkCompatible) {
        Preconditions.checkIndex(address, 0);
        Iterator iterator = this.connections.iterator();
        while (iterator.hasNext()) {
            PooledConnection c = (PooledConnection) iterator.next();
            Preconditions.checkNotNullItem(c);
            synchronized (c) {
                // With checkCompatible set, only multiplexed connections are considered.
                if (!checkCompatible || c.multiplexed != null) {
                    byte[] sharedBytes = TransportUtils.sharedBytes;
                    // A connection at its allocation limit, or one marked noNewStreams, is skipped
                    // even when its host matches exactly.
                    if (c.allocations.size() < c.allocationLimit && !c.noNewStreams && c.route.provider.matches(address)) {
                        RequestUrl url = address.url;
                        String host = url.host;
                        boolean found = Preconditions.areEqual(host, c.route.provider.url.host);
                        // Cross-host sharing needs a multiplexed connection and a non-empty route
                        // list; a null or empty list leaves only exact host matches.
                        if (!found && c.multiplexed != null && targetRoutes != null && (!(targetRoutes instanceof Collection) || !targetRoutes.isEmpty())) {
                            boolean coalescible = false;
                            Iterator iterator2 = targetRoutes.iterator();
                            while (iterator2.hasNext()) {
                                ProxyRoute t = (ProxyRoute) iterator2.next();
                                Proxy.Type proxyType = t.proxy.type();
                                Proxy.Type direct = Proxy.Type.DIRECT;
                                // Both the candidate route and the connection's route must be
                                // DIRECT and point at the same address; a proxy on either side
                                // skips the route.
                                if (proxyType != direct || c.route.proxy.type() != direct || !Preconditions.areEqual(c.route.address, t.address))
                                    continue;

                                HostnameVerifier verifier = address.hostnameVerifier;
                                StandardHostnameVerifier standardVerifier = StandardHostnameVerifier.INSTANCE;
                                boolean sameVerifier = verifier == standardVerifier;

                                // An address with any other hostname verifier cannot share a
                                // connection across hosts.
                                if (sameVerifier) {
                                    RequestUrl existingUrl = c.route.provider.url;
                                    if (url.port == existingUrl.port) {

                                        if (!Preconditions.areEqual(url.host, existingUrl.host)) {
                                            if (c.skipReuse) break;
                                            HandshakeInfo handshake = c.handshake;
                                            // With no recorded handshake there is no certificate
                                            // to check the new host against, so sharing is
                                            // refused.
                                            if (handshake == null) break;
                                            List chainFromHandshake = TextViewFinder.toCertificateList(handshake.peerCertificates);
                                            // Only the first certificate in the peer list is
                                            // checked against the request host; an empty list
                                            // fails the check.
                                            boolean verified = (!chainFromHandshake.isEmpty() && standardVerifier.verify(url.host, (X509Certificate) chainFromHandshake.get(0))) ? true : false;
                                            if (!verified) break;
                                        }

                                        // certificate pinning check for the coalesced host
                                        CertPinner pinner = address.certificatePinner;
                                        Preconditions.checkNotNull(pinner);
                                        HandshakeInfo pinnedHandshake = c.handshake;
                                        Preconditions.checkNotNull(pinnedHandshake);
                                        List peerCertificates = TextViewFinder.toCertificateList(pinnedHandshake.peerCertificates);
                                        Preconditions.checkIndex(host, 0);
                                        Preconditions.checkIndex(peerCertificates, 1);
                                        new CertificateListLambda(peerCertificates, pinner, host, 41);
                                        Preconditions.requireNonNull(host);
                                        Iterator pinIterator = pinner.pins.iterator();
                                        if (pinIterator.hasNext()) {
                                            pinIterator.next();
                                            throw LayoutInflaterUtils.newUnsupportedException("matchesHostname");
                                        }
                                        coalescible = true;
                                    }
                                }
                                // The first direct route with a matching address decides the
                                // result, and no later route is tried.
                                break;
                            }

                            if (!coalescible) {
                                continue;
                            }
                        } else if (!found) {
                            continue;
                        }

                        // The callback runs while this connection's lock is still held.
                        callback.onConnectionFound(c);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
