/*
 * Carries one network request's fixed settings (transport, properties, retry policy, body,
 * headers, method, path and flags) along with timing, url, status and state fields that stay
 * writable. Only state is read and written under the instance lock, through getState and setState.
 */
package app.ui;

import com.facebook.tigon.iface.TigonPropertyContainer;

import dalvik.annotation.optimization.NeverInline;

public final class RequestConfig3 {
    public final ServiceType2 logger;
    public final Integer priority;
    public long readTimeMs;
    public final boolean streaming;
    public String url;

    /**
     * The long arguments map in order to startTimeMs, connectTimeMs and readTimeMs, and the three
     * strings map to url, method and path. z goes to streaming and z2 to cached.
     */
    public RequestConfig3(Transport transport, TigonPropertyContainer tigonPropertyContainer, RetryPolicy retryPolicy, PrefetchTrigger prefetchTrigger, ServiceType2 serviceType2, RequestBody requestBody, Integer num, String str, String str2, String str3, java.util.Map map, long j, long j2, long j3, boolean z, boolean z2) {
        this.state = prefetchTrigger;
        this.logger = serviceType2;
        this.priority = num;
        this.startTimeMs = j;
        this.url = str;
        this.connectTimeMs = j2;
        this.readTimeMs = j3;
        this.method = str2;
        this.path = str3;
        this.requestBody = requestBody;
        this.retryPolicy = retryPolicy;
        this.transport = transport;
        this.streaming = z;
        this.cached = z2;
        this.properties = tigonPropertyContainer;
        // Status comes from no argument: each new instance starts at Constants2.THREE.
        this.status = Constants2.THREE;
        this.headers = map;
    }

    public final synchronized PrefetchTrigger getState() {
        return this.state;
    }

    @NeverInline
    public final synchronized void setState(PrefetchTrigger prefetchTrigger) {
        this.state = prefetchTrigger;
    }

    public long connectTimeMs;
    public final java.util.Map headers;
    public final String method;
    public final String path;
    /**
     * The only field the constructor leaves unset, so it starts as null.
     */
    public ResponseHandler responseHandler;
    public PrefetchTrigger state;
    public long startTimeMs;
    public Integer status;
    public final TigonPropertyContainer properties;
    public final boolean cached;
    public final RequestBody requestBody;
    public final RetryPolicy retryPolicy;
    public final Transport transport;
}
