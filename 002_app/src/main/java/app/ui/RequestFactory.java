/*
 * Builds a data spec for a track member from the resolver's uri for the path, its offset and
 * length, and a cache key.
 */
package app.ui;

import java.util.Collections;

public abstract class RequestFactory {
    public static DataSpec buildRequest(RequestConfig requestConfig, UriResolver uriResolver, TrackMember trackMember, String path, int flags) {
        java.util.Map map = Collections.EMPTY_MAP;
        android.net.Uri uri = uriResolver.resolve(path);
        long offset = uriResolver.offset;
        long length = uriResolver.length;
        // The member's own cache key wins; when it is null, the first segment's url is resolved
        // and used, so segments must be non-empty in that case.
        String cacheKey = trackMember.cacheKey();
        if (cacheKey == null) {
            cacheKey = ((FieldSource) ViewUtils.first(trackMember.segments)).url;
            cacheKey = uriResolver.resolve(cacheKey).toString();
        }
        // A null uri never reaches the spec; it always ends in an exception.
        if (uri == null) {
            Preconditions5.checkNotNull(uri, "The uri must be set.");
            throw ExceptionFactory.createAndThrow();
        }
        return new DataSpec(uri, requestConfig, cacheKey, map, null, 1, flags, 0L, offset, length);
    }
}
