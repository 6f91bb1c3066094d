/*
 * Optionally asks a request to include ghost posts. Only when str3 is null, it keys the request by
 * str and str2 joined with ':' and caches it for one hour.
 */
package app.ui;

public abstract class RequestCacheConfigurer {

    public static final void configureRequestCache(
        AnalyticsParams requestBuilder, String str, String str2, String str3,
        boolean ghostPostsFilter) {

        Preconditions.checkNotNull(str2);
        if (ghostPostsFilter) {
            requestBuilder.putBoolean("include_ghost_posts", true);
            // The suffix keeps ghost-post responses under a different cache key from plain ones.
            str2 = str2.concat(":include_ghost_posts");
        }
        if (str3 == null) {
            LayoutInflaterUtils.setRequestKey(requestBuilder, StringUtils.join(str, ":", str2));
            requestBuilder.cacheTtlMs = 3600000L;
        }
    }

}
