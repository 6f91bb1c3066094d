/*
 * Holds the state of a shopping ads grid and drives its pivot ad fetches and performance markers.
 * updateSelection is the main entry: it records the refresh flag and the section label, then,
 * depending on which of the two loading states is loaded and on the paused and filtered flags,
 * either asks ShoppingAdsChainingFetcher.fetchPivotAds for ads or builds and schedules a
 * PivotFetchTask itself. The static helpers read and write the controller's public fields
 * directly, and the marker helpers choose the primary or secondary section from isRefreshing at
 * call time. Apart from visibility and module name, the action bar answers are fixed.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.dalnera.common.session.UserSession;
import com.dalnera.shopping.eligibility.api.ShoppingPivotsDestinationPolicy;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ShoppingAdsGridController implements ActionBarConfigurable {
    public static final String __redex_internal_original_name = "ShoppingAdsGridController";
    /**
     * Count handed to the fetcher: at least 1 on the carry-over chaining path, and the current
     * item count (0 on refresh) on the fetcher path.
     */
    public int pageCount;
    public long startTimeMillis;
    public Bundle savedInstanceState;
    public FeedLogger feedLogger;
    public UserSession userSession;
    public MarkerHolder markerLogger;
    public PivotTab surface;
    public PrefetchStrategy dataLoader;
    public SuggestionModuleSelector paginationState;
    public FeedAdsFetcher mediaSource;
    public GridDelegate gridDelegate;
    public ShopGridCallbacks sectionHandler;
    public ShoppingPivotsDestinationPolicy destinationPolicy;
    public ShoppingAdsChainingFetcher chainingController;
    public FeedBuilder feedBuilder;
    public ShoppingFeedModel feedState;
    public Float aspectRatio;
    public String chainingSessionId;
    public String moduleName;
    public String entryPointName;
    /**
     * Set to the section label on a non-refresh chaining selection that has a label, and cleared
     * on other chaining selections.
     */
    public String pendingMediaId;
    public String gridType;
    public String seedMediaId;
    public String sectionLabel;
    /**
     * Nine of these caches are cleared together by a reset in updateGridConfig; productCache and
     * metadataCache are left as they are there.
     */
    public java.util.Map gridCache;
    public java.util.Map tileCache;
    public java.util.Map sectionCache;
    public java.util.Map thumbCache;
    public java.util.Map productCache;
    public java.util.Map badgeCache;
    public java.util.Map headerCache;
    public java.util.Map overlayCache;
    public java.util.Map footerCache;
    public java.util.Map previewCache;
    public java.util.Map metadataCache;
    /**
     * Whether these two states are loaded picks the branch in updateSelection and gates
     * updateGridConfig.
     */
    public LazyValue3 primaryLoadingState;
    public LazyValue3 secondaryLoadingState;
    public Function0 onRefresh;
    public boolean isSwipeEnabled;
    public boolean isRefreshing;
    public boolean isPaused;
    public boolean isVisible;
    public boolean isFiltered;
    /**
     * Makes sure sectionHandler is handed to the fetcher's pivot state at most once.
     */
    public boolean isListenerAttached;

    /**
     * Maps the two supported ratio strings to floats, e.g. "3:4" gives 0.75; any other text gives
     * null, and so does null itself, because equals is called on the literal.
     */
    public static final Float parseAspectRatio(String str) {
        float f;
        if ("1:1".equals(str)) {
            f = 1.0F;
        } else {
            if (!"3:4".equals(str)) {
                return null;
            }
            f = 0.75F;
        }
        return f;
    }

    public static final void endMarkerTrace(ShoppingAdsGridController shoppingAdsGridController) {
        MarkerEditor logger = MarkerHolder.getLogger(shoppingAdsGridController.markerLogger);
        String str = shoppingAdsGridController.moduleName;
        // The marker section follows isRefreshing: primary while refreshing, secondary otherwise.
        Integer sectionId = shoppingAdsGridController.isRefreshing ? Constants2.PRIMARY_ID : Constants2.SECONDARY_ID;
        MarkerLoggerImpl impl = (MarkerLoggerImpl) logger;
        Preconditions.requireNonNull(str);
        int markerId = MarkerLoggerImpl.findMarkerId(sectionId, str);
        // A marker id of 0 means no marker is running for this module in that section, so nothing
        // is ended.
        if (markerId != 0) {
            int instanceId = MarkerLoggerImpl.findInstanceId(str, markerId);
            impl.logger.markerEnd(markerId, instanceId, (short) 3);
        }
    }

    public static final void annotateAndReport(ShoppingAdsGridController shoppingAdsGridController) {
        MarkerHolder markerHolder = shoppingAdsGridController.markerLogger;
        // The holder's enabled flag is taken from isRefreshing first, ahead of every marker call
        // below.
        markerHolder.setEnabled(shoppingAdsGridController.isRefreshing);
        MarkerEditor logger = MarkerHolder.getLogger(markerHolder);
        String str = shoppingAdsGridController.moduleName;
        Integer sectionId = shoppingAdsGridController.isRefreshing ? Constants2.PRIMARY_ID : Constants2.SECONDARY_ID;
        Integer primaryId = Constants2.PRIMARY_ID;
        // The key depends only on whether the PRIMARY_ID constant is nonzero, not on the
        // controller's state, so it is the same on every call.
        String annotationKey = primaryId.intValue() != 0 ? "IS_EMPTY" : "CONTAINER_MODULE";
        MarkerLoggerImpl impl = (MarkerLoggerImpl) logger;
        Preconditions.requireNonNull(str);
        int markerId = MarkerLoggerImpl.findMarkerId(sectionId, str);
        if (markerId != 0) {
            int instanceId = MarkerLoggerImpl.findInstanceId(str, markerId);
            impl.logger.markerAnnotate(markerId, instanceId, annotationKey, str);
        }
        // The point is recorded even when no running marker was found above; its section matches
        // the one chosen at the top.
        MarkerHolder.getLogger(markerHolder).markerPoint(!shoppingAdsGridController.isRefreshing ? Constants2.SECONDARY_ID : primaryId, Constants2.PRIMARY_EVENT, str);
    }

    public static final void updateGridConfig(ShoppingAdsGridController shoppingAdsGridController, String layout, String ratio, boolean reset) {
        if (CollectionUtils4.isLoaded(shoppingAdsGridController.primaryLoadingState)) {
            if (reset) {
                // Only "FLAT_GRID" and "CATEGORY_MODULES" are kept as grid types; null or any
                // other layout clears gridType.
                shoppingAdsGridController.gridType = layout == null || !layout.equals("FLAT_GRID") && !layout.equals("CATEGORY_MODULES") ? null : layout;
                // On reset the parsed ratio is assigned even when it is null, so an unknown ratio
                // clears aspectRatio.
                shoppingAdsGridController.aspectRatio = parseAspectRatio(ratio);
                shoppingAdsGridController.badgeCache.clear();
                shoppingAdsGridController.overlayCache.clear();
                shoppingAdsGridController.tileCache.clear();
                shoppingAdsGridController.headerCache.clear();
                shoppingAdsGridController.gridCache.clear();
                shoppingAdsGridController.footerCache.clear();
                shoppingAdsGridController.sectionCache.clear();
                shoppingAdsGridController.previewCache.clear();
                shoppingAdsGridController.thumbCache.clear();
            } else {
                // Without reset, a ratio that does not parse keeps the old aspectRatio, e.g.
                // "16:9" changes nothing.
                Float parsed = parseAspectRatio(ratio);
                if (parsed != null) {
                    shoppingAdsGridController.aspectRatio = parsed;
                    return;
                }
            }
        }
    }

    /**
     * Annotates the running marker with z as text ("true" or "false"), then records a point and a
     * tag in the section chosen by isRefreshing; the point and the tag are sent whether or not a
     * marker was found.
     */
    public static final void annotateAndRefreshMarker(ShoppingAdsGridController shoppingAdsGridController, boolean z) {
        MarkerHolder markerHolder = shoppingAdsGridController.markerLogger;
        MarkerEditor logger = MarkerHolder.getLogger(markerHolder);
        String str = shoppingAdsGridController.moduleName;
        Integer sectionId = shoppingAdsGridController.isRefreshing ? Constants2.PRIMARY_ID : Constants2.SECONDARY_ID;
        Integer secondaryId = Constants2.SECONDARY_ID;
        // As in annotateAndReport, the key depends only on a constant, here SECONDARY_ID.
        String annotationKey = secondaryId.intValue() != 0 ? "IS_EMPTY" : "CONTAINER_MODULE";
        String annotationValue = String.valueOf(z);
        MarkerLoggerImpl impl = (MarkerLoggerImpl) logger;
        Preconditions.requireNonNull(str);
        int markerId = MarkerLoggerImpl.findMarkerId(sectionId, str);
        if (markerId != 0) {
            int instanceId = MarkerLoggerImpl.findInstanceId(str, markerId);
            impl.logger.markerAnnotate(markerId, instanceId, annotationKey, annotationValue);
        }
        MarkerHolder.getLogger(markerHolder).markerPoint(shoppingAdsGridController.isRefreshing ? Constants2.PRIMARY_ID : secondaryId, Constants2.SECONDARY_EVENT, str);
        MarkerHolder.getLogger(markerHolder).markerTag(str, shoppingAdsGridController.isRefreshing ? Constants2.PRIMARY_ID : secondaryId);
    }

    public static final boolean isSecondaryLoading(ShoppingAdsGridController shoppingAdsGridController) {
        // True only while the secondary state is loaded and the controller is not paused.
        return CollectionUtils4.isLoaded(shoppingAdsGridController.secondaryLoadingState) && !shoppingAdsGridController.isPaused;
    }

    public static final boolean shouldUseChaining(ShoppingAdsGridController shoppingAdsGridController) {
        // Since && binds tighter than ||, this reads as (paused and filtered) or primary loaded.
        return shoppingAdsGridController.isPaused && shoppingAdsGridController.isFiltered || CollectionUtils4.isLoaded(shoppingAdsGridController.primaryLoadingState);
    }

    public static final boolean isPrimaryLoading(ShoppingAdsGridController shoppingAdsGridController) {
        return CollectionUtils4.isLoaded(shoppingAdsGridController.primaryLoadingState);
    }

    /**
     * Records the refresh flag and the label and starts the fetch that fits the current loading
     * states; a null or blank label is stored as null, so "  " becomes null.
     */
    public final void updateSelection(boolean refreshing, String str) {
        isRefreshing = refreshing;
        sectionLabel = str == null || StringUtils2.isBlank(str) ? null : str;
        // Carry-over path: a chaining selection that is not a refresh fetches by label through the
        // fetcher, unless the fetcher supports carry-over itself.
        if (shouldUseChaining(this) && !refreshing) {
            ShoppingAdsChainingFetcher chainingFetcher = chainingController;
            if (chainingFetcher != null && chainingFetcher.isCarryOverSupported()) {
                return;
            }
            String label = sectionLabel;
            if (label == null) {
                return;
            }
            // pendingMediaId and pageCount change before the fetcher null check, so they update
            // even when no fetch follows; a moduleCount of 0 still gives a count of 1.
            pendingMediaId = label;
            int count = pageCount = Math.max(paginationState.moduleCount, 1);
            if (chainingFetcher == null) {
                return;
            }
            String sessionId = chainingSessionId;
            if (sessionId == null) {
                Preconditions.failRequired("chainingSessionId");
            } else {
                String module = moduleName;
                String seed = seedMediaId;
                if (seed != null) {
                    ShoppingPivotsDestinationPolicy policy = destinationPolicy;
                    chainingFetcher.fetchPivotAds(surface, policy, sessionId, module, seed, label, count, false, true, false, true, false);
                    return;
                }
                Preconditions.failRequired("seedMediaId");
            }
        } else {
            // Here either chaining is off or this is a refresh; when chaining is on, a refresh
            // drops any pending media id.
            if (shouldUseChaining(this)) {
                pendingMediaId = null;
            }
            if (isSecondaryLoading(this)) {
                // While the secondary state is loading, a non-refresh selection is given the
                // "YOU_MAY_LIKE" label and a refresh clears the label.
                sectionLabel = !refreshing ? "YOU_MAY_LIKE" : null;
                if (!isListenerAttached) {
                    // The flag is set before the fetcher null check, so the hand-off is tried only
                    // once, even if chainingController is null at that moment.
                    isListenerAttached = true;
                    ShoppingAdsChainingFetcher chainingFetcher = chainingController;
                    if (chainingFetcher != null) {
                        ShopGridCallbacks shopGridCallbacks = sectionHandler;
                        Preconditions.requireNonNull(shopGridCallbacks);
                        chainingFetcher.pivotState.cache = shopGridCallbacks;
                    }
                }
            }
            // The label was made non-null above whenever the secondary state is loaded and the
            // controller is not paused and this is not a refresh, so this early return happens
            // only while paused.
            if (CollectionUtils4.isLoaded(secondaryLoadingState) && !refreshing && sectionLabel == null) {
                return;
            }
            // With neither loading state loaded, the task is built and scheduled here instead of
            // going through fetchPivotAds.
            if (!CollectionUtils4.isLoaded(secondaryLoadingState) && !CollectionUtils4.isLoaded(primaryLoadingState)) {
                ShoppingAdsChainingFetcher chainingFetcher = chainingController;
                if (chainingFetcher == null) {
                    return;
                }
                String sessionId = chainingSessionId;
                if (sessionId == null) {
                    Preconditions.failRequired("chainingSessionId");
                } else {
                    String module = moduleName;
                    GraphSession graphSession = feedState.productsDataSource;
                    List list;
                    if (graphSession == null || (list = graphSession.items) == null) {
                        list = EmptyList2.INSTANCE;
                    }
                    // A missing data source or item list counts as 0 items.
                    int size = list.size();
                    String seed = seedMediaId;
                    if (seed != null) {
                        ShoppingPivotsDestinationPolicy policy = destinationPolicy;
                        PivotTab pivotTab = surface;
                        Preconditions.checkNotNullParameter(module, 1);
                        TokenProvider tokenProvider = chainingFetcher.tokenProvider;
                        String token;
                        // The token is null when no token provider is set.
                        if (tokenProvider != null) {
                            token = tokenProvider.getToken();
                        } else {
                            token = null;
                        }
                        ValuePair seedPair = ShoppingAdsChainingFetcher.resolveSeed(chainingFetcher, seed);
                        Object first = seedPair.first;
                        Object second = seedPair.second;
                        boolean useProductsLoader;
                        // The products loader is used only on the PRODUCTS tab and only when the
                        // config flag is on; every other case uses the default loader.
                        if (pivotTab == PivotTab.PRODUCTS) {
                            // Config gate for the dedicated products-tab loader.
                            boolean enabled = CollectionUtils4.isFlagEnabled(CollectionUtils4.configOf(chainingFetcher.userSession), 36323972949231844L);
                            useProductsLoader = true;
                            if (!enabled) {
                                useProductsLoader = false;
                            }
                        } else {
                            useProductsLoader = false;
                        }
                        PivotFetchState state = chainingFetcher.pivotState;
                        // isLoading is set before the task is scheduled, so the pivot state reads
                        // as loading from here on.
                        state.isLoading = true;
                        PivotFetchCallback callback = new PivotFetchCallback(state, useProductsLoader, refreshing);
                        TaskScheduler scheduler;
                        PivotFetchTask task;
                        if (useProductsLoader) {
                            ProductsPivotLoader loader = (ProductsPivotLoader) chainingFetcher.productsLoader.getValue();
                            int offset = 0;
                            Context context = chainingFetcher.context;
                            // The offset is 0 on refresh and the current item count otherwise,
                            // e.g. 24 loaded items give an offset of 24.
                            if (!refreshing) {
                                offset = size;
                            }
                            FetchFlags flags = chainingFetcher.fetchTracker.flags;
                            ExtraParamsProvider extraParamsProvider = chainingFetcher.extraParamsProvider;
                            java.util.Map extraParams = extraParamsProvider != null ? extraParamsProvider.getExtraParams() : null;
                            Preconditions.requireNonNull(context);
                            // Warm up the first page when nothing has been fetched and the scheduler is idle.
                            if (offset == 0 && SchedulerUtils.isIdle(((PivotLoader) loader).scheduler) && !flags.hasFetched) {
                                loader.prefetcher.prefetch(seed, sessionId);
                            }
                            scheduler = ((PivotLoader) loader).scheduler;
                            task = new PivotFetchTask(context, callback, loader, policy, second, flags, first, extraParams, sessionId, module, seed, null, token, null, offset, 0);
                        } else {
                            PivotLoader loader = (PivotLoader) chainingFetcher.defaultLoader.getValue();
                            Context context = chainingFetcher.context;
                            int offset = !refreshing ? size : 0;
                            FetchFlags flags = chainingFetcher.fetchTracker.flags;
                            ExtraParamsProvider extraParamsProvider = chainingFetcher.extraParamsProvider;
                            java.util.Map extraParams = extraParamsProvider != null ? extraParamsProvider.getExtraParams() : null;
                            Preconditions.requireNonNull(context);
                            scheduler = loader.scheduler;
                            task = new PivotFetchTask(context, callback, loader, policy, second, flags, first, extraParams, sessionId, module, seed, null, token, null, offset, 1);
                        }
                        // Each loader path schedules its task on that loader's own scheduler.
                        CollectionUtils4.scheduleTask(task, scheduler);
                        return;
                    }
                    Preconditions.failRequired("seedMediaId");
                }
            } else {
                // Fetcher path, reached only when at least one of the two loading states is
                // loaded.
                int count;
                if (refreshing) {
                    count = 0;
                } else {
                    GraphSession graphSession = feedState.productsDataSource;
                    List list;
                    if (graphSession == null || (list = graphSession.items) == null) {
                        list = EmptyList2.INSTANCE;
                    }
                    count = list.size();
                }
                // pageCount is updated before the fetcher null check, so it changes even when no
                // fetch follows.
                pageCount = count;
                ShoppingAdsChainingFetcher chainingFetcher = chainingController;
                if (chainingFetcher == null) {
                    return;
                }
                String sessionId = chainingSessionId;
                if (sessionId == null) {
                    Preconditions.failRequired("chainingSessionId");
                } else {
                    String module = moduleName;
                    String seed = seedMediaId;
                    if (seed != null) {
                        String label = sectionLabel;
                        isSecondaryLoading(this);
                        boolean filtered = isFiltered;
                        // includeSuggestions is (filtered and refreshing) or primary loaded or
                        // secondary loading.
                        boolean includeSuggestions = filtered && refreshing || CollectionUtils4.isLoaded(primaryLoadingState) || isSecondaryLoading(this);
                        boolean pausedUnfiltered = isPaused && !filtered && !CollectionUtils4.isLoaded(primaryLoadingState);
                        // This branch is reached only when one of the two states is loaded, so
                        // anyLoaded is always true here.
                        boolean anyLoaded = CollectionUtils4.isLoaded(secondaryLoadingState) || CollectionUtils4.isLoaded(primaryLoadingState);
                        ShoppingPivotsDestinationPolicy policy = destinationPolicy;
                        chainingFetcher.fetchPivotAds(surface, policy, sessionId, module, seed, label, count, refreshing, includeSuggestions, pausedUnfiltered, anyLoaded, isSecondaryLoading(this));
                        return;
                    }
                    Preconditions.failRequired("seedMediaId");
                }
            }
        }
        // Reached only after failRequired, when chainingSessionId or seedMediaId is null; every
        // fetch and every early exit returns before this point.
        throw ThrowHelper.createAndThrow();
    }

    /**
     * No custom action bar is used; visibility instead follows isVisible.
     */
    @Override
    public final boolean hasCustomActionBar() {
        return false;
    }

    @Override
    public final boolean isActionBarVisible() {
        return isVisible;
    }

    /**
     * The module class is the runtime class of this controller, and the second module name is
     * always null.
     */
    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return moduleName;
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }
}
