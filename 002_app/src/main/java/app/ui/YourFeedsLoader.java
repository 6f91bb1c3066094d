/*
 * Builds the "your feeds" view model for one shared feed and wires the parts it needs. It creates
 * the repositories, seeds a UI state with three tabs and RECENT selected, and sets up analytics, a
 * scroll binding over the shared feed, banner state and the event bus. It then launches background
 * tasks, merges the stored banner list into the state, subscribes to product events, optionally
 * shares the feed through the listener, and starts loading the feed. Several steps read fields set
 * earlier, so the order of assignments matters.
 */
package app.ui;

import com.dalnera.barcelona.yourfeeds.data.SharedFeedRepository;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class YourFeedsLoader extends ModelFactoryBase {
    public ShareSource3 listener;
    public UserSession userSession;
    public String feedId;

    @Override
    public final BaseViewModel load() {
        UserSession userSession = this.userSession;
        String str = this.feedId;
        ShareSource3 shareSource = this.listener;
        SharedFeedRepository sharedFeedRepository = new SharedFeedRepository(userSession);
        YourFeedsRepository forSession = YourFeedsRepository.forSession(userSession);
        // feedId must be non-null, and the repository returned by forSession must also be
        // non-null.
        Checks.checkParameterIsNotNull(str, 1);
        Checks.checkExpressionValueNotNull(forSession);
        ShareRequest3 l = new ShareRequest3();
        l.userSession = userSession;
        l.feedId = str;
        l.sharedFeedRepository = sharedFeedRepository;
        l.yourFeedsRepository = forSession;
        FeedTab[] tabs = new FeedTab[3];
        // RECENT is both the first tab and the tab selected at the start.
        FeedTab selectedTab = tabs[0] = FeedTab.RECENT;
        tabs[1] = FeedTab.PROFILES;
        tabs[2] = FeedTab.TOPICS;
        ItemList2 tabList = ItemLists.fromList(Arrays.asList(tabs));
        TabsConfig tabsConfig = new TabsConfig(true, true);
        Integer mode = IntConstants.DEFAULT;
        // The initial UI is not loading, has empty feeds, profiles and topics, no selection, no
        // pending tab and no error.
        LoadState loadState = ResultFactory.createLoadState(LoadStatus.NotLoading, true);
        ChartDataEmptyState emptyState = ChartDataEmptyState.EMPTY;
        SelectionState selection = new SelectionState(null, false);
        RefreshMode refreshMode = RefreshMode.DEFAULT;
        Checks.checkParameterIsNotNull(tabList, 0);
        FeedsUiState uiState = new FeedsUiState();
        uiState.tabs = tabList;
        uiState.selectedTab = selectedTab;
        uiState.pendingTab = null;
        uiState.tabsConfig = tabsConfig;
        uiState.mode = mode;
        uiState.loadState = loadState;
        uiState.feeds = emptyState;
        uiState.selection = selection;
        uiState.refreshMode = refreshMode;
        uiState.profiles = emptyState;
        uiState.topics = emptyState;
        uiState.errorMessage = null;
        StateCell stateCell = ContextUtils.createState(uiState);
        l.mutableState = stateCell;
        l.state = FlowUtils.asStateFlow(stateCell);
        FeedsAnalyticsModule analyticsModule = new FeedsAnalyticsModule(l);
        l.analyticsModule = analyticsModule;
        l.isVisible = ParcelableStateFlow.of(true);
        // analytics is assigned in the same expression so that the scroll binding below can reuse
        // it.
        SerpAnalytics serpAnalytics = l.analytics = new SerpAnalytics(userSession);
        TaskScope scope = ViewModelScopes.of(l);
        String moduleName = analyticsModule.getModuleName();
        FeedTypeEnum feedType = FeedTypeEnum.SHARED_FEED;
        FeedCallback feedCallback = FeedCallback.Recent;
        SharedFeedSource feedSource = new SharedFeedSource(feedCallback, userSession, str);
        Callback7 callback7 = new Callback7(70);
        // The scroll binding reads analyticsModule and analytics, so both must exist before this
        // line.
        l.scrollBinding = new ScrollBinding2(feedSource, feedType, serpAnalytics, null, userSession, analyticsModule, moduleName, null, callback7, null, scope, false, false);
        l.bannerState = BannerState.forSession(userSession);
        l.eventBus = EventBus6.forSession(userSession);
        // Tasks 10 to 12 are chained, each launched onto the scope returned by the launch before
        // it, and task 13 is launched last on the final scope.
        TaskScope scope1 = ViewModelScopes.of(l);
        ThreadTaskA task = new ThreadTaskA(l, null, 10);
        DispatchersHolder dispatchers = DispatchersHolder.INSTANCE;
        TaskScope scope2 = LaunchUtils.launchIn(l, dispatchers, task, scope1);
        TaskScope scope3 = LaunchUtils.launchIn(l, dispatchers, new ThreadTaskA(l, null, 11), scope2);
        TaskScope scope4 = LaunchUtils.launchIn(l, dispatchers, new ThreadTaskA(l, null, 12), scope3);
        Launcher.launch(dispatchers, new ThreadTaskA(l, null, 13), scope4);
        // Retry until the stored state is swapped atomically
        Object value;
        // The copy overlays the banner list read from bannerState onto the current value, so
        // bannerState must already be set above. If another writer changes the state between the
        // read and the swap, the copy is rebuilt from the new value.
        while (!stateCell.compareAndSet(value = stateCell.getValue(),
                FeedsUiState.copy(null, null, null, null, null, null, (FeedsUiState) value, null, null, null, null,
                ItemLists.toImmutable(l.bannerState.store.read(StringLookup.getString(322))), 3839))) {}
        EventFlow eventFlow = Dispatcher6.forClass(l.eventBus, ProductState2.class);
        // ProductState2 events from the session event bus are passed to a SuspendOperationStep
        // tied to this model.
        ViewModelFlows.collect(l, new SuspendOperationStep(l, null, 10), eventFlow);
        // Sharing runs only when a listener was supplied, and each share uses a fresh request id.
        if (shareSource != null) {
            UserSession session = l.userSession;
            ShareHelper.share(shareSource, l.analyticsModule, session, ComposerUtils.newRequestId(), l.feedId);
        }
        FeedRepository feedRepository = l.sharedFeedRepository;
        String str2 = l.feedId;
        Checks.checkParameterIsNotNull(str2, 0);
        RepositoryScope repositoryScope = feedRepository.scope;
        // The feed load starts on the repository's own scope, not the model's scope.
        Launcher.launch(dispatchers, new SuspendStepContinuation(feedRepository, str2, null, 13), repositoryScope);
        // The scroll binding starts last, after the state, subscriptions and feed load are in
        // place.
        l.scrollBinding.start();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return l;
    }
}
