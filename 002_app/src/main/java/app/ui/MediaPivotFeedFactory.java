/*
 * Creates a media pivot feed model. It wires a feed builder to a repository with a fresh cache and
 * a media pivot network source, then wraps the builder in a FeedViewModel. Its atomic UI state
 * starts with empty items and a not-loading paging state. After launching two feed tasks and
 * asking the feed to refresh, it looks up the media item for mediaId. A compare-and-set loop then
 * fills in the state's image URL and content flag. mediaId is used for parsing and for that lookup
 * but is not stored on the model.
 */
package app.ui;

import com.dalnera.barcelona.feed.common.data.BcnFeedRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import redex.$StoreFenceHelper;

public final class MediaPivotFeedFactory extends ModelFactoryBase {
    public UserSession session;
    public ModuleNameProvider module;
    public String pivotSource;
    public String mediaId;

    @Override
    public final BaseViewModel create() {
        UserSession session = this.session;
        ModuleNameProvider module = this.module;
        String mediaId = this.mediaId;
        String pivotSource = this.pivotSource;
        // checked is used only as the last PagingLoadState argument; the FeedViewModel below gets
        // false in that position.
        boolean checked = CoreHelpers.checkArgs(session, module);
        MediaPivotFeedModel mediaPivotFeedModel = new MediaPivotFeedModel();
        mediaPivotFeedModel.session = session;
        mediaPivotFeedModel.module = module;
        mediaPivotFeedModel.pivotSource = pivotSource;
        if (mediaId != null) {
            MediaHelpers.parseId(mediaId);
        }
        MediaPivotFeedBuilder mediaPivotFeedBuilder = new MediaPivotFeedBuilder();
        mediaPivotFeedBuilder.stateFactory = FeedStateFactory.create();
        mediaPivotFeedBuilder.cacheKey = 329546222;
        FeedEventBus eventBus = mediaPivotFeedBuilder.eventBus = FeedEventBus.forSession(session);
        FeedType feedType = FeedType.MEDIA_PIVOT;
        FeedCacheStore cache = new FeedCacheStore();
        MediaPivotNetworkSource network = new MediaPivotNetworkSource();
        // The repository takes the key from the builder, so both use the same value.
        int cacheKey = mediaPivotFeedBuilder.cacheKey;
        BcnFeedRepository repository = new BcnFeedRepository(cache, network, null, null, feedType, null, session,
                "barcelona_media_pivot", cacheKey, 816);
        mediaPivotFeedBuilder.repository = repository;
        // These assignments read the repository's flows, so they must follow its construction.
        mediaPivotFeedBuilder.pagingFactory = FeedPaging.create(eventBus, session, repository.pageEventsFlow);
        mediaPivotFeedBuilder.feedItems = repository.itemsFlow;
        mediaPivotFeedBuilder.feedState = repository.stateFlow;
        mediaPivotFeedBuilder.feedLoader = repository.loadStateFlow;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        mediaPivotFeedModel.builder = mediaPivotFeedBuilder;
        FeedAnalytics analytics = mediaPivotFeedModel.analytics = new FeedAnalytics(session);
        ScopeHandle scope = ViewModelScopes.of(mediaPivotFeedModel);
        String moduleName = module.getModuleName();
        MediaPivotFeedOptions options = new MediaPivotFeedOptions(48);
        mediaPivotFeedModel.feedViewModel = new FeedViewModel(mediaPivotFeedBuilder, feedType, analytics, null, session, module, moduleName, null, options, null, scope, false, false);
        EmptyItems items = EmptyItems.INSTANCE;
        LoadStatus appendStatus;
        LoadStatus refreshStatus = appendStatus = LoadStatus.NotLoading;
        // Refresh and append both start as NotLoading, with both counters at zero.
        PagingLoadState loadState = new PagingLoadState(refreshStatus, appendStatus, 0L, 0L, checked);
        MediaPivotUiState initialState = new MediaPivotUiState(0);
        initialState.items = items;
        initialState.loadState = loadState;
        initialState.hasContent = false;
        initialState.imageUrl = null;
        initialState.label = null;
        // The writable flow stays on the model as stateFlow, and stateHolder gives callers a
        // read-only view of it.
        AtomicStateFlow stateFlow = StateHelpers.atomicState(initialState);
        mediaPivotFeedModel.stateFlow = stateFlow;
        mediaPivotFeedModel.stateHolder = SharedHelpers.readOnly(stateFlow);
        ScopeHandle firstScope = ViewModelScopes.of(mediaPivotFeedModel);
        // The tasks are launched with arguments 41 and then 42, each in a freshly fetched scope.
        FeedTask task = new FeedTask(mediaPivotFeedModel, null, 41);
        StartMode mode = StartMode.DEFAULT;
        Launcher.launch(mode, task, firstScope);
        ScopeHandle secondScope = ViewModelScopes.of(mediaPivotFeedModel);
        Launcher.launch(mode, new FeedTask(mediaPivotFeedModel, null, 42), secondScope);
        // The refresh is requested before the media lookup and the state update below.
        mediaPivotFeedModel.feedViewModel.refresh();
        // The lookup runs once, outside the retry loop, so every attempt uses the same item.
        MediaItem mediaItem = CoreHelpers.findMedia(session, mediaId);
        Object expected;
        MediaPivotUiState updated;
        // Retries until the compare-and-set succeeds
        do {
            Object value;
            expected = value = stateFlow.getValue();
            MediaPivotUiState current = (MediaPivotUiState) value;
            ImageUrl imageUrl;
            boolean hasContent;
            // hasContent is true when the item is found, or otherwise when a pivot source was
            // given. For example, no item and a pivotSource of "x" gives hasContent true with a
            // null image URL.
            if (mediaItem != null) {
                imageUrl = MediaHelpers.imageUrlOf(mediaItem);
                FieldChecks.check(mediaItem.getField(-914546963, "itas-android"));
                hasContent = true;
            } else {
                imageUrl = null;
                String source = mediaPivotFeedModel.pivotSource;
                hasContent = false;
                if (source != null) {
                    hasContent = true;
                }
            }
            // Items, load state and label are carried over from the value read in this attempt, so
            // concurrent changes to them survive the update.
            ItemList currentItems = current.items;
            PagingLoadState currentLoadState = current.loadState;
            String label = current.label;
            NullChecks.requireNonNull(currentItems);
            NullChecks.requireNonNullValue(currentLoadState);
            updated = new MediaPivotUiState(0);
            updated.items = currentItems;
            updated.loadState = currentLoadState;
            updated.hasContent = hasContent;
            updated.imageUrl = imageUrl;
            updated.label = label;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!stateFlow.compareAndSet(expected, updated));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaPivotFeedModel;
    }
}
