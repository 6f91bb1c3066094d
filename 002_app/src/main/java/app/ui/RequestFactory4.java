/*
 * Builds cache keys for request, update and delete operations on a fetch URI.
 */
package app.ui;

public interface RequestFactory4 {
    CacheKey3 createRequest(FetchUri uri, Object requestOptions);

    CacheKey3 createUpdate(FetchUri uri, Object requestOptions);

    CacheKey3 createDelete(FetchUri uri, Object requestOptions);
}
