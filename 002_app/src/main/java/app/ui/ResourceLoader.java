/*
 * Declares fetch operations on FetchUri values: request, prefetch, evict, load and reset. The
 * requestDataSource variants add a RequestContext, then a RequestLevel, content type and headers.
 * Cache keys built by createCacheKey are the input type of fetchCloseable.
 */
package app.ui;

import android.net.Uri;

import java.util.Map;

public interface ResourceLoader {
    public RequestExtras requestDataSourceWithContext(RequestContext requestContext, FetchUri fetchUri, Object cacheKey);

    public void requestWithKey(FetchUri fetchUri, Object obj);

    public void load(Uri uri);

    public void evict(FetchUri fetchUri, Object cacheKey);

    public void prefetch(ImageOptions imageOptions, FetchUri fetchUri, Object cacheKey);

    public void request(FetchUri fetchUri);

    public void reset();

    public RequestExtras requestDataSourceFull(RequestContext requestContext, RequestLevel requestLevel, FetchUri fetchUri, Object cacheKey, String contentType, Map headers);

    public RequestExtras requestDataSource(FetchUri fetchUri, Object cacheKey);

    public CacheKey3 createCacheKey(FetchUri fetchUri, Object cacheKey);

    public BitmapPoolConfig fetchCloseable(CacheKey3 cacheKey);
}
