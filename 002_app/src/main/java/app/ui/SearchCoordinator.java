/*
 * Bundles a user session, a store and a function that turns an ErrorSource into query text. The
 * static runSearch applies that function to the given value, casts the result to String, and
 * passes it with the coordinator's store, the search context and the limit to ContentScope.search,
 * filling every other argument with null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import kotlin.jvm.functions.Function1;

/**
 * Holds the session, store and query transform used to run searches.
 */
public final class SearchCoordinator {
    public final SearchHistory history;
    public final ImpressionStore analytics;
    public final UserSession userSession;
    public final ActionBarConfigurable store;
    public final Function1 transform;

    public SearchCoordinator(UserSession session, ActionBarConfigurable storeValue, Function1 queryTransform) {
        this.userSession = session;
        this.store = storeValue;
        this.transform = queryTransform;

        // Built from the same store and session objects this coordinator keeps in its own fields.
        this.history = new SearchHistory(storeValue, session);
        this.analytics = new ImpressionStore();
    }

    /**
     * Runs a search whose query text is derived from the given pivot.
     */
    public static SearchResult runSearch(ErrorSource errorType, SearchCoordinator coordinator,
                                         ContentScope searchScope, SearchContext context, int limit) {
        // The transform's result is cast to String, so a function returning any other type fails
        // here with a ClassCastException.
        return searchScope.search(null, null, null, coordinator.store, context,
            (String) coordinator.transform.invoke(errorType), null, null, limit);
    }
}
