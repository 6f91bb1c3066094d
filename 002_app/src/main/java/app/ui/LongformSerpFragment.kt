/*
 * Hosts the longform tab of a search results page and drives its grid from lifecycle callbacks.
 * onCreate builds the objects that outlive the view: the player manager, the data source and item
 * store, the ordered item definitions and their view-type registry, the adapter, and a
 * SerpGridController with its autoplay controller. onCreateView and onViewCreated build the
 * view-bound parts: the recycler view, a FlowingGridLayoutManager, the refresh, scroll and
 * load-more listeners, a Compose loading overlay and padding taken from the parent fragment.
 * reloadSerpData reads the parent's arguments and, for a new or still unloaded query, clears every
 * cache and starts a first-page fetch through refreshFeed, which runs at most one fetch job at a
 * time. onDestroyView cancels that job and detaches the view-bound parts while keeping the layout
 * state, which the next onViewCreated restores.
 */
package app.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalnera.barcelona.R
import com.dalnera.common.recyclerview.ViewTypeModel
import com.dalnera.common.ui.widget.recyclerview.flow.FlowingGridLayoutManager
import com.dalnera.discovery.recyclerview.ui.DiscoveryRecyclerView
import com.dalnera.search.common.analytics.SerpOriginationContext
import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent

import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.ceil

/**
 * Longform tab of the search results page, showing its results in a flowing grid.
 */
class LongformSerpFragment :
    IgFragment(),
    ActionBarConfigurable,
    ModuleNameProvider {

    /**
     * Session provider bound to this fragment; every userSessionOf and sessionOf call in this
     * class reads the session through it.
     */
    private val userSessionProvider = SessionProviders.forFragment(this)
    /**
     * Constant true, so shouldAutoplay returns true on every call.
     */
    private val isAutoplayEnabled = true
    /**
     * One id shared by the player provider, the instance key, the definitions config and the
     * autoplay-related definitions, tying them to this fragment instance.
     */
    private val instanceId = CoreHelpers.newInstanceId()
    /**
     * The same listener instance goes to the data source, the adapter controller, the empty-state
     * definition and each load-more scroll listener, so their events all reach one handler.
     */
    private val eventListener = LongformEventListener(this)
    /**
     * Holds the running fetch job, the cursor and the hasLoaded and hasFailed flags.
     * reloadSerpData resets it, refreshFeed stores the new job and clears hasFailed, and
     * onDestroyView cancels the job.
     */
    private val paginationState = PaginationState(0)
    /**
     * Cleared together with cachedItems whenever reloadSerpData starts a new query.
     */
    private val seenIds = CommonHelpers.newLinkedHashSet()
    private val cachedItems = MapHelpers.newHashMap()
    /**
     * Starts at NONE. setLoadingState writes it, and onViewCreated applies it again, so a rebuilt
     * view shows the overlay that matches the state left from before.
     */
    private val loadingState = StateHelpers.newMutableState(LoadingState.NONE)
    /**
     * Passed, together with secondaryViewpointCallback, to autoplayViewpointManager when the view
     * is created.
     */
    private val primaryViewpointCallback: ViewpointCallback = FragmentViewpointCallback(this, 5)
    private val secondaryViewpointCallback: ViewpointCallback = FragmentViewpointCallback(this, 4)
    /**
     * Shared by the definitions config and, through it, by the media, row and keyword definitions
     * built in onCreate.
     */
    private val gridDelegate = LongformGridDelegate(this)

    /**
     * Attached in onViewCreated with the two viewpoint callbacks; it is separate from
     * viewpointManager, which the grid and the inform module rows use.
     */
    private lateinit var autoplayViewpointManager: AnimatorCoordinator
    /**
     * Created before informModuleRows in onCreate, because the rows take it in their constructor,
     * and later handed to the grid controller.
     */
    private lateinit var viewpointManager: AnimatorCoordinator

    /**
     * Set in onCreate; holds the same autoplay controller as the grid and a reusable Rect.
     */
    private lateinit var scrollHelper: ScrollVisibilityHelper
    /**
     * Built in onCreate. Its recycler view, layout manager and listeners are set in onViewCreated
     * and cleared in onDestroyView, while the controller itself lives as long as the fragment.
     */
    private lateinit var grid: SerpGridController

    /**
     * Built in onCreate; owns the item store, the pending items and the list of adapter
     * controllers that reloadSerpData resets.
     */
    private lateinit var dataSource: LongformDataSource
    private var currentSection: SerpSection? = null

    /**
     * Last query parameters set by reloadSerpData. Its query decides whether a reload fetches
     * again, and refreshFeed does nothing while it is null.
     */
    private var searchRequest: SerpQueryParams? = null

    /**
     * Its definitions are appended after the built-in ones in onCreate, so their view types come
     * after them.
     */
    private lateinit var informModuleRows: InformModuleRows
    /**
     * Set to false when reloadSerpData resets state for a new query.
     */
    private var needsReset = false

    // Loading overlay created in onCreateView
    private var composeOverlay: View? = null

    /**
     * Assigned in onCreate before grid, so wherever grid is initialized this manager is too.
     */
    private lateinit var videoPlayerManager: VideoPlayerManager

    // Module name for analytics
    override fun getModuleName(): String = "serp_longform"

    /**
     * Reads the session through the fragment-bound provider on each call.
     */
    override fun getUserSession(): AbstractSession = CommonHelpers.sessionOf(userSessionProvider)

    override fun computePresentationMode(): Int? = EnumIndices.LONGFORM

    override fun supportsPullToRefresh(): Boolean = true

    override fun shouldAutoplay(): Boolean = isAutoplayEnabled

    override fun isHeaderSticky(): Boolean = false

    override fun isSwipeNavigationEnabled(): Boolean = false

    /**
     * Guarded because it can be called before onCreate has built the grid. Once the grid exists,
     * it pauses the autoplay controller first and then every player.
     */
    override fun stopVideoPlayback() {
        if (::grid.isInitialized) {
            grid.autoplayController.pause()
            videoPlayerManager.pauseAll()
        }
    }

    /**
     * Returns without work when the parent is not a SerpParentFragment or there is no view. It
     * logs the arguments with an origination context marked as coming from a tab. For a non-empty
     * query that is new, or the same query with nothing loaded and no running fetch, it clears
     * pagination, caches, the item store and the adapter controllers, scrolls the grid back and
     * fetches the first page. Every path that passes the view check ends by resuming autoplay.
     */
    override fun reloadSerpData() {
        val parent = parentFragment as? SerpParentFragment ?: return
        val serpArguments = parent.getSerpArguments()
        if (view == null) return

        val originationContext = serpArguments.originationContext
        val originType = SerpOriginType.TAB
        // Copies the parent's origination context field by field, changing only the origin type to
        // TAB. Without a parent context every field is null except the origin type.
        val tabOriginationContext = if (originationContext != null) {
            SerpOriginationContext(
                originationContext.entryPoint,
                originationContext.resultContext,
                originationContext.sourceTab,
                originType,
                originationContext.pinnedMediaContext,
                originationContext.visualSearchContext,
                originationContext.originMediaId,
                originationContext.originUserId,
                originationContext.originQuery,
                originationContext.originRankToken,
                originationContext.originSearchSessionId,
                originationContext.originModule,
                originationContext.originEntityId,
                originationContext.originMediaIds,
            )
        } else {
            SerpOriginationContext(null, null, null, originType, null, null, null, null, null, null, null, null, null, null)
        }

        val searchSessionId = serpArguments.searchSessionId
        val serpSessionId = serpArguments.serpSessionId
        val query = serpArguments.query
        // The logger takes the parent's session token, entry point and module, plus the fixed
        // surface name "longform_serp"; only logArguments is called on it here.
        val serpLogger = SerpLogger.create(
            this,
            CommonHelpers.userSessionOf(userSessionProvider),
            SerpSurface.DEFAULT,
            parent.getSerpSessionToken(),
            searchSessionId,
            serpSessionId,
            parent.queryEntryPoint,
            query,
            "longform_serp",
            null,
            null,
            parent.parentModule,
            null,
            SerpLogger.DEFAULT_FLAGS,
        )
        serpLogger.logArguments(
            SerpArguments(
                tabOriginationContext,
                serpArguments.queryType,
                serpArguments.isTypeahead,
                serpSessionId,
                serpArguments.prefilledQuery,
                searchSessionId,
                query,
                serpArguments.rankToken,
                serpArguments.entityType,
                serpArguments.entityId,
                serpArguments.sourceQuery,
                serpArguments.queryId,
                serpArguments.clientContext,
                serpArguments.locationId,
                serpArguments.hashtagName,
                serpArguments.entityName,
                serpArguments.topicId,
                serpArguments.tabPosition,
            ),
        )

        // Only the query and the two session ids go into the request; the other arguments are
        // logged but not sent.
        val queryParams = SerpQueryParams()
        queryParams.query = query
        queryParams.searchSessionId = searchSessionId
        queryParams.serpSessionId = serpSessionId

        // An empty query leaves the loaded results, the pagination state and searchRequest as they
        // are.
        if (query.isNotEmpty()) {
            // Worked cases: the previous query "cats" with a loaded page and a new query "cats"
            // skips the fetch; "cats" again after a failed load with no active job fetches again;
            // "dogs" resets everything and fetches. searchRequest is replaced in every non-empty
            // case, even when no fetch follows.
            val isSameQuery = query == searchRequest?.query
            searchRequest = queryParams

            // The same query is only fetched again when nothing was loaded and no fetch is running.
            if (!isSameQuery ||
                (!paginationState.hasLoaded && paginationState.job?.isActive != true)
            ) {
                // The old job is cancelled and dropped first. refreshFeed returns early while a
                // job is active, so leaving the old job in place would block the new fetch.
                paginationState.job?.cancel(null)
                paginationState.job = null
                paginationState.cursor = null
                paginationState.hasLoaded = false
                paginationState.hasFailed = false
                seenIds.clear()
                cachedItems.clear()
                currentSection = null
                needsReset = false

                // The item store's lists are emptied and then its change notification is sent.
                // Every adapter controller registered on the data source is reset, including the
                // one onCreate adds.
                val source = dataSource
                val itemStore = source.itemStore
                itemStore.items.clear()
                itemStore.itemIds.clear()
                SerpItemStore.notifyChanged(itemStore)
                source.pendingItems.clear()
                for (adapterController in source.adapterControllers) {
                    GridAdapterController.reset(adapterController)
                }

                val gridController = grid
                val recyclerView = gridController.recyclerView
                // Scrolling back runs only when the recycler view exists and has a non-zero
                // height, that is, when it has been laid out.
                if (recyclerView != null && recyclerView.height != 0) {
                    val layoutManager = gridController.layoutManager
                    if (layoutManager != null) {
                        // When the first visible position is 24 or more, one extra layout-manager
                        // call with 0 runs before the type-specific call.
                        if (LayoutManagers.firstVisiblePosition(layoutManager) >= 24) {
                            layoutManager.A19(0)
                        }
                        // Only the three layout-manager types listed are accepted; any other type
                        // throws the exception built by LayoutManagers.unsupported.
                        when (layoutManager) {
                            is LinearLayoutManager -> layoutManager.A1Y(recyclerView, 0)
                            is FlowingGridLayoutManager -> layoutManager.A1Y(recyclerView, 0)
                            is StaggeredGridLayoutManager -> layoutManager.A1Y(recyclerView, 0)
                            else -> throw LayoutManagers.unsupported(layoutManager)
                        }
                    }
                }

                // A null cursor asks for the first page, so refreshFeed also switches the overlay
                // to LOADING.
                refreshFeed(null)
            }
        }
        // Resumes playback even when no new fetch started, for example when the parent re-selects
        // this tab with the same query.
        grid.autoplayController.resume()
    }

    /**
     * Builds everything that outlives the view, in an order set by dependencies: the player
     * manager and the viewpoint managers first, then the data source, then the definitions that
     * read both, then the adapter and its controller, then the grid that wraps the controller, and
     * finally the scroll helper that reads the grid's autoplay controller.
     */
    override fun onCreate(bundle: Bundle?) {
        // The token returned here is handed to the matching end call at the bottom of the method;
        // each lifecycle method below follows the same begin and end pattern.
        val traceToken = LifecycleTrace.begin(-1487842526)

        super.onCreate(bundle)
        val context = requireContext()
        val session = CommonHelpers.userSessionOf(userSessionProvider)
        // Derived from the session and instanceId, and later passed to the keyword item definition
        // through the config.
        val instanceKey = InstanceKeys.compute(session, instanceId, 1)
        val playerManager = VideoPlayerManager()
        // The provider knows this fragment and its instanceId. The autoplay controller built
        // further down is also stored on this provider, so the two refer to each other.
        playerManager.playerProvider = VideoPlayerProvider(context, session, this, instanceId)
        videoPlayerManager = playerManager

        viewpointManager = ViewpointManagers.create(null, ViewpointConfig())
        informModuleRows = InformModuleRows(this, CommonHelpers.userSessionOf(userSessionProvider), viewpointManager)

        autoplayViewpointManager = ViewpointManagers.create(null, ViewpointConfig())

        val dataSourceSession = CommonHelpers.userSessionOf(userSessionProvider)
        val itemCache = SerpItemCache()
        val newDataSource = LongformDataSource()
        newDataSource.session = dataSourceSession
        newDataSource.itemCache = itemCache
        newDataSource.config = LongformDataConfig
        newDataSource.eventListener = eventListener
        // The item ids use a linked set, so insertion order is kept. The store's callback is the
        // same NoOpCallback that the adapter config later uses for both of its callbacks.
        val itemStore = SerpItemStore()
        itemStore.session = dataSourceSession
        itemStore.itemIds = CommonHelpers.newLinkedHashSet()
        itemStore.itemsById = CoreHelpers.newMap()
        itemStore.sectionsById = CoreHelpers.newMap()
        itemStore.items = CoreHelpers.newList()
        val noOpCallback = NoOpCallback
        itemStore.callback = noOpCallback
        newDataSource.itemStore = itemStore
        newDataSource.pendingItems = CoreHelpers.newMap()
        dataSource = newDataSource

        // Everything the item definitions below are built from
        val definitionsSession = CommonHelpers.userSessionOf(userSessionProvider)
        // The config gathers these shared objects once, and each definition below copies the
        // fields it needs out of it.
        val definitionsPlayerManager = videoPlayerManager
        val definitionsGridDelegate = gridDelegate
        val definitionsClickHandler = LongformItemClickHandler(this)
        val definitionsImpressionTracker = MediaImpressionTracker()
        val definitionsDataSource = dataSource
        val definitionsSupplier = ConstantSupplier(9)
        val config = LongformDefinitionsConfig()
        config.fragment = this
        config.session = definitionsSession
        config.analyticsModule = this
        config.videoPlayerManager = definitionsPlayerManager
        config.gridDelegate = definitionsGridDelegate
        config.clickHandler = definitionsClickHandler
        config.impressionTracker = definitionsImpressionTracker
        config.dataSource = definitionsDataSource
        config.instanceId = instanceId
        config.configSupplier = definitionsSupplier
        config.instanceKey = instanceKey
        config.context = requireContext()

        val adapterContext = requireContext()
        val adapterDataSource = dataSource
        val adapterSession = CommonHelpers.userSessionOf(userSessionProvider)
        val analyticsModule = config.analyticsModule
        val clickHandler = config.clickHandler
        val configSession = config.session
        val configDataSource = config.dataSource
        // Shared by the keyword definition only; it carries the analytics module, the click
        // handler, the session and the data source from the config.
        val itemActions = LongformItemActions()
        itemActions.analyticsModule = analyticsModule
        itemActions.clickHandler = clickHandler
        itemActions.session = configSession
        itemActions.dataSource = configDataSource
        val definitionsContext = config.context
        val inflater = ViewHelpers.layoutInflaterFrom(definitionsContext)
        // The order in which definitions are added to this list becomes their view-type numbering
        // in the registry below, so inserting or moving a definition renumbers every view type
        // after it.
        val definitions = DefinitionLists.create(inflater)
        val configPlayerManager = config.videoPlayerManager
        // The four media definitions are added only when the config holds a player manager. Each
        // one gets the same grid delegate, click handler, session and data source, and the
        // fragment-backed ones also get the fragment and instanceId.
        if (configPlayerManager != null) {
            val configGridDelegate = config.gridDelegate
            val configSupplier = config.configSupplier
            val mediaItem = MediaItemDefinition()
            mediaItem.analyticsModule = analyticsModule
            mediaItem.gridDelegate = configGridDelegate
            mediaItem.videoPlayerManager = configPlayerManager
            mediaItem.clickHandler = clickHandler
            mediaItem.session = configSession
            mediaItem.dataSource = configDataSource
            mediaItem.configSupplier = configSupplier
            definitions.add(mediaItem)
            val mediaCard = MediaCardDefinition()
            mediaCard.analyticsModule = analyticsModule
            mediaCard.context = definitionsContext
            mediaCard.gridDelegate = configGridDelegate
            mediaCard.videoPlayerManager = configPlayerManager
            mediaCard.clickHandler = clickHandler
            mediaCard.session = configSession
            mediaCard.dataSource = configDataSource
            definitions.add(mediaCard)
            val fragment = config.fragment
            val configInstanceId = config.instanceId
            val fragmentMediaItem = FragmentMediaItemDefinition()
            fragmentMediaItem.fragment = fragment
            fragmentMediaItem.analyticsModule = analyticsModule
            fragmentMediaItem.context = definitionsContext
            fragmentMediaItem.gridDelegate = configGridDelegate
            fragmentMediaItem.clickHandler = clickHandler
            fragmentMediaItem.dataSource = configDataSource
            fragmentMediaItem.session = configSession
            fragmentMediaItem.instanceId = configInstanceId
            fragmentMediaItem.videoPlayerManager = configPlayerManager
            definitions.add(fragmentMediaItem)
            val fragmentMediaCard = FragmentMediaCardDefinition()
            fragmentMediaCard.fragment = fragment
            fragmentMediaCard.analyticsModule = analyticsModule
            fragmentMediaCard.context = definitionsContext
            fragmentMediaCard.gridDelegate = configGridDelegate
            fragmentMediaCard.clickHandler = clickHandler
            fragmentMediaCard.dataSource = configDataSource
            fragmentMediaCard.session = configSession
            fragmentMediaCard.instanceId = configInstanceId
            fragmentMediaCard.videoPlayerManager = configPlayerManager
            definitions.add(fragmentMediaCard)
        }
        // From here on, definitions are added whether or not a player manager is present.
        val impressionTracker = config.impressionTracker
        val headerItem = HeaderItemDefinition()
        headerItem.analyticsModule = analyticsModule
        headerItem.clickHandler = clickHandler
        headerItem.impressionTracker = impressionTracker
        headerItem.dataSource = configDataSource
        definitions.add(headerItem)
        val fragment = config.fragment
        val configGridDelegate = config.gridDelegate
        val configInstanceId = config.instanceId
        val fragmentRow = FragmentRowDefinition()
        fragmentRow.fragment = fragment
        fragmentRow.analyticsModule = analyticsModule
        fragmentRow.context = definitionsContext
        fragmentRow.gridDelegate = configGridDelegate
        fragmentRow.clickHandler = clickHandler
        fragmentRow.dataSource = configDataSource
        fragmentRow.session = configSession
        fragmentRow.instanceId = configInstanceId
        definitions.add(fragmentRow)
        definitions.add(SeparatorDefinition())
        // The suggestion definition uses the store returned by SuggestionStore.getInstance for
        // this session, plus its own limit provider and logger.
        val suggestionStore = SuggestionStore.getInstance(configSession)
        val suggestionLimit = SuggestionLimitProvider(75)
        val suggestionAnalyticsContext = SuggestionAnalyticsContext()
        suggestionAnalyticsContext.analyticsModule = analyticsModule
        suggestionAnalyticsContext.instanceId = configInstanceId
        val suggestionLogger = SuggestionLogger(suggestionAnalyticsContext, 7)
        val suggestionItem = SuggestionItemDefinition()
        suggestionItem.suggestionStore = suggestionStore
        suggestionItem.analyticsModule = analyticsModule
        suggestionItem.clickHandler = clickHandler
        suggestionItem.dataSource = configDataSource
        suggestionItem.videoPlayerManager = configPlayerManager
        suggestionItem.limitProvider = suggestionLimit
        suggestionItem.logger = suggestionLogger
        definitions.add(suggestionItem)
        val fragmentItem = FragmentItemDefinition()
        fragmentItem.fragment = fragment
        fragmentItem.analyticsModule = analyticsModule
        fragmentItem.context = definitionsContext
        fragmentItem.gridDelegate = configGridDelegate
        fragmentItem.clickHandler = clickHandler
        fragmentItem.dataSource = configDataSource
        fragmentItem.session = configSession
        fragmentItem.instanceId = configInstanceId
        definitions.add(fragmentItem)
        val configSupplier = config.configSupplier
        val configInstanceKey = config.instanceKey
        // The keyword callback receives the whole config object rather than single fields.
        val keywordCallback = KeywordCallback(config, 8)
        val keywordItem = KeywordItemDefinition()
        keywordItem.context = definitionsContext
        keywordItem.itemActions = itemActions
        keywordItem.gridDelegate = configGridDelegate
        keywordItem.session = configSession
        keywordItem.configSupplier = configSupplier
        keywordItem.instanceKey = configInstanceKey
        keywordItem.callback = keywordCallback
        definitions.add(keywordItem)
        definitions.add(SpacerDefinition(0))
        val loadingItem = LoadingDefinition(0)
        definitions.add(loadingItem)

        // Module-row definitions follow the built-in ones, and the load-more, empty, error and
        // footer definitions are appended after them.
        val rowDefinitions = informModuleRows.definitions
        definitions.addAll(rowDefinitions)
        // Both experiment values are read once here and stored on the adapter controller.
        val primaryExperiment = QuickExperiments.get(268)
        val secondaryExperiment = QuickExperiments.get(269)
        val adapterController = GridAdapterController()
        adapterController.context = adapterContext
        adapterController.eventListener = eventListener
        adapterController.dataSource = adapterDataSource
        adapterController.session = adapterSession
        adapterController.fragment = this
        adapterController.primaryExperiment = primaryExperiment
        adapterController.secondaryExperiment = secondaryExperiment
        adapterController.positionTracker = ItemPositionTracker()
        // Spacing comes from a dimension helper and uses a corner radius of 0.
        val spacing = GridSpacing()
        spacing.spacingPx = GridDimensions.itemSpacing(adapterContext)
        spacing.radius = 0.0f
        adapterController.spacing = spacing
        adapterController.listItemHeight =
            adapterContext.resources.getDimensionPixelSize(R.dimen.abc_list_item_height_large_material)
        adapterContext.resources.getDimensionPixelSize(R.dimen.bottom_search_bar_height)
        adapterController.itemsById = CoreHelpers.newMap()
        // The empty-state controller wraps the adapter controller, and the empty-state definition
        // reaches it through this reference.
        val emptyStateController = EmptyStateController(adapterController)
        val loadMoreItem = LoadMoreDefinition()
        definitions.add(loadMoreItem)
        val emptyStateItem = EmptyStateDefinition()
        emptyStateItem.layoutRes = R.layout.empty_view
        emptyStateItem.eventListener = eventListener
        emptyStateItem.emptyStateController = emptyStateController
        definitions.add(emptyStateItem)
        definitions.add(ErrorDefinition(0))
        definitions.add(FooterDefinition(0))
        val viewBinder = AdapterBinder(adapterController)

        // Maps each definition to its model class and to a view type numbered in list order
        val registry = DefinitionRegistry()
        registry.definitionsByViewType = SparseArray()
        registry.viewTypesByModelClass = CoreHelpers.newMap()
        registry.definitionsByModelClass = CoreHelpers.newMap()
        // The registry state is -1 until filling starts, 0 while definitions are registered, and 1
        // once the loop below has finished.
        val registryState = AtomicInteger(-1)
        registry.state = registryState
        registry.name = "IgRecyclerViewAdapter.mDefinitions"
        val size = definitions.size
        // With a load factor of 0.75, a capacity of ceil(size * 4 / 3) holds size entries without
        // a resize; for example, 18 definitions give a capacity of 24, and 24 × 0.75 = 18.
        val capacity = ceil(size * 4.0 / 3.0).toInt()
        registry.definitionsByModelClass = HashMap(capacity, 0.75f)
        registry.definitionsByViewType = SparseArray(size)
        registry.viewTypesByModelClass = HashMap(size)
        var viewType = 0
        registryState.set(0)
        val iterator = definitions.iterator()
        while (iterator.hasNext()) {
            // Each definition's view type is its position in iteration order, starting at 0 and
            // going up by one per definition.
            val nextViewType = viewType + 1
            val definition = iterator.next() as ItemDefinition
            val modelClass = definition.getModelClass()
            val interfaces = modelClass.interfaces
            var index = 0
            // Model classes implementing ViewTypeModel skip the duplicate check.
            while (true) {
                // This branch is reached only after every interface has been checked without
                // finding ViewTypeModel. A model class already present in either map then throws,
                // with a message starting "Duplicate ModelClass".
                if (index >= interfaces.size) {
                    if (!registry.definitionsByModelClass.containsKey(modelClass)) {
                        registry.viewTypesByModelClass.containsKey(modelClass)
                    }
                    if (registry.definitionsByModelClass.containsKey(modelClass)) {
                        throw Exceptions.withSuffix(
                            " in definition not allowed",
                            CoreHelpers.concat(modelClass, "Duplicate ModelClass "),
                        )
                    }
                    if (registry.viewTypesByModelClass.containsKey(modelClass)) {
                        throw Exceptions.withSuffix(
                            " in model-to-view-type map not allowed",
                            CoreHelpers.concat(modelClass, "Duplicate ModelClass "),
                        )
                    }
                    break
                }
                // Finding ViewTypeModel ends the scan before the duplicate checks, so a later
                // definition for such a class replaces the earlier one in definitionsByModelClass.
                if (ViewTypeModel::class.java == interfaces[index]) {
                    break
                }
                index++
            }
            registry.definitionsByModelClass.put(modelClass, definition)
            MapPuts.putInt(modelClass, registry.viewTypesByModelClass, viewType)
            registry.definitionsByViewType.put(viewType, definition)
            viewType = nextViewType
        }
        registry.state.set(1)

        // The config starts with no-op callbacks and a no-op update listener; the listener is
        // replaced a few lines below with the adapter's own, so the adapter and the config share
        // one listener.
        val adapterConfig = AdapterConfig(0)
        adapterConfig.detectMoves = true
        adapterConfig.primaryCallback = noOpCallback
        adapterConfig.secondaryCallback = noOpCallback
        adapterConfig.updateListener = NoOpUpdateListener(0)
        val adapter = IgRecyclerViewAdapter()
        adapter.inflater = inflater
        adapter.definitions = registry
        adapter.debugEnabled = false
        adapter.viewBinder = viewBinder
        adapter.fallbackBinder = null
        adapter.viewHolderFactory = ViewHolderFactory()
        adapter.config = adapterConfig
        val updateListener = AdapterUpdateListener()
        updateListener.adapter = adapter
        adapter.updateListener = updateListener
        adapter.autoNotify = true
        adapterConfig.updateListener = updateListener
        // Stable ids are turned on before the adapter is ever attached to a recycler view.
        adapter.setHasStableIds(true)
        val adapterHolder = AdapterHolder()
        adapterHolder.adapter = adapter
        adapterHolder.positions = MapHelpers.newHashMap()
        adapterController.adapterHolder = adapterHolder
        // Registering the controller on the data source is what lets reloadSerpData reset it
        // together with the item store.
        adapterDataSource.adapterControllers.add(adapterController)
        adapterController.prefetchEnabled = true
        adapterController.diffingEnabled = true
        MobileConfigReads.readBoolean(MobileConfigs.forSession(adapterSession, false), 36321103903209786L)
        adapterController.longformGateEnabled = LongformGates.isEnabled(adapterSession)

        val gridSession = CommonHelpers.userSessionOf(userSessionProvider)
        // Fails fast when the data source was not set up.
        dataSource
        val autoplayPlayerManager = videoPlayerManager
        val useNoOpAutoplay =
            CoreHelpers.isEnabled(ProviderConfigs.mobileConfigOf(userSessionProvider), 36332051776893361L)
        val gridSpec = GridSpec.REGULAR
        val gridViewpointManager = viewpointManager
        // Threshold handed to the video autoplay controller.
        val visibilityThreshold: Float = 0.75f
        val newGrid = SerpGridController()
        newGrid.dataConfig = LongformGridConfig
        newGrid.adapterController = adapterController
        newGrid.fragment = this
        newGrid.gridSpec = gridSpec
        val scrollListeners = CompositeScrollListener()
        newGrid.scrollListeners = scrollListeners
        val recyclerRef = GridRecyclerRef()
        recyclerRef.adapterController = adapterController
        newGrid.recyclerRef = recyclerRef
        newGrid.session = gridSession
        newGrid.viewpointManager = gridViewpointManager
        newGrid.refreshEnabled = false
        // The load-more threshold is computed lazily and first read in onViewCreated, when the
        // load-more listener is created.
        newGrid.loadMoreThreshold = Lazies.of(GridLazyInit(newGrid, 53))
        // A real video autoplay controller is built only when neither the mobile-config flag nor
        // the feature gate is on; otherwise a no-op controller takes its place, and every pause
        // and resume call in this class goes to it.
        val autoplayController =
            if (!useNoOpAutoplay && !FeatureGates.isEnabled(gridSession, _01B.A00(308))) {
                val videoAutoplay = VideoAutoplayController()
                videoAutoplay.fragment = this
                videoAutoplay.session = gridSession
                videoAutoplay.videoPlayerManager = autoplayPlayerManager
                videoAutoplay.adapterController = adapterController
                videoAutoplay.recyclerRef = recyclerRef
                videoAutoplay.visibilityThreshold = visibilityThreshold
                videoAutoplay.playersById = CoreHelpers.newMap()
                videoAutoplay.activeItems = CoreHelpers.newList()
                videoAutoplay.visibleItems = CoreHelpers.newMap()
                // Marks the device as multi-core when it reports more than one CPU core.
                videoAutoplay.multiCoreDevice = DeviceInfo.getInstance().getCpuCoreCount() > 1
                ClassLoadMarkers.mark(557)
                videoAutoplay.playbackPolicy = PlaybackPolicy(EnumIndices.PRIMARY)
                // The active position starts at -1, before any list position.
                videoAutoplay.activePosition = -1
                // The handler is bound to the main looper, so its messages run on the UI thread.
                videoAutoplay.handler = AutoplayHandler(Looper.getMainLooper(), videoAutoplay, 1)
                autoplayPlayerManager.playerProvider.autoplayController = videoAutoplay
                videoAutoplay
            } else {
                NoOpAutoplayController(0)
            }
        newGrid.autoplayController = autoplayController
        // This scroll callback is added once for the fragment's lifetime, while the load-more
        // listener is added and removed with each view.
        ListHelpers.add(GridScrollCallback(newGrid, 5), scrollListeners.listeners)
        newGrid.stateObserver = GridStateObserver(newGrid)
        grid = newGrid

        // The helper holds the same autoplay controller instance as the grid.
        val helper = ScrollVisibilityHelper()
        helper.autoplayController = newGrid.autoplayController
        helper.visibleRect = Rect()
        scrollHelper = helper

        LifecycleTrace.end(187393541, traceToken)
    }

    /**
     * Wraps the inflated grid layout and a Compose overlay in a FrameLayout. The overlay is added
     * second, so it is drawn above the grid.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val traceToken = LifecycleTrace.begin(1218407287)
        val frameLayout = FrameLayout(layoutInflater.context)

        // Fails fast when onCreate did not set up the grid.
        grid
        // Inflated with attachToRoot false, so the FrameLayout's layout params are applied without
        // attaching, and then added explicitly.
        val contentView =
            layoutInflater.inflate(
                R.layout.layout_grid_recyclerview_wrapper,
                frameLayout,
                false,
            )
        frameLayout.addView(contentView)

        // Composable overlay shown while the loading state is not NONE
        val overlay =
            ComposeViews.create(
                this,
                ComposeLambdas.wrap(LoadingOverlayContent(this, 9), -2066322975),
                FragmentOwners.viewCompositionStrategyOf(this),
                false,
                false,
            )
        // Stored so that setLoadingState can show or hide it; onViewCreated applies the current
        // state to it.
        frameLayout.addView(overlay)
        composeOverlay = overlay

        LifecycleTrace.end(2019887126, traceToken)
        return frameLayout
    }

    /**
     * Releases nothing beyond the superclass; the player manager and grid are left for the garbage
     * collector once the fragment goes.
     */
    override fun onDestroy() {
        val traceToken = LifecycleTrace.begin(81715867)
        super.onDestroy()

        // Fails fast when onCreate did not set up the player manager.
        videoPlayerManager

        LifecycleTrace.end(380052099, traceToken)
    }

    /**
     * Cancels the fetch job and detaches every view-bound grid part while the controller itself
     * stays. refreshFeed refuses to start while there is no view, so no new fetch begins until the
     * view is recreated.
     */
    override fun onDestroyView() {
        val traceToken = LifecycleTrace.begin(-1095867358)
        paginationState.job?.cancel(null)
        paginationState.job = null
        val gridController = grid
        val recyclerView = gridController.recyclerView
        if (recyclerView != null &&
            CoreHelpers.isEnabled(CoreHelpers.mobileConfig(gridController.session), 36330308018334220L)
        ) {
            recyclerView.A1E()
        }
        gridController.recyclerView?.adapter = null
        gridController.recyclerView = null
        gridController.scrollingViewProxy = null
        gridController.recyclerRef.recyclerView = null
        // The layout state is captured before the layout manager reference is cleared, because
        // onViewCreated restores from this saved value.
        val layoutManager = gridController.layoutManager
        if (layoutManager != null) {
            gridController.savedLayoutState = layoutManager.A0x()
        }
        gridController.layoutManager = null
        // Each onViewCreated adds a fresh load-more listener, so removing the old one here keeps
        // the listeners from piling up across view rebuilds.
        val loadMoreListener = gridController.loadMoreListener
        if (loadMoreListener != null) {
            gridController.scrollListeners.listeners.remove(loadMoreListener)
        }
        gridController.loadMoreListener = null
        gridController.refreshController = null
        // Cleared so that setLoadingState only records the state while no view exists.
        composeOverlay = null

        super.onDestroyView()
        LifecycleTrace.end(-16988407, traceToken)
    }

    /**
     * Pauses the autoplay controller first and then every player, the same order stopVideoPlayback
     * uses.
     */
    override fun onPause() {
        val traceToken = LifecycleTrace.begin(-2076558907)

        super.onPause()

        grid.autoplayController.pause()
        videoPlayerManager.pauseAll()

        LifecycleTrace.end(1776845081, traceToken)
    }

    /**
     * Only the tab the parent reports as selected reloads. Because reloadSerpData refetches only
     * for a new or unloaded query, resuming on the same query keeps the loaded results and just
     * resumes autoplay.
     */
    override fun onResume() {
        val traceToken = LifecycleTrace.begin(-114658178)

        super.onResume()
        val parent = parentFragment as? SerpParentFragment
        if (parent != null && parent.getSelectedFragment() === this) {
            reloadSerpData()
        }

        LifecycleTrace.end(-631009863, traceToken)
    }

    /**
     * Builds the layout manager, binds the recycler view to the grid, sets up refresh, loading,
     * layout, scroll and viewpoint wiring, matches columns to the screen, adds the load-more
     * listener, applies the parent's padding and re-applies the loading overlay state.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val gridController = grid
        val job = paginationState.job
        // Computed before any wiring so the grid's loading indicator can reflect a fetch that is
        // still running from before the view was rebuilt.
        val isLoading = if (job != null) job.isActive else false

        val context = AndroidHelpers.contextOf(view)
        val adapterController = gridController.adapterController
        val columnCount = gridController.gridSpec.columnCount
        val session = gridController.session
        val itemSize = GridItemSizer.computeItemSize(context, session)
        val compactLayout =
            CoreHelpers.isEnabled(CoreHelpers.mobileConfigFor(session, false), 36325652274696621L)

        // The layout state starts with empty column arrays and an anchor of -1; setColumnCount
        // then sizes it from the grid spec.
        val layoutManager = FlowingGridLayoutManager()
        val layoutState = FlowingGridLayoutState()
        layoutState.layoutManager = layoutManager
        layoutState.adapterController = adapterController
        layoutState.itemSize = itemSize
        layoutState.stableRows = true
        layoutState.compactLayout = compactLayout
        layoutState.rows = CoreHelpers.newList()
        layoutState.rowsByPosition = MapHelpers.newHashMap()
        layoutState.columnTops = IntArray(0)
        layoutState.columnBottoms = IntArray(0)
        layoutState.anchorPosition = -1
        layoutState.setColumnCount(columnCount)
        layoutManager.layoutState = layoutState
        layoutManager.tmpRect = Rect()
        layoutManager.items = CoreHelpers.newList()
        layoutManager.sizesByPosition = MapHelpers.newHashMap()
        layoutManager.viewsByPosition = MapHelpers.newHashMap()

        // Restore the scroll position saved in onDestroyView.
        val savedState = gridController.savedLayoutState
        // A saved state is applied once and then cleared, so a later view rebuild without a save
        // does not reuse it.
        if (savedState != null) {
            layoutManager.A1E(savedState)
        }
        gridController.savedLayoutState = null

        layoutManager.A1a(true)
        gridController.layoutManager = layoutManager

        // When the refreshable-container stub exists, the view it inflates becomes the place where
        // the recycler view is looked up; otherwise the root view is searched.
        var contentView = view
        val stub = ViewHelpers.findViewStub(view, R.id.refreshable_container_stub)
        if (stub != null) {
            contentView = stub.inflate()
        }
        val recyclerView = contentView.requireViewById<View>(R.id.recycler_view) as DiscoveryRecyclerView
        recyclerView.layoutManager = gridController.layoutManager
        recyclerView.adapter = gridController.adapterController.adapterHolder.adapter
        gridController.scrollingViewProxy = ScrollingViewProxies.from(recyclerView)
        gridController.recyclerView = recyclerView
        // onCreate sets refreshEnabled to false, so the no-op refresh controller is chosen here.
        // In the other branch a missing refreshable container throws an illegal-state error.
        gridController.refreshController =
            if (gridController.refreshEnabled) {
                val refreshHandler = GridRefreshHandler(gridController)
                val pullToRefresh = PullToRefreshController()
                ViewHelpers.findViewStub(view, R.id.refreshable_container_stub)?.inflate()
                val container =
                    view.findViewById<View>(R.id.refreshable_container) as RefreshableNestedScrollingParent?
                pullToRefresh.container = container
                if (container == null) {
                    throw ViewHelpers.illegalState("RefreshableContainer not found in view: ", CoreHelpers.describe(view))
                }
                container.refreshListener = RefreshListenerAdapter(refreshHandler, 3)
                pullToRefresh
            } else {
                NoOpRefreshController(0)
            }
        val scrollingViewProxy = gridController.scrollingViewProxy
        // For a refreshable proxy with refresh off, both the refresh controller and the proxy have
        // refresh disabled.
        if (scrollingViewProxy is RefreshableScrollingViewProxy<*>) {
            if (gridController.refreshEnabled) {
                scrollingViewProxy.setRefreshListener(GridRefreshListener(gridController))
            } else {
                gridController.refreshController!!.disable()
                scrollingViewProxy.disableRefresh()
            }
        }

        SerpGridController.updateLoadingState(gridController, isLoading)

        val attachedRecyclerView = gridController.recyclerView
        if (attachedRecyclerView != null) {
            // Attaches the layout-change listener and the composite scroll listener, points the
            // shared recycler reference at this view, and attaches the viewpoint manager with the
            // fragment as owner.
            attachedRecyclerView.addOnLayoutChangeListener(GridLayoutChangeListener(6, attachedRecyclerView, gridController))
            attachedRecyclerView.A13(gridController.scrollListeners)
            gridController.recyclerRef.recyclerView = attachedRecyclerView
            gridController.viewpointManager.attach(attachedRecyclerView, ViewpointOwners.of(gridController.fragment))
        }

        // Match the column count to the current screen size.
        val configuration = contentView.resources.configuration
        // Large screens use the LARGE_SCREEN spec's column count, other screens the grid's own
        // spec; the layout manager changes only when its count differs.
        val sizedRecyclerView = gridController.recyclerView
        if (sizedRecyclerView != null) {
            val recyclerContext = sizedRecyclerView.context
            if (recyclerContext != null) {
                val currentLayoutManager = gridController.layoutManager
                if (currentLayoutManager is GridLayoutManager) {
                    val spanCount =
                        (if (LargeScreens.isLargeScreen(recyclerContext, configuration, gridController.session)) GridSpec.LARGE_SCREEN else gridController.gridSpec).columnCount
                    if (currentLayoutManager.A02 != spanCount) {
                        currentLayoutManager.A22(spanCount)
                        currentLayoutManager.A15()
                    }
                } else if (currentLayoutManager is FlowingGridLayoutManager) {
                    val spanCount =
                        (if (LargeScreens.isLargeScreen(recyclerContext, configuration, gridController.session)) GridSpec.LARGE_SCREEN else gridController.gridSpec).columnCount
                    val flowingState = currentLayoutManager.layoutState
                    if (flowingState.columnCount != spanCount) {
                        flowingState.setColumnCount(spanCount)
                        currentLayoutManager.A14()
                        currentLayoutManager.A15()
                        currentLayoutManager.A15()
                    }
                }
            }
        }

        // The second viewpoint manager is attached to the same recycler view, with the primary and
        // secondary callbacks.
        val autoplayManager = autoplayViewpointManager
        val viewpointOwner = ViewpointOwners.of(this)
        autoplayManager.attachWithCallbacks(
            grid.recyclerView,
            viewpointOwner,
            primaryViewpointCallback,
            secondaryViewpointCallback,
        )

        // A new load-more listener is built for each view from the current layout manager and the
        // lazily computed threshold, and it is stored so onDestroyView can remove it.
        val listenerGrid = grid
        val listener = eventListener
        val gridLayoutManager = listenerGrid.layoutManager
        if (gridLayoutManager != null) {
            ClassLoadMarkers.mark(556)
            val loadMoreMode = LoadMoreMode.SCROLL
            val loadMoreListener = LoadMoreScrollListener(gridLayoutManager, listener, loadMoreMode, false)
            val threshold = LazyValues.intValue(listenerGrid.loadMoreThreshold)
            loadMoreListener.trigger = LoadMoreTrigger(loadMoreListener, threshold)
            ListHelpers.add(loadMoreListener, listenerGrid.scrollListeners.listeners)
            listenerGrid.loadMoreListener = loadMoreListener
        }

        // Leave room for the parent's header and bottom bar.
        val parent = parentFragment as? SerpParentFragment
        // The top padding leaves room for the parent's header and the bottom padding for its
        // bottom insets; with clipToPadding false, items still draw inside those padded areas
        // while scrolling.
        if (parent != null) {
            val paddedRecyclerView = grid.recyclerView
            if (paddedRecyclerView != null) {
                val headerStyle = parent.getHeaderStyle()
                val headerHeight = parent.getHeaderHeight()
                paddedRecyclerView.setPadding(
                    0,
                    SerpPaddings.topPadding(requireContext(), headerStyle, EnumIndices.PRIMARY, headerHeight),
                    0,
                    parent.getBottomInsets().getBottomPadding(),
                )
                paddedRecyclerView.clipToPadding = false
            }
        }

        // Applies the stored state to the newly created overlay.
        setLoadingState(loadingState.value)
    }

    /**
     * Records the state even when there is no overlay; the next onViewCreated then applies it.
     */
    private fun setLoadingState(newState: LoadingState) {
        loadingState.value = newState
        // The overlay is only visible while the state is not NONE.
        val overlay = composeOverlay
        if (overlay != null) {
            ViewVisibility.set(overlay, if (newState == LoadingState.NONE) View.GONE else View.VISIBLE, 1098474751)
        }
    }

    /**
     * A null cursor means a first page and shows the LOADING overlay; a non-null cursor means a
     * next page and only marks the grid as loading. The method returns without work when there is
     * no request, a job is still active or there is no view. Otherwise it clears hasFailed and
     * launches a paginated fetch in the fragment's lifecycle scope, storing the job so that later
     * calls and reloadSerpData can see it.
     */
    private fun refreshFeed(cursor: String?) {
        val request = searchRequest ?: return
        val pagination = paginationState
        val runningJob = pagination.job
        if ((runningJob != null && runningJob.isActive) || view == null) return
        if (cursor == null) {
            setLoadingState(LoadingState.LOADING)
        }
        SerpGridController.updateLoadingState(grid, true)
        val scope = AndroidHelpers.lifecycleScopeOf(this)

        // The page request and the result handler both take the same request and cursor, so the
        // result is matched to the page that was asked for.
        val pageRequest = SerpPageRequest(
            request,
            this,
            cursor,
            null,
            9,
        )
        val resultHandler = SerpPageResultHandler(
            this,
            request,
            cursor,
            9,
        )

        val currentJob = pagination.job
        if (currentJob != null && currentJob.isActive) {
            return
        }

        pagination.hasFailed = false
        pagination.job = CommonHelpers.launchIn(
            PaginatedFetchTask(pageRequest, pagination, resultHandler, null, 19),
            scope,
        )
    }
}
