/*
 * Assembles a feedback hub tab view model from the fields set on the factory, so they must be
 * assigned before build is called. It creates a repository for the session, fills the model with
 * the inputs, an initial screen state and helper objects, then launches coroutines that collect
 * product events and load the tab. The screen state lives in an atomic state flow, and the model's
 * state holder is built from that same flow. Build itself updates the flow once when a media item
 * is found. The tab key must name a sorter type.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.feedbackhub.data.FeedbackHubTabRepository;
import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

/**
 * Builds a {@link FeedbackHubTabViewModel} from the configured fields and starts its loading.
 */
public final class FeedbackHubTabViewModelFactory extends ModelFactoryBase {
    public UserSession session;
    public ActionBarConfigurable configurable;
    public FeedbackTab tab;
    public String mediaId;
    public IntegrityDelegate integrityDelegate;
    public String tabKey;
    public Alignment5 loader;

    @Override
    public final BaseViewModel build() {
        String mediaId = this.mediaId;
        String tabKey = this.tabKey;
        FeedbackTab tab = this.tab;
        UserSession session = this.session;
        ActionBarConfigurable configurable = this.configurable;
        Alignment5 loader = this.loader;
        IntegrityDelegate integrityDelegate = this.integrityDelegate;

        FeedbackHubTabRepository feedbackHubTabRepository = new FeedbackHubTabRepository(session);
        // Computed from media id, tab key and tab before the model exists, then passed to setup
        // and reused by the likes-tab gate near the end.
        boolean isCommentWithFullMedia =
                ComposeUtils3.isValidCombination(mediaId, tabKey, tab);

        ComposeHelpers2.checkNonNullTriple(
                configurable, loader, integrityDelegate
        );
        FeedbackHubTabViewModel holder = new FeedbackHubTabViewModel();
        holder.mediaId = mediaId;
        holder.tab = tab;
        holder.session = session;
        holder.configurable = configurable;
        holder.loader = loader;
        holder.integrityDelegate = integrityDelegate;
        holder.repository = feedbackHubTabRepository;
        // The tab key is upper-cased and matched to a sorter constant by name, so a key abc looks
        // up ABC; a key with no matching constant makes valueOf throw IllegalArgumentException.
        SorterType sorterType = SorterType.valueOf(ObjectHelpers.toUpperCaseLocale(tabKey));
        TabLoadState loadState = TabLoadState.UNINITIALIZED;
        Alignment7 emptyItems = Alignment7.DEFAULT;
        Preconditions.requireNonNullValue(sorterType);
        ScreenState3 initialState = new ScreenState3();
        initialState.loadState = loadState;
        initialState.refreshing = false;
        // Starts at the smallest int, which no non-negative index can equal.
        initialState.scrollIndex = Integer.MIN_VALUE;
        initialState.loadingMore = false;
        initialState.items = emptyItems;
        initialState.sorterType = sorterType;
        initialState.error = null;
        initialState.cursor = "";
        initialState.pinnedItems = emptyItems;
        initialState.hasMoreItems = false;
        initialState.header = null;
        initialState.emptyStateShown = false;
        initialState.unreadCount = 0;
        // The initial state goes into an atomic flow; the state holder is made from this same flow
        // object, so the compare-and-set below is visible through both.
        AtomicRefImpl state = ViewUtils.newStateFlow(initialState);
        holder.state = state;
        holder.stateHolder = ObjectHelpers.newCoroutineHolder(state);
        FeedMediaItem item = CollectionUtils4.getMediaItem(session, mediaId);
        holder.item = item;
        holder.highlighter = ReactionsFetcher.create(session);
        // The long constant is passed as a key to the session's experiment gate, and enabled is
        // whatever that check returns.
        holder.enabled = CollectionUtils4.isTrueFor(ExperimentGate3.get(session, false), 36331914336039225L);
        holder.lazyState = LazyFactory.create(new SwitchValueSupplier(17));
        ChangeListener2 eventMaker;
        // Only the votes tab gets an event maker, carrying the votes overflow reason and the media
        // id parsed into a boxed Long; on every other tab the field is null.
        if (tab == FeedbackTab.VOTES) {
            OverflowReason reason = OverflowReason.POST_ACTIVITY_VOTES_TAB;
            Long mediaPk = NumberParsing.parseLongOrNull(mediaId);
            eventMaker = new ChangeListener2();
            eventMaker.reason = reason;
            eventMaker.containerModule = null;
            eventMaker.entryPoint = null;
            eventMaker.mediaPk = mediaPk;
            // The volatile write orders the field stores above before the object is used further.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            eventMaker = null;
        }
        holder.eventMaker = eventMaker;
        holder.impressionStore = new ImpressionStore();
        ModelScope scope = ScopeProvider2.get(holder);
        FeedbackHubTabParams params = new FeedbackHubTabParams();
        params.mediaId = mediaId;
        params.session = session;
        params.configurable = configurable;
        params.integrityDelegate = integrityDelegate;
        params.item = item;
        params.scope = scope;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        holder.params = params;
        // The index callback captures the model, so the index can call back into it.
        MultiCaseLambda4 indexCallback = new MultiCaseLambda4(holder, 9);
        ReelsItemIndex itemIndex = new ReelsItemIndex();
        itemIndex.callback = indexCallback;
        itemIndex.entries = ObjectHelpers.newList();
        itemIndex.keyMapper = EmptyItems.INSTANCE;
        itemIndex.policy = IndexDefaults.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        holder.itemIndex = itemIndex;
        // With no media item the screen state keeps its initial values.
        if (item != null) {
            // Retry until the state update is applied without a concurrent change
            Object value;
            ScreenState3 current;
            int mediaType;
            EligibilityGate eligibilityGate;
            EligibilityInput eligibilityInput;
            // Each attempt re-reads the current state, recomputes media type and eligibility from
            // the model's item, and builds a copy from that state; a failed compareAndSet repeats
            // all of this against the newer value.
            do {
                value = state.getValue();
                current = (ScreenState3) value;
                FeedMediaItem currentItem = holder.item;
                Preconditions.requireNotNull(currentItem);
                GraphQLData data = currentItem.getFieldData(954573130, "itas-android");
                GraphQLFieldKey fieldKey = CollectionUtils4.createFieldKey("itas-android", 954573130);
                // The item's field data is paired with its field key and resolved into the media
                // type written into the copy.
                mediaType = FeedbackHubTabViewModel.resolveMediaType(new GraphQLFieldValue(fieldKey, data), holder);
                eligibilityGate = BooleanHelper2.getEligibilityGate();
                eligibilityInput = EligibilityContext.from(holder.item);
            } while (!state.compareAndSet(
                    value,
                    ScreenState3.copyWith(
                            null,
                            null,
                            current,
                            null,
                            null,
                            null,
                            null,
                            null,
                            mediaType,
                            0,
                            8179,
                            false,
                            eligibilityGate.passesContextualCheck(holder.session, eligibilityInput),
                            false,
                            false
                    )
            ));
        }
        // Product-state events for the session are looked up by class and collected by a coroutine
        // launched on the model.
        EventFlow productEvents = EventBusKeys.get(
                EventBus4.get(
                        holder.session
                ),
                ProductState2.class
        );
        ViewHelpers2.launchCollector(
                holder,
                new ThreadNavigator2(holder, null, 41),
                productEvents
        );
        // Called only after state, item, event maker, params and item index are all assigned on
        // the model.
        FeedbackHubTabViewModel.setup(holder, isCommentWithFullMedia);
        ModelScope modelScope = ScopeProvider2.get(holder);
        ThreadNavigator2 loadTask = new ThreadNavigator2(holder, null, 44);
        LaunchContext launchContext = LaunchContext.DEFAULT;
        // Starts the tab's load coroutine in the model's scope with the default launch context.
        ThreadNavigator2.launch(
                holder,
                launchContext,
                ModifierChain2.createLayoutMetrics(
                        holder,
                        launchContext,
                        loadTask,
                        modelScope
                ),
                43
        );
        // The extra likes-tab launch needs a media item, a flag value that matches
        // isCommentWithFullMedia, and a true session flag for the long key; otherwise nothing more
        // starts.
        if (holder.tab == FeedbackTab.LIKES) {
            FeedMediaItem likedItem = holder.item;
            if (likedItem != null && CollectionUtils4.isFlagMatch(likedItem.metadata.flagValue, isCommentWithFullMedia) && CollectionUtils4.isTrueFor(CollectionUtils4.getFlags(holder.session, false), 36328486952001825L)) {
                ThreadNavigator2.launch(
                        holder,
                        launchContext,
                        ScopeProvider2.get(holder),
                        42
                );
            }
        }
        // Final volatile write before the model is returned to the caller.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return holder;
    }
}
