/*
 * Keeps a SearchContext for the search session in an observable state and exposes it read-only as
 * contextFlow. The constructor seeds the context with query, repository and session id.
 * syncSearchContext later replaces it with a context that also carries the surface title, then may
 * record the session id.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import X.ARP;
import X.nbm;

/**
 * Holds the search context (query, session id, surface) as observable state.
 */
public final class SearchSessionState {

    public final UserSession userSession;
    public final SearchLabelSource surface;
    public final String query;
    public final String sessionId;
    public final String repository;
    public final ARP contextState;
    public final nbm contextFlow;

    public SearchSessionState(SearchLabelSource searchSurface,
            UserSession userSession,
            String query,
            String sessionId,
            String repository) {
        this.userSession = userSession;
        this.surface = searchSurface;
        this.query = query;
        this.sessionId = sessionId;
        this.repository = repository;

        // Arguments are positional: query, repository and sessionId fill the fourth, sixth and
        // eighth slots, and syncSearchContext adds the surface title in the fifth.
        SearchContext initial = new SearchContext(
                null, null, null, query, null, repository, null, sessionId,
                null, null, null, null, null, null, null, null, null, null,
                0, 0, false);
        this.contextState = new ValueStateImpl(initial);
        this.contextFlow = new FactoryResult(null, contextState);
    }

    public void syncSearchContext() {
        SearchContext updated = new SearchContext(
                null, null, null, query, surface.getTitle(), repository,
                null, sessionId, null, null, null, null, null, null, null,
                null, null, null, 0, 0, false);

        ARP flow = contextState;
        // Rereads the value and calls ANV with it and updated until ANV returns true; updated is
        // built once, outside the loop.
        while (true) {
            Object value = flow.getValue();
            if (flow.ANV(value, updated)) break;
        }

        // Records the session id under "serp_session_id" only when this flag is on.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                .getBoolean(36317307152572791L)) {
            SessionIdProvider2.INSTANCE.record(userSession, sessionId, "serp_session_id");
        }
    }
}
