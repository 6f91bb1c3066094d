/*
 * Assembles a feed view model that pages older posts for a list of thread ids. A feed builder is
 * wired to a repository backed by a fresh FeedCacheStore and a network source that fetches pages
 * through a GraphQL page fetcher. The repository's item, state and load-state flows are then
 * copied onto the builder. The returned model wraps that builder in a FeedViewModel and keeps its
 * own atomic UI state behind a read-only holder. Two feed tasks are launched in its scope before
 * it is returned.
 */
package app.ui;

import com.dalnera.barcelona.closethreads.data.CloseThreadsOlderPostsGraphQLPageFetcher;
import com.dalnera.barcelona.closethreads.data.CloseThreadsOlderPostsNetworkSource;
import com.dalnera.barcelona.feed.common.data.BcnFeedRepository;
import com.dalnera.common.session.UserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class CloseThreadsOlderPostsFactory extends ModelFactoryBase {
    public UserSession session;
    public ModuleNameProvider module;
    public List threadIds;

    @Override
    public final BaseViewModel create() {
        UserSession session = this.session;
        ModuleNameProvider module = this.module;
        List threadIds = this.threadIds;
        // checked is 1 when checkArgs returns true and 0 otherwise. The same value is the index
        // given to requireNonNullAt and, converted to a boolean, the last argument of both
        // FeedViewModel and PagingLoadState.
        int checked = CoreHelpers.checkArgs(session, threadIds) ? 1 : 0;
        CloseThreadsFeedBuilder feedBuilder = new CloseThreadsFeedBuilder();
        feedBuilder.stateFactory = FeedStateFactory.create();
        feedBuilder.cacheKey = 931475206;
        // The event bus is kept in a local as well as on the builder because FeedPaging.create
        // needs it below.
        FeedEventBus eventBus = feedBuilder.eventBus = FeedEventBus.forSession(session);
        FeedType feedType = FeedType.SAVED;
        FeedCacheStore cache = new FeedCacheStore();
        CloseThreadsOlderPostsGraphQLPageFetcher pageFetcher = new CloseThreadsOlderPostsGraphQLPageFetcher();
        pageFetcher.session = session;
        pageFetcher.client = QueryServices.forSession(session);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CloseThreadsOlderPostsNetworkSource network = new CloseThreadsOlderPostsNetworkSource();
        network.threadIds = threadIds;
        network.pageFetcher = pageFetcher;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The key is read back from the builder, so the repository and the builder use the same
        // value.
        int cacheKey = feedBuilder.cacheKey;
        BcnFeedRepository repository = new BcnFeedRepository(cache, network, null, null, feedType, null, session,
                "barcelona_buddy_list_older_posts", cacheKey, 816);
        feedBuilder.repository = repository;
        // These assignments must come after the repository is constructed, because each one reads
        // one of its flows.
        feedBuilder.pagingFactory = FeedPaging.create(eventBus, session, repository.pageEventsFlow);
        feedBuilder.feedItems = repository.itemsFlow;
        feedBuilder.feedState = repository.stateFlow;
        feedBuilder.feedLoader = repository.loadStateFlow;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        NullChecks.requireNonNullAt(module, checked);
        CloseThreadsOlderPostsModel closeThreadsOlderPostsModel = new CloseThreadsOlderPostsModel();
        ScopeHandle scope = ViewModelScopes.of(closeThreadsOlderPostsModel);
        // module is dereferenced only after its null check above.
        String moduleName = module.getModuleName();
        FeedAnalytics analytics = new FeedAnalytics(session);
        FeedOptions options = FeedOptions.of(46);
        // The FeedViewModel shares the model's scope and the same feed type and session as the
        // repository.
        closeThreadsOlderPostsModel.feedViewModel = new FeedViewModel(feedBuilder, feedType, analytics, null, session, module, moduleName, null, options, null, scope, false, checked != 0);
        EmptyItems items = EmptyItems.INSTANCE;
        LoadStatus appendStatus;
        LoadStatus refreshStatus = appendStatus = LoadStatus.NotLoading;
        PagingLoadState loadState = new PagingLoadState(refreshStatus, appendStatus, 0L, 0L, checked != 0);
        CloseThreadsUiState uiState = new CloseThreadsUiState(0);
        uiState.items = items;
        uiState.loadState = loadState;
        // stateFlow keeps the writable atomic state inside the model, while stateHolder gives
        // callers a read-only view of that same flow.
        closeThreadsOlderPostsModel.stateHolder = SharedHelpers.readOnly(closeThreadsOlderPostsModel.stateFlow = StateHelpers.atomicState(uiState));
        ScopeHandle firstScope = ViewModelScopes.of(closeThreadsOlderPostsModel);
        // The tasks are launched with arguments 17 and then 18, each in a freshly fetched scope of
        // the model.
        FeedTask task = new FeedTask(closeThreadsOlderPostsModel, null, 17);
        StartMode mode = StartMode.DEFAULT;
        Launcher.launch(mode, task, firstScope);
        ScopeHandle secondScope = ViewModelScopes.of(closeThreadsOlderPostsModel);
        Launcher.launch(mode, new FeedTask(closeThreadsOlderPostsModel, null, 18), secondScope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return closeThreadsOlderPostsModel;
    }
}
