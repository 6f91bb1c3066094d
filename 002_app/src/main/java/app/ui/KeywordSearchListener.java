/*
 * Passes search-query events to the host. A cleared query sets the host's result sink to an empty
 * state. A submitted query becomes a keyword-search request, built from the session, mode, label
 * and event sink held by the host's searchParams controller, and is enqueued through
 * LoaderAttacher. The response listener and the result callback each receive the built request's
 * hashCode along with the query.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class KeywordSearchListener implements SearchQueryListener {
    public final PlaybackHost host;

    public KeywordSearchListener(PlaybackHost host) {
        this.host = host;
    }

    @Override
    public final void onQueryCleared() {
        this.host.resultSink.setValue(EmptyState6.EMPTY);
    }

    @Override
    public final void onQuerySubmitted(SearchQuery searchQuery) {
        KeywordSearchController controller = this.host.searchParams;
        Integer num = IntConstants.keywordSearchType;
        UserSession userSession = controller.session;
        String str = searchQuery.query;
        int i = searchQuery.limit;
        ColorMode2 colorMode2 = controller.mode;
        String str2 = controller.label;
        // Session, mode and label are checked before any request is built.
        Preconditions.requireNonNull(userSession);
        Preconditions.checkNotNull(colorMode2);
        Preconditions.checkParameterNotNull(str2);
        RequestBuilder newRequest = ParcelObjectReader.newRequest(GraphQLClientHolder.factory, UserSessionEndpoint.endpoint, userSession);
        newRequest.path = "music/keyword_search/";
        AnalyticsParams.logProductBrowse(newRequest, colorMode2, str2);
        newRequest.addParam("q", str);
        newRequest.addParam("search_session_id", "");
        ContextUtils.addIntParam(newRequest, "num_keywords", i);
        // Only PREFETCH and WARMUP modes add should_disable_exposures=true.
        if (colorMode2 == ColorMode2.PREFETCH || colorMode2 == ColorMode2.WARMUP) {
            newRequest.addBooleanParam("should_disable_exposures", true);
        }
        // The cache key is the path followed by the raw query, so the query "jazz" gives
        // "music/keyword_search/jazz".
        String cacheKey = StringUtils2.concat("music/keyword_search/", str);
        newRequest.setType(num);
        // The cache TTL is set to 86,400,000 ms, which is one day, and retries are set to zero.
        newRequest.cacheKey = cacheKey;
        ((RequestBase) newRequest).cacheTtlMs = 86400000L;
        ((RequestBase) newRequest).retries = 0L;
        ApiRequest2 buildMediaRequest = newRequest.build();
        int hashCode = buildMediaRequest.hashCode();
        String str3 = searchQuery.sessionId;
        buildMediaRequest.listener = new KeywordSearchResponseListener(controller, str, str3, hashCode);
        SearchEventListener listener = controller.sink;
        // The event sink hears onSearchStarted before the request is enqueued; a null sink is
        // skipped.
        if (listener != null) {
            buildMediaRequest.hashCode();
            listener.onSearchStarted(str);
        }
        int requestHash = buildMediaRequest.hashCode();
        buildMediaRequest.callback = new KeywordSearchResultCallback(searchQuery, controller, requestHash);
        LoaderAttacher.getInstance().enqueue(buildMediaRequest);
    }
}
