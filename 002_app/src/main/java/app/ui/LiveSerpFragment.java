/*
 * Shows live search results in a tab of a search results host and keeps playback and loading in
 * step with tab selection and the fragment lifecycle. Two Compose states, isVisible and isLoading,
 * feed isPlaybackActive. onPageSelected reads the host's search context and resets and reloads the
 * LiveSerpViewModel only when the search parameters change or the screen shows an empty-query
 * state. The bottom sheet presenter is stopped on pause and on tab deselection and hidden when the
 * view is destroyed, and the component callbacks are registered from onViewCreated until
 * onDestroyView.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.dalnera.video.live.mvvm.model.datasource.searchlive.SearchLiveChainingPageSource;

public final class LiveSerpFragment extends BaseSerpFragment implements ModuleNameProvider {
    public static final String __redex_internal_original_name = "LiveSerpFragment";
    /**
     * May be null; every use checks it, and the stop paths also skip a released presenter.
     */
    public LiveBottomSheetPresenter bottomSheetPresenter;
    public final MutableState isVisible;
    public final String moduleName;
    public final LazyValue3 pageSourceLazy;
    public final LazyValue3 searchLazy;
    public final LazyValue3 viewBinderLazy;
    public final ModuleTracker tracker;
    public final LazyValue3 userSessionLazy = ViewModelFactory2.createHolder(this);
    public final MutableState isLoading;
    public final LazyValue3 viewModelLazy;
    public final LazyValue3 chainingLazy;
    public final LiveConfigCallbacks componentCallbacks;
    public final LazyValue3 liveViewModelLazy;

    public LiveSerpFragment() {
        this.moduleName = "serp_live";
        Boolean bool = false;
        EmptyState10 emptyState10 = EmptyState10.INSTANCE;
        // Both states start false, so isPlaybackActive is false until the tab is selected.
        this.isVisible = ComposeUtils2.newMutableState(emptyState10, bool);
        this.isLoading = ComposeUtils2.newMutableState(emptyState10, bool);
        this.viewModelLazy = LazyUtil.of(new LiveSerpLambdaA(this, 45));
        this.viewBinderLazy = LazyUtil.of(ResultFactory.createSource(1567));
        this.pageSourceLazy = LazyUtil.of(new LiveSerpLambdaA(this, 44));
        this.tracker = ExperimentRegistry.create(this.moduleName, true, false);
        this.searchLazy = LazyUtil.of(new FeedLambdaDispatcher(this, 29));
        this.chainingLazy = LazyFactory.create(new SearchLambda(this, 35));
        this.componentCallbacks = new LiveConfigCallbacks(this, 1);
        ViewModelFactoryThunk factoryThunk = new ViewModelFactoryThunk(this, 12);
        LazyValue3 ownerLazy = StringResolver2.readRecord(new MusicSearchFactory(this, 169), 1401);
        ClassKeyFactory classKey = ObjectHelpers.newClassHolder(LiveSerpViewModel.class);
        // LiveSerpViewModel is obtained lazily through the owner and factory lazies keyed by its
        // class; onPageSelected reads this lazy.
        this.liveViewModelLazy = StringResolver2.newLazy(ownerLazy, new ViewModelFactoryLambda(ownerLazy, 313), factoryThunk, classKey, 314);
    }

    @Override
    public BaseSession getSession() {
        return ObjectHelpers.getSettings(this.userSessionLazy);
    }

    @Override
    public Integer computePresentationMode() {
        return Constants2.PRESENTATION_MODE;
    }

    /**
     * True only when the tab is visible, the lifecycle is at least RESUMED and nothing is loading.
     * Example: visible and resumed while isLoading is true gives false; onResume clears isLoading.
     */
    public final boolean isPlaybackActive(LifecycleState state) {
        Preconditions.checkNotNullParameter(state, 0);
        return MutableStates.readBoolean(this.isVisible) && state.isAtLeast(LifecycleState.RESUMED) && !MutableStates.readBoolean(this.isLoading);
    }

    @Override
    public boolean shouldShowInTabs() {
        return true;
    }

    @Override
    public boolean shouldRefreshOnSelect() {
        return false;
    }

    @Override
    public void onPageUnselected() {
        // Stops the presenter the same way onPause does, then also marks the tab hidden so
        // isPlaybackActive turns false.
        LiveBottomSheetPresenter presenter = this.bottomSheetPresenter;
        if (presenter != null && !presenter.released) {
            presenter.playing = false;
            presenter.player.setActive(false);
            LiveBottomSheetPresenter.refreshState(presenter);
        }
        CollectionUtils4.setMutableValue(this.isVisible, false);
    }

    @Override
    public void onPageSelected() {
        CollectionUtils4.setMutableValue(this.isVisible, true);
        // Nothing is loaded unless the parent fragment is a SearchResultsHost; visibility is set
        // either way.
        Fragment parentFragment = this.mParentFragment;
        if (parentFragment instanceof SearchResultsHost) {
            SearchResultsHost host = (SearchResultsHost) parentFragment;
            if (host != null) {
                SearchContext searchContext = host.getSearchContext();
                LiveSerpViewModel viewModel = (LiveSerpViewModel) this.liveViewModelLazy.getValue();
                String query = searchContext.query;
                String sessionId = searchContext.sessionId;
                String requestId = searchContext.requestId;
                // The request id must be non-null before it joins the search params.
                Preconditions.checkNotNullResult(requestId);
                SearchParams params = new SearchParams();
                params.query = query;
                params.sessionId = sessionId;
                params.requestId = requestId;
                // Results are reset only for a new search or after an empty query.
                if (!params.equals(viewModel.searchParams) || viewModel.uiState.getValue() instanceof EmptyQueryState) {
                    // The old load job is cancelled and dropped before pagination, trackers, seen
                    // ids and items are reset for the new params.
                    CancellableJob loadJob = viewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    viewModel.loadJob = null;
                    viewModel.searchParams = params;
                    viewModel.paginationState = new PaginationState();
                    viewModel.resultTracker.clear();
                    viewModel.resultTracker = new ResultTracker();
                    viewModel.loadStatus = LoadStatus.INITIAL;
                    viewModel.pageIndex = 0;
                    viewModel.seenIds.clear();
                    viewModel.isLoadingMore = false;
                    viewModel.items.clear();
                    String searchQuery = params.query;
                    // An empty query ends here with no page source and an EmptyQueryState, so a
                    // later selection with the same params still passes the test above and
                    // reloads.
                    if (StringUtils3.isEmptyString(searchQuery)) {
                        viewModel.pageSource = null;
                        StateHolder uiState = viewModel.uiState;
                        EmptyQueryState emptyState = new EmptyQueryState();
                        emptyState.query = searchQuery;
                        uiState.setState(emptyState);
                        return;
                    }
                    // Otherwise a fresh page source is built from the params, the UI switches to
                    // loading and the first page is requested.
                    viewModel.pageSource = (SearchLiveChainingPageSource) viewModel.pageSourceFactory.invoke(params, DefaultArgs.INSTANCE);
                    viewModel.uiState.setState(LoadingState.INSTANCE);
                    viewModel.loadMore();
                    return;
                }
            }
        }
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int token = TraceTokens.startTrace(475975556);
        ComposeView composeView = ComposeHost.createComposeView(this, ComposableLambdaFactory.create(new ClickHandlerThunk(this, 47), -1392093825), BooleanUtils.getBooleanFlag(this));
        TraceTokens.endTrace(1742300812, token);
        return composeView;
    }

    @Override
    public void onDestroyView() {
        int token = TraceTokens.startTrace(1280226542);
        LiveBottomSheetPresenter liveBottomSheetPresenter = this.bottomSheetPresenter;
        // The presenter is hidden and the callbacks dropped before super.onDestroyView; getContext
        // may return null at this point, hence the check.
        if (liveBottomSheetPresenter != null) {
            liveBottomSheetPresenter.hide();
        }
        Context context = getContext();
        if (context != null) {
            context.unregisterComponentCallbacks(this.componentCallbacks);
        }
        super.onDestroyView();
        TraceTokens.endTrace(6173536, token);
    }

    @Override
    public void onPause() {
        int token = TraceTokens.startTrace(667266931);
        LiveBottomSheetPresenter liveBottomSheetPresenter = this.bottomSheetPresenter;
        if (liveBottomSheetPresenter != null && !liveBottomSheetPresenter.released) {
            liveBottomSheetPresenter.playing = false;
            liveBottomSheetPresenter.player.setActive(false);
            LiveBottomSheetPresenter.refreshState(liveBottomSheetPresenter);
        }
        super.onPause();
        TraceTokens.endTrace(892175075, token);
    }

    @Override
    public void onResume() {
        int token = TraceTokens.startTrace(1508372986);
        super.onResume();
        // Clears isLoading on each resume, one of the conditions isPlaybackActive needs.
        CollectionUtils4.setMutableValue(this.isLoading, false);
        TraceTokens.endTrace(1431373964, token);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, 0);
        super.onViewCreated(view, savedInstanceState);
        ((AnimatorCoordinator) this.viewBinderLazy.getValue()).bind(view, ObservedValueBinding.observable(this));
        // Paired with the unregister call in onDestroyView.
        requireContext().registerComponentCallbacks(this.componentCallbacks);
    }
}
