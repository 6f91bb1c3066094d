/*
 * Collects search analytics data from a result's search context for logging, and adds the pivot
 * name to analytics events.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

// Builds search analytics parameters from a result's search context
public final class SearchAnalyticsBuilder {
    public UserSession userSession;
    public SearchLogger searchLog;
    public AnalyticsLogger10 viewState;
    public String pivotName;

    /**
     * Returns null when no search logger is set; otherwise a map holding only the non-null context
     * values and pivot name, which is empty when the context is null.
     */
    public static final DataObject buildSearchParams(SearchItemModel searchResult, SearchAnalyticsBuilder builder) {
        if (builder.searchLog != null) {
            SearchContext context = searchResult.searchContext;
            DataObject result = new DataObject();
            // The pivot key is the same EncodedStrings entry that applyPivotParam uses, so both
            // place the pivot name under one key.
            String key = EncodedStrings.get(20, 10, 45);
            // The pivot name comes from the builder but is written only when the result has a
            // context. Each value is also skipped on its own when null, so a context holding only
            // a query text yields one entry plus any pivot.
            if (context != null) {
                String v = builder.pivotName;
                if (v != null) DataObject.putString(result, v, key);
            }
            if (context != null) {
                String v = context.searchSessionId;
                if (v != null) DataObject.putString(result, v, "search_session_id");
            }
            if (context != null) {
                String v = context.serpSessionId;
                if (v != null) DataObject.putString(result, v, "serp_session_id");
            }
            if (context != null) {
                String v = context.rankToken;
                if (v != null) DataObject.putString(result, v, "rank_token");
            }
            if (context != null) {
                String v = context.queryText;
                if (v != null) DataObject.putString(result, v, "query_text");
            }
            return result;
        }
        return null;
    }

    /**
     * Unlike buildSearchParams, this needs neither a search logger nor a context, only a non-null
     * pivot name.
     */
    public static void applyPivotParam(AnalyticsEvent3 event, SearchAnalyticsBuilder builder) {
        String pivot = builder.pivotName;
        if (pivot != null) {
            event.addExtra(EncodedStrings.get(20, 10, 45), pivot);
        }
    }
}
