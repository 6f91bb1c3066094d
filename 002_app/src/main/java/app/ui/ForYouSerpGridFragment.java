/*
 * Search-results grid fragment for the "TOP" tab that layers grid behaviour over SearchFragment.
 * Several overrides first check that the active view model is a SerpViewModel and that a session
 * flag or gate is on, and otherwise fall back to the superclass. dispatchAction routes each
 * SerpAction: it handles paging, section, typeahead, browser and scroll actions here and passes
 * the rest up. onCreate derives a SerpUiState from session config. When the view model reports
 * loading more, onCreate also sets up the SerpGridController and its FeedStore with SearchParams
 * and a new FeedLogger. The controller built in the constructor holds the state that later
 * lifecycle callbacks share, such as pendingState, countFlow and indexFlow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.search.common.analytics.SerpOriginationContext;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ForYouSerpGridFragment extends SearchFragment implements MainThreadExecutor {
    public static final String __redex_internal_original_name = "ForYouSerpGridFragment";
    /**
     * Built once in the static initializer and shared by every instance of the fragment.
     */
    public static final SerpQuery DEFAULT_QUERY;
    public final EventLogger eventLogger = new EventLogger(null);
    public final Set pendingItems = ObjectHelpers.newLinkedHashSet();
    public final Set seenItems = ObjectHelpers.newLinkedHashSet();
    /**
     * Wired up field by field in the constructor. onCreate, onBecameVisible, runAfterLoad,
     * onDestroy, onDestroyView and onPause all read its state.
     */
    public final SerpGridController serpComponents;
    public final Set loadedIds;
    public final LazyValue sortState;
    public final LazyValue hasContent;
    public final LazyValue viewModelState;
    /**
     * Assigned in onCreate. It stays null when serpViewModelState yields no SerpViewModel.
     */
    public SerpUiState uiState;
    public final LazyValue headerState;
    public final LazyValue gridState;
    public final LazyValue serpViewModelState;
    public final SerpAdapter adapter;
    public final LazyValue emptyState;
    public final ItemDecorationProvider itemDecoration;
    public final LazyValue errorState;
    public final LazyValue loadingState;
    public final LazyValue retryState;
    public final LazyValue footerState;
    public final LazyValue filterState;
    public final LazyValue selectionState;
    /**
     * Fixed to "TOP" in the constructor; getModuleName reports the matching "serp_top".
     */
    public final String tabName;
    public final Function0 onRefresh;
    public final LazyValue scrollState;
    public final LazyValue visibilityState;
    public final LoadCallbacks loadCallbacks;
    public final LazyValue pagerState;
    public final RecyclerListener recyclerListener;

    /**
     * Every controller field is assigned before the controller is stored in serpComponents, so no
     * callback sees a partly built controller. The lazy holders created afterwards are only
     * constructed here; none of them is read inside the constructor.
     */
    public ForYouSerpGridFragment() {
        StateSelectorFunction serpConfigProvider = ParcelListReader.createValueWrapper(this, 164);
        SerpGridController controller = new SerpGridController();
        // Back-reference used by onCreate to reach the active view model and serpViewModelState
        // through the controller.
        controller.fragment = this;
        controller.selector = serpConfigProvider;
        controller.lazyAction = LazyFactory.lazy(new LazyLambda(controller, 47));
        BoundListener configListener = new BoundListener(controller, 117);
        ListenerHolder configListenerHolder = new ListenerHolder();
        configListenerHolder.listener = configListener;
        configListenerHolder.map = ModelHelpers.newHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controller.listenerHolder = configListenerHolder;
        controller.query = "";
        // The media source bundles a factory, a selector and an action dispatcher, all bound to
        // the controller. It is handed to the controller only after all three are set.
        MusicSearchFactory caSource = PaintFactory.createDelegate(controller, 178);
        StateSelectorFunction caSelector = ParcelListReader.createValueWrapper(controller, 165);
        SearchActionDispatcher action = new SearchActionDispatcher(controller, 21);
        Clip caConfig = new Clip();
        caConfig.factory = caSource;
        caConfig.selector = caSelector;
        caConfig.action = action;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controller.mediaSource = caConfig;
        ReceiverActionDispatcher caActionRef = new ReceiverActionDispatcher(controller, 13);
        SearchActionDispatcher caSlowRef = new SearchActionDispatcher(controller, 23);
        DispatchPair actionPair = new DispatchPair();
        actionPair.primary = caActionRef;
        actionPair.secondary = caSlowRef;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        controller.actionPair = actionPair;
        // Starts as the square surface; onCreate may later replace it with the surface config
        // chosen for SearchParams.
        controller.sourceConfig = SquareSurface.INSTANCE;
        controller.pendingSet = CoreUtils.newSet();
        controller.visibleSet = CoreUtils.newSet();
        // countFlow and indexFlow are read later by onBecameVisible, onPause, onDestroy and
        // onDestroyView.
        controller.visibilityFlow = ParcelListReader.wrapValueAt(controller, 32);
        controller.pageFlow = ParcelListReader.wrapValueAt(controller, 31);
        controller.lazyHolder = LazyUtil.lazyOf(new LazyLambda(controller, 48));
        controller.countFlow = ParcelListReader.wrapValueAt(controller, 34);
        controller.indexFlow = ParcelListReader.wrapValueAt(controller, 33);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.serpComponents = controller;
        this.loadedIds = ObjectHelpers.newLinkedHashSet();
        // The view-model-related holders below take this fragment as their source.
        // serpViewModelState is the one that onCreate casts to SerpViewModel, and that cast yields
        // null when no such view model is available.
        this.viewModelState = LazyFactory.lazy(new ViewModelFactoryLambda(this, 312));
        this.headerState = ParcelListReader.wrapValueAt(this, 27);
        this.gridState = ParcelListReader.wrapValueAt(this, 26);
        this.serpViewModelState = LazyUtil.lazyOf(ParcelListReader.createValueWrapper(this, 162));
        this.adapter = new SerpAdapterImpl(this);
        this.emptyState = SearchFragment.createLazyField(this, 10);
        this.itemDecoration = new SerpTypeSelector(this);
        this.tabName = "TOP";
        this.onRefresh = new ValueHolderArgs(this, 25);
        this.errorState = SearchFragment.createLazyField(this, 9);
        this.loadingState = SearchFragment.createLazyField(this, 7);
        this.retryState = SearchFragment.createLazyField(this, 8);
        this.footerState = SearchFragment.createLazyField(this, 11);
        this.filterState = SearchFragment.createLazyField(this, 12);
        this.sortState = SearchFragment.createLazyField(this, 14);
        this.selectionState = SearchFragment.createLazyField(this, 13);
        this.scrollState = SearchFragment.createLazyField(this, 15);
        this.hasContent = LazyUtil.lazyOf(new LazyLambda(this, 46));
        this.visibilityState = SearchFragment.createLazyField(this, 16);
        this.loadCallbacks = new LoadCallbacks(this);
        this.pagerState = LazyFactory.lazyValue(new PagerStateFactory(this, 10));
        this.recyclerListener = new SearchListener(this, 10);
    }

    /**
     * Handles back navigation across paged result sections when the active view model is a
     * SerpViewModel. Any other case goes to the superclass.
     */
    @Override
    public final void handleBackPress() {
        SearchViewModel viewModel = getActiveViewModel();
        if (viewModel instanceof SerpViewModel) {
            SerpViewModel serpVm = (SerpViewModel) viewModel;
            // Handled here when either the session flag is on, or there is more than one page and
            // section paging is enabled.
            if (CoreUtils.isEnabled(CoreUtils.getSessionConfig(ObjectHelpers.getUserSession(super.sessionLazy)), 36328018803318542L)
                    || serpVm.getPageCount() > 1 && SerpGates.isSectionPagingEnabled(serpVm.userSession)) {
                // Once the condition above matched, the back press is consumed even when the
                // navigation gate is off, because the return below runs either way.
                if (FeatureGate.isNavigationEnabled(serpVm.userSession)) {
                    SerpAction base;
                    if (serpVm.getPageCount() > 1 && SerpGates.isSectionPagingEnabled(serpVm.userSession)) {
                        // Steps back one section, for example three pages give index 1 and a
                        // PageAction for page 1 with the current layout. Two pages give index 0
                        // and a ResetAction instead.
                        int previousSectionIndex = serpVm.getPageCount() - 2;
                        ScopeHandle viewModelScope = ScopeProvider.scopeOf(serpVm);
                        // The view-model work is started on the IO dispatcher in the view model's
                        // scope. It is not awaited before the action is dispatched.
                        CoroutineLauncher.launch(AppCoroutineDispatchers.instance.io, new SuspendWorkLambda(serpVm, null, 16), viewModelScope);
                        if (previousSectionIndex == 0) {
                            ResetAction resetAction = new ResetAction();
                            base = resetAction;
                            resetAction.reset = false;
                        } else {
                            LayoutState state = serpVm.pagingController.currentLayoutState();
                            PageAction pageAction = new PageAction();
                            base = pageAction;
                            pageAction.page = previousSectionIndex;
                            pageAction.layout = state;
                        }
                    } else {
                        // Reached when the session flag is on but paging does not apply: the next
                        // section is loaded and a LayoutAction carries the current layout.
                        serpVm.loadNextSection();
                        LayoutState layoutState = serpVm.pagingController.currentLayoutState();
                        LayoutAction layoutAction = new LayoutAction();
                        base = layoutAction;
                        layoutAction.layout = layoutState;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // LayoutAction, PageAction and ResetAction all end in rebindView inside
                    // dispatchAction.
                    dispatchAction(base);
                }
                return;
            }
        }
        // Not a SerpViewModel, or neither condition held.
        super.handleBackPress();
    }

    @Override
    public final void bindSearchBar(View view, IgSimpleImageView searchButton, IgSimpleImageView voiceButton, SearchContext searchContext, String initialText) {
        SearchViewModel viewModel = getActiveViewModel();
        if (viewModel instanceof SerpViewModel) {
            SerpViewModel serpVm = (SerpViewModel) viewModel;
            if (SerpGates.isQueryTrackingEnabled(ObjectHelpers.getUserSession(super.sessionLazy))) {
                // Only the listener gets an empty string for null text. findItemPosition and the
                // SearchResultClick receive initialText exactly as passed, which may be null.
                serpVm.primaryListener.onSelected(searchContext, initialText == null ? "" : initialText);
                int positionIndex = serpVm.findItemPosition(initialText);
                SearchResultClick clickTracking = new SearchResultClick();
                clickTracking.query = initialText;
                clickTracking.position = positionIndex;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The click record, tagged with the supplier id 263, and the selector built from
                // the view model and search context become the two callbacks for the bar.
                bindSearchBarWithCallbacks(view, searchButton, voiceButton, initialText, new ConfigValueSupplier(clickTracking, 263), new ItemSelectorLambda(15, serpVm, searchContext));
                return;
            }
        }
        super.bindSearchBar(view, searchButton, voiceButton, searchContext, initialText);
    }

    @Override
    public final void onSearchSubmitted(SearchContext searchContext, String query) {
        SearchViewModel viewModel = getActiveViewModel();
        if (viewModel instanceof SerpViewModel) {
            SerpViewModel serpVm = (SerpViewModel) viewModel;
            if (SerpGates.isQueryTrackingEnabled(ObjectHelpers.getUserSession(super.sessionLazy))) {
                // A null query reaches the listener as an empty string, but the TypeaheadAction
                // keeps the raw value.
                serpVm.primaryListener.onSubmitted(searchContext, query == null ? "" : query);
                TypeaheadAction typeaheadAction = new TypeaheadAction();
                typeaheadAction.query = query;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                dispatchAction(typeaheadAction);
                return;
            }
        }
        super.onSearchSubmitted(searchContext, query);
    }

    @Override
    public final void dispatchAction(SerpAction action) {
        Checks.checkNotNullParam(action, 0);
        if (!(action instanceof RefreshAction)) {
            if (action instanceof ShowAction) {
                ShowAction sectionAction = (ShowAction) action;
                // No view is passed; the section and index come straight from the action.
                openSection(null, sectionAction.section, sectionAction.index);
                return;
            }
            if (!(action instanceof LayoutAction) && !(action instanceof PageAction)) {
                if (action instanceof WrappedAction) {
                    ActionUnwrapper.onUnwrap();
                    // Recursion peels one wrapper per call, so nested WrappedActions are unwrapped
                    // until a plain action is reached, and onUnwrap runs once per level.
                    dispatchAction(((WrappedAction) action).inner);
                    return;
                }
                if (action instanceof ClearAction) {
                    getClipsGrid();
                    Checks.throwUninitialized(StringTable.get(10));
                } else {
                    if (action instanceof MetaAiSourcesAction) {
                        Context ctx = requireContext();
                        UserSession session = ObjectHelpers.getUserSession(super.sessionLazy);
                        String query = ((MetaAiSourcesAction) action).query;
                        AdTapSource advEntryPoint = AdTapSource.META_AI_SOURCES;
                        IABOrganicContext context = IABOrganicContext.A0G;
                        // Opens the in-app browser with the action's query, META_AI_SOURCES as the
                        // entry point and the current session.
                        new BrowserLaunchRequest(ctx, context, session, advEntryPoint, query, false).launch();
                        return;
                    }
                    if (action instanceof TypeaheadAction) {
                        openSearchQuery(((TypeaheadAction) action).query);
                        return;
                    }
                    if (!(action instanceof NoOpAction)) {
                        // The scroll is dropped without effect when there is no composite fragment
                        // or its root view is null.
                        if (action instanceof ScrollAction) {
                            CompositeSerpTabbedFragment compositeFragment = getCompositeSerp();
                            if (compositeFragment != null) {
                                View hostView = compositeFragment.rootView;
                                if (hostView != null) {
                                    // Posting defers the scroll to the view's message queue
                                    // instead of running it during dispatch.
                                    hostView.post(new ScrollToTopRunnable(this));
                                    return;
                                }
                            }
                            return;
                        }
                        // ResetAction and HideAction skip the checks below and fall through to
                        // rebindView, as NoOpAction does.
                        if (!(action instanceof ResetAction) && !(action instanceof HideAction)) {
                            if (action instanceof InlineLoadAction) {
                                SearchViewModel viewModel = getActiveViewModel();
                                // InlineLoadAction stays local only for a SerpViewModel with the
                                // session flag on. In every other case it goes to the superclass.
                                if (!(viewModel instanceof SerpViewModel)
                                        || !CoreUtils.isEnabled(CoreUtils.getSessionConfig(ObjectHelpers.getUserSession(super.sessionLazy)), 36328018803449616L)) {
                                    super.dispatchAction(action);
                                    return;
                                }
                            } else if (!action.equals(NoneAction.INSTANCE)) {
                                super.dispatchAction(action);
                                return;
                            }
                        }
                    }
                    rebindView();
                }
            } else {
                rebindView();
            }
        } else {
            getClipsGrid();
            Checks.throwUninitialized(StringTable.get(10));
        }
        throw Unreachable.createAndThrow();
    }

    @Override
    public final void onItemSelected(String query) {
        SearchViewModel viewModel = getActiveViewModel();
        if (viewModel instanceof SerpViewModel) {
            SerpViewModel serpVm = (SerpViewModel) viewModel;
            if (CoreUtils.isEnabled(CoreUtils.getSessionConfig(ObjectHelpers.getUserSession(super.sessionLazy)), 36328018803318542L)) {
                if (FeatureGate.instance.isItemSelectionEnabled(serpVm.userSession)) {
                    serpVm.updateSelectedItem(query);
                }
                return;
            }
        }
        super.onItemSelected(query);
    }

    @Override
    public final void onBecameVisible() {
        super.onBecameVisible();
        // The controller is touched only while the fragment is added. It refreshes only when
        // countFlow's lazy value is true.
        if (isAdded()) {
            SerpGridController controller = serpComponents;
            if (CoreUtils.isLazyTrue(controller.countFlow)) {
                SerpGridController.refresh(controller);
            }
            // actionPair is assigned in the constructor, so this check expects it to be present.
            Checks.checkNotNullValue(controller.actionPair);
        }
    }

    @Override
    public final void runAfterLoad(Function0 function) {
        SerpGridController controller = serpComponents;
        Function0 wrapped = new ControllerCallback(54, controller, function);
        // pendingState is set only by onCreate, and only when the view model reports loading more,
        // so it is null before that.
        PendingState pendingState = controller.pendingState;
        if (pendingState != null && pendingState.viewModel != null) {
            try {
                wrapped.invoke();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        wrapped.invoke();
    }

    @Override
    public final String getModuleName() {
        return "serp_top";
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Checks.checkNotNull(configuration);
        super.onConfigurationChanged(configuration);
        // The view is rebound after the superclass has applied the new configuration.
        rebindView();
        throw Unreachable.createAndThrow();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        TraceMarker.begin(-1189611210);
        // serpViewModelState is read twice. The first read stores the pipeline session on the view
        // model as topSerpState, which the UI-state block below requires and throws on if it is
        // null.
        LazyValue viewModelLazy = serpViewModelState;
        SerpViewModel localSerpVm = (SerpViewModel) viewModelLazy.getValue();
        if (localSerpVm != null) {
            PipelineSession pipelineSession = getPipelineSession();
            Checks.checkNotNull(pipelineSession);
            localSerpVm.topSerpState = pipelineSession;
        }
        Context ctx = requireContext();
        SerpViewModel uiViewModel = (SerpViewModel) viewModelLazy.getValue();
        SerpUiState localSerpUiState;
        if (uiViewModel != null) {
            // Deferred check, evaluated only when the layout config flag is on; a true result
            // selects the four-column layout.
            ActionWithArgs wideGridCheck = new ActionWithArgs(30, ctx, this);
            PipelineSession topSerpState = uiViewModel.topSerpState;
            if (topSerpState == null) {
                throw Errors.unexpectedNull();
            }
            UserSession session = uiViewModel.userSession;
            boolean isGrid = topSerpState.isGrid;
            boolean isReel = topSerpState.isReel;
            boolean isVisualDiscovery = uiViewModel.isVisualDiscovery();
            Checks.checkNotNullParam(session, 0);
            // Layout mode is PRIMARY when the search variant equals 2 and SECONDARY otherwise. The
            // batch-grid and improved-grid flags below both require SECONDARY.
            Integer layoutMode = SearchExperiments.getSearchVariant(session) == 2 ? IntEnum.PRIMARY : IntEnum.SECONDARY;
            Integer primaryMode = IntEnum.PRIMARY;
            // The grid config is NARROW only for a non-primary mode on a non-grid session. For
            // example, variant 1 with isGrid false gives NARROW, while any grid session or variant
            // 2 gives WIDE.
            GridConfigSource gridConfigSource = layoutMode != primaryMode && !isGrid ? GridConfigSource.NARROW : GridConfigSource.WIDE;
            Integer secondaryMode = IntEnum.SECONDARY;
            boolean isBatchGridSerpEnabled = layoutMode == secondaryMode
                    && CoreUtils.isEnabled(MobileConfigProvider.getConfig(session, false), 36320249204847994L);
            SerpGridLayout mainLayout;
            // Visual discovery always gets two-column cards. Otherwise the config flag being off
            // gives no main layout, and so no seek bar state. The wide-grid check gives four
            // columns, secondary mode gives THREE_BY_FOUR_GRID, and primary mode gives two-column
            // cards.
            if (!isVisualDiscovery) {
                if (!CoreUtils.isEnabled(MobileConfigProvider.getConfig(session, false), 36321103903209786L)) {
                    mainLayout = null;
                } else if (CoreUtils.toBoolean(wideGridCheck.invoke())) {
                    mainLayout = SerpGridLayout.FOUR_COLUMN_THREE_BY_FOUR_GRID;
                } else if (layoutMode != primaryMode) {
                    mainLayout = SerpGridLayout.THREE_BY_FOUR_GRID;
                } else {
                    mainLayout = SerpGridLayout.TWO_COLUMN_THREE_BY_FOUR_CARDS;
                }
            } else {
                mainLayout = SerpGridLayout.TWO_COLUMN_THREE_BY_FOUR_CARDS;
            }
            boolean isV1GridImproved = layoutMode == secondaryMode
                    && CoreUtils.isEnabled(MobileConfigProvider.getConfig(session, false), 36320249204913531L);
            // Animations are off whenever batch grid is on, whatever the gate says.
            boolean enableAnimations = !isBatchGridSerpEnabled && FeatureGate.instance.isEnabled(session);
            FeatureGate featureGate = FeatureGate.instance;
            boolean showHeader = CoreUtils.isEnabled(MobileConfigProvider.getConfig(session, false), 36330161990560037L);
            // A non-grid session with this flag off gets 3 columns; any other case takes the
            // column count of the chosen grid config.
            int columns = !isGrid && !CoreUtils.isEnabled(MobileConfigProvider.getConfig(session, false), 36322134703947519L) ? 3 : gridConfigSource.columns;
            SerpFlags flags = new SerpFlags();
            flags.allowCache = true;
            flags.useNewLayout = isV1GridImproved;
            flags.useGridLayout = isBatchGridSerpEnabled;
            flags.enableAnimations = enableAnimations;
            flags.showHeader = showHeader;
            flags.isLoadingState = isVisualDiscovery;
            flags.columns = columns;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SeekBarState seekBar;
            // Seek bar state exists only when a main layout was chosen; it carries that layout as
            // its mode.
            if (mainLayout != null) {
                Integer compactCount;
                float ratio;
                // Visual discovery uses a 1.0 ratio and a description style with both margins set
                // to the same dimension, plus a count resource when the config bool is on. Other
                // cases take the ratio from the feature gate and have no style or count.
                if (isVisualDiscovery) {
                    DescriptionStyle compactDescStyle = new DescriptionStyle();
                    compactDescStyle.marginRes = R.dimen.account_type_card_description_margin;
                    compactDescStyle.descMarginRes = R.dimen.account_type_card_description_margin;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ConfigReader iaSession = MobileConfigProvider.getConfig(session, false);
                    compactCount = ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, iaSession, 36326382422152737L) ? Integer.valueOf(2131973616) : null;
                    ratio = 1.0F;
                    seekBar = new SeekBarState();
                    seekBar.mode = mainLayout;
                    seekBar.target = compactDescStyle;
                } else {
                    ratio = (float) featureGate.getCardAspectRatio(session);
                    compactCount = null;
                    seekBar = new SeekBarState();
                    seekBar.mode = mainLayout;
                    seekBar.target = null;
                }
                seekBar.ratio = ratio;
                seekBar.count = compactCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                seekBar = null;
            }
            // Visual discovery switches the column mode to SECONDARY and adds a description margin
            // resource. Otherwise the mode is PRIMARY and the resource is null.
            Integer columnMode = isVisualDiscovery ? secondaryMode : primaryMode;
            Integer descriptionRes = isVisualDiscovery ? Integer.valueOf(R.dimen.account_type_card_description_margin) : null;
            Long timeoutMs = null;
            // The timeout stays null unless both the gate and the flag are on. A configured value
            // of zero or less then falls back to 2000 ms. A positive value is clamped to 500–10000
            // ms, so 200 becomes 500 and 15000 becomes 10000.
            if (featureGate.isEnabled(session) && CoreUtils.isEnabled(MobileConfigProvider.getConfig(session, false), 36330161990232355L)) {
                long configValue = CoreUtils.getLong(MobileConfigProvider.getConfig(session, false), 36611636966989754L);
                timeoutMs = configValue <= 0L ? 2000L : CoerceKt.coerceInLong(configValue, 500L, 10000L);
            }
            // Animation is set only for reel sessions in visual discovery.
            boolean animate = isReel && isVisualDiscovery;
            SerpUiState seekbar = new SerpUiState();
            seekbar.gridType = gridConfigSource;
            seekbar.layoutMode = layoutMode;
            seekbar.flags = flags;
            seekbar.seekBar = seekBar;
            seekbar.columnMode = columnMode;
            seekbar.descriptionRes = descriptionRes;
            seekbar.compact = isVisualDiscovery;
            seekbar.timeoutMs = timeoutMs;
            seekbar.animate = animate;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            localSerpUiState = seekbar;
        } else {
            localSerpUiState = null;
        }
        // Stays null when serpViewModelState gave no SerpViewModel.
        uiState = localSerpUiState;
        SerpGridController serpComponentsInstance = this.serpComponents;
        ForYouSerpGridFragment serpFragment = serpComponentsInstance.fragment;
        // loadingMore is taken from the active view model. It gates both the feed setup just below
        // and the collection launched after it.
        serpComponentsInstance.loadingMore = serpFragment.getActiveViewModel().isLoadingMore();
        SerpViewModel localSerpVm2 = (SerpViewModel) serpFragment.serpViewModelState.getValue();
        // Feed setup needs both a SerpViewModel from the lazy holder and the loading-more state.
        if (localSerpVm2 != null && serpComponentsInstance.loadingMore) {
            PipelineSession pipelineSession = serpComponentsInstance.fragment.getPipelineSession();
            Checks.checkNotNullParam(pipelineSession, 0);
            SessionSource sessionSource = localSerpVm2.sessionSource;
            MediaGridSurfaceGate surfaceGate = MediaGridSurfaceGate.instance;
            UserSession surfaceSession = sessionSource.userSession;
            boolean isReel = pipelineSession.isReel;
            boolean isGrid = pipelineSession.isGrid;
            String queryId = pipelineSession.queryId;
            GridSurface surfaceConfig = surfaceGate.getSurfaceConfig(surfaceSession, queryId, isReel, isGrid);
            // Portrait and landscape surfaces carry extras. The compact variant additionally needs
            // a portrait surface whose cached value for this query is TERTIARY.
            boolean isPortrait = surfaceConfig instanceof PortraitSurface;
            boolean hasExtras = isPortrait || surfaceConfig instanceof LandscapeSurface;
            boolean tapToPauseEnabled = false;
            boolean isCompactVariant = isPortrait && MediaGridSurfaceGate.getCachedValue(surfaceSession, queryId) == IntEnum.TERTIARY;
            String surfaceConfigTag = ParcelObjectReader.getConfigString(MobileConfigProvider.getConfig(surfaceSession, false), 36886922896868701L);
            String aspectRatioStr = ParcelObjectReader.getConfigString(MobileConfigProvider.getConfig(surfaceSession, false), 36886922896606556L);
            // An empty aspect-ratio string from config defaults to "1:1" for square, portrait,
            // landscape and full-bleed surfaces. Any other surface type throws through
            // unexpectedBranch.
            if (aspectRatioStr.length() == 0) {
                boolean isSquare = surfaceConfig instanceof SquareSurface;
                aspectRatioStr = "1:1";
                if (!isSquare && !isPortrait && !(surfaceConfig instanceof LandscapeSurface) && !(surfaceConfig instanceof FullBleedSurface)) {
                    throw CoreUtils.unexpectedBranch();
                }
            }
            ExtraInfo extras = null;
            // Null without extras. With extras it is 3 for a portrait compact variant and 4
            // otherwise, so a landscape surface always gets 4.
            Integer layoutTypeKey = hasExtras
                    ? Integer.valueOf(!(surfaceConfig instanceof LandscapeSurface) && isPortrait
                            && MediaGridSurfaceGate.getCachedValue(surfaceSession, queryId) == IntEnum.TERTIARY ? 3 : 4)
                    : null;
            boolean hasContentFlag = surfaceGate.isVariantEnabled(surfaceSession, queryId);
            DisclaimerType disclaimerType = pipelineSession.disclaimerType;
            // Tap-to-pause can be enabled only by the three REELS_TAP_TO_PAUSE disclaimer types,
            // and then only if the config bool is also on.
            if (disclaimerType != null && (disclaimerType == DisclaimerType.REELS_TAP_TO_PAUSE_ORBIT
                    || disclaimerType == DisclaimerType.REELS_TAP_TO_PAUSE_TOOLTIP
                    || disclaimerType == DisclaimerType.REELS_TAP_TO_PAUSE_CONTEXT_LAYER)) {
                ConfigReader config = MobileConfigProvider.getConfig(surfaceSession, false);
                if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, config, 36326382418023930L)) {
                    tapToPauseEnabled = true;
                }
            }
            boolean userMessagesEnabled = CoreUtils.isEnabled(CoreUtils.getSessionConfig(surfaceSession), 36323972943071414L);
            boolean useTruncatedFormat = CoreUtils.isEnabled(MobileConfigProvider.getConfig(surfaceSession, false), 36323972943595706L);
            // Extra info is built only for portrait or landscape surfaces; otherwise extras stays
            // null in the params.
            if (hasExtras) {
                boolean useTruncatedDesc = CoreUtils.isEnabled(MobileConfigProvider.getConfig(surfaceSession, false), 36323972942481586L);
                String labelText = ParcelObjectReader.getConfigString(MobileConfigProvider.getConfig(surfaceSession, false), 1189808427502798170L);
                ConfigReader labelConfig = CoreUtils.getConfig(surfaceSession, false);
                boolean fullLabelEnabled = ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, labelConfig, 36323972946479310L);
                extras = new ExtraInfo();
                extras.placeholder = surfaceConfig;
                extras.flagA = isCompactVariant;
                extras.flagB = useTruncatedDesc;
                extras.surfaceConfig = surfaceConfigTag;
                extras.label = labelText;
                extras.flagC = fullLabelEnabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            ConfigReader rawConfig = MobileConfigProvider.getConfigRaw(surfaceSession);
            ExperimentGroup cfg = ExperimentGroup.DEFAULT;
            MobileConfigUnsafeContext mcCtx = (MobileConfigUnsafeContext) rawConfig;
            // Duration is null unless the raw config bool is on; then it is the long read from the
            // second key.
            Long timeoutMs = !mcCtx.AsE(cfg, 36323972944775362L) ? null : Long.valueOf(mcCtx.BqX(cfg, 36605447921539317L));
            SearchParams params = new SearchParams();
            params.placeholder = surfaceConfig;
            params.aspectRatio = aspectRatioStr;
            params.surfaceType = layoutTypeKey;
            params.useFlagA = isCompactVariant;
            params.surfaceConfig = surfaceConfigTag;
            params.allowed = hasContentFlag;
            params.isTapPause = tapToPauseEnabled;
            params.flagB = userMessagesEnabled;
            params.flagC = useTruncatedFormat;
            params.extra = extras;
            params.duration = timeoutMs;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            FeedStore feedStore = localSerpVm2.feedStore;
            String searchText = pipelineSession.searchText;
            String emptyText = "";
            // Null search text, session id and section key become empty strings, and a null
            // disclaimer becomes UNKNOWN, so FeedLogger never receives null for these values.
            if (searchText == null) {
                searchText = "";
            }
            String searchQueryId = pipelineSession.queryId;
            Number parsedId;
            long queryIdLong;
            // A missing or non-numeric query id becomes 0, for example "123" gives 123 and "abc"
            // gives 0.
            if (searchQueryId != null && (parsedId = NumberParsing.toLongOrNull(searchQueryId)) != null) {
                queryIdLong = parsedId.longValue();
            } else {
                queryIdLong = 0L;
            }
            String sessionIdText = pipelineSession.searchSessionId;
            String sessionId = sessionIdText == null ? "" : sessionIdText;
            DisclaimerType entryType = pipelineSession.disclaimerType;
            DisclaimerType entryPoint = entryType == null ? DisclaimerType.UNKNOWN : entryType;
            String sectionKeyText = pipelineSession.sectionKey;
            String sectionKey = sectionKeyText != null ? sectionKeyText : emptyText;
            SerpOriginationContext originationContext = SerpViewModel.getLatestEntry(localSerpVm2).origination;
            // The origination source is used only when an origination context exists and A01()
            // returns true; otherwise it is null.
            OriginationSource originationSource = originationContext != null && originationContext.A01() ? originationContext.A03 : null;
            // The store is cleared before a new FeedLogger for this query replaces its active
            // logger.
            feedStore.clear();
            UserSession storeSession = feedStore.session;
            AnalyticsModule analyticsModule = feedStore.analyticsModule;
            SearchQueryHolder queryHolder = new SearchQueryHolder(searchText, 0);
            feedStore.activeLogger = new FeedLogger(originationSource, storeSession, analyticsModule, entryPoint, queryHolder, sessionId, sectionKey, null, queryIdLong);
            // Pairs the view model with the params. runAfterLoad and onDestroy read it back, and
            // onDestroy clears this view model's feed store through it.
            PendingState pendingState = new PendingState();
            pendingState.viewModel = localSerpVm2;
            pendingState.config = params;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            serpComponentsInstance.pendingState = pendingState;
            FeedStore searchParams2 = localSerpVm2.feedStore;
            // The controller keeps the store's new logger and replaces its initial square surface
            // with the chosen surface config.
            serpComponentsInstance.feedLogger = searchParams2.activeLogger;
            serpComponentsInstance.sourceConfig = params.placeholder;
            ReceiverActionDispatcher loadMoreCallback = new ReceiverActionDispatcher(serpComponentsInstance, 12);
            SearchActionDispatcher onErrorCallback = new SearchActionDispatcher(serpComponentsInstance, 22);
            // The store's load and empty hooks call back into the controller.
            searchParams2.onLoad = loadMoreCallback;
            searchParams2.onEmpty = onErrorCallback;
        }
        // Collection starts in the fragment's lifecycle scope whenever loadingMore is true, even
        // if no SerpViewModel was found above.
        if (serpComponentsInstance.loadingMore) {
            LifecycleScope serpFeedScope = LifecycleScopes.of(serpFragment);
            CoreUtils.launchIn(new DelayedCollectContinuation(serpComponentsInstance, null, 3), serpFeedScope);
        }
        // The superclass onCreate runs only after uiState and the controller have been prepared.
        super.onCreate(bundle);
        throw Unreachable.createAndThrow();
    }

    @Override
    public final void onDestroy() {
        TraceMarker.begin(1689086627);
        SerpGridController serpComponentsInstance = this.serpComponents;
        PendingState pendingState = serpComponentsInstance.pendingState;
        if (pendingState != null) {
            SerpViewModel pendingVm = pendingState.viewModel;
            if (pendingVm != null) {
                pendingVm.feedStore.clear();
            }
        }
        serpComponentsInstance.countFlow.getValue();
        getActiveViewModel();
        // The superclass onDestroy runs only when gridState has a value; otherwise the clips grid
        // is released instead.
        if (gridState.getValue() != null) {
            super.onDestroy();
        } else {
            getClipsGrid().release();
            Checks.throwUninitialized("clipsGridItemsStore");
        }
        throw Unreachable.createAndThrow();
    }

    @Override
    public final void onDestroyView() {
        TraceMarker.begin(-1556894239);
        serpComponents.countFlow.getValue();
        PagerResources pagerStateInstance = (PagerResources) pagerState.getValue();
        pagerStateInstance.resource.close();
        Map entries = pagerStateInstance.entries;
        Iterator iterator = entries.keySet().iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw StateErrors.illegalState("release");
        }
        entries.clear();
        super.onDestroyView();
        throw null;
    }

    @Override
    public final void onPause() {
        TraceMarker.begin(1063927992);
        SerpGridController serpComponentsInstance = this.serpComponents;
        serpComponentsInstance.countFlow.getValue();
        // indexFlow is read only when countFlow's lazy value is false.
        if (!CoreUtils.isLazyTrue(serpComponentsInstance.countFlow)) {
            serpComponentsInstance.indexFlow.getValue();
        }
        super.onPause();
        throw Unreachable.createAndThrow();
    }

    @Override
    public final void onResume() {
        TraceMarker.begin(505125214);
        super.onResume();
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParam(view, 0);
        SearchViewModel activeVm = getActiveViewModel();
        // True only for a SerpViewModel with a footer state value and the session flag on.
        boolean isForcedEmptySection = activeVm instanceof SerpViewModel && footerState.getValue() != null
                && CoreUtils.isEnabled(CoreUtils.getConfig(ObjectHelpers.getUserSession(super.sessionLazy), false), 36328018803384079L);
        // Assigned before the superclass onViewCreated call runs.
        super.searchBarVisible = isForcedEmptySection;
        super.onViewCreated(view, bundle);
        throw null;
    }

    static {
        // The default query is built once when the class loads. The same schema name and query id
        // are passed to both buildQuery and createNamedState.
        UpsellType upsellType = UpsellType.NO_UPSELL;
        GraphQLData query = new QueryBuilder(upsellType, false, false, false, true, true, true, true, true, true, false, false, false)
                .buildQuery(963739174, "ig4a-instagram-schema");
        QueryState state = CommonUtils.createNamedState(query, "ig4a-instagram-schema", 0, 963739174);
        DEFAULT_QUERY = new SerpQuery(state, query);
    }
}
