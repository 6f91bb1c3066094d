/*
 * Implements SerpFeedApi for profile search results by exposing StateFlow2 fields and starting
 * coroutine work on its scope. fetchPage launches an ActionContinuation4 carrying the query and
 * flag, and loadMore first switches the shared MutableStateFlow to a LOADING_MORE state that keeps
 * the previous hasMore value before launching its work. Prefetch results are forwarded to the
 * SerpPrefetchController in listener. Each getter returns a field whose name differs from the
 * getter's, for example getFeedFlow returns errorState.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class SerpProfilesController implements SerpFeedApi {
    public Context context;
    public SerpProfilesPagingState pagingState;
    public SearchSessionState paginator;
    public UserSession session;
    public MutableStateFlow stateFlow;
    public CoroutineScopeHolder scope;
    public SerpPrefetchController listener;
    public StateFlow2 errorState;
    public StateFlow2 loadMoreState;
    public StateFlow2 loadingState;
    public StateFlow2 searchState;
    public StateFlow2 profilesState;
    public StateFlow2 retryState;
    public StateFlow2 refreshState;
    public StateFlow2 emptyState;
    public StateFlow2 footerState;

    @Override
    public final void attachContext(Context context, AttachParams params) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void dispatchAction(ContentScope content) {
    }

    @Override
    @NeverInline
    public final void fetchPage(String query, boolean z) {
        // A null query fails here, before any coroutine is launched.
        Preconditions.requireNonNull(query);
        ComposerUtils.launchIn(new ActionContinuation4(this, query, null, 3, z), this.scope);
    }

    @Override
    public final StateFlow2 getFeedFlow() {
        return this.errorState;
    }

    @Override
    public final StateFlow2 getLoadMoreState() {
        return this.loadMoreState;
    }

    @Override
    public final StateFlow2 getPrefetchFlow() {
        return this.loadingState;
    }

    @Override
    public final StateFlow2 getQueryFlow() {
        return this.searchState;
    }

    @Override
    public final StateFlow2 getRefreshState() {
        return this.profilesState;
    }

    @Override
    public final StateFlow2 getResultsFlow() {
        return this.retryState;
    }

    @Override
    public final StateFlow2 getSearchContextFlow() {
        return this.refreshState;
    }

    @Override
    public final StateFlow2 getStateFlow() {
        return this.emptyState;
    }

    @Override
    public final StateFlow2 getTrendingFlow() {
        return this.footerState;
    }

    @Override
    @NeverInline
    public final void loadMore() {
        Object v;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        // Retries while accept returns false, rebuilding the new state from the latest value each
        // time; the current value must be a SerpFeedUiState or the cast throws.
        do {
            v = mutableStateFlow.getValue();
        } while (!mutableStateFlow.accept(v, new SerpFeedUiState(SearchStatus.LOADING_MORE, ((SerpFeedUiState) v).hasMore)));
        // Runs after the state update, so the launched work starts with LOADING_MORE already set.
        MultiTaskContinuation2.launchInGlobalScope(this, this.scope, 39);
    }

    @Override
    public final void onPrefetchResult(AnalyticsEvent6 analyticsEvent6) {
        this.listener.onPrefetchReceived(analyticsEvent6);
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void updateRows(ItemsSnapshot snapshot, List list) {
    }
}
