/*
 * Keeps the Tigon HTTP service's proxy setting in line with the JVM proxy system properties before
 * each request. sendWithProxy reads the proxy host and port and compares them with the values
 * cached in the volatile fields. It pushes new settings to the service only on a change, then
 * sends the request and returns its token. The client passed in must also be a TigonClientHolder,
 * because both the update and the send cast it to that type.
 */
package app.ui;

import com.brirenex.tigonhttp.TigonHttpClient$TigonHttpClientServiceHolder;
import com.facebook.tigon.TigonBodyProvider;
import com.facebook.tigon.TigonCallbacks;
import com.facebook.tigon.TigonRequestToken;
import com.facebook.tigon.iface.TigonRequest;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public abstract class TigonProxyClient {

    /**
     * These fields cache the proxy values last applied to the service and are compared on each
     * send.
     */
    public volatile String proxyHost;
    public volatile int proxyPort;
    public volatile String proxyClientIp;
    public volatile boolean usingProxy;
    public volatile Function0 proxyProvider;

    public TigonProxyClient() {
        // Both strings start empty, so a first call with no proxy properties set finds nothing to
        // change in them.
        this.proxyHost = "";
        this.proxyClientIp = "";
        this.proxyProvider = MathUtil.newFunction(9);
    }

    public static final TigonRequestToken sendWithProxy(
            TigonProxyClient client,
            TigonBodyProvider bodyProvider,
            TigonCallbacks callbacks,
            TigonRequest request,
            Executor executor) {
        // The lock on the client makes the read, compare and update a single step for concurrent
        // callers.
        synchronized (client) {
            String httpsHost = System.getProperty("https.proxyHost");
            if (httpsHost == null) {
                httpsHost = "";
            }
            // A non-empty https.proxyHost takes precedence together with its port key. Otherwise
            // http.proxyHost and http.proxyPort are used.
            boolean useHttps = httpsHost.length() > 0;

            String host;
            String portKey;
            if (useHttps) {
                host = httpsHost;
                portKey = "https.proxyPort";
            } else {
                String httpHost = System.getProperty("http.proxyHost");
                host = httpHost != null ? httpHost : "";
                portKey = "http.proxyPort";
            }

            // Integer.getInteger returns null for a missing or unparsable property, and that case
            // becomes port 0.
            Integer portObj = Integer.getInteger(portKey);
            int port = portObj != null ? portObj.intValue() : 0;

            boolean hasProxy = host.length() > 0;
            // A configured host counts as an active proxy only while the proxy provider reports
            // itself active.
            if (hasProxy) {
                boolean alive = HashUtils3.isProxyProviderActive(client.proxyProvider);
                hasProxy = alive;
            }

            // An update is triggered by any change in host, port or active state, or by a
            // non-empty cached client IP, which the update then resets to an empty string.
            boolean mustUpdate = !host.contentEquals(client.proxyHost)
                    || port != client.proxyPort
                    || hasProxy != client.usingProxy
                    || !"".equals(client.proxyClientIp);

            if (mustUpdate) {
                client.proxyHost = host;
                client.proxyPort = port;
                client.proxyClientIp = "";
                client.usingProxy = hasProxy;

                TigonClientHolder holder = (TigonClientHolder) client;
                int ipLen = "".length();
                TigonHttpClient$TigonHttpClientServiceHolder svc = holder.serviceHolder;
                if (ipLen > 0) {
                    svc.setProxyClientIPAddress(host, port, "");
                } else {
                    svc.setProxyHostAndPort(host, port, hasProxy);
                }
            }
        }

        TigonClientHolder outer = (TigonClientHolder) client;
        TigonHttpClient$TigonHttpClientServiceHolder svc = outer.serviceHolder;
        // The request is sent after the synchronized block, so the lock is not held while sending.
        // The returned token must be non-null.
        TigonRequestToken token = svc.sendRequest(request, bodyProvider, callbacks, executor);
        Preconditions.requireNonNull(token);
        return token;
    }
}
