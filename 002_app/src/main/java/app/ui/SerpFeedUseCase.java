/*
 * Drives the search results feed for one session. The constructor wires repositories and
 * controllers, then builds shared streams. feedRows combines eleven upstream flows through the
 * mapToSearchRows combiner, optionally wrapped by searchFlow's modifier. loadState joins the UI
 * state, the rows, the repository loading state and the requested page. Three coroutine jobs and a
 * saves collector start on scope during construction. Callers then fetch pages, load more,
 * dispatch actions and push viewport snapshots through updateRows, which builds row analytics and
 * saves visible positions. clear logs the first-content event once, then resets repository paging
 * state and saved positions.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.EventBuilder;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository;
import com.dalnera.barcelona.search.serp.viewmodel.SerpFeedDataFlowKt$mapToSearchRows$$inlined$combine$1;
import com.dalnera.barcelona.search.serp.viewmodel.SerpFeedUseCase$fetchSerpPage$1;
import com.dalnera.barcelona.search.serp.viewmodel.SerpFeedUseCase$loadState$1;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import X.AOQ;
import X.ARP;
import X._2bt;
import X._2ch;
import X.nbm;

import kotlin.jvm.functions.Function0;

/**
 * Use case behind the search results (SERP) feed: paging, row state and viewport logging.
 */
public final class SerpFeedUseCase implements SerpFeedApi {

    public final UserSession userSession;
    public final CoroutineScopeHolder scope;
    public final SerpFeedRepository repository;
    public final String serpSessionId;
    public final SerpControlsConfig feedConfig;
    public final SerpSearchLaunchParams launchParams;
    public final boolean useAltConfig;
    public final Function0<String> moduleNameProvider;
    public final ActionBarConfigurable moduleHost;
    public final PostViewStateRepository postViewStateRepository;
    public final FavoritesMapper userPrefsRepository;
    public final ProfileTagsRepository profileTagsRepository;
    public final SuggestionsRepository suggestionsRepository;
    public final FeedImpressionLogger impressionLogger;
    public final ThreadsViewModel4 swipeState;
    public final ThreadsViewModel rowsController;
    public final ViewpointInsightsHost viewpointHost;
    public final ViewportTracker feedController;
    public final SearchSessionState searchContextHolder;
    public final nbm searchContextFlow;
    public final SerpPrefetchController prefetchController;
    public final nbm prefetchResults;
    public final nbm resultsFlow;
    public final nbm queryFlow;
    public final nbm trendingFlow;
    public final FeedStateStore feedStateStore;
    public final ARP profileTagsState;
    /**
     * Starts null and is one of the eleven inputs to the row combiner built in the constructor.
     */
    public final ARP pendingRefresh;
    /**
     * Starts null and is exposed through refreshState wrapped in a FactoryResult.
     */
    public final ARP refreshSignal;
    public final nbm refreshState;
    public final nbm feedFlow;
    public final LazyValue3 searchFlow;
    public final ARP stateFlow;
    /**
     * Starts at 0 and is joined into loadState.
     */
    public final ARP pageRequestState;
    public final SuggestedQuery feedConfigQuery;
    public final nbm feedRows;
    public final nbm loadState;

    /**
     * Field order matters: swipeState, repository, stateFlow, feedRows and pageRequestState must
     * be assigned before the streams that read them. The jobs that receive this are started last,
     * once every field is set.
     */
    public SerpFeedUseCase(SerpSearchLaunchParams launchParams,
            SerpControlsConfig feedConfig,
            SerpFeedRepository repository,
            SerpAnalytics analytics,
            UserSession userSession,
            ActionBarConfigurable moduleHost,
            String searchEntryPoint,
            String serpSessionId,
            String query,
            Function0<String> moduleNameProvider,
            CoroutineScopeHolder scope,
            nbm refreshTrigger,
            boolean useAltConfig) {
        this.userSession = userSession;
        this.scope = scope;
        this.repository = repository;
        this.serpSessionId = serpSessionId;
        this.feedConfig = feedConfig;
        this.launchParams = launchParams;
        this.useAltConfig = useAltConfig;
        this.moduleNameProvider = moduleNameProvider;
        this.moduleHost = moduleHost;
        this.postViewStateRepository = PostViewStateRepository.getInstance(userSession);
        this.userPrefsRepository = FavoritesMapper.getInstance(userSession);
        this.profileTagsRepository = new ProfileTagsRepository(userSession);
        this.suggestionsRepository = SuggestionsRepository.create(userSession);
        PerfMarkers.markPoint(514);
        this.impressionLogger = new FeedImpressionLogger(userSession, null);
        this.swipeState = new ThreadsViewModel4();

        // swipeState is created first because the rows controller takes it, and its state later
        // becomes the trailing input of the row combiner.
        this.rowsController = new ThreadsViewModel(
                null,
                swipeState,
                null,
                analytics,
                userSession,
                moduleHost,
                IntConstants.SERP_MODE, null,
                new SerpTrackerFactory2(this, 15),
                new LambdaCapture40(this, 59),
                new LambdaCapture40(this, 60),
                new ConfigKey3(50),
                scope,
                false, false, true);

        this.viewpointHost = new ViewpointInsightsHost(this);

        // The viewport tracker shares the repository's viewportState and this impressionLogger;
        // refresh and updateRows both work through it.
        this.feedController = new ViewportTracker(AppContextProvider.get(), null, null,
                new SessionComponent(userSession),
                null, userSession, viewpointHost, null, null, repository.viewportState,
                null, null, impressionLogger, new ViewportCallback(60), null, null, null, null, false);

        this.searchContextHolder = new SearchSessionState(repository, userSession, searchEntryPoint, serpSessionId, query);
        this.searchContextFlow = searchContextHolder.contextFlow;
        this.prefetchController = new SerpPrefetchController(repository, query, scope);
        this.prefetchResults = prefetchController.prefetchResultFlow;

        this.resultsFlow = repository.resultsState;
        this.queryFlow = repository.queryState;
        this.trendingFlow = repository.trendingState;

        this.feedStateStore = new FeedStateStore(userSession, launchParams.sessionKey);

        this.profileTagsState = FieldReader2.create(profileTagsRepository.fetch(
                (ProfileTagsConfig) ExperimentHelper.get(userSession, ProfileTagsConfig.DEFAULT)));
        this.pendingRefresh = FieldReader2.create(null);
        this.refreshSignal = FieldReader2.create(null);
        this.refreshState = new FactoryResult(null, refreshSignal);
        this.feedFlow = FactoryBuilder.share(false, scope,
                new SearchRowsCombiner(queryFlow, 4), DispatcherHolder2.DEFAULT_START);

        // Read once here, it decides below whether the mapped rows are wrapped with searchFlow's
        // modifier; searchFlow.getValue() is called only when it is true.
        boolean creatorPayoutsEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                .getBoolean(36331914336104762L);
        this.searchFlow = LazyFactory.create(new ScopedLazyFactory(25));

        // The UI state starts as INITIAL with hasMore true, which loadState also takes as its
        // initial value.
        this.stateFlow = new ValueStateImpl(new SerpFeedUiState(SearchStatus.INITIAL, true));
        Integer initialPage = 0;
        this.pageRequestState = new ValueStateImpl(initialPage);

        String suggestedQueryText = (String) repository.suggestedQueryState.getValue();
        SuggestedQuery suggestedQuery = null;
        // feedConfigQuery is set only when the repository already holds suggested text at
        // construction and the flag is on; otherwise it stays null.
        if (suggestedQueryText != null) {
            if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                    .getBoolean(36329955830884448L)) {
                // The configured long is clamped to 0..1000 before the int cast; for example, a
                // configured 5000 becomes 1000 and -3 becomes 0.
                int rateLimit = (int) RangeUtils.clamp(
                        ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                                .getLong(36611430807641999L),
                        0L, 1000L);
                suggestedQuery = new SuggestedQuery(suggestedQueryText, rateLimit);
            }
        }
        this.feedConfigQuery = suggestedQuery;

        AOQ fetchFlow = repository.fetchFlow;
        AOQ adapterFlow = repository.adapterFlow;
        nbm versionFlow = postViewStateRepository.versionFlow;
        nbm viewModel = postViewStateRepository.viewModelState;
        nbm trailingState = swipeState.state;
        nbm positionFlow = userPrefsRepository.positionFlow;
        nbm pageCount = postViewStateRepository.pageCountState;
        nbm hasMore = postViewStateRepository.hasMoreState;

        LinkedHashMap map = new LinkedHashMap<>();
        // Both checks must pass, and the && means the config is not read for an ineligible
        // account.
        boolean appendPostsEnabled = AccountUtils.INSTANCE.isEligible(userSession)
                && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                        .getBoolean(36327778282397125L);

        LazyValue3 combinedRows = LazyFactory.createWithMode(LazyMode.NONE,
                new LambdaCapture48(query, feedConfig, 8));

        // The combiner gets these flows as an array, so reordering it changes which value each
        // slot reads.
        AOQ[] flows = new AOQ[] {
                fetchFlow, adapterFlow, queryFlow, versionFlow, viewModel,
                positionFlow, pendingRefresh, pageCount, hasMore,
                refreshTrigger, trailingState
        };

        AOQ mappedFlow = new FeedFlowAssembly(1, this,
                new SerpFeedDataFlowKt$mapToSearchRows$$inlined$combine$1(
                        feedConfigQuery, userSession, query, serpSessionId, map,
                        combinedRows, flows, appendPostsEnabled));

        AOQ finalFlow = creatorPayoutsEnabled
                ? FlowBuilder2.wrap((FlowModifier) searchFlow.getValue(), mappedFlow)
                : mappedFlow;

        this.feedRows = FactoryBuilder.share(FeedPageState.INITIAL,
                scope, new FlowTransform(new DispatchingSuspendLambda3(this, null, 14), finalFlow, 12),
                new SharingTimeout(0L, Long.MAX_VALUE));

        // Seeded with the current stateFlow value and combining stateFlow, feedRows, the
        // repository loading state and pageRequestState, so those fields must already be assigned.
        this.loadState = FactoryBuilder.share(
                ((ValueStateImpl) stateFlow).getValue(),
                scope,
                FlowCombiner.join4(new SerpFeedUseCase$loadState$1(null),
                        stateFlow, feedRows, repository.loadingState, pageRequestState),
                new SharingTimeout(0L, Long.MAX_VALUE));

        // Three ContinuationBlock jobs, told apart by 30, 31 and 32, are started on scope as soon
        // as construction reaches here.
        CoroutineLauncher.schedule(_2bt.A00,
                new ContinuationBlock(this, null, 30), scope, _2ch.DEFAULT);
        CoroutineLauncher.schedule(_2bt.A00,
                new ContinuationBlock(this, null, 31), scope, _2ch.DEFAULT);
        CoroutineLauncher.schedule(_2bt.A00,
                new ContinuationBlock(this, null, 32), scope, _2ch.DEFAULT);

        // The saves stream is built from the session's EventBus4 and a set holding only the
        // current user id, and Collect.start collects it on scope through transform 13.
        AOQ savesFlow = new SavesFlowAdapter(1, this,
                ActionResult.fromBlock(new CoroutineStateMachine4(
                        EventBus4.getInstance(userSession),
                        Collections.singleton(userSession.userId),
                        null, 18)));

        Collect.start(scope,
                new FlowTransform(new DispatchingSuspendLambda3(this, null, 13),
                        savesFlow, 12));
    }

    /**
     * Returns at once; the fetch runs in the fetchSerpPage coroutine on scope, with path and
     * forceRefresh passed through.
     */
    @Override
    public void fetchPage(String path, boolean forceRefresh) {
        CoroutineLauncher.schedule(_2bt.A00,
                new SerpFeedUseCase$fetchSerpPage$1(this, path, null, forceRefresh),
                scope, _2ch.DEFAULT);
    }

    /**
     * Getter names and backing fields differ in places: getFeedFlow returns trendingFlow,
     * getStateFlow returns resultsFlow, getResultsFlow returns feedRows and getTrendingFlow
     * returns feedFlow.
     */
    @Override public nbm getRefreshState() { return refreshState; }
    @Override public nbm getFeedFlow() { return trendingFlow; }
    @Override public nbm getStateFlow() { return resultsFlow; }
    @Override public nbm getPrefetchFlow() { return prefetchResults; }
    @Override public nbm getLoadStateFlow() { return loadState; }
    @Override public nbm getSearchContextFlow() { return searchContextFlow; }
    @Override public nbm getResultsFlow() { return feedRows; }
    @Override public nbm getTrendingFlow() { return feedFlow; }
    @Override public nbm getQueryFlow() { return queryFlow; }

    /**
     * Handled asynchronously by ActionHandlerBlock 29 on scope, and the call does not wait for it.
     */
    @Override
    public void dispatchAction(CardDetailModel action) {
        CoroutineLauncher.scheduleDefault(_2bt.A00,
                new ActionHandlerBlock(action, this, null, 29), scope);
    }

    /**
     * Does nothing while the page loader has a request in flight. Otherwise it moves stateFlow to
     * LOADING_MORE, keeping hasMore, then starts job 33; for example, (INITIAL, true) becomes
     * (LOADING_MORE, true).
     */
    @Override
    public void loadMore() {
        ARP currentState = stateFlow;
        if (repository.pageLoader.inFlightRequest != null) return;

        // Each retry rereads the state, so the hasMore kept is the latest one seen.
        while (true) {
            Object old = currentState.getValue();
            SerpFeedUiState uiState = (SerpFeedUiState) old;
            SerpFeedUiState newState = new SerpFeedUiState(
                    SearchStatus.LOADING_MORE, uiState.hasMore);
            if (currentState.ANV(old, newState)) break;
        }

        CoroutineLauncher.schedule(_2bt.A00,
                new ContinuationBlock(this, null, 33),
                scope, _2ch.DEFAULT);
    }

    @Override
    public void refresh() {
        // Only the viewport tracker is reset: no page is fetched and stateFlow is untouched.
        feedController.reset();
    }

    @Override
    public void attachContext(Context context, InsightsListener listener) {
        rowsController.attach(context, listener);
    }

    /**
     * Called with a viewport snapshot, it builds one analytics row per non-hidden search item for
     * the viewport tracker. It then saves the layout info of each search row among the snapshot's
     * visible items.
     */
    @Override
    public void updateRows(ItemsSnapshot itemsSnapshot, List items) {
        ViewportTracker tracker = feedController;
        ArrayList<SearchItem> nonAds = new ArrayList<>();
        // Only SearchItem entries whose display state is not hidden are kept; other item types are
        // dropped.
        for (SelectableItem item : (List<SelectableItem>) items) {
            if (item instanceof SearchItem) {
                SearchItem searchItem = (SearchItem) item;
                if (!searchItem.item.getDisplayState().hidden) {
                    nonAds.add(searchItem);
                }
            }
        }

        // The map capacity comes from MapFactory2.capacityFor on the kept row count and is raised
        // to at least 16, so any smaller result becomes 16.
        int initialCapacity = MapFactory2.capacityFor(
                CollectionUtil.sizeOrDefault(nonAds, 10));
        if (initialCapacity < 16) initialCapacity = 16;

        AbstractMap analyticsData = new LinkedHashMap<>(initialCapacity);
        for (SearchItem searchItem : nonAds) {
            ListItem9 listItem = searchItem.item;
            boolean clientInjected = searchItem.clientInjected;
            String audience = AudienceMapper.INSTANCE.keyFor(
                    ContentItem.SERP, listItem.getItemKey());
            MediaRenderer renderer = MediaRenderer.forSession(userSession);

            SerpFeedRepository repo = repository;
            String proxyKey = listItem.getOwner().id;
            int position = repo.positionOf(proxyKey);

            // The first thread holding this post decides: it must lead a thread of more than one post
            boolean isBroadcast = false;
            List<ThreadLocation> locations = (List) repo.postsStore.threads.getValue();
            outer:
            for (ThreadLocation location : locations) {
                List<ItemEntry2> descriptors = location.thread.items;
                int idx = 0;
                for (ItemEntry2 entry : descriptors) {
                    TextAppInfo info = entry.post;
                    // proxyKey is the owner's id, and an entry matches when either its post id or
                    // its author id equals it.
                    if (!proxyKey.equals(info.getId())
                            && !proxyKey.equals(info.getAuthorId())) {
                        idx++;
                        continue;
                    }
                    if (idx < 0) break;
                    isBroadcast = idx == 0 && descriptors.size() > 1;
                    break outer;
                }
            }

            // Rows are keyed by the item's SERP audience key, and a repeated key replaces the
            // earlier row while keeping its original place in the LinkedHashMap. The alt surface
            // label is used only when altSurface is set and useAltConfig is true.
            analyticsData.put(audience, renderer.buildRow(
                    listItem, clientInjected, null, null, null, null,
                    serpSessionId,
                    (feedConfig.altSurface != null && useAltConfig)
                            ? feedConfig.altSurface.label : feedConfig.surface.label,
                    clientInjected ? "serp_client_injected_post" : null,
                    searchItem.trackingToken,
                    listItem.getOwner().displayLabel,
                    HeaderFormatter.format(listItem),
                    null,
                    position,
                    isBroadcast, false, false, false));
        }

        tracker.update(itemsSnapshot, analyticsData, 0);
        FeedStateStore store = feedStateStore;

        // Map each visible search row's key to its layout info
        List layoutItems = ((LayoutInfo) itemsSnapshot).visibleItems;
        AbstractCollection positionEntries = new ArrayList<>();
        for (ListItem10 layoutItem : (List<ListItem10>) layoutItems) {
            int index = ((LazyItemInfo2) layoutItem).index;
            // The snapshot index is checked against items rather than the filtered rows, so hidden
            // search rows still get a position, and indices past the end of the list are skipped.
            if (index < items.size()) {
                SelectableItem selectable = (SelectableItem) items.get(index);
                if (selectable instanceof SearchItem) {
                    String key = ((SearchItem) selectable).item.getItemKey();
                    positionEntries.add(new Pair2(key, layoutItem));
                }
            }
        }
        store.save(ImmutableMaps.fromPairs(positionEntries));
    }

    @Override
    public void onPrefetchResult(AnalyticsEvent6 event) {
        prefetchController.onPrefetchReceived(event);
    }

    /**
     * Logs the close-time first-content event at most once per section, since compareAndSet lets
     * only the first caller through while loggingEnabled is set. It then resets repository paging
     * state and saved positions.
     */
    @Override
    public void clear() {
        SerpFeedRepository repo = repository;
        SerpSection2 section = repo.firstContentTracker;
        if (section.loggingEnabled && section.closeLogged.compareAndSet(false, true)) {
            EventBuilder builder = AnalyticsLoggerProvider.get().markEventBuilder(754129057,
                    "threads_serp_first_content_at_close");
            String prefetchId = section.prefetchSurface;
            if (prefetchId != null) {
                builder.annotate("prefetch_search_surface", prefetchId);
            }
            builder.annotate("content_shown", section.contentShown.get());
            String firstContentSource = (String) section.firstContentSource.get();
            if (firstContentSource == null) firstContentSource = "unlogged";
            builder.annotate("first_content_source", firstContentSource);
            // Elapsed wall time since the screen opened; for example, opened at 1000 ms and closed
            // at 4500 ms reports 3500.
            builder.annotate("time_ms_from_screen_open",
                    System.currentTimeMillis() - section.screenOpenTimeMs);

            SerpSessionIds ids = section.sessionIds;
            if (ids != null) {
                ids.annotate(builder);
            }
            builder.report();
        }

        repo.postsStore.reset();
        // Clearing the in-flight request lets a later loadMore pass its guard again.
        repo.pageLoader.inFlightRequest = null;
        SerpSessionCleaner.onClose(userSession, launchParams.sessionKey);

        FeedStateStore store = feedStateStore;
        HashMap empty = new HashMap<>();
        AbstractMap positions = store.positions;
        // positions ends empty, since putting in the new empty map adds nothing.
        positions.clear();
        positions.putAll(empty);
    }
}
