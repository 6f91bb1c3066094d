package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.shopping.eligibility.api.ShoppingPivotsDestinationPolicy;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.io.ByteArrayOutputStream;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Products tab of the search results page, rendered as a Compose product grid.
 */
public final class ProductsSerpGridFragment extends SearchFragment implements MainThreadExecutor {
    public static final String __redex_internal_original_name = "ProductsSerpGridFragment";

    /**
     * Pivot key built in initializeSession from the search query's entry media id, source tag and
     * origin tag, in that order. It stays null until initializeSession has seen a seed media id.
     */
    public SearchQueryInfo pivotKey;
    public SearchQueryInfo fallbackKey;
    /**
     * Grid adapter created by initializeSession and shared with the request, the item store, the
     * feed adapter and the binder config. Tiles build their impression source from it and drop
     * impression tracking while it is null, which it is before setup and again after onDestroy.
     */
    public ShoppingAdsGridAdapter productsDataSource;
    /**
     * Chaining logger built by initializeSession and passed to the controller.
     * resolveDataController returns it only when the grid view model has no pager controller of
     * its own.
     */
    public SerpChainingLogger dataController;
    /**
     * Controller holding the per-product and per-section caches (images, titles, subtitles, ad
     * models) that renderProductTile reads. It is null before initializeSession has run with a
     * seed media id and a context, and again after onDestroy, so every reader checks for null and
     * falls back to the media's own data.
     */
    public ShoppingAdsGridController serpController;
    /**
     * Request holder created by initializeSession whenever a seed media id is present, even
     * without a context; in that case it carries neither adapter nor bundle. Its enabled flag
     * feeds computeGridFlags and the showLoading decision in renderProductsGrid.
     */
    public OptionsHolder4 gridRequest;
    public String pendingQuery;
    public boolean hasPendingLoad;
    /**
     * Memo for computeGridFlags, replaced only when one of its three flags differs from the
     * freshly computed values.
     */
    public GridFlags gridFlags;
    /**
     * Backs getViewModel, which casts whatever this lazy holder yields to SerpTabViewModel.
     */
    public final LazyValue3 viewModelLazy = LazyUtil.of(new SessionRunnable(this, 81));
    public final String analyticsModule = StringTable.A00(3023);
    public final SerpEventTracker sessionEventTracker = EventTrackers.DEFAULT;
    public final String tabName;
    /**
     * Value copied into hasSearchInput when initializeSession sees a seed media id.
     */
    public final LazyValue3 initialState;
    /**
     * Boolean read through CollectionUtils4.lazyBoolean. It decides whether the controller gets
     * the PRODUCTS tab, whether non-ad tile titles and subtitles come from the controller caches,
     * whether tiles track visibility and which signal renderProductsGrid treats as loading.
     */
    public final LazyValue3 flagProvider;
    /**
     * Grid view model host, or null. When it is non-null and a host controller exists,
     * onLoadStart, initializeSession and post take their short path; onDestroy swaps its feed
     * callbacks and resets its pager.
     */
    public final LazyValue3 gridViewModel;
    /**
     * Compose list read by renderProductsGrid: while hasSearchInput is false a non-empty list
     * counts as having items, and its size is passed to GridStatusEffects.
     */
    public final SnapshotStateList selectedItems;
    /**
     * Cleared by onLoadStart and set to true at the start of initializeSession, before either
     * method can return early.
     */
    public final MutableState loadingState;
    /**
     * Resolves the ModuleHolder. Its itemsFlow feeds renderProductsGrid and buildGridState, and
     * its impressionTracker supplies visible items to tiles and holds the queue drained in
     * onDestroy.
     */
    public final LazyValue3 productsFlow;
    public final java.util.Map visibleTiles;
    /**
     * Turns the current items into GridSections for buildGridState. onDestroy resets its sections,
     * flattened flag and result to GridSections.EMPTY so the next build starts from nothing.
     */
    public final ProductSectionIndex gridStateMapper;
    /**
     * Cleared in onDestroy together with the other per-view collections.
     */
    public final java.util.Map productImageCache;
    /**
     * Tile action handler passed into the section index every time buildGridState runs.
     */
    public final Function1 onTileAction;
    /**
     * Compose state read widely. When true the grid shows sections, counts only loaded entries as
     * items and drops vertical spacing from 12 dp to 0. Its value also seeds the controller's
     * isPaused and isScrolling flags in initializeSession.
     */
    public final MutableState hasSearchInput;
    /**
     * Pagination flag read by buildGridState and by the loaded-item test that decides hasItems in
     * renderProductsGrid.
     */
    public final MutableState isPaginating;
    /**
     * Nullable number; when set, renderProductsGrid uses it instead of the configured tile span on
     * every pass.
     */
    public final MutableState scrollFraction;
    /**
     * Product ids whose tiles render as hidden, with a blurred image and eye-off icon, instead of
     * the normal clickable tile with text.
     */
    public final SnapshotStateList pendingSelections;
    /**
     * Set to true once initializeSession has configured the controller; while true,
     * renderProductsGrid never shows the error message.
     */
    public final MutableState hasLoadedFlag;
    /**
     * When true with no items, nothing loaded and no loading shown, renderProductsGrid draws only
     * the error message.
     */
    public final MutableState hasErrorFlag;
    /**
     * Used as the loading signal in renderProductsGrid when the products tab flag is on and there
     * is no search input.
     */
    public final MutableState isEmptyFlag;
    public GridLayoutMode layoutMode;
    /**
     * Initializer forced through getValue from onLoadStart, initializeSession (before and after
     * setup), post and onPause.
     */
    public final LazyValue3 pendingInit;
    public final java.util.Set trackedItems;
    /**
     * Cleared in onDestroy along with visibleTiles.
     */
    public final List recentMediaIds;
    /**
     * Copied from the search query in initializeSession. The three tag fields start as empty
     * strings, not null, until then.
     */
    public String entryMediaId;
    public String sourceTag;
    /**
     * Besides pivotKey, supplies the format argument of the error message in renderProductsGrid.
     */
    public String originTag;
    /**
     * Lazily yields the AdsFormatter used by the adapter, by tiles for their sponsor subtitle and
     * by tiles for their label text.
     */
    public final LazyValue3 adsProvider;

    /**
     * Only creates lazy holders, maps, lists and Compose state objects; the session-dependent
     * objects are built later in initializeSession.
     */
    public ProductsSerpGridFragment() {
        tabName = "PRODUCTS";
        initialState = LazyUtil.of(new MusicSearchFactory(this, 177));
        flagProvider = LazyUtil.of(new MusicSearchFactory(this, 171));
        gridViewModel = LazyUtil.of(new ValueHolderArgs(this, 30));
        selectedItems = new SnapshotStateList<>();
        // Every boolean MutableState below starts from this false value and the same policy
        // object; scrollFraction instead starts at null.
        Boolean alive = ComposeUtils.falseValue();
        EmptyState10 policy = EmptyState10.INSTANCE;
        loadingState = ComposeUtils2.mutableState(policy, alive);
        // One lazy value feeds the store producer, the extras producer and the factory producer,
        // so productsFlow resolves its ModuleHolder from that shared source and the holder class.
        LazyValue3 main = StringResolver2.lazyWithMode(new MusicSearchFactory(this, 176), 1402);
        KotlinClassRef holderClass = ObjectHelpers.classOf(ModuleHolder.class);
        ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(main, 315);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(main, 316);
        ActionLambda3 factoryProducer = new ActionLambda3(51, main, this);
        productsFlow = new LazyStoreHolder(storeProducer, factoryProducer, extrasProducer, holderClass);
        visibleTiles = CollectionUtils4.newMap();
        gridStateMapper = new ProductSectionIndex();
        productImageCache = CollectionUtils4.newMap();
        onTileAction = new ActionHandler8(this, 29);
        hasSearchInput = ComposeUtils2.mutableState(policy, alive);
        isPaginating = ComposeUtils2.mutableState(policy, alive);
        scrollFraction = ComposeUtils2.mutableState(policy, null);
        pendingSelections = new SnapshotStateList<>();
        hasLoadedFlag = ComposeUtils2.mutableState(policy, alive);
        hasErrorFlag = ComposeUtils2.mutableState(policy, alive);
        isEmptyFlag = ComposeUtils2.mutableState(policy, alive);
        layoutMode = GridLayoutMode.GRID;
        // Built through SwitchedStateAction; callers force it with getValue and never use the
        // value itself.
        pendingInit = LazyUtil.of(SwitchedStateAction.create(this, 633));
        trackedItems = ObjectHelpers.newSet();
        recentMediaIds = CollectionUtils4.newList();
        // Empty strings rather than null, so reads before initializeSession assigns them need no
        // null check.
        entryMediaId = "";
        sourceTag = "";
        originTag = "";
        adsProvider = LazyUtil.of(new MusicSearchFactory(this, 175));
    }

    @Override
    public final SerpTabViewModel getViewModel() {
        // A lazily produced object of any other type fails here with a ClassCastException.
        return (SerpTabViewModel) viewModelLazy.getValue();
    }

    @Override
    public final SerpEventTracker getEventTracker() {
        return sessionEventTracker;
    }

    @Override
    public final String getAnalyticsModule() {
        return analyticsModule;
    }

    @Override
    public final String getTabName() {
        return tabName;
    }

    @Override
    public final void onLoadStart() {
        // Resets loading first, so the flag is cleared on every call, including the early return
        // below.
        StateToggles.reset(loadingState);
        // With both a host controller and a grid view model, the view-model path is already in
        // place and the pending initializer is not forced.
        if (getHostController() != null && gridViewModel.getValue() != null) {
            return;
        }
        pendingInit.getValue();
    }

    /** Returns the cached flags, or a new instance when any of them changed. */
    public static final GridFlags computeGridFlags(ProductsSerpGridFragment fragment) {
        ShoppingAdsGridController serp = fragment.serpController;
        // productsActive is false without a controller, otherwise it mirrors the controller's
        // isVisible flag.
        boolean productsActive = serp != null && serp.isVisible;
        OptionsHolder4 req = fragment.gridRequest;
        // requestDisabled is true with no request or a disabled one; before initializeSession
        // creates a request it is therefore true.
        boolean requestDisabled = !(req != null && req.enabled);
        ShoppingAdsChainingFetcher fetcher;
        // hasAds needs both a controller and a chaining fetcher that reports itself active.
        boolean hasAds = serp != null && (fetcher = serp.chainingController) != null && fetcher.isActive();
        GridFlags prev = fragment.gridFlags;
        // Returning the stored instance keeps its identity stable; for example flags (true, false,
        // true) computed twice in a row yield the same object both times, and only a change in any
        // of the three creates a new one.
        if (prev != null && prev.productsActive == productsActive && prev.requestDisabled == requestDisabled
                && prev.hasAds == hasAds) {
            return prev;
        }
        GridFlags flags = new GridFlags();
        flags.productsActive = productsActive;
        flags.requestDisabled = requestDisabled;
        flags.hasAds = hasAds;
        // A volatile write placed after the three fields are filled and before the reference is
        // stored, acting as a store fence so readers of gridFlags see the filled fields.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        fragment.gridFlags = flags;
        return flags;
    }

    public static final SerpChainingLogger resolveDataController(ProductsSerpGridFragment fragment) {
        // The view model's pager controller wins whenever the view model exists and that
        // controller is non-null; otherwise the fragment's own logger is returned, which is null
        // until initializeSession creates it.
        DataHost vm = (DataHost) fragment.gridViewModel.getValue();
        if (vm != null) {
            SerpChainingLogger vmController = vm.feedState.pager.dataController;
            if (vmController != null) {
                return vmController;
            }
        }
        return fragment.dataController;
    }

    public static final GridSections buildGridState(ProductsSerpGridFragment fragment) {
        ProductSectionIndex index = fragment.gridStateMapper;
        // Reads the current item list and pagination flag on each call, so the returned sections
        // reflect state at call time rather than a cached snapshot.
        List items = FlowValues.listValue(((ModuleHolder) fragment.productsFlow.getValue()).itemsFlow);
        boolean paginating = ChangeTracker.booleanValue(fragment.isPaginating);
        return index.buildIndex(items, fragment.onTileAction, paginating);
    }

    public static final boolean isProductsTabEnabled(ProductsSerpGridFragment fragment) {
        // Same flag source the renderers read, exposed as a static helper.
        return CollectionUtils4.lazyBoolean(fragment.flagProvider);
    }

    @Override
    public final void initializeSession() {
        // Marks loading before any branch, so the flag is set even when the method returns early
        // below.
        MutableState state = loadingState;
        Boolean enabled = true;
        state.setValue(enabled);

        // When attached with a host controller and a grid view model, that path handles loading;
        // only a non-null search query is required and nothing else is built.
        if (isAdded() && getHostController() != null && gridViewModel.getValue() != null) {
            Preconditions.requireNonNull(getSearchQuery());
            return;
        }
        // Forced here and again at the end of the method, so the initializer is triggered both
        // before and after the controller setup.
        LazyValue3 init = pendingInit;
        init.getValue();

        // Setup happens only while no controller exists and the fragment is added; after onDestroy
        // clears serpController, a later call builds a new chain.
        if (serpController == null && isAdded()) {
            String seedMediaId;
            // Without a seed media id no adapter, request or controller is created, and the wiring
            // block after this branch is skipped because serpController stays null.
            if ((seedMediaId = getSerpArguments().seedMediaId) != null) {
                Object initialInput = initialState.getValue();
                // Seeds hasSearchInput from initialState before the controller flags below read
                // it.
                hasSearchInput.setValue(initialInput);

                // A missing chaining session id is replaced by a freshly generated one, so the
                // bundle below always holds a value under that key.
                String chainingSessionId = getSerpArguments().chainingSessionId;
                if (chainingSessionId == null) {
                    chainingSessionId = CollectionUtils4.newSessionId();
                }
                // entryPoint falls back to UNKNOWN because its name() is written into the bundle,
                // and calling name() on null would throw.
                DisclaimerType entryPoint;
                if ((entryPoint = getSerpArguments().entryPoint) == null) {
                    entryPoint = DisclaimerType.UNKNOWN;
                }

                String sourceModule = getSerpArguments().sourceModule;
                // The three tags are stored on the fragment and combined into pivotKey; originTag
                // later also formats the error message.
                entryMediaId = getSearchQuery().entryMediaId;
                sourceTag = getSearchQuery().sourceTag;
                String origin = originTag = getSearchQuery().originTag;
                String entry = entryMediaId;
                String source = sourceTag;
                pivotKey = new SearchQueryInfo(entry, source, origin);

                UserSession userSession = ObjectHelpers.session(super.sessionHolder);
                ModuleContext streamContext = new ModuleContext(sourceModule, 1);
                // The seed id string is parsed into the numeric media id that the logger takes as
                // its last argument.
                long mediaId = ApiParamsBuilder.parseId(seedMediaId);
                String rankToken = getSerpArguments().rankToken;
                SerpOriginationContext originContext = getParentSearchFragment().getOriginationContext();
                // The origin is forwarded only when the parent's origination context exists and
                // reports one; otherwise the logger gets null.
                SerpOrigin serpOrigin = originContext != null && originContext.hasOrigin() ? originContext.origin : null;
                dataController = new SerpChainingLogger(serpOrigin, userSession, this, entryPoint, streamContext,
                        chainingSessionId, sourceModule, rankToken, mediaId);

                // Adapter that backs the product tiles
                UserSession adapterSession = ObjectHelpers.session(super.sessionHolder);
                // The adapter gets the same formatter instance that tiles read for subtitles and
                // labels, plus the current clock.
                AdsFormatter formatter = (AdsFormatter) adsProvider.getValue();
                TimeSource clock = TimeSource.get();
                SerpTab noTab = null;
                Integer mode = Constants2.FIRST;
                ShoppingAdsGridAdapter adapter = new ShoppingAdsGridAdapter();
                adapter.session = adapterSession;
                adapter.module = this;
                adapter.formatter = formatter;
                adapter.clock = clock;
                // No upper bound on item count; the square aspect ratio, empty prefix and FIRST
                // mode are fixed for this grid.
                adapter.maxItems = Integer.MAX_VALUE;
                adapter.aspectRatio = "1:1";
                adapter.prefix = "";
                adapter.mode = mode;
                adapter.logger = SessionLoggers.forSession(adapterSession);
                adapter.items = CollectionUtils4.newList();
                adapter.itemIndex = CollectionUtils4.newMap();
                adapter.seenIds = ObjectHelpers.newSet();
                // Volatile write so the adapter's fields are stored before the adapter is
                // published through productsDataSource; the same pattern recurs before each object
                // below is stored.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                productsDataSource = adapter;
                FeatureLoader.ensureLoaded(595);

                // The request exists even when context is null; then it has neither adapter nor
                // bundle and no controller is built.
                OptionsHolder4 request = new OptionsHolder4(0);
                gridRequest = request;
                Context context = getContext();
                // Context and adapter must both exist for the feed stack; re-reading
                // productsDataSource here picks up the adapter just published.
                if (context != null) {
                    ShoppingAdsGridAdapter currentAdapter = productsDataSource;
                    if (currentAdapter != null) {
                        UserSession feedSession = ObjectHelpers.session(super.sessionHolder);
                        request.adapter = currentAdapter;
                        // Listener added to the feed adapter builder below, tying the adapter and
                        // the request together.
                        GridRequestListener requestListener = new GridRequestListener(currentAdapter, request);
                        // Shared by the item binder set, the binder config and the feed adapter
                        // builder, so all three use the same item type registry.
                        ItemTypeRegistry typeRegistry = new ItemTypeRegistry(3);
                        PositionCounter positionCounter = new PositionCounter(0);
                        GridItemStore itemStore = new GridItemStore();
                        itemStore.adapter = currentAdapter;
                        // The item store starts at position -1 with an empty list and refers back
                        // to the same adapter.
                        itemStore.position = -1;
                        itemStore.items = ObjectHelpers.newArrayList();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        FeatureLoader.ensureLoaded(485);
                        ScrollBinding scrollBinding = new ScrollBinding(null);
                        FeedLoadTracker loadTracker = new FeedLoadTracker();
                        // The feed controller and its request builder are created for the
                        // SHOPPING_PIVOTS_GRID surface and share the same load tracker and scroll
                        // binding.
                        FeedController feedController = FeedControllerFactory.create(feedSession, loadTracker,
                                FeedSurface.SHOPPING_PIVOTS_GRID,
                                new FeedRequestBuilder(feedSession, this, loadTracker, scrollBinding, "", null, null), "");
                        ModuleBinding moduleBinding = new ModuleBinding();
                        moduleBinding.session = feedSession;
                        moduleBinding.module = this;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ViewpointConfig viewpointConfig = new ViewpointConfig();
                        // Binders receive the same position counter, item store and registry as
                        // the feed adapter builder; the binder config gets its own counter.
                        ItemBinderSet binderSet = new ItemBinderSet(feedSession, positionCounter, itemStore, moduleBinding,
                                typeRegistry, viewpointConfig);
                        PositionCounter binderCounter = new PositionCounter(0);
                        GridBinderConfig binderConfig = new GridBinderConfig(binderCounter, typeRegistry, false, false);
                        binderConfig.adapter = currentAdapter;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The pivot state receives this wrapper of the adapter as its source.
                        AdapterSource adapterSource = new AdapterSource(currentAdapter);
                        ItemDecorations decorations = new ItemDecorations();

                        // The fetcher starts with loadStatus FIRST; onDestroy resets it to FIRST
                        // only when it has moved to SECOND.
                        ShoppingAdsChainingFetcher fetcher = new ShoppingAdsChainingFetcher();
                        fetcher.context = context;
                        fetcher.session = feedSession;
                        fetcher.decorations = decorations;
                        fetcher.loadStatus = mode;
                        fetcher.pendingActions = new PendingActions();
                        fetcher.cacheHandle = new CacheHandle();
                        // Pivot state and fetcher refer to each other: the state holds the fetcher
                        // and the fetcher later holds the state; isLoading starts as true.
                        PivotState pivotState = new PivotState();
                        pivotState.fetcher = fetcher;
                        pivotState.source = adapterSource;
                        pivotState.session = feedSession;
                        pivotState.isLoading = true;
                        // Token and item lists are wrapped in Lazies.lazy with the pivot state as
                        // receiver.
                        pivotState.pivotTokens = Lazies.lazy(new PivotStateLambda(pivotState, 52));
                        pivotState.pivotItems = Lazies.lazy(new PivotStateLambda(pivotState, 53));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        fetcher.pivotState = pivotState;
                        fetcher.pageLoader = Lazies.lazy(new FetcherLambda(fetcher, 135));
                        fetcher.refreshLoader = Lazies.lazy(new FetcherLambda(fetcher, 134));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // feedController is attached last, after the pivot state and both loaders
                        // are in place.
                        fetcher.feedController = feedController;

                        ItemRecycler recycler = new ItemRecycler();
                        ListMode listMode = ListMode.DEFAULT;
                        // The feed adapter is assembled from the counter, fetcher, item store,
                        // binders, feed controller, registry and config created above; the request
                        // listener is added before build() is called.
                        FeedAdapterBuilder builder = new FeedAdapterBuilder(feedSession, listMode, positionCounter, fetcher,
                                itemStore, binderSet, feedController, typeRegistry, binderConfig, recycler);
                        builder.diffConfig = new DiffConfig();
                        builder.listeners.add(requestListener);
                        FeedAdapter feedAdapter = builder.build();
                        // This bundle of feed adapter, fetcher and item store is stored on the
                        // request, which is how the request reaches the feed objects.
                        GridAdapterBundle bundleHolder = new GridAdapterBundle();
                        bundleHolder.adapter = feedAdapter;
                        bundleHolder.fetcher = fetcher;
                        bundleHolder.store = itemStore;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        request.bundle = bundleHolder;

                        UserSession controllerSession = ObjectHelpers.session(super.sessionHolder);
                        String authorId = getSerpArguments().authorId;

                        // Arguments read back by the controller below
                        Bundle bundle = ObjectHelpers.newBundle();
                        bundle.putString("seed_media_id", seedMediaId);
                        bundle.putString("chaining_session_id", chainingSessionId);
                        // Stored as the enum constant's name; the read-back below reads only the
                        // seed and session values back as strings.
                        bundle.putString("entry_point", entryPoint.name());
                        if (authorId != null) {
                            bundle.putString("author_id", authorId);
                        }

                        SerpChainingLogger logger = dataController;
                        UserSession markerSession = ObjectHelpers.session(super.sessionHolder);
                        ImpressionMarker marker = new ImpressionMarker(markerSession);
                        // Both controller flags take the current hasSearchInput value; isPaused
                        // later helps pick which loading handler becomes the pivot cache.
                        boolean isPaused = ChangeTracker.booleanValue(hasSearchInput);
                        boolean isScrolling = ChangeTracker.booleanValue(hasSearchInput);
                        ShoppingPivotsDestinationPolicy destinationPolicy = getSerpArguments().destinationPolicy;
                        SerpTab productsTab = SerpTab.PRODUCTS;
                        // The controller gets the PRODUCTS tab only while the products tab flag is
                        // on, otherwise null.
                        SerpTab tab = CollectionUtils4.lazyBoolean(flagProvider) ? productsTab : noTab;
                        ReceiverActionDispatcher actionHandler = new ReceiverActionDispatcher(this, 9);

                        ShoppingAdsGridController controller = new ShoppingAdsGridController();
                        controller.userSession = controllerSession;
                        controller.host = this;
                        controller.fetcher = fetcher;
                        controller.savedInstanceState = bundle;
                        // Same module name that getModuleName reports.
                        controller.moduleName = "serp_products";
                        controller.logger = logger;
                        controller.marker = marker;
                        controller.isPaused = isPaused;
                        controller.isScrolling = isScrolling;
                        controller.destinationPolicy = destinationPolicy;
                        controller.tab = tab;
                        controller.actionHandler = actionHandler;
                        controller.tracksImpressions = true;
                        controller.query = "";
                        // Fetching starts from HEAD with an empty query string.
                        controller.direction = FetchDirection.HEAD;
                        // Both lazies take the controller as receiver; primaryLoadingState also
                        // decides the handler and filter choices after creation.
                        controller.primaryLoadingState = Lazies.lazy(new MusicSearchFactory(controller, 119));
                        controller.prefetchEnabled = Lazies.lazy(new MusicSearchFactory(controller, 121));
                        // Empty caches read by renderProductTile: tileCache, titleCache,
                        // subtitleCache and adCache by product id, and the section variants by
                        // section id, a NUL character and product id.
                        controller.tileState = CollectionUtils4.newMap();
                        controller.tileCache = CollectionUtils4.newMap();
                        controller.sectionCache = CollectionUtils4.newMap();
                        controller.sectionTileState = CollectionUtils4.newMap();
                        controller.sectionIndex = CollectionUtils4.newMap();
                        controller.titleCache = CollectionUtils4.newMap();
                        controller.sectionTitleCache = CollectionUtils4.newMap();
                        controller.subtitleCache = CollectionUtils4.newMap();
                        controller.sectionSubtitleCache = CollectionUtils4.newMap();
                        controller.pageState = new PageState();
                        controller.adCache = CollectionUtils4.newMap();
                        controller.sectionAdCache = CollectionUtils4.newMap();
                        // The controller's chaining controller is the same fetcher the feed
                        // adapter was built with, so both see one pivot state.
                        controller.chainingController = fetcher;
                        controller.secondaryLoadingState = new PivotHandler(controller);
                        controller.onRefresh = new RefreshPivotHandler(controller);
                        controller.gridListener = new GridEventListener(controller);
                        // initialized is set after every field above has been filled.
                        controller.initialized = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        serpController = controller;
                        // The adapter gets its feature handle only after the controller is stored.
                        ShoppingAdsGridAdapter latestAdapter = productsDataSource;
                        if (latestAdapter != null) {
                            latestAdapter.featureHandle = FlowValues.featureHandle(147);
                        }
                    }
                }
            }

            // Runs right after creation; serp is null here when no seed id or no context was
            // available, and the block is skipped.
            ShoppingAdsGridController serp = serpController;
            if (serp != null) {
                BaseBundle args = serp.savedInstanceState;
                // Values come back from the bundle written above, with empty strings as defaults
                // for absent keys.
                String chainingSessionId = args.getString("chaining_session_id", "");
                serp.chainingSessionId = chainingSessionId;
                String seedId = args.getString("seed_media_id", "");
                serp.seedMediaId = seedId;
                args.getString("author_id");
                // sectionLabel is read under "serp_module_id" and handed to updateSelection below.
                serp.sectionLabel = args.getString("serp_module_id");

                ShoppingAdsChainingFetcher chainingController = serp.chainingController;
                if (chainingController != null) {
                    // When not paused and primaryLoadingState is false, secondaryLoadingState (a
                    // PivotHandler) is used, otherwise onRefresh (a RefreshPivotHandler).
                    // Whichever is chosen must be a TransferObserver, or the cast throws before
                    // the cache is installed.
                    Object handler = (!serp.isPaused && !CollectionUtils4.lazyBoolean(serp.primaryLoadingState))
                            ? serp.secondaryLoadingState
                            : serp.onRefresh;
                    TransferObserver cache = (TransferObserver) handler;
                    Preconditions.requireNonNull(cache);
                    chainingController.pivotState.cache = cache;

                    UserSession session = serp.userSession;
                    // The primary filter exists only when primaryLoadingState is true and is null
                    // otherwise; the second filter is always created.
                    PrimaryPivotFilter primaryFilter = CollectionUtils4.lazyBoolean(serp.primaryLoadingState)
                            ? new PrimaryPivotFilter(serp, 20)
                            : null;
                    PivotFilterLambda filter = new PivotFilterLambda(serp, 21);
                    Preconditions.requireNonNull(session);
                    PivotTokenProvider provider = new PivotTokenProvider();
                    provider.session = session;
                    provider.primaryFilter = primaryFilter;
                    provider.filter = filter;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The token provider is filled before it is attached to the fetcher.
                    chainingController.pivotTokenProvider = provider;
                }

                // hasLoadedFlag turns true, which stops renderProductsGrid from showing the error
                // message.
                hasLoadedFlag.setValue(enabled);
                serp.updateSelection(true, serp.sectionLabel);
            }
        }

        // Forced again after setup, so it also follows the path that built the controller.
        init.getValue();
    }

    @Override
    public final void post(Function0 block) {
        // The block is wrapped so it runs with the fragment. With host controller and grid view
        // model it runs at once; otherwise the pending initializer is forced first. Either way it
        // runs synchronously on the calling thread.
        Function0 action = new FragmentActionLambda(53, this, block);
        if (isAdded() && getHostController() != null && gridViewModel.getValue() != null) {
            action.invoke();
            return;
        }
        pendingInit.getValue();
        action.invoke();
    }

    @Override
    public final String getModuleName() {
        return "serp_products";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceTokens.start(872024956);
        super.onCreate(savedInstanceState);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceToken = TraceTokens.start(943182878);
        boolean enableDarkMode = super.darkModeEnabled;
        boolean isPreview = isPreviewMode();
        // The Compose view hosts the composable content; dark mode comes from the base fragment
        // and preview mode from isPreviewMode.
        ComposeView composeView = CheckboxRowFactory.createComposeView(this,
                ComposableLambdaFactory.create(new VoicePreviewBinder(this, 93), 624985279),
                BooleanUtils.fromFragment(this), enableDarkMode, isPreview);
        // Ends the trace started above before the view is returned.
        TraceTokens.end(-1446930505, traceToken);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {}

    @Override
    public final void onDestroy() {
        TraceTokens.start(198306853);
        DataHost vm = (DataHost) gridViewModel.getValue();
        if (vm != null) {
            FeedState disposeHolder = vm.feedState;
            // The feed state's callbacks are swapped for fixed handlers and its pager is reset
            // before the fragment's own state is torn down.
            disposeHolder.primaryCallback = ObjectHelpers.callbackFor(353);
            disposeHolder.secondaryCallback = ImageUrlFactory.handlerFor(348);
            disposeHolder.pager.reset();
        }
        // Returning the index to its empty state means the next buildGridState starts from
        // scratch.
        ProductSectionIndex index = gridStateMapper;
        index.sections = null;
        index.flattened = false;
        index.result = GridSections.EMPTY;
        productImageCache.clear();
        ImpressionQueue queue = ((ModuleHolder) productsFlow.getValue()).impressionTracker.pendingQueue;
        // Spin until the pending impressions have been drained
        while (!ApiParamsBuilder.tryDrain(queue)) {}
        ShoppingAdsGridController serp = serpController;
        if (serp != null) {
            ShoppingAdsChainingFetcher chainingController = serp.chainingController;
            // Only a fetcher in the SECOND load status is rolled back: loading stops, its cache
            // store empties and the status returns to FIRST, the value it was created with.
            if (chainingController != null && chainingController.loadStatus == Constants2.SECOND) {
                chainingController.pivotState.isLoading = false;
                chainingController.cacheHandle.store.clear();
                chainingController.loadStatus = Constants2.FIRST;
            }
        }
        // With these references dropped, tiles fall back to the media's own data and
        // postGridUpdate does nothing.
        serpController = null;
        productsDataSource = null;
        gridRequest = null;
        recentMediaIds.clear();
        visibleTiles.clear();
        super.onDestroy();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void onPause() {
        TraceTokens.start(-1235163422);
        // Without a grid view model the pending initializer is forced before the base class
        // pauses.
        if (gridViewModel.getValue() == null) {
            pendingInit.getValue();
        }
        super.onPause();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void onResume() {
        TraceTokens.start(-1216409022);
        super.onResume();
        throw null;
    }

    /**
     * Draws one product or ad tile: image, hidden overlay or ad overlay, text block, clicks,
     * shared-element transition, impression and visibility tracking. changed and defaults carry
     * per-parameter change bits and default flags from the caller, and the method registers
     * ProductTileRestart so the tile can rerun alone.
     */
    public static final void renderProductTile(UiComposer composer, Modifier3 modifier, MediaModel4 mediaItem,
            ProductsSerpGridFragment fragment, String sectionId, float aspectRatio, int position, int changed,
            int defaults, boolean hideSubtitle, boolean clipCorners) {
        Modifier3 currentModifier = modifier;
        String currentSectionId = sectionId;
        composer.startRestartGroup(-1281549302);
        int dirty;
        // Each parameter owns a 3-bit slot in changed; when the caller's bits for a slot are 0 the
        // composer compares the value itself, otherwise the caller's bits are kept. mediaItem uses
        // 0x6, position 0x30, aspectRatio 0x180, hideSubtitle 0xc00.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedInstanceBits(composer, mediaItem) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.intDirty1(composer, position);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.floatDirty2(composer, aspectRatio);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.booleanDirty3(composer, hideSubtitle);
        }
        // Defaulted parameters mark their slot as static: 0x6000 for modifier, 0x30000 (196608)
        // for sectionId and 0x180000 (1572864) for clipCorners, so they never count as changed.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.instanceDirty4(composer, modifier);
        }
        int sectionDefault = defaults & 0x20;
        int sectionBits = 196608;
        if (sectionDefault == 0) {
            if ((0x30000 & changed) == 0) {
                sectionBits = ComposerFlags.objectDirty5(composer, sectionId);
                dirty |= sectionBits;
            }
        } else {
            dirty |= sectionBits;
        }
        int clipDefault = defaults & 0x40;
        int clipBits = 1572864;
        if (clipDefault == 0) {
            if ((changed & 0x180000) == 0) {
                clipBits = ComposeHelpers.booleanDirty6(composer, clipCorners);
                dirty |= clipBits;
            }
        } else {
            dirty |= clipBits;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposerFlags.instanceDirty7(composer, fragment);
        }
        // The body runs when some slot changed or the composer cannot skip; otherwise the group is
        // skipped and only the restart scope below is registered.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposerFlags.skipFlags(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            // A defaulted section id becomes the empty key, and an empty key selects the
            // per-product caches instead of the per-section ones in every lookup below.
            String key = "";
            if (sectionDefault == 0) {
                key = currentSectionId;
            }
            // clipCorners is replaced through orDefault when its default bit is set.
            clipCorners = ImageUrlFactory.orDefault(clipDefault, clipCorners);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1532398714);
            }
            TreeNodeModel product = SchemaDataHelper2.fromMedia(mediaItem);
            ShoppingAdsGridController controller = fragment.serpController;
            String imageUrl;
            // Image URL lookup: the controller's section cache under section id, NUL, product id
            // when the key is non-empty, else its tile cache; key "s1" and product "p9" look up
            // "s1\0p9". Without a hit or a controller the first image candidate of the media is
            // used, or null when there is none.
            resolveImage: {
                if (controller != null) {
                    String productId = AppUtils.getString(product.tree, 618);
                    imageUrl = (String) (key.length() > 0
                            ? controller.sectionCache.get(StringUtils.concat(key, "\0", productId))
                            : controller.tileCache.get(productId));
                    if (imageUrl != null) {
                        break resolveImage;
                    }
                }
                // Fall back to the first candidate of the media's own image info
                ImageInfo imageInfo = mediaItem.info.imageInfo;
                List candidates;
                ExtendedImageUrl best;
                if (imageInfo != null && (candidates = imageInfo.getCandidates()) != null
                        && (best = (ExtendedImageUrl) ListUtils4.firstOrNull(candidates)) != null) {
                    imageUrl = best.url;
                } else {
                    imageUrl = null;
                }
            }
            ShoppingAdsGridAdapter adapterRef = fragment.productsDataSource;
            TreeNode4 tree = product.tree;
            // The impression source is rebuilt when media, resolved URL, product id, position,
            // adapter or section bits change; otherwise the remembered one is reused.
            boolean keysChanged = ComposerFlags.changedAny3(composer, mediaItem, imageUrl, AppUtils.getString(tree, 618));
            int positionBits = dirty & 0x70;
            boolean positionChanged = keysChanged | ComposeHelpers.slot1Changed(positionBits);
            int sectionMask = dirty & 0x70000;
            boolean impressionInvalid = ComposeUtils.changedWithFlags(composer, adapterRef, positionChanged,
                    ComposeUtils3.isObjectSlotChanged(sectionMask));
            Object impressionData = composer.rememberedValue();
            // A null adapter stores null, which disables the impression modifier below.
            if (impressionInvalid || impressionData == EmptyMarker19.EMPTY) {
                if (adapterRef != null) {
                    impressionData = new ProductImpressionSource(mediaItem, adapterRef, key, position);
                } else {
                    impressionData = null;
                }
                composer.updateRememberedValue(impressionData);
            }
            ImpressionSource3 impressionSrc = (ImpressionSource3) impressionData;
            Modifier3 baseModifier;
            Modifier3 impressionModifier;
            // With a source, the impression element records media, position, a persistent key made
            // from a tree field and the section key, and the source itself; without one, both
            // modifiers stay the plain companion.
            if (impressionSrc != null) {
                baseModifier = Modifier3.Companion;
                Integer positionValue = position;
                String persistentId = ShoppingAdsGridAdapter.persistentKey(NodeValues.fieldString(tree, 269238388), key);
                ImpressionTrackingElement element = new ImpressionTrackingElement();
                impressionModifier = element;
                element.media = mediaItem;
                element.position = positionValue;
                element.key = persistentId;
                element.source = impressionSrc;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                impressionModifier = Modifier3.Companion;
                baseModifier = impressionModifier;
            }
            // A tile whose product id appears in pendingSelections renders as hidden.
            boolean isHidden = fragment.pendingSelections.contains(AppUtils.getString(tree, 618));
            ImpressionTracker tracker = ((ModuleHolder) fragment.productsFlow.getValue()).impressionTracker;
            String productId = AppUtils.getString(tree, 618);
            boolean tabEnabled = CollectionUtils4.lazyBoolean(fragment.flagProvider);
            int fragmentMask = dirty & 0x1c00000;
            boolean fragmentChanged = ComposeUtils3.isInstanceSlotChanged(fragmentMask);
            // Visibility and selection checks are remembered lambdas; the visibility one is
            // recreated when the fragment slot changes, the selection one when the product or
            // fragment changes.
            Object visibleCheck = composer.rememberedValue();
            Function0 isVisible = (Function0) (fragmentChanged || visibleCheck == EmptyMarker19.EMPTY
                    ? ComposeUtils.rememberFragmentLambda(composer, fragment, 629)
                    : visibleCheck);
            boolean productChanged = CollectionUtils4.changedOrFlag(composer, product,
                    ComposeUtils3.isInstanceSlotChanged(fragmentMask));
            Object selectedCheck = composer.rememberedValue();
            if (productChanged || selectedCheck == EmptyMarker19.EMPTY) {
                selectedCheck = new FragmentActionLambda(52, fragment, product);
                composer.updateRememberedValue(selectedCheck);
            }
            Function0 isSelected = (Function0) selectedCheck;
            // keyDirty moves position's slot from 0x70 to 0x380 (dirty << 3) and the section slot
            // from 0x70000 to 0x1c00 (dirty >> 6), the layout the checks below expect.
            int shifted = dirty << 3;
            int keyDirty = shifted & 0x380 | dirty >> 6 & 0x1c00;
            String merchantName = null;
            if (ImageUrlFactory.startGroupTraced(composer, 799186104)) {
                ComposerTracing.traceStart(-354216827);
            }
            Modifier3 visibilityModifier;
            // Visibility tracking happens only while the products tab flag is on; otherwise the
            // base modifier is used unchanged.
            if (!tabEnabled) {
                visibilityModifier = baseModifier;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1103508916);
                }
            } else {
                Object[] effectKeys = new Object[8];
                // The collected visible-item count and a remembered seen flag, initially false,
                // are shared by the effect and the visibility callback.
                CollectedState visibleItems = StateCollector.collect(composer, null, null, tracker.visibleItems, 0, 7);
                Object seenRemembered = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                MutableState seenState = (MutableState) ComposerFlags.rememberMutableState(composer, seenRemembered, empty,
                        false);
                Boolean visibleValue = (Boolean) isVisible.invoke();
                boolean visible = visibleValue;
                Boolean selectedValue = (Boolean) isSelected.invoke();
                boolean selected = selectedValue;
                Integer positionValue = position;
                Integer visibleCount = ComposeHelpers.intValueOf(visibleItems);
                Object seen = seenState.getValue();
                // The disposable effect restarts when any of these eight keys differ: tracker,
                // product id, position, section key, visible count, visibility, selection and seen
                // flag.
                effectKeys[0] = tracker;
                effectKeys[1] = productId;
                effectKeys[2] = positionValue;
                effectKeys[3] = key;
                effectKeys[4] = visibleCount;
                effectKeys[5] = visibleValue;
                effectKeys[6] = selectedValue;
                effectKeys[7] = seen;
                boolean enabledChanged = ComposeUtils3.changedBoolean(composer, tabEnabled);
                boolean trackerChanged = ComposeHelpers2.asFlag(composer.changedInstance(tracker) ? 1 : 0) | enabledChanged
                        | ComposerFlags.changedObject(composer, productId);
                // If the xor result exceeds 256 the caller's bits for position are uncertain and
                // the composer compares the value; otherwise bits equal to 256 mean changed. Bits
                // 0 give 0 ^ 0x180 = 384, so the value is compared; bits 0x100 give 0x80, not
                // compared, and count as changed.
                int positionCheck = keyDirty & 0x380 ^ 0x180;
                boolean positionDirty;
                if (positionCheck <= 256 || !composer.changedInt(position)) {
                    positionDirty = (keyDirty & 0x180) == 256;
                } else {
                    positionDirty = true;
                }
                boolean anyChanged = trackerChanged | positionDirty;
                // Same test for the section key, using its slot at 0x1c00 and threshold 2048.
                int keyCheck = keyDirty & 0x1c00 ^ 0xc00;
                boolean keyChanged;
                if (keyCheck <= 2048 || !composer.changed(key)) {
                    keyChanged = (keyDirty & 0xc00) == 2048;
                } else {
                    keyChanged = true;
                }
                boolean effectInvalid = CollectionUtils4.changedOrFlag(composer, visibleItems,
                        ComposeHelpers.changedBooleans(composer, visible, anyChanged | keyChanged, selected));
                Object effect = composer.rememberedValue();
                if (effectInvalid || effect == empty) {
                    effect = new VisibilityEffect(seenState, visibleItems, tracker, productId, key, position, visible,
                            selected);
                    composer.updateRememberedValue(effect);
                }
                ComposerEffect.disposableEffect(composer, (Function1) effect, effectKeys);
                // Only a visible, unselected tile gets an onVisible modifier at the RESUMED
                // lifecycle stage; the other branch emits an empty replace group so the group
                // structure matches either way.
                if (visible && !selected) {
                    composer.startReplaceGroup(1550289597);
                    LifecycleStage resumed = LifecycleStage.RESUMED;
                    boolean trackerChanged2 = ComposeHelpers2.asFlag(composer.changedInstance(tracker) ? 1 : 0)
                            | ComposerFlags.changedObject(composer, productId);
                    boolean positionDirty2;
                    if (positionCheck <= 256 || !composer.changedInt(position)) {
                        positionDirty2 = (keyDirty & 0x180) == 256;
                    } else {
                        positionDirty2 = true;
                    }
                    boolean anyChanged2 = trackerChanged2 | positionDirty2;
                    boolean keyChanged2;
                    if (keyCheck <= 2048 || !composer.changed(key)) {
                        keyChanged2 = (keyDirty & 0xc00) == 2048;
                    } else {
                        keyChanged2 = true;
                    }
                    boolean callbackInvalid = ComposeUtils.changedWithFlags(composer, visibleItems,
                            anyChanged2 | keyChanged2 | ComposerFlags.changedObject(composer, isVisible),
                            ComposerFlags.changedObject(composer, isSelected));
                    Object callback = composer.rememberedValue();
                    if (callbackInvalid || callback == empty) {
                        callback = new VisibilityCallback(visibleItems, tracker, seenState, isSelected, isVisible, productId,
                                key, position, 1);
                        composer.updateRememberedValue(callback);
                    }
                    visibilityModifier = VisibilityModifiers.onVisible(baseModifier, null, resumed, (Function1) callback,
                            0.0F, 0L, true);
                    ImageUrlFactory.endReplaceGroup(composer, false);
                } else {
                    ComposeHelpers2.emptyReplaceGroup(composer, 1550585368, false);
                    visibilityModifier = baseModifier;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(771300100);
                }
            }
            ComposerImpl composerImpl = ImageUrlFactory.asComposerImpl(composer, false);
            // When capture is enabled the tile records into a graphics layer and shows the report
            // button.
            boolean captureImage = AdFeatureFlags.isCaptureEnabled(
                    ObjectHelpers.session(((SearchFragment) fragment).sessionHolder));
            CoroutineScopeHost layer = GraphicsLayers.remember(composer);
            LazyValue3 formatterLazy = fragment.adsProvider;
            // A non-null subtitle from the formatter becomes the sponsor label and skips the
            // link-based resolution further down.
            String sponsorLabel = ((AdsFormatter) formatterLazy.getValue()).subtitleFor(MediaIds.of(mediaItem), key);
            Modifier3 fillModifier;
            Modifier3 interactionModifier;
            // Hidden tiles get no clicks and no shared-element transition; both branches fill the
            // width and carry the impression modifier.
            if (isHidden) {
                composer.startReplaceGroup(-668303982);
                ComposerImpl.endGroup(composerImpl, false);
                fillModifier = SizeModifiers.FILL_WIDTH;
                interactionModifier = fillModifier.then(impressionModifier);
            } else {
                composer.startReplaceGroup(-668115285);
                fillModifier = SizeModifiers.FILL_WIDTH;
                Modifier3 tracked = fillModifier.then(impressionModifier);
                MediaDestination mediaDestination = MediaDestination.ATTACHMENT;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(308272142);
                }
                Object owner = ComposeModifierHelpers.currentOwner(composer);
                UserSession effectiveSession = SessionProvider5.currentSession(composer);
                ActionBarConfigurable module = SessionProvider5.currentModule(composer);
                // The transition service comes from the session, with a factory given the current
                // owner and session.
                TransitionService transitionService = (TransitionService) CollectionUtils4.sessionService(
                        effectiveSession, TransitionService.class,
                        new TransitionServiceFactory(0, owner, effectiveSession));
                GarvoriaParams controllerParams = new GarvoriaParams(null, effectiveSession, mediaItem, module);
                TransitionHandler transitionHandler = new TransitionHandler(0);
                SharedElementModifier sharedElement = new SharedElementModifier();
                sharedElement.service = transitionService;
                // The shared element is tied to the view id shopping_ads_grid_item_image and the
                // ATTACHMENT destination.
                sharedElement.viewId = R.id.shopping_ads_grid_item_image;
                sharedElement.destination = mediaDestination;
                sharedElement.params = controllerParams;
                sharedElement.handler = transitionHandler;
                if (ComposeModifierHelpers.tracingEnabled()) {
                    ComposerTracing.traceEnd(-995303176);
                }
                Modifier3 transitionModifier = tracked.then(sharedElement);
                // Click and long-click actions (kinds 5 and 6) are rebuilt when media changes or
                // the fragment, position or section slots hold their changed markers (0x800000,
                // 0x20, 0x20000); both go into combinedClickable.
                boolean clickInvalid = CollectionUtils4.changedOr(composer, mediaItem,
                        CollectionUtils4.equalsMask(fragmentMask, 8388608))
                        | CollectionUtils4.equalsMask(positionBits, 32) | CollectionUtils4.equalsMask(sectionMask, 131072);
                Object click = composer.rememberedValue();
                if (clickInvalid || click == EmptyMarker19.EMPTY) {
                    click = new TileClickAction(mediaItem, fragment, key, position, 5);
                    composer.updateRememberedValue(click);
                }
                Function0 onClick = (Function0) click;
                boolean longClickInvalid = CollectionUtils4.changedOr(composer, mediaItem,
                        CollectionUtils4.equalsMask(fragmentMask, 8388608))
                        | CollectionUtils4.equalsMask(positionBits, 32) | CollectionUtils4.equalsMask(sectionMask, 131072);
                Object longClick = composer.rememberedValue();
                if (longClickInvalid || longClick == EmptyMarker19.EMPTY) {
                    longClick = new TileClickAction(mediaItem, fragment, key, position, 6);
                    composer.updateRememberedValue(longClick);
                }
                interactionModifier = ButtonLambda.combinedClickable(transitionModifier, onClick, (Function0) longClick);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Capture wraps the base modifier with graphics recording, separately from the
            // clickable chain.
            Modifier3 captureModifier = baseModifier;
            if (captureImage) {
                captureModifier = GraphicsCapture.record(captureModifier, layer);
            }
            composer.startReplaceGroup(1086855884);
            // Image area: full width at the given aspect ratio, clipped to the button shape only
            // when clipCorners is true.
            Modifier3 clipModifier = ShapeHelper.aspectRatio(fillModifier, aspectRatio, false);
            if (clipCorners) {
                composer.startReplaceGroup(641292391);
                ThemeProvider2.ensureTheme(composer);
                clipModifier = ClipHelper.clip(clipModifier, ButtonTheme.SHAPE);
            } else {
                composer.startReplaceGroup(641366481);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, false);
            // Modifier order: caller's modifier, then interaction, capture and visibility
            // tracking.
            Modifier3 tileModifier = currentModifier.then(interactionModifier).then(captureModifier).then(visibilityModifier);
            MeasurePolicy columnPolicy = ComposeUtils.columnPolicy(composer, 0);
            int compositeHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeHash(composer));
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, tileModifier);
            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            // A missing applier means no node can be created here, and the call throws.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 setMeasurePolicy = ComposeLambdas.SET_POLICY;
            SuspendFunction2 setLocalMap = ImageUrlFactory.setPolicy(composer, columnPolicy, setMeasurePolicy);
            SuspendFunction2 setCompositeHash = ComposerFlags.setLocalsAndHash(composer, locals, setLocalMap, compositeHash);
            Function1 hashSetter = ComposeLambdas.COMPOSITE_HASH;
            SuspendFunction2 setModifier = ComposeHelpers2.setModifier(composer, materialized, hashSetter);
            composer.startReplaceGroup(-1167125010);
            // Hidden tiles draw only renderHiddenTile inside the clipped box; the whole text block
            // is skipped.
            if (isHidden) {
                composer.startReplaceGroup(-1167243400);
                MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                int boxHash = ComposeHelpers2.currentHash(composer);
                PersistentFeedMap boxLocals = ComposerImpl.currentLocals(composerImpl);
                Modifier3 boxModifier = ModifierChain.materialize(composer, clipModifier);
                ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, boxLocals, setLocalMap);
                ComposeHelpers2.updateHash(composer, hashSetter, setCompositeHash, boxHash);
                NodeUpdater.set(composer, boxModifier, setModifier);
                renderHiddenTile(composer, fragment, imageUrl, aspectRatio, dirty & 0x380 | dirty >> 12 & 0x1c00,
                        TreeFlags.getBoolean(tree, 320));
                ComposerImpl.endGroup(composerImpl, true);
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, false);
                currentSectionId = key;
            } else {
                composer.startReplaceGroup(-1166987774);
                ComposerImpl.endGroup(composerImpl, false);
                // Ad tiles draw renderProductTileOverlay; other tiles with an image URL draw the
                // image, label and report button; tiles without a URL draw no image box at all.
                if (TreeFlags.getBoolean(tree, 320)) {
                    composer.startReplaceGroup(-1166927014);
                    MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                    int boxHash = ComposeHelpers2.currentHash(composer);
                    PersistentFeedMap boxLocals = ComposerImpl.currentLocals(composerImpl);
                    Modifier3 boxModifier = ModifierChain.materialize(composer, clipModifier);
                    ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, boxLocals, setLocalMap);
                    ComposeHelpers2.updateHash(composer, hashSetter, setCompositeHash, boxHash);
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    renderProductTileOverlay(composer, layer, mediaItem, fragment, imageUrl, key, aspectRatio, position,
                            ComposeModifierHelpers.mergeBits(shifted, ImageUrlFactory.combineBits(dirty << 9, shifted & 0x3f0))
                                    | fragmentMask,
                            0, captureImage);
                    ComposerImpl.endGroup(composerImpl, true);
                    ComposerImpl.endGroup(composerImpl, false);
                } else if (imageUrl != null) {
                    composer.startReplaceGroup(-1166377570);
                    MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                    int boxHash = ComposeHelpers2.currentHash(composer);
                    PersistentFeedMap boxLocals = ComposerImpl.currentLocals(composerImpl);
                    Modifier3 boxModifier = ModifierChain.materialize(composer, clipModifier);
                    ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, boxLocals, setLocalMap);
                    ComposeHelpers2.updateHash(composer, hashSetter, setCompositeHash, boxHash);
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    ArrangementHolder box = ArrangementHolder.INSTANCE;
                    boolean urlChanged = composer.changed(imageUrl);
                    Object imageRequest = composer.rememberedValue();
                    // The image request is remembered and remade only when the URL changes.
                    if (urlChanged || imageRequest == EmptyMarker19.EMPTY) {
                        imageRequest = ImageLoader3.request(imageUrl, null);
                        composer.updateRememberedValue(imageRequest);
                    }
                    BoardImage image = (BoardImage) imageRequest;
                    ImageView2.render(composer, box.matchParentSize(baseModifier), ImageContentScaleDefault.CROP, image,
                            "ProductsSerpTile");
                    // Label text comes from the formatter for the product id and section key;
                    // renderTileLabel draws nothing for null.
                    String tileLabel = ((AdsFormatter) formatterLazy.getValue()).labelFor(AppUtils.getString(tree, 618), key);
                    renderTileLabel(composer, box.matchParentSize(baseModifier), fragment, tileLabel, dirty >> 15 & 0x380, 0);
                    renderReportButton(box, composer, layer, mediaItem, fragment, shifted & 0x70 | 6 | 0xe000 & dirty >> 9,
                            captureImage);
                    ComposerImpl.endGroup(composerImpl, true);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1165697182);
                    ComposerImpl.endGroup(composerImpl, false);
                }

                // The ad-title config is remembered and read again only when the session changes.
                boolean sessionChanged = composer.changed(ObjectHelpers.session(((SearchFragment) fragment).sessionHolder));
                Object adTitleConfig = composer.rememberedValue();
                if (sessionChanged || adTitleConfig == EmptyMarker19.EMPTY) {
                    adTitleConfig = RequestType.booleanConfig(CollectionUtils4.configFor(
                            ObjectHelpers.session(((SearchFragment) fragment).sessionHolder), false), 36323972948445405L);
                    composer.updateRememberedValue(adTitleConfig);
                }
                boolean adTitlesEnabled = CollectionUtils4.isTrue(adTitleConfig);
                SectionItemRecord record = mediaItem.info;
                ProductDetailsProductItemDictIntf productItem = record.productItem;
                int fromController;
                String title;
                // Titles come from the controller caches only for non-ad tiles with the products
                // tab flag on, and fromController records this for the subtitle lookup. A missing
                // title later falls back to the product item's name.
                if (!TreeFlags.getBoolean(tree, 320) && CollectionUtils4.lazyBoolean(fragment.flagProvider)) {
                    fromController = 1;
                    ShoppingAdsGridController titleSource = fragment.serpController;
                    if (titleSource != null) {
                        String titleKey = AppUtils.getString(tree, 618);
                        title = (String) (key.length() == 0
                                ? titleSource.titleCache.get(titleKey)
                                : titleSource.sectionTitleCache.get(StringUtils.concat(key, "\0", titleKey)));
                    } else {
                        title = null;
                    }
                } else {
                    fromController = 0;
                    title = null;
                }
                ShoppingAdsGridController adSource;
                TreeNodeModel adModel;
                // Ad model: for ad tiles with a controller, the section ad cache when the key is
                // non-empty, falling back to the per-product ad cache.
                if (TreeFlags.getBoolean(tree, 320) && (adSource = fragment.serpController) != null) {
                    String adKey = AppUtils.getString(tree, 618);
                    if (key.length() == 0
                            || (adModel = (AdTreeModel) adSource.sectionAdCache.get(StringUtils.concat(key, "\0", adKey))) == null) {
                        adModel = (AdTreeModel) adSource.adCache.get(adKey);
                    }
                } else {
                    adModel = null;
                }
                boolean isAd = TreeFlags.getBoolean(tree, 320);
                if (title == null) {
                    if (productItem != null) {
                        title = productItem.getName();
                    } else {
                        title = null;
                    }
                }
                MerchantInfo merchant = record.merchant;
                if (merchant != null) {
                    merchantName = merchant.getDisplayName();
                }
                String headline;
                if (adModel != null) {
                    headline = adModel.tree.optString(1014375387);
                } else {
                    headline = null;
                }
                boolean linkFromAd;
                // Headline: with ad titles on and an ad tile, a non-blank ad headline wins and the
                // link config is read. Otherwise the title is used if present (not for ad tiles
                // with ad titles on), else the merchant name, else "". linkFromAd is false
                // whenever ad titles are off. An ad tile with a blank ad headline and merchant "M"
                // gets "M".
                resolveHeadline: {
                    useAdHeadline: {
                        useMerchant: {
                            if (adTitlesEnabled && isAd) {
                                if (headline != null && !TextChecks.isBlank(headline)) {
                                    break useAdHeadline;
                                }
                            } else if (title != null) {
                                headline = title;
                                break useMerchant;
                            }
                            headline = merchantName;
                            if (merchantName == null) {
                                headline = "";
                            }
                        }
                        if (!adTitlesEnabled) {
                            composer.startReplaceGroup(-1164377853);
                            ComposerImpl.endGroup(composerImpl, false);
                            linkFromAd = false;
                            break resolveHeadline;
                        }
                    }
                    composer.startReplaceGroup(-1164480866);
                    boolean configChanged = composer.changed(ObjectHelpers.session(((SearchFragment) fragment).sessionHolder));
                    Object linkConfig = composer.rememberedValue();
                    if (configChanged || linkConfig == EmptyMarker19.EMPTY) {
                        ConfigReader reader = CollectionUtils4.configFor(
                                ObjectHelpers.session(((SearchFragment) fragment).sessionHolder), false);
                        linkConfig = ImageUrlFactory.rememberValue(composer,
                                ObjectHelpers.readConfig(ConfigOptions.DEFAULT, reader, 2342166982162335967L));
                    }
                    linkFromAd = CollectionUtils4.isTrue(linkConfig);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                // Sponsor label when the formatter gave none. Without linkFromAd: primary link's
                // text, else secondary link's text, else "". With linkFromAd and tree flag 194:
                // secondary display text if non-blank, else its link text, else "". Otherwise
                // primary display text, then primary link text, then the secondary path.
                resolveSponsor: {
                    if (sponsorLabel == null) {
                        TreeNode4 links = ObjectHelpers.childTree(tree, 1673816890, 0);
                        LinkSchema schema = CollectionUtils4.configKey("itas-android", -69440324);
                        LinkResolver resolver = new LinkResolver(schema, links);
                        TreeNodeModel fallbackLink;
                        useFallback: {
                            useSecondary: {
                                TreeNodeModel primaryLink;
                                if (!linkFromAd) {
                                    LinkGroup group = resolver.primaryLink();
                                    if (group == null) {
                                        break useSecondary;
                                    }
                                    primaryLink = group.first();
                                    if (primaryLink == null) {
                                        break useSecondary;
                                    }
                                } else {
                                    if (TreeFlags.getBoolean(resolver.tree, 194)) {
                                        fallbackLink = resolver.secondaryLink();
                                        if (fallbackLink != null) {
                                            sponsorLabel = LinkReader.displayText(fallbackLink.tree);
                                            if (sponsorLabel != null && !TextChecks.isBlank(sponsorLabel)) {
                                                break resolveSponsor;
                                            }
                                            break useFallback;
                                        }
                                        sponsorLabel = "";
                                        break resolveSponsor;
                                    }
                                    LinkGroup group = resolver.primaryLink();
                                    if (group == null) {
                                        break useSecondary;
                                    }
                                    primaryLink = group.first();
                                    if (primaryLink == null) {
                                        break useSecondary;
                                    }
                                    sponsorLabel = LinkReader.displayText(primaryLink.tree);
                                    if (sponsorLabel != null && !TextChecks.isBlank(sponsorLabel)) {
                                        break resolveSponsor;
                                    }
                                }
                                sponsorLabel = NodeValues.linkText(primaryLink.tree);
                                if (sponsorLabel != null) {
                                    break resolveSponsor;
                                }
                            }
                            fallbackLink = resolver.secondaryLink();
                            if (fallbackLink == null) {
                                sponsorLabel = "";
                                break resolveSponsor;
                            }
                        }
                        sponsorLabel = NodeValues.linkText(fallbackLink.tree);
                        if (sponsorLabel == null) {
                            sponsorLabel = "";
                        }
                    }
                }
                String ctaText;
                // Ad tiles get a call-to-action text from the record's action, or a fixed string
                // resource when there is none; other tiles get null.
                if (TreeFlags.getBoolean(tree, 320)) {
                    composer.startReplaceGroup(-1163869577);
                    ActionInfo action = record.action;
                    if (action != null && (ctaText = action.getText()) != null) {
                        composer.startReplaceGroup(-1145922837);
                    } else {
                        composer.startReplaceGroup(-1145922062);
                        ctaText = StringResources3.string(composer, 2131964858);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1163778716);
                    ComposerImpl.endGroup(composerImpl, false);
                    ctaText = null;
                }
                String subtitle;
                // hideSubtitle suppresses the subtitle. Otherwise controller-cached subtitles
                // (same key rule as titles) fall back to the product item's secondary text, and ad
                // tiles always take the ad model's subtitle, which may be null.
                if (hideSubtitle) {
                    subtitle = null;
                } else {
                    boolean adTile = TreeFlags.getBoolean(tree, 320);
                    String adSubtitle = adModel != null ? adModel.tree.optString(1383215609) : null;
                    resolveSubtitle: {
                        if (fromController != 0) {
                            ShoppingAdsGridController subtitleSource = fragment.serpController;
                            if (subtitleSource != null) {
                                String subtitleKey = AppUtils.getString(tree, 618);
                                subtitle = (String) (key.length() == 0
                                        ? subtitleSource.subtitleCache.get(subtitleKey)
                                        : subtitleSource.sectionSubtitleCache.get(StringUtils.concat(key, "\0", subtitleKey)));
                                if (subtitle != null) {
                                    break resolveSubtitle;
                                }
                            }
                            if (productItem != null) {
                                subtitle = productItem.getSecondaryText();
                            } else {
                                subtitle = null;
                            }
                        } else if (productItem != null) {
                            subtitle = productItem.getSecondaryText();
                        } else {
                            subtitle = null;
                        }
                    }
                    if (adTile) {
                        subtitle = adSubtitle;
                    }
                }
                // The text block receives the resolved headline, sponsor label, call to action and
                // subtitle, plus the search flag and clipCorners.
                boolean searching = ChangeTracker.booleanValue(fragment.hasSearchInput);
                int labelFlags = ComposeModifierHelpers.mergeBits(dirty, shifted & 0xe000);
                // The restart scope receives the resolved key instead of the argument.
                currentSectionId = key;
                ProductTileText.render(composer, null, headline, sponsorLabel, ctaText, subtitle, labelFlags, 128,
                        hideSubtitle, searching, clipCorners);
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (ComposerTracing.finishGroup(composerImpl, true)) {
                ComposerTracing.traceEnd(-2109520298);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda reruns this tile alone with the same arguments when the state it read
        // changes.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProductTileRestart(currentModifier, mediaItem, fragment, currentSectionId, aspectRatio,
                    position, changed, defaults, 2, hideSubtitle, clipCorners);
        }
    }

    /**
     * Draws a label over the tile through an interop view whose factory and reset lambdas are
     * remembered once and whose update lambda is rebuilt when the label changes; a null label
     * draws nothing.
     */
    public static final void renderTileLabel(UiComposer composer, Modifier3 modifier, ProductsSerpGridFragment fragment,
            String label, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(1298118654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedBits(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedBitsShifted(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        RestartLambda restart;
        // Skipping needs the label and modifier slots marked unchanged and the force bit clear:
        // dirty & 0x13 must equal 0x12, which is 0x2 plus 0x10.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1218499140);
            }
            // A null label ends the group early but still registers a restart, so the label can
            // appear once it becomes non-null.
            if (label == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-2008996034);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new EmptyLabelRestart(modifier1, defaults, fragment, changed, 266);
                    scopeUpdate.block = (SuspendFunction2) restart;
                    return;
                }
                return;
            }
            Object factory = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (factory == empty) {
                factory = new AndroidViewLambda(92);
                composer.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) factory;
            Object reset = composer.rememberedValue();
            if (reset == empty) {
                reset = new AndroidViewLambda(93);
                composer.updateRememberedValue(reset);
            }
            Function1 viewReset = (Function1) reset;
            // Bit 4 is the label slot's changed marker.
            boolean labelChanged = SessionProvider5.flagSet(dirty, 4);
            Object update = composer.rememberedValue();
            if (labelChanged || update == empty) {
                update = new StringLabel(label, 241);
                composer.updateRememberedValue(update);
            }
            ChoiceClickable.render(composer, modifier1, viewFactory, null, viewReset, (Function1) update,
                    dirty & 0x70 | 0xc06, 4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2037373420);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = new TileLabelRestart(modifier1, fragment, label, changed, defaults, 176);
        scopeUpdate.block = (SuspendFunction2) restart;
    }

    /** Captures the tile's graphics layer and encodes it as JPEG; null on failure. */
    public static final Object loadBitmapBytes(CoroutineScopeHost layer, ProductsSerpGridFragment fragment,
            SuspendContinuation continuation) {
        boolean reuse;
        // The caller's continuation is reused only if it is this function's own step object (type
        // 34) with the high bit set, which is cleared; flags 0x80000001 become 1. Any other
        // continuation gets a fresh step.
        if (continuation instanceof AsyncStepContinuation) {
            reuse = ((AsyncStepContinuation) continuation).type == 34;
        } else {
            reuse = false;
        }
        AsyncStepContinuation step;
        if (reuse) {
            step = (AsyncStepContinuation) continuation;
            int flags = step.flags;
            if ((flags & 0x80000000) != 0) {
                step.flags = flags - Integer.MIN_VALUE;
            } else {
                step = AsyncStepContinuation.create(fragment, continuation, 34);
            }
        } else {
            step = AsyncStepContinuation.create(fragment, continuation, 34);
        }
        Object result = step.thirdTarget;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Label 0 starts the capture; label 1 resumes after the fetch suspended; any other label
        // throws.
        int label = step.flags;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils4.resumeError();
            }
            try {
                ResultUtils.checkResult(result);
            } catch (CancellationException e) {
                // Cancellation is rethrown so the calling coroutine is cancelled; any other
                // failure yields null.
                throw e;
            } catch (Exception e) {
                return null;
            }
        } else {
            ResultUtils.checkResult(result);
            try {
                CaptureMarker marker = CaptureMarker.INSTANCE;
                ContentFetcher fetcher = layer.toFetcher();
                // The label is set to 1 before fetching, so a resumed call takes the other branch.
                step.secondTarget = marker;
                step.flags = 1;
                result = fetcher.fetch(step);
                // Returning the suspend marker hands control back; the fetch result arrives when
                // the step is resumed.
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return null;
            }
        }
        try {
            // The result is turned into a Bitmap, which must be non-null, and compressed as JPEG
            // at quality 80 into an in-memory byte array.
            Bitmap bitmap = BitmapInterop.asBitmap((BitmapSource) result);
            Preconditions.requireNonNull(bitmap);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return stream.toByteArray();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Draws the report icon in the top-end corner of the enclosing box when visible is true; its
     * click action gets the layer, a coroutine scope, the fragment and the media item.
     */
    public static final void renderReportButton(TileBoxScope scope, UiComposer composer, CoroutineScopeHost layer,
            MediaModel4 mediaItem, ProductsSerpGridFragment fragment, int changed, boolean visible) {
        composer.startRestartGroup(1769541405);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedBits(composer, scope) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.instanceDirty1(composer, mediaItem);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.booleanDirty2(composer, visible);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.instanceDirty3(composer, layer);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.instanceDirty4(composer, fragment);
        }
        ScopeUpdate scopeUpdate;
        SuspendFunction2 restart;
        // Five slots are checked: dirty & 0x2493 must equal 0x2492 for the group to skip.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2002979134);
            }
            // When not visible nothing is drawn, but a restart scope is still set so the button
            // can appear once visible becomes true.
            if (!visible) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(767722177);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new ComposeLambda8(changed, 91, fragment, mediaItem, layer, scope);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // A remembered coroutine scope, kept across recompositions, is handed to the click
            // action.
            Object coroutineScope = ComposeHelpers.rememberCoroutineScope(composer, remembered, empty);
            Painter3 reportIcon = PainterResources.painter(composer, R.drawable.instagram_report_outline_24);
            TextStyle8 tint = ComposeUtils.tintOf(ComposeUtils2.colorLong(-7434605L));
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 anchored = scope.align(AlignmentConstants.TOP_END, companion);
            // The click action is rebuilt when the media item or scope changes, or the fragment
            // slot (0xe000) equals 0x4000, or the layer slot (0x1c00) equals 0x800.
            boolean clickInvalid = CollectionUtils4.changedWith(composer, mediaItem,
                    composer.changedInstance(coroutineScope) | ComposeHelpers.maskEquals(57344, dirty, 16384),
                    (dirty & 0x1c00) == 2048);
            Object onClick = composer.rememberedValue();
            if (clickInvalid || onClick == empty) {
                onClick = new ReportClickAction(74, layer, coroutineScope, fragment, mediaItem);
                composer.updateRememberedValue(onClick);
            }
            ImageBinder2.drawIconWithFlags(composer,
                    SizeModifiers.minTouchSize(PaddingModifiers.defaultPadding(ButtonLambda.clickable(anchored, (Function0) onClick))),
                    tint, reportIcon, 1572920);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(499582923);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = new ComposableRestartLambda(mediaItem, layer, fragment, scope, changed, 23, visible);
        scopeUpdate.block = restart;
    }

    /**
     * Draws the ad tile's image box: the image when a URL exists, a 48 dp top gradient behind the
     * icons, a more-options icon at top start and the report button.
     */
    public static final void renderProductTileOverlay(UiComposer composer, CoroutineScopeHost layer, MediaModel4 mediaItem,
            ProductsSerpGridFragment fragment, String imageUrl, String sectionId, float aspectRatio, int position,
            int changed, int defaults, boolean captureImage) {
        String currentSectionId = sectionId;
        composer.startRestartGroup(913492691);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedBits(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.instanceDirty1(composer, mediaItem);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.intDirty2(composer, position);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.booleanDirty3(composer, captureImage);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.instanceDirty4(composer, layer);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeHelpers.floatDirty5(composer, aspectRatio);
        }
        int sectionDefault = defaults & 0x40;
        int sectionBits = 1572864;
        if (sectionDefault == 0) {
            if ((changed & 0x180000) == 0) {
                sectionBits = ComposerFlags.objectDirty6(composer, sectionId);
                dirty |= sectionBits;
            }
        } else {
            dirty |= sectionBits;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposerFlags.instanceDirty7(composer, fragment);
        }
        // Eight slots: skipping needs dirty & 0x492493 equal to 0x492492.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x492493, 4793490))) {
            // A defaulted section id becomes "", and the restart receives this resolved value.
            if (sectionDefault != 0) {
                currentSectionId = "";
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1571639936);
            }
            Context context = SessionProvider5.currentContext(composer);
            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fill = SizeModifiers.FILL_WIDTH;
            Modifier3 ratioModifier = ShapeHelper.aspectRatio(fill, aspectRatio, false);
            Alignment alignment = AlignmentConstants.TOP_END;
            MeasurePolicy boxPolicy = BoxLayouts.policy(alignment, false);
            int compositeHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, ratioModifier);
            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, compositeHash);
            ArrangementHolder box = ArrangementHolder.INSTANCE;
            if (imageUrl != null) {
                composer.startReplaceGroup(861191666);
                // Slot 0 holds the URL, so its changed bits decide whether the remembered image
                // request is rebuilt.
                boolean urlChanged = ComposerFlags.isSlot0Changed(dirty);
                Object imageRequest = composer.rememberedValue();
                if (urlChanged || imageRequest == EmptyMarker19.EMPTY) {
                    imageRequest = ImageLoader3.request(imageUrl, null);
                    composer.updateRememberedValue(imageRequest);
                }
                BoardImage image = (BoardImage) imageRequest;
                ImageView2.render(composer, box.matchParentSize(companion), ImageContentScaleDefault.CROP, image,
                        "ProductsSerpTile");
            } else {
                composer.startReplaceGroup(861436969);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Legibility gradient behind the top icons
            ColorValue3[] gradientStops = new ColorValue3[2];
            // Resolved colors are int ARGB values; shifting them into the upper 32 bits of a long
            // gives the packed Compose sRGB color. The gradient runs from that color to its
            // transparent form over 48 dp.
            long gradientColor = (long) ColorResolver4.resolveColor(context, R.attr.igds_color_legibility_gradient) << 32;
            Modifier3 gradientArea = SizeModifiers.height(box.align(alignment, companion).then(fill), 48.0F);
            gradientStops[0] = ImageUrlFactory.colorOf(gradientColor);
            gradientStops[1] = ImageUrlFactory.colorOf(ColorValue3.transparent(gradientColor));
            BackgroundBox.draw(composer,
                    Backgrounds.background(gradientArea, Gradients.vertical(Arrays.asList(gradientStops)), Shapes.RECTANGLE));
            Painter3 moreIcon = PainterResources.painterWithOptions(composer,
                    R.drawable.instagram_more_horizontal_pano_outline_24, 0, 2, false);
            TextStyle8 tint = ComposeUtils.tintOf((long) ColorResolver4.resolveColor(context, R.attr.igds_color_always_light) << 32);
            Modifier3 moreAnchor = box.align(AlignmentConstants.TOP_START, companion);
            // The more-options action (kind 4) is rebuilt when the media item, position or section
            // slots change.
            boolean clickInvalid = CollectionUtils4.changedOr(composer, mediaItem, ComposerFlags.isSlot1Changed(dirty))
                    | ComposerFlags.isSlot2Changed(dirty) | (0x380000 & dirty) == 1048576;
            Object onClick = composer.rememberedValue();
            if (clickInvalid || onClick == EmptyMarker19.EMPTY) {
                onClick = new TileClickAction(mediaItem, fragment, currentSectionId, position, 4);
                composer.updateRememberedValue(onClick);
            }
            ImageBinder2.drawIcon(composer,
                    SizeModifiers.minTouchSize(PaddingModifiers.defaultPadding(ButtonLambda.clickable(moreAnchor, (Function0) onClick))),
                    tint, moreIcon);
            // This function's change bits are remapped into the report button's own slot layout.
            renderReportButton(box, composer, layer, mediaItem, fragment,
                    ImageUrlFactory.combineBitsShifted(dirty >> 9, ComposeUtils.mergeFlags(dirty >> 3, dirty & 0x70 | 6)),
                    captureImage);
            if (ComposerTracing.finishNode(composerImpl)) {
                ComposerTracing.traceEnd(-955245460);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TileOverlayRestart(layer, mediaItem, fragment, imageUrl, currentSectionId, aspectRatio,
                    position, changed, defaults, captureImage);
        }
    }

    /**
     * Draws a two-column grid from a DataHost's feed state rather than the ModuleHolder, with
     * header padding from the parent tab host and a nested scroll connection tied to it.
     */
    public static final void renderViewModelGrid(UiComposer composer, DataHost host, ProductsSerpGridFragment fragment,
            int changed) {
        composer.startRestartGroup(1266130315);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedInstanceBits(composer, host) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedBitsShifted(composer, fragment);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ChangeTracker.skipFlags(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-190306578);
            }
            // Collecting the flow makes this composable recompose when the items change.
            CollectedState items = StateCollector.collect(composer, null, null, host.feedState.itemsFlow, 0, 7);
            LazyGridState gridState = GridStateFactory.remember(composer, 0, 0, 0, 3);
            boolean keysChanged = ComposeUtils5.changedAll(composer, host, gridState, items);
            int fragmentBits = dirty & 0x70;
            boolean scrollInvalid = CollectionUtils4.equalsMask(fragmentBits, 32) | keysChanged;
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == EmptyMarker19.EMPTY) {
                // The scroll effect is rebuilt when host, grid state, items or fragment change;
                // produceState runs it to yield a scroll snapshot whose index keys the effect
                // below.
                scrollEffect = new GridScrollEffect(gridState, host, fragment, items, null, 54);
                composer.updateRememberedValue(scrollEffect);
            }
            Integer lastIndex = NodeValues.boxedIndex(
                    ((ScrollSnapshot) EffectHelpers.produceState(composer, items, scrollEffect, gridState)).index);
            items.getValue();
            Boolean flag = false;
            items.getValue();
            boolean indexInvalid = composer.changedInstance(host) | CollectionUtils4.equalsMask(fragmentBits, 32);
            Object indexEffect = composer.rememberedValue();
            if (indexInvalid || indexEffect == EmptyMarker19.EMPTY) {
                indexEffect = new GridIndexEffect(109, host, fragment);
                composer.updateRememberedValue(indexEffect);
            }
            // The index effect reruns whenever lastIndex changes.
            ComposerEffect.keyedEffect(composer, lastIndex, flag, flag, (Function1) indexEffect);
            // Top padding is the header height divided by density; 144 px at density 3 gives 48
            // dp. Without a SearchTabHostFragment parent both paddings are 0.
            float density = RequestType.density(fragment.requireContext());
            Fragment parent = fragment.mParentFragment;
            SearchTabHostFragment tabHost;
            float topPadding;
            int bottomInset;
            if (parent instanceof SearchTabHostFragment) {
                tabHost = (SearchTabHostFragment) parent;
                Integer headerStyle = tabHost.getHeaderStyle();
                int headerOffset = tabHost.getHeaderOffset();
                topPadding = HeaderMetrics.height(fragment.requireContext(), headerStyle, Constants2.SECOND, headerOffset)
                        / density;
                bottomInset = tabHost.getInsets().getBottom();
            } else {
                tabHost = null;
                topPadding = 0.0F;
                bottomInset = 0;
            }
            float bottomPadding = bottomInset / density;
            items.getValue();
            ComposeHelpers2.emptyReplaceGroup(composer, 887538615, false);
            Object derived = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (derived == empty) {
                // Derived scroll state is created once; the scroll connection is rebuilt when grid
                // state or tab host change.
                derived = ComposeUtils.rememberDerived(composer, new GridScrollDerivation(gridState, 91));
            }
            boolean connectionInvalid = CollectionUtils4.changedPair(composer, gridState, tabHost);
            Object connection = composer.rememberedValue();
            if (connectionInvalid || connection == empty) {
                connection = new HeaderScrollConnection(4, derived, tabHost);
                composer.updateRememberedValue(connection);
            }
            HeaderScrollConnection scrollConnection = (HeaderScrollConnection) connection;
            Unit unit = Unit.INSTANCE;
            boolean hostChanged = composer.changedInstance(host);
            Object startEffect = composer.rememberedValue();
            if (hostChanged || startEffect == empty) {
                // The start effect is rebuilt when the host changes and launched with Unit as its
                // key.
                startEffect = new ViewModelStartEffect(host, 51);
                composer.updateRememberedValue(startEffect);
            }
            ImageUrlFactory.launchEffect(composer, startEffect, unit);
            boolean loadMoreInvalid = composer.changed(host);
            Object loadMore = composer.rememberedValue();
            if (loadMoreInvalid || loadMore == empty) {
                // Load-more and item callbacks dispatch to the host and are rebuilt when the host
                // changes.
                loadMore = new ReceiverActionDispatcher(host, 7);
                composer.updateRememberedValue(loadMore);
            }
            GridCallback onLoadMore = (GridCallback) loadMore;
            boolean itemInvalid = composer.changed(host);
            Object item = composer.rememberedValue();
            if (itemInvalid || item == empty) {
                item = new ReceiverActionDispatcher(host, 8);
                composer.updateRememberedValue(item);
            }
            GridCallback onItem = (GridCallback) item;
            // Two columns, 2 dp horizontal spacing and side padding, and no vertical spacing.
            GridColumns gridColumns = new GridColumns(2);
            GridPadding gridPadding = new GridPadding(2.0F, topPadding, 2.0F, bottomPadding);
            SpacingArrangement horizontal = ArrangementFactory.spacedBy(2.0F);
            SpacingArrangement vertical = ArrangementFactory.none();
            Modifier3 gridModifier = NestedScrollHelper.nestedScroll(SizeModifiers.FILL_SIZE, scrollConnection, null);
            boolean contentInvalid = ComposerFlags.changedAll(composer, onLoadMore, onItem, composer.changed(items),
                    ComposeHelpers.slot1Changed(fragmentBits));
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                content = new ViewModelGridContent(30, onLoadMore, items, fragment, onItem);
                composer.updateRememberedValue(content);
            }
            LazyGridRenderer.render(horizontal, vertical, gridPadding, gridColumns, gridState, composer, gridModifier,
                    "products_serp_grid", (Function1) content);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-298969813);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeUtils5.setRestart(scopeUpdate, host, fragment, changed, 75);
        }
    }

    /**
     * Placeholder tile: an aspect-ratio box and two or three text bars, all painted with an
     * animated shimmer brush.
     */
    public static final void renderShimmerTile(UiComposer composer, ProductsSerpGridFragment fragment, float aspectRatio,
            int changed, boolean showThirdLine) {
        composer.startRestartGroup(808613803);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.floatDirty0(composer, aspectRatio) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.booleanDirty1(composer, showThirdLine);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.instanceDirty2(composer, fragment);
        }
        // Three slots: skipping needs dirty & 0x93 equal to 0x92.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(162670583);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(452082976);
            }
            // Base and highlight colors are resolved from theme attributes and packed into the
            // upper 32 bits as Compose colors.
            long baseColor = (long) ColorResolver4.resolveColor(fragment.requireContext(),
                    R.attr.igds_color_tertiary_background) << 32;
            long highlightColor = (long) ColorResolver4.resolveColor(fragment.requireContext(),
                    R.attr.igds_color_background_secondary) << 32;
            InfiniteTransitionState transition = ShimmerTransitions.remember(composer);
            // An infinite transition animates progress from 0 to 1000 over a 1200 ms tween and
            // repeats; the brush is rebuilt when progress or either color changes.
            TweenSpec tween = ComposeUtils.tween(1200, 0);
            Integer repeatMode = Constants2.FIRST;
            AnimatedFloat progress = ShimmerTransitions.animateFloat(new RepeatableSpec(tween, repeatMode, 0L), transition,
                    composer, 0.0F, 1000.0F, 4536);
            ModifierCompanion companion = Modifier3.Companion;
            boolean brushInvalid = ComposeUtils.changedWithFlags(composer, progress, composer.changedLong(baseColor),
                    composer.changedLong(highlightColor));
            Object brush = composer.rememberedValue();
            if (brushInvalid || brush == EmptyMarker19.EMPTY) {
                brush = new ShimmerBrushDraw(progress, 25, baseColor, highlightColor);
                composer.updateRememberedValue(brush);
            }
            Modifier3 shimmer = DrawModifiers.drawBehind(companion, (Function1) brush);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1628444617);
            }
            FillModifier fill = SizeModifiers.FILL_WIDTH;
            VerticalArrangement top = ArrangementFactory.TOP;
            HorizontalAlignment start = AlignmentConstants.START;
            MeasurePolicy columnPolicy = ColumnLayouts.policy(top, composer, start, 0);
            int compositeHash = ComposeHelpers2.currentHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, fill);
            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 setMeasurePolicy = ComposeLambdas.SET_POLICY;
            SuspendFunction2 setLocalMap = ImageUrlFactory.setPolicy(composer, columnPolicy, setMeasurePolicy);
            SuspendFunction2 setCompositeHash = ComposerFlags.setLocalsAndHash(composer, locals, setLocalMap, compositeHash);
            Function1 hashSetter = ComposeLambdas.COMPOSITE_HASH;
            SuspendFunction2 setModifier = ComposeHelpers2.setModifier(composer, materialized, hashSetter);
            // The image placeholder spans the full width at the given aspect ratio.
            BoxLayouts.spacer(composer, ShapeHelper.aspectRatio(fill, aspectRatio, false).then(shimmer), 0);
            // Text bars sit in an inner column padded 16 dp at the sides and 10 dp on top; each
            // bar is 14 dp high at 80%, 50% and, only with showThirdLine, 30% of the width.
            Modifier3 padded = PaddingModifiers.padding(companion, 16.0F, 10.0F, 16.0F, 0.0F);
            MeasurePolicy linesPolicy = ColumnLayouts.policy(top, composer, start, 0);
            int linesHash = ComposeHelpers2.currentHash(composer);
            PersistentFeedMap linesLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 linesModifier = ModifierChain.materialize(composer, padded);
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, linesPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, linesLocals, setLocalMap);
            ComposeHelpers2.updateHash(composer, hashSetter, setCompositeHash, linesHash);
            NodeUpdater.set(composer, linesModifier, setModifier);
            BoxLayouts.spacer(composer,
                    SizeModifiers.height(SizeModifiers.widthFraction(companion, 0.8F), 14.0F).then(shimmer), 0);
            ComposeModifierHelpers.smallSpacer(composer, companion);
            BoxLayouts.spacer(composer,
                    SizeModifiers.height(SizeModifiers.widthFraction(companion, 0.5F), 14.0F).then(shimmer), 0);
            if (showThirdLine) {
                composer.startReplaceGroup(-1996990098);
                ComposeModifierHelpers.smallSpacer(composer, companion);
                BoxLayouts.spacer(composer,
                        SizeModifiers.height(SizeModifiers.widthFraction(companion, 0.3F), 14.0F).then(shimmer), 0);
            } else {
                composer.startReplaceGroup(-1996839221);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposeModifierHelpers.smallSpacer(composer, companion);
            if (ComposeHelpers2.endNodeTraced(composerImpl, true)) {
                ComposerTracing.traceEnd(183222662);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ShimmerTileRestart(fragment, aspectRatio, changed, showThirdLine);
        }
    }

    /**
     * Main grid renderer: decides between error text and grid, computes loading and item state,
     * and hands them with remembered configs and shimmer keys to ProductsGridContent.
     */
    public static final void renderProductsGrid(UiComposer composer, ProductsSerpGridFragment fragment, int changed) {
        composer.startRestartGroup(-542801346);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedBits(composer, fragment) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdate scopeUpdate;
        int restartKey;
        // A single slot: skipping needs dirty & 3 equal to 2.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-996405385);
            }
            CollectedState items = StateCollector.collect(composer, null, null,
                    ((ModuleHolder) fragment.productsFlow.getValue()).itemsFlow, 0, 7);
            LazyGridState gridState = GridStateFactory.remember(composer, 0, 0, 0, 3);
            ComposerImpl composerImpl;
            boolean showLoading;
            // With search input, a section scroll effect keyed on grid state and the built
            // sections is launched; both branches are replace groups with distinct keys.
            if (ChangeTracker.booleanValue(fragment.hasSearchInput)) {
                composer.startReplaceGroup(-42821761);
                GridSections sections = buildGridState(fragment);
                boolean sectionsInvalid = composer.changed(gridState) | ComposeHelpers.flagEquals(dirty, 4);
                Object sectionEffect = composer.rememberedValue();
                if (sectionsInvalid || sectionEffect == EmptyMarker19.EMPTY) {
                    sectionEffect = new GridSectionScrollEffect(gridState, fragment, null, 69);
                    composer.updateRememberedValue(sectionEffect);
                }
                SuspendFunction2 effect = (SuspendFunction2) sectionEffect;
                ComposerEffect.launchedEffect(composer, gridState, sections, effect);
                composerImpl = (ComposerImpl) composer;
                showLoading = false;
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composerImpl = ComposeUtils2.replaceGroup(composer, -42509436);
                showLoading = false;
                ComposerImpl.endGroup(composerImpl, false);
            }
            boolean stateChanged = composer.changed(gridState);
            int fragmentBits = dirty & 0xe;
            boolean trackerInvalid = stateChanged | CollectionUtils4.equalsMask(fragmentBits, 4);
            Object scrollTracker = composer.rememberedValue();
            if (trackerInvalid || scrollTracker == EmptyMarker19.EMPTY) {
                scrollTracker = new GridScrollTracker(fragment, gridState, null, 40);
                composer.updateRememberedValue(scrollTracker);
            }
            // Scroll tracker effect, keyed on grid state.
            ImageUrlFactory.launchEffectKeyed(composer, scrollTracker, gridState);
            boolean loading;
            // Loading source: isEmptyFlag when the tab flag is on and there is no search input,
            // else the controller's visibility. showLoading also needs search input, the tab flag
            // or a missing or disabled request.
            if (CollectionUtils4.lazyBoolean(fragment.flagProvider) && !ChangeTracker.booleanValue(fragment.hasSearchInput)) {
                loading = ChangeTracker.booleanValue(fragment.isEmptyFlag);
            } else {
                ShoppingAdsGridController serp = fragment.serpController;
                loading = serp != null && serp.isVisible;
            }
            OptionsHolder4 request = fragment.gridRequest;
            int requestEnabled = request != null && request.enabled ? 1 : 0;
            boolean searching = ChangeTracker.booleanValue(fragment.hasSearchInput);
            boolean tabEnabled = CollectionUtils4.lazyBoolean(fragment.flagProvider);
            if (loading && (searching || tabEnabled || (requestEnabled ^ 1) != 0)) {
                showLoading = true;
            }
            boolean hasItems;
            // hasItems: with search input, true if any entry passes isLoadedItem for the
            // pagination flag, false for an empty list or none loaded; without search input, true
            // when selectedItems is non-empty.
            resolveItems: {
                noItems: {
                    if (ChangeTracker.booleanValue(fragment.hasSearchInput)) {
                        List list = ComposeUtils2.listValue(items);
                        if (!(list instanceof Collection) || !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noItems;
                                }
                            } while (!ProductTileText.isLoadedItem((GridEntry) iterator.next(),
                                    ChangeTracker.booleanValue(fragment.isPaginating)));
                            hasItems = true;
                            break resolveItems;
                        }
                    } else if (!fragment.selectedItems.isEmpty()) {
                        hasItems = true;
                        break resolveItems;
                    }
                }
                hasItems = false;
            }
            int selectedCount = fragment.selectedItems.size();
            int itemCount = ComposeUtils2.listValue(items).size();
            MutableState loadedState = fragment.hasLoadedFlag;
            boolean loaded = ChangeTracker.booleanValue(loadedState);
            MutableState errorState = fragment.hasErrorFlag;
            boolean error = ChangeTracker.booleanValue(errorState);
            ShoppingAdsGridController serp = fragment.serpController;
            ShoppingAdsChainingFetcher fetcher;
            boolean fetcherActive = serp != null && (fetcher = serp.chainingController) != null && fetcher.isActive();
            boolean retryInvalid = CollectionUtils4.equalsMask(fragmentBits, 4);
            Object retry = composer.rememberedValue();
            if (retryInvalid || retry == EmptyMarker19.EMPTY) {
                retry = new MusicSearchFactory(fragment, 170);
                composer.updateRememberedValue(retry);
            }
            // Status effects receive the retry action, both counts and every flag computed above.
            GridStatusEffects.track(composer, (Function0) retry, selectedCount, itemCount, 0, hasItems, loaded, error,
                    fetcherActive, showLoading);
            float density = RequestType.density(fragment.requireContext());
            Fragment parent = fragment.mParentFragment;
            SearchTabHostFragment tabHost;
            float topPadding;
            int bottomInset;
            if (parent instanceof SearchTabHostFragment) {
                tabHost = (SearchTabHostFragment) parent;
                Integer headerStyle = tabHost.getHeaderStyle();
                int headerOffset = tabHost.getHeaderOffset();
                topPadding = HeaderMetrics.height(fragment.requireContext(), headerStyle, Constants2.SECOND, headerOffset)
                        / density;
                bottomInset = tabHost.getInsets().getBottom();
            } else {
                tabHost = null;
                topPadding = 0.0F;
                bottomInset = 0;
            }
            float bottomPadding = bottomInset / density;
            // Error text replaces the grid only when the error flag is set, there are no items,
            // nothing has loaded and no loading is shown; it sits 14 dp below the header, and the
            // method returns after registering its restart.
            if (ChangeTracker.booleanValue(errorState) && !hasItems && !ChangeTracker.booleanValue(loadedState)
                    && !showLoading) {
                composer.startReplaceGroup(-37562332);
                String message = ComposeUtils.formattedString(composer, fragment.originTag, 2131967045);
                TextStyle5 style = TextStyle5.withColor(ImageUrlFactory.bodyStyle(composer),
                        ImageUrlFactory.secondaryTextColor(composer));
                TextComposable.textWithOptions(composer,
                        PaddingModifiers.paddingHorizontalTop(SizeModifiers.FILL_WIDTH, 16.0F, topPadding + 14.0F, 16.0F),
                        style, message, 2, 44028);
                if (ComposerTracing.finishGroup(composerImpl, false)) {
                    ComposerTracing.traceEnd(-1543234691);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartKey = 139;
                    ComposeUtils.setRestart(scopeUpdate, fragment, changed, restartKey);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-36947292);
            Object derived = ComposeGroups.endAndRemember(composer, composerImpl, false);
            Object empty = EmptyMarker19.EMPTY;
            if (derived == empty) {
                derived = ComposeUtils.rememberDerived(composer, new GridScrollDerivation(gridState, 90));
            }
            boolean connectionInvalid = CollectionUtils4.changedPair(composer, gridState, tabHost);
            Object connection = composer.rememberedValue();
            if (connectionInvalid || connection == empty) {
                connection = new HeaderScrollConnection(3, derived, tabHost);
                composer.updateRememberedValue(connection);
            }
            HeaderScrollConnection scrollConnection = (HeaderScrollConnection) connection;
            // Tile span comes from a remembered long config converted to float; a non-null
            // scrollFraction overrides it on every pass.
            Object spanConfig = composer.rememberedValue();
            float tileSpan = CollectionUtils4.floatValue(spanConfig == empty
                    ? ComposeUtils.rememberFloat(composer, AdFeatureFlags.asFloat(StringResolver2.longConfig(
                            CollectionUtils4.configFor(ObjectHelpers.session(((SearchFragment) fragment).sessionHolder), false),
                            36886922896606556L)))
                    : spanConfig);
            Number spanOverride = FlowValues.numberValue(fragment.scrollFraction);
            if (spanOverride != null) {
                tileSpan = spanOverride.floatValue();
            }
            Object carouselConfig = composer.rememberedValue();
            if (carouselConfig == empty) {
                carouselConfig = RequestType.booleanConfig(
                        CollectionUtils4.configFor(ObjectHelpers.session(((SearchFragment) fragment).sessionHolder), false),
                        36323972948510942L);
                composer.updateRememberedValue(carouselConfig);
            }
            boolean carouselEnabled = CollectionUtils4.isTrue(carouselConfig);
            Object tileCache = composer.rememberedValue();
            if (tileCache == empty) {
                tileCache = CollectionUtils4.newMap();
                composer.updateRememberedValue(tileCache);
            }
            java.util.Map tileMap = (java.util.Map) tileCache;
            // Carousel width is the screen width divided by 2.5; 360 dp gives 144 dp.
            float carouselWidth = SessionProvider5.currentConfiguration(composer).screenWidthDp / 2.5F;
            // Eight initial and six pagination shimmer keys are built once and remembered as
            // immutable lists, each combining its prefix with indices 0 to 7 and 0 to 5.
            Object initialShimmer = composer.rememberedValue();
            if (initialShimmer == empty) {
                AbstractCollection collection = ImageUrlFactory.newArrayList(8);
                int index = 0;
                do {
                    collection.add(StringUtils.withIndex("shimmer_initial_", index));
                } while (++index < 8);
                initialShimmer = ComposeUtils.rememberImmutable(composer, collection);
            }
            KeyList initialKeys = (KeyList) initialShimmer;
            Object paginationShimmer = composer.rememberedValue();
            if (paginationShimmer == empty) {
                AbstractCollection collection = ImageUrlFactory.newArrayList(6);
                int index = 0;
                do {
                    collection.add(StringUtils.withIndex("shimmer_pagination_", index));
                } while (++index < 6);
                paginationShimmer = ComposeUtils.rememberImmutable(composer, collection);
            }
            KeyList paginationKeys = (KeyList) paginationShimmer;
            GridColumns gridColumns = new GridColumns(2);
            GridPadding gridPadding = new GridPadding(2.0F, topPadding, 2.0F, bottomPadding);
            SpacingArrangement horizontal = ArrangementFactory.spacedBy(2.0F);
            // Vertical spacing is 0 with search input and 12 dp otherwise.
            SpacingArrangement vertical = ArrangementFactory.spacedBy(ChangeTracker.booleanValue(fragment.hasSearchInput) ? 0.0F : 12.0F);
            Modifier3 gridModifier = NestedScrollHelper.nestedScroll(SizeModifiers.FILL_SIZE, scrollConnection, null);
            // The content lambda is rebuilt when the tile map, items, hasItems, fragment,
            // showLoading, tile span or carousel width change.
            boolean contentInvalid = CollectionUtils4.changedWith(composer, tileMap,
                    ComposeUtils.changedWithFlags(composer, items,
                            ComposeUtils.changedTriple(composer, composer.changedBoolean(hasItems),
                                    ComposeHelpers.slot0ChangedFlag(fragmentBits), showLoading),
                            composer.changedFloat(tileSpan)),
                    composer.changedFloat(carouselWidth));
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                content = new ProductsGridContent(items, fragment, tileMap, initialKeys, paginationKeys, tileSpan,
                        carouselWidth, hasItems, showLoading, carouselEnabled);
                composer.updateRememberedValue(content);
            }
            LazyGridRenderer.render(horizontal, vertical, gridPadding, gridColumns, gridState, composer, gridModifier,
                    "products_serp_grid", (Function1) content);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-931594636);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartKey = 140;
        ComposeUtils.setRestart(scopeUpdate, fragment, changed, restartKey);
    }

    /**
     * Hidden tile: the image blurred by 25, a scrim, a centered eye-off icon and a bottom-start
     * label whose string depends on isAd.
     */
    public static final void renderHiddenTile(UiComposer composer, ProductsSerpGridFragment fragment, String imageUrl,
            float aspectRatio, int changed, boolean isAd) {
        composer.startRestartGroup(1595794154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedBits(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.booleanDirty1(composer, isAd);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.floatDirty2(composer, aspectRatio);
        }
        // Same three-slot skip test as renderShimmerTile.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1773502384);
            }
            Context context = SessionProvider5.currentContext(composer);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 tileModifier = ShapeHelper.aspectRatio(SizeModifiers.FILL_WIDTH, aspectRatio, false);
            MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
            int compositeHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, tileModifier);
            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, compositeHash);
            ArrangementHolder box = ArrangementHolder.INSTANCE;
            if (imageUrl != null) {
                composer.startReplaceGroup(-1537939339);
                // Bit 4 marks the URL slot as changed, which rebuilds the remembered image
                // request.
                boolean urlChanged = ComposeHelpers.flagEquals(dirty, 4);
                Object imageRequest = composer.rememberedValue();
                if (urlChanged || imageRequest == EmptyMarker19.EMPTY) {
                    imageRequest = ImageLoader3.request(imageUrl, null);
                    composer.updateRememberedValue(imageRequest);
                }
                BoardImage image = (BoardImage) imageRequest;
                ImageView2.render(composer, ChangeTracker3.blur(box.matchParentSize(companion), 25.0F),
                        ImageContentScaleDefault.CROP, image, "ProductsSerpTileHidden");
            } else {
                composer.startReplaceGroup(-1537676738);
            }
            ComposerImpl.endGroup(composerImpl, false);
            Modifier3 overlay = box.matchParentSize(companion);
            long scrimColor = (long) ColorResolver4.resolveColor(context, R.attr.igds_color_legibility_gradient) << 32;
            BackgroundBox.draw(composer, ImageUrlFactory.backgroundColor(overlay, scrimColor));
            Painter3 eyeIcon = PainterResources.painter(composer, R.drawable.instagram_eye_off_outline_32);
            TextStyle8 tint = ComposeUtils.tintOf((long) ColorResolver4.resolveColor(context, R.attr.igds_color_icon_on_media) << 32);
            ImageBinder2.drawIcon(composer, box.align(AlignmentConstants.CENTER, companion), tint, eyeIcon);
            // Ad and non-ad tiles use different string resources for the hidden label.
            String hiddenLabel = StringResources3.string(composer, isAd ? 2131972734 : 2131972735);
            TextStyle5 style = TextStyle5.withColor(ImageUrlFactory.labelStyle(composer),
                    (long) ColorResolver4.resolveColor(context, R.attr.igds_color_always_light) << 32);
            TextComposable.text(composer,
                    PaddingModifiers.padding(box.align(AlignmentConstants.BOTTOM_START, companion), 12.0F, 0.0F, 0.0F, 10.0F),
                    style, hiddenLabel);
            if (ComposerTracing.finishNode(composerImpl)) {
                ComposerTracing.traceEnd(-87877745);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HiddenTileRestart(fragment, imageUrl, aspectRatio, changed, isAd);
        }
    }

    /**
     * Posts the update to the fragment's view with the controller and callback; with no controller
     * or no view the callback is dropped without running.
     */
    public static final void postGridUpdate(ProductsSerpGridFragment productsSerpGridFragment, Function1 function1) {
        ShoppingAdsGridController shoppingAdsGridController = productsSerpGridFragment.serpController;
        if (shoppingAdsGridController != null) {
            View view = productsSerpGridFragment.mView;
            if (view != null) {
                view.post(new GridUpdateRunnable(view, shoppingAdsGridController, productsSerpGridFragment, function1));
            }
        }
    }
}
