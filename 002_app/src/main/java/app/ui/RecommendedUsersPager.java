/*
 * Wraps a recommended-user paging source, built from the loader, config, session and optional
 * mid-card count, in a BcnPager and exposes the pager's paging-data flow. usersFlow combines the
 * session's event bus stream with the pager's page-state flow through IndexedLambda(15), and
 * loadPage drives the pager.
 */
package app.ui;

import com.dalnera.barcelona.paging.BcnPager;
import com.dalnera.barcelona.search.data.RecommendedUserPagingSource;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class RecommendedUsersPager {

    public final RecommendedUserPagingSource pagingSource;
    public final StateFlow2 pagingDataFlow;
    public final EventDrivenFlow usersFlow;
    public final BcnPager pager;
    public final UserSession session;

    public RecommendedUsersPager(
            PagingDataLoader loader,
            PagingConfig pagingConfig,
            UserSession session,
            Integer totalMidCardCount) {
        Preconditions.requireNonNull(session);
        this.session = session;
        this.pagingSource =
                new RecommendedUserPagingSource(loader, pagingConfig, session, totalMidCardCount);
        this.pager = new BcnPager(pagingSource);
        StateFlow2 stateFlow = pager.pageStateFlow;
        this.usersFlow = FlowCombiner.combine(EventBus4.forSession(session), new IndexedLambda(15), stateFlow);
        this.pagingDataFlow = pager.pagingDataFlow;
    }

    @NeverInline
    public final Object loadPage(SuspendContinuation continuation) {
        // Both flags are passed as false. A suspended marker is returned unchanged so the
        // coroutine can resume later, and any other completion becomes Unit.
        Object result = this.pager.load(continuation, false, false);
        if (result != SuspendMarker.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
