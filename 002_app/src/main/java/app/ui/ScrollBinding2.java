/*
 * Binds a feed controller to session repositories and exposes one combined feed state as
 * outputFlow. The constructor gathers twelve source flows, combines them, runs the result through
 * an update step and an optional caller transform, moves the work onto a dispatcher and shares it
 * in the given scope, starting from an empty state. It also builds the command handler for user
 * actions and the pipeline for visible items, can request a cold-start load, and, when an activity
 * model is given, starts collecting events for the current user. Callers then drive it through the
 * refresh, command and layout-update methods; onItemsUpdated picks the most visible item and sets
 * its viewer.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersChainingRepository;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class ScrollBinding2 {
    public final UserSession userSession;
    public final CoroutineScopeHolder scope;
    public final FeedType feedType;
    public final FeedController host;
    public final AnalyticsLogger analytics;
    public final boolean shouldPrefetch;
    public final ActivityModel activityModel;
    public final String feedId;
    public final Function1 pageListener;
    public final SuspendFunction2 transform;
    public final PostViewStateRepository postViewStateRepository;
    public final SuggestedUsersChainingRepository suggestedUsersRepository;
    public final MetaStateRepository metaRepository;
    public final LazyValue3 lazySessionRepository;
    public final ProfileTagsRepository profileTagsRepository;
    public final ItemStateHolder stateHolder;
    public final ShareProviderHolder sessionRepository;
    public final LinkedAccount featureFlags;
    public final FeedImpressionLogger eventBus;
    public final ViewerHolder viewerHolder;
    public final CoroutineContextHolder flowDispatcher;
    public final MutableStateHolder tagsStateFlow;
    public final MutableStateHolder nullStateFlow;
    public final StateFlow2 stateFlow;
    public final PaginationState pagination;
    public final StateFlow2 outputFlow;
    public final StateFlow2 backgroundFlow;
    public final StateFlow2 countersFlow;
    public final FeedPostCommandHandler listAdapter;
    public final FeedItemPipeline feedController;
    public java.util.Map itemStates;
    public final String requestId;

    public ScrollBinding2(
            FeedController feedController,
            FeedType feedType,
            AnalyticsLogger analytics,
            ActivityModel activityModel,
            UserSession userSession,
            AdClickContext adClickContext,
            String itemType,
            String feedId,
            Function1 pageListener,
            SuspendFunction2 transform,
            CoroutineScopeHolder scope,
            boolean shouldPrefetch,
            boolean loadOnStart) {
        // Argument checks run first, so a rejected argument fails before any repository is
        // fetched.
        SharedHelpers.checkParametersNotNull(1, adClickContext, scope, itemType);
        NullChecks.checkArgumentNotNull(feedType);
        NullChecks.checkParameter(feedController, 5);
        this.userSession = userSession;
        this.scope = scope;
        this.feedType = feedType;
        this.host = feedController;
        this.analytics = analytics;
        this.shouldPrefetch = shouldPrefetch;
        this.activityModel = activityModel;
        this.feedId = feedId;
        this.pageListener = pageListener;
        this.transform = transform;
        // Most repositories are looked up per session rather than built here;
        // ProfileTagsRepository and ViewerHolder are new for this binding.
        this.postViewStateRepository = PostViewStateRepository.getInstance(userSession);
        this.suggestedUsersRepository = (SuggestedUsersChainingRepository)
                CoreHelpers.getOrCreateService(userSession, SuggestedUsersChainingRepository.class, new ServiceFactory(userSession, 9));
        this.metaRepository = MetaStateRepository.getInstance(userSession);
        this.lazySessionRepository = FollowBundlesStore.fromSession(userSession);
        this.profileTagsRepository = new ProfileTagsRepository(userSession);
        this.stateHolder = ItemStateHolder.getInstance(userSession);
        this.sessionRepository = ShareProviderHolder.getInstance(userSession);
        this.featureFlags = ExperimentHelper.forSession(userSession);
        this.eventBus = BooleanUtils.createFeedImpressionLogger(userSession);
        this.viewerHolder = new ViewerHolder(userSession);
        this.flowDispatcher =
                AppCoroutineDispatchers.INSTANCE.getDispatcher(feedController.getSource(), 1);
        // The tags state is seeded with profile tags loaded during construction.
        this.tagsStateFlow = StateFactory6.createState(
                BooleanUtils.loadProfileTags(this.profileTagsRepository, userSession));
        // This state starts at null and is combined at index 6.
        this.nullStateFlow = StateFactory6.createState(null);
        this.stateFlow = feedController.getStateFlow();
        this.pagination = new PaginationState();
        // Every source whose change rebuilds the feed state.
        ObservableFlow[] flows = new ObservableFlow[12];
        flows[0] = feedController.getPrimaryFlow();
        PostViewStateRepository postViewStateRepository = this.postViewStateRepository;
        flows[1] = postViewStateRepository.viewStatesFlow;
        flows[2] = postViewStateRepository.updatesFlow;
        flows[3] = this.suggestedUsersRepository.suggestionsFlow;
        flows[4] = this.metaRepository.stateFlow;
        // Calling getValue here forces the lazy store to be created during construction.
        flows[5] = ((FollowBundlesStore) this.lazySessionRepository.getValue()).bundlesFlow;
        flows[6] = this.nullStateFlow;
        flows[7] = postViewStateRepository.removalsFlow;
        flows[8] = this.stateHolder.itemsFlow;
        flows[9] = postViewStateRepository.countsFlow;
        flows[10] = this.sessionRepository.provider.stateFlow;
        flows[11] = this.pagination.pagingFlow;
        // The array order is the positional order handed to CombinedFlow.
        CombinedFlow peekStateFlow = new CombinedFlow(5, this, flows);
        DispatchContinuation3 updateState =
                new DispatchContinuation3(this, null, 15);
        ObservableFlow updateState2 = new FlowTransform(updateState, peekStateFlow, 12);
        // The transform receives the updated flow in both arguments; a null result keeps the
        // untransformed flow.
        if (transform != null) {
            ObservableFlow create = (ObservableFlow) transform.invoke(updateState2, updateState2);
            if (create != null) {
                updateState2 = create;
            }
        }
        ObservableFlow flow = FlowBuilder2.create(this.flowDispatcher, updateState2);
        SharingTimeout sharingTimeout = new SharingTimeout(0L, Long.MAX_VALUE);
        ChartDataEmptyState emptyState = ChartDataEmptyState.EMPTY;
        // Before the first upstream value, subscribers see a FeedState5 whose fields are null,
        // apart from the empty state and the flags true, false, false.
        this.outputFlow = FactoryBuilder.create(new FeedState5(null, null, null, null, null, null, null, null, emptyState, true, false, false), this.scope, flow, sharingTimeout);
        this.backgroundFlow = feedController.getBackgroundFlow();
        this.countersFlow = feedController.getCountersFlow();
        CallbackAdapter sheetCallback = new CallbackAdapter(this, 22);
        CallbackAdapter sheetStateCallback = new CallbackAdapter(this, 23);
        ConstantFunction constantFunction = new ConstantFunction(50);

        // The handler shares this.pagination, whose pagingFlow is also combined at index 11.
        FeedPostCommandHandler all = new FeedPostCommandHandler(null, this.pagination, null, analytics, userSession, adClickContext, Constants2.DEFAULT_MODE, null, null, sheetCallback, sheetStateCallback, constantFunction, scope, false, true, true);
        this.listAdapter = all;
        ExperimentParams params = ExperimentRegistry.lookup(itemType, true, false);
        StateKey stateKey = feedController.getFeedState();
        PostViewStateBinder postViewStateBinder = new PostViewStateBinder(userSession);
        StateSelectorFunction stateSelectorFunction = new StateSelectorFunction(this, 14);
        Context appCtx = AppContextProvider.getAppContext();
        // The pipeline gets this binding's impression logger and a state selector bound to this
        // object.
        FeedItemPipeline feedItemPipeline = new FeedItemPipeline(appCtx, null, null, postViewStateBinder, null, userSession, params, null, null, stateKey, null, null, this.eventBus, stateSelectorFunction, null, null, null, null, false);
        this.feedController = feedItemPipeline;
        // onItemsUpdated reads whatever map this field holds at call time.
        this.itemStates = EmptyItemStates.INSTANCE;
        this.requestId = feedController.getRequestId();
        // A cold-start request tagged "modular_feed_init" is made only when loadOnStart is true.
        if (loadOnStart) {
            feedController.requestFeed(FeedRequest2.COLD_START, "modular_feed_init");
        }
        // Without an activity model there is no navigator setup and no event collection.
        if (activityModel != null) {
            ThreadNavigator2.setup(this, scope, 14);
            EventBus4 d = EventBus4.getInstance(userSession);
            // The effect block is scoped to a set holding only the current user's id.
            java.util.Set userIds = Collections.singleton(userSession.userId);
            ActionResult aNew = ActionResult.of(new EffectBlock(d, userIds, null, 19));
            SuspendingFlowCollector suspendingFlowCollector = new SuspendingFlowCollector(2, this, aNew);
            DispatchContinuation3 iterationState =
                    new DispatchContinuation3(this, null, 14);
            ComposeUtils.launchIn(iterationState, scope, suspendingFlowCollector);
        }
    }

    public final void refreshFeed() {
        FeedController feedController = this.host;
        // Refreshing goes to the host controller, not to the item pipeline.
        feedController.refresh();
    }

    public final void reloadFeedController() {
        // Resets only the item pipeline; the host controller and its flows are left alone.
        this.feedController.reset();
    }

    @NeverInline
    public final void onPullToRefresh() {
        FeedRequest2 kind = FeedRequest2.PULL_TO_REFRESH;
        String string2349 = StringTable.get(2349);
        // Pull-to-refresh issues a feed request whose source string comes from the string table.
        this.host.requestFeed(kind, string2349);
    }

    public final void handleAction(Context context, FeedCommand command) {
        this.listAdapter.handleCommand(context, command);
    }

    public final void onItemsUpdated(ItemsSnapshot snapshot) {
        // The pipeline is updated before the viewer is chosen, and the snapshot must be a
        // ListLayoutSnapshot for the cast below.
        this.feedController.onItemsUpdated(snapshot, this.itemStates, 0);
        ListLayoutSnapshot layoutInfo = (ListLayoutSnapshot) snapshot;
        List list = layoutInfo.items;
        // An empty item list leaves the viewer unchanged.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            if (!it.hasNext()) throw new NoSuchElementException();
            Object bestItem = it.next();
            // A single item is taken as best without computing its ratio.
            if (it.hasNext()) {
                // Pick the item with the largest visible share of its own size.
                LazyItemInfo2 first = (LazyItemInfo2) bestItem;
                int firstStart = first.offset;
                int firstSize = first.size;
                int firstEnd = firstStart + firstSize;
                int viewportEnd = layoutInfo.viewportEnd;
                int clippedEnd = firstEnd > viewportEnd ? viewportEnd : firstEnd;
                int viewportStart = layoutInfo.viewportStart;
                // Each item's span is clipped to the viewport and divided by its size, with a size
                // below 1 treated as 1 to avoid dividing by zero. With a viewport of 0 to 1000, an
                // item at -200 of size 400 scores 200/400 = 0.5, and one at 200 of size 300 scores
                // 1.0 and wins.
                float bestVisibleRatio = (float) (clippedEnd - (firstStart < viewportStart ? viewportStart : firstStart))
                        / (firstSize < 1 ? 1 : firstSize);
                do {
                    Object nextItem = it.next();
                    LazyItemInfo2 next = (LazyItemInfo2) nextItem;
                    int start = next.offset;
                    int size = next.size;
                    int end = start + size;
                    if (end > viewportEnd) {
                        end = viewportEnd;
                    }
                    if (start < viewportStart) {
                        start = viewportStart;
                    }
                    float visible = end - start;
                    if (size < 1) {
                        size = 1;
                    }
                    float visibleRatio = visible / size;
                    // Only a strictly larger ratio replaces the best, so ties keep the earlier
                    // item. An item wholly past the viewport scores negative: offset 1200 and size
                    // 100 give (1000 - 1200)/100 = -2.
                    if (Float.compare(bestVisibleRatio, visibleRatio) < 0) {
                        bestItem = nextItem;
                        bestVisibleRatio = visibleRatio;
                    }
                } while (it.hasNext());
            }
            LazyItemInfo2 best = (LazyItemInfo2) bestItem;
            // The best item's key selects its state; a missing state sets the viewer to null.
            ItemState itemState = (ItemState) this.itemStates.get(best.key);
            this.viewerHolder.value = itemState != null ? itemState.viewer : null;
        }
    }

}
