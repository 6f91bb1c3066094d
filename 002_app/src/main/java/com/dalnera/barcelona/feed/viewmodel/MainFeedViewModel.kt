/*
 * Backs the main home feed screen by keeping one MainFeedState for the screen and sending per-tab
 * requests either to the For You pipeline or to a per-tab CustomFeedTabController. The init block
 * gathers session-scoped repositories and use cases, seeds mutableState and the other state
 * holders, and joins fourteen source flows through ForYouFeedStateAssembler into forYouFeedState.
 * It then hands a series of background blocks to _02bq with this view model's _00of.A00 scope. Tab
 * methods test tab == ForYouTab.INSTANCE and otherwise go through getOrCreateTabController, which
 * caches one controller per tab name in tabControllers. State changes read mutableState.value,
 * build a copy and retry until ANK returns true for the value that was read.
 */
package com.dalnera.barcelona.feed.viewmodel

import X._0000
import X._000A
import X._00km
import X._00nl
import X._00of
import X._01wg
import X._01wj
import X._01wm
import X._02ba
import X._02bp
import X._02bq
import X._0368
import X._03em
import X._03fh
import X._03fp
import X._03gc
import X._03gd
import X._03ge
import X._03gk
import X._03gs
import X._03gu
import X._03gx
import X._03hu
import X._03kU
import X._04Mt
import X._04gL
import X._04hX
import X._0549
import X._064r
import X._069X
import X._06bG
import X._06bO
import X._06bT
import X._06cF
import X._06cH
import X._06cK
import X._06cL
import X._06cN
import X._06cX
import X._06dC
import X._06dE
import X._06dO
import X._06fL
import X._06hF
import X._06hL
import X._06hU
import X._06iB
import X._06iJ
import X._06jL
import X._06jM
import X._06lZ
import X._06mN
import X._06nK
import X._06qU
import X._06uE
import X._06uj
import X._06vC
import X._06vF
import X._06wG
import X._06wU
import X._06yE
import X._07Aj
import X._07cG
import X._09ab
import X._0AqB
import X._0BVl
import X._0C37
import X._0C97
import X._0Dbw
import X._0GAZ
import X._0Mqn
import X._0Neb
import X._0orf
import X._2A0M
import X.ActivityRegistry
import X.AdInsertionState
import X.AnalyticsLoggerProvider
import X.AnalyticsModule
import X.AppContextHolder
import X.AppDispatcher
import X.AppDispatchers
import X.AppProcess
import X.BadgeState
import X.BannerState
import X.BarcelonaEventBus
import X.BarcelonaNavigationLogger
import X.BuildInfo
import X.CancelRefresh
import X.CloseThread
import X.CloseThreadsLoaded
import X.CoverPhotoUrls
import X.CoverPhotoUseCase
import X.CurrentUserProvider
import X.CustomFeedControllers
import X.CustomFeedGating
import X.CustomFeedLogger
import X.CustomFeedSortConfig
import X.CustomFeedTab
import X.CustomFeedTabController
import X.DefaultHeaderState
import X.FeedBadgeDefaults
import X.FeedBadgeHolder
import X.FeedDataSource
import X.FeedDedupeState
import X.FeedEntryPoint
import X.FeedHeaderUseCase
import X.FeedHistoryGating
import X.FeedImpressionCache
import X.FeedItem
import X.FeedItemAction
import X.FeedItemActionHandler
import X.FeedItemOverridesStore
import X.FeedItemType
import X.FeedListState
import X.FeedLayoutMode
import X.FeedLoadStatus
import X.FeedLoggingUseCase
import X.FeedMediaPrefetcher
import X.FeedNuxState
import X.FeedNuxUseCase
import X.FeedOverrideMaps
import X.FeedOverridesUseCase
import X.FeedPerfMetrics
import X.FeedPreferences
import X.FeedPrefetcher
import X.FeedQplMarkers
import X.FeedRefreshPolicy
import X.FeedRenderOverrides
import X.FeedResumeUseCase
import X.FeedRowActions
import X.FeedScrollPerfConfig
import X.FeedScrollPerfLogger
import X.FeedScrollSnapshot
import X.FeedScrollUseCase
import X.FeedSessionIds
import X.FeedTab
import X.FeedUserFlows
import X.FeedVideoPlayerPool
import X.FeedViewportStore
import X.FeedVisibilityTracker
import X.FeedVisibilityTrackerImpl
import X.FeedFreshnessTracker
import X.FollowAction
import X.FollowBundlesRepository
import X.FollowHelper
import X.FollowSource
import X.FollowingGating
import X.FollowingTab
import X.FollowingUpdatesGating
import X.ForYouContentMutations
import X.ForYouFeedLoader
import X.ForYouFeedStateAssembler
import X.ForYouTab
import X.FreshnessState
import X.FriendshipStatusStore
import X.GameScoreUseCase
import X.HomeBadgeUseCase
import X.ImageCacheChecker
import X.ImpressionSource
import X.ItemMetadata
import X.KeyValueStore
import X.LoadState
import X.LoadStatus
import X.LoadedStatus
import X.MainFeedActions
import X.MainFeedState
import X.MilestoneHeaderState
import X.MilestoneProgressStore
import X.MutedContentStore
import X.NavigationLoggerProvider
import X.NavigationModule
import X.NoRefresh
import X.PaginationSource
import X.PendingDialog
import X.PendingPostsGating
import X.PendingPostsUseCase
import X.PostImpressionUseCase
import X.PostInteractionRepository
import X.PostPreviewController
import X.PostTapAction
import X.ProcessInfo
import X.RefreshAction
import X.RefreshReason
import X.RefreshTrigger
import X.RefreshType
import X.RefreshWithIndicator
import X.ReplyContext
import X.ResponseInfo
import X.ResumeAction
import X.ResumeClearShimmer
import X.ResumeDecision
import X.ResumeNoop
import X.ResumeNone
import X.ResumeRefresh
import X.ResumeReload
import X.ResumeRestore
import X.ResumeWarmStart
import X.SaveCountController
import X.SaveCountEvent
import X.SaveCountFetchPolicy
import X.SaveCountUpdate
import X.ScrollPerfGating
import X.ScrollPerfMonitor
import X.ScrollPerfSession
import X.SeenHistoryStore
import X.SeenPostsStore
import X.SeenPostsStoreProvider
import X.SerialDispatcher
import X.SessionMobileConfig
import X.SessionServices
import X.ShareableListDismissedEvent
import X.ShareableListsUnit
import X.SortFilter
import X.StartupLoggingUseCase
import X.StartupPerfTracker
import X.StartupSession
import X.SuggestedChainingConfig
import X.SuggestedUser
import X.SuggestedUserDialog
import X.SuggestedUserDismissedEvent
import X.SuggestedUsersDismissEvent
import X.SuggestedUsersUseCase
import X.SuggestionsDismissedEvent
import X.SwipeEndedEvent
import X.SwipeStartedEvent
import X.TabSelectedEvent
import X.TabSwitchLogger
import X.TabSwitchLoggingUseCase
import X.ThreadItemFactory
import X.TopicCommunityPinUseCase
import X.TrendsTickerController
import X.TrendsTickerLogger
import X.TrendsTickerSettings
import X.User
import X.UserCache
import X.ViewabilityCalculator
import X.ViewportEventSink
import X.ViewportItem
import X.ViewportItemBase
import X.ViewportItemLogger
import X.ViewportMapper
import X.ViewportProgressTracker
import X.ViewportSnapshot
import X.ViewportSnapshotImpl
import X.ViewpointCallbacks
import X.ViewpointEvent
import X.ViewpointManager
import X.ViewpointScrollHelper
import X.ViewpointSessionLogger
import X.ViewpointStartupListener
import X.BackgroundState
import X.CloutPost
import X.GraphQlModel
import X.FeedStartupCoordinator
import X.WelcomeCardEligibility
import X.WinningCloutHelper
import X.WinningCloutUseCase
import X.YourFeedsGating
import X.NuxPreferences

import android.app.Application
import android.content.Context
import android.os.SystemClock

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.quicklog.reliability.UserFlowLoggerImpl
import com.dalnera.api.schemas.SuggestedUserDictIntf
import com.dalnera.api.schemas.SuggestionCard
import com.dalnera.api.schemas.ThreadIntf
import com.dalnera.barcelona.badge.data.HomeBadgeRepository
import com.dalnera.barcelona.closethreads.data.CloseThreadsFeedRepository
import com.dalnera.barcelona.coverphoto.data.HomeCoverSettingStore
import com.dalnera.barcelona.feed.data.repository.`ForYouFeedContentMutations$fetchInlineReplies$1`
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository
import com.dalnera.barcelona.feed.kickstartfeed.data.KickstartFeedRepository
import com.dalnera.barcelona.feed.post.conversationcontext.data.PostConversationContextRepository
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository
import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerRepository
import com.dalnera.barcelona.feed.welcomecard.WelcomeCardNuxRepository
import com.dalnera.barcelona.graphimport.data.IGGraphSuggestionsEnrichedRepository
import com.dalnera.barcelona.live.gamescore.data.GameScoreRepository
import com.dalnera.barcelona.save.count.FeedSaveCountFetcher
import com.dalnera.barcelona.save.count.PostSaveCountStore
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersChainingRepository
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersRepository
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl

import dalvik.annotation.optimization.NeverInline

import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

/**
 * The constructor values are used by the init block. initialFeedId seeds mutableSelectedFeedId and
 * decides whether the _06dC(this, null, 31) block is started. entryPoint is only used when logging
 * that a custom feed was opened. nuxEnabled is passed to FeedNuxUseCase. savedStateHandle records
 * whether the cold-start logging already ran for this handle.
 */
class MainFeedViewModel(
    application: Application,
    savedStateHandle: _00nl,
    startupCoordinator: FeedStartupCoordinator,
    entryPoint: FeedEntryPoint?,
    session: UserSession,
    analyticsModule: AnalyticsModule,
    initialFeedId: String?,
    nuxEnabled: Boolean,
) : _00km(application), MainFeedActions, FeedRowActions {
    /**
     * Written only by maybeShowWinningCloutNux, from the current clout post's id; stays null if
     * that post has none.
     */
    var winningCloutId: String? = null
    /**
     * Label read from the clout post's data by maybeShowWinningCloutNux, or null when there is no
     * current post.
     */
    var winningCloutLabel: String? = null
    /**
     * Job started by updateHomeBadge after a badge clears on an idle For You feed; while DBm()
     * reports true for it, no second job is started.
     */
    var homeBadgeJob: _04hX? = null
    var auxiliaryJob: _04hX? = null
    /**
     * Set by onRefreshRequested for logo tap, tab reselect and back-at-top refreshes that show an
     * indicator. While DBm() is true for it, later taps of those kinds return false without
     * refreshing.
     */
    var refreshThrottleJob: _04hX? = null
    /**
     * Job that runs the indicator refresh started by onRefreshRequested. Each new indicator
     * refresh calls AL1(null) on the old job before replacing it, and a CancelRefresh action nulls
     * this field.
     */
    var pullToRefreshJob: _04hX? = null
    var stateFlag: Boolean = false

    @Volatile
    var cachedTab: FeedTab? = null
    val userSession: UserSession = session
    val analyticsModule: AnalyticsModule = analyticsModule
    val startupCoordinator: FeedStartupCoordinator = startupCoordinator
    val forYouFeedRepository: ForYouFeedRepository
    val forYouFeedLoader: ForYouFeedLoader
    val customFeedControllers: CustomFeedControllers
    val scrollPerfLogger: FeedScrollPerfLogger
    val postViewStateRepository: PostViewStateRepository
    val postInteractionRepository: PostInteractionRepository
    val suggestedUsersChainingRepository: SuggestedUsersChainingRepository
    val suggestedUsersRepository: SuggestedUsersRepository
    val friendshipStatusStore: FriendshipStatusStore
    val homeBadgeRepository: HomeBadgeRepository
    val freshnessTracker: FeedFreshnessTracker
    val yourFeedsRepository: YourFeedsRepository
    val followBundlesRepository: FollowBundlesRepository
    val itemOverridesStoreLazy: _0549
    val feedPrefetcher: FeedPrefetcher
    val kickstartFeedRepository: KickstartFeedRepository
    val graphSuggestionsRepository: IGGraphSuggestionsEnrichedRepository
    val mutedContentStore: MutedContentStore
    val nuxPreferences: NuxPreferences
    val welcomeCardNuxRepository: WelcomeCardNuxRepository
    /**
     * When null, init starts the extra _06dC(this, null, 31) block; it also seeds
     * mutableSelectedFeedId.
     */
    val initialFeedId: String? = initialFeedId
    val entryPoint: FeedEntryPoint? = entryPoint
    val savedStateHandle: _00nl = savedStateHandle
    /**
     * Set to 5000 in init and not changed afterwards.
     */
    val refreshDelayMs: Long?
    val feedDispatcher: AppDispatcher
    val conversationContextRepository: PostConversationContextRepository
    val viewportStore: FeedViewportStore
    val visibilityTracker: FeedVisibilityTrackerImpl
    val viewportProgressTracker: ViewportProgressTracker
    val videoPlayerPool: FeedVideoPlayerPool
    /**
     * Keyed by FeedTab.name and filled lazily by getOrCreateTabController, so two tabs with the
     * same name share one controller.
     */
    val tabControllers: MutableMap<String?, Any>
    val secondaryTabStates: MutableMap<Any?, Any?>
    val tertiaryTabStates: MutableMap<Any?, Any?>
    val scrollSnapshot: FeedScrollSnapshot
    val impressionCache: FeedImpressionCache
    val viewportItemLogger: ViewportItemLogger
    val deferredHelper: _0549
    val navigationLogger: BarcelonaNavigationLogger
    val eventBus: BarcelonaEventBus
    val refreshPolicy: FeedRefreshPolicy
    val uiEvents: _01wm
    val closeThreadsFeedRepository: CloseThreadsFeedRepository
    val threadsPrefetcher: X.ThreadsPrefetcher
    val mediaPrefetcher: FeedMediaPrefetcher
    val trendsTickerRepository: CommunityTrendsTickerRepository
    val trendsTickerController: TrendsTickerController
    /**
     * Single source of screen state; state below is the same object exposed under a read-only
     * type.
     */
    val mutableState: _04Mt
    val state: _2A0M
    /**
     * Starts as FeedOverrideMaps.EMPTY; feedOverrides wraps it through _03fh for readers.
     */
    val mutableFeedOverrides: _04Mt
    val feedOverrides: _2A0M
    /**
     * Holds the custom feed id the screen was opened with, or null.
     */
    val mutableSelectedFeedId: _04Mt
    val selectedFeedId: _2A0M
    val yourFeedsState: _2A0M
    /**
     * Seeded with FeedOverrideMaps.EMPTY and combined with the close-friends thread items to
     * produce closeThreadsBubbleState.
     */
    val mutableCloseThreadsSeen: _04Mt
    val badgeHolder: FeedBadgeHolder
    val deferredBadgeProvider: _0549
    val hasCloseThreads: _2A0M
    val closeThreadsBubbleState: _2A0M
    val topicCommunityUseCase: TopicCommunityUseCase
    val topicCommunities: _2A0M
    val renderOverrides: FeedRenderOverrides
    val forYouStateAssembler: ForYouFeedStateAssembler
    /**
     * Output of the assembler chain built in init; getFeedState returns it for the For You tab
     * instead of a tab controller's state.
     */
    val forYouFeedState: _2A0M
    val forYouLoadState: _2A0M
    val forYouPaginationState: _2A0M
    val currentUser: User
    val viewpointScrollHelper: ViewpointScrollHelper
    val viewpointCallbacks: ViewpointCallbacks
    val deferredViewpointHelper: _0549
    val deferredViewpointLogger: _0549
    val viewabilityCalculator: ViewabilityCalculator
    val viewpointManager: ViewpointManager
    val saveCountController: SaveCountController
    val postPreviewController: PostPreviewController
    val feedPreferences: FeedPreferences
    /**
     * Seeded from the "close_threads_bubble_dismissed" preference and kept in step with it by
     * setCloseThreadsBubbleDismissed.
     */
    val mutableCloseThreadsBubbleDismissed: _04Mt
    val activationMilestoneUseCase: ActivationMilestoneUseCase
    val welcomeCardUseCase: WelcomeCardUseCase
    val feedHeaderUseCase: FeedHeaderUseCase
    val pendingPostsUseCase: PendingPostsUseCase
    val gameScoreUseCase: GameScoreUseCase
    val topicPinUseCase: TopicPinUseCase
    val topicCommunityPinUseCase: TopicCommunityPinUseCase
    val feedLoggingUseCase: FeedLoggingUseCase
    val winningCloutHelper: WinningCloutHelper
    val winningCloutUseCase: WinningCloutUseCase
    val postImpressionUseCase: PostImpressionUseCase
    val suggestedUsersUseCase: SuggestedUsersUseCase
    val startupLoggingUseCase: StartupLoggingUseCase
    val homeBadgeUseCase: HomeBadgeUseCase
    val pullToRefreshUseCase: PullToRefreshUseCase
    val shimmerUseCase: ShimmerUseCase
    val feedScrollUseCase: FeedScrollUseCase
    val coverPhotoUseCase: CoverPhotoUseCase
    val followingFeedSortUseCase: FollowingFeedSortUseCase
    val feedOverridesUseCase: FeedOverridesUseCase
    val tabSwitchLoggingUseCase: TabSwitchLoggingUseCase
    val feedResumeUseCase: FeedResumeUseCase
    val feedNuxUseCase: FeedNuxUseCase
    val feedItemActionHandler: FeedItemActionHandler
    val deferredActionHelper: _0549
    /**
     * Read once from a mobile config long value in init and narrowed with toInt().
     */
    val feedConfigLimit: Int
    /**
     * Starts true and is cleared the first time a cached item is rendered, so onItemImpression
     * marks the cached render at most once per view model.
     */
    var shouldLogCachedRender: Boolean
    val feedPerfMetrics: FeedPerfMetrics

    /**
     * Order matters here: the assembler must exist before its sources are read, mutableState must
     * exist before the seasonal and init updates, and the background blocks are started only after
     * every field they can reach is assigned.
     */
    init {
        // Most collaborators come from the session, either through getInstance or through
        // getScopedLazy(...).value cast to the expected type, so they are shared with other
        // screens of the same user session.
        val repository = ForYouFeedRepository.getInstance(session)
        val loader = ForYouFeedLoader(session)
        val controllers = session.getScopedLazy(CustomFeedControllers::class.java, _06jM(session, 56)).value as CustomFeedControllers
        val perfLogger = FeedScrollPerfLogger.getInstance(session, FeedScrollPerfConfig.getInstance(session).config)
        val viewStateRepository = PostViewStateRepository.getInstance(session)
        val interactionRepository = PostInteractionRepository.getInstance(session)
        val chainingRepository = session.getScopedLazy(SuggestedUsersChainingRepository::class.java,
            _06dO(session, 15)).value as SuggestedUsersChainingRepository
        val suggestedRepository = SuggestedUsersRepository(session)
        val friendshipStore = FriendshipStatusStore.getInstance(session)
        val badgeRepository = HomeBadgeRepository.getInstance(session)
        val freshness = FeedFreshnessTracker.getInstance(session)
        val feedsRepository = YourFeedsRepository.getInstance(session)
        val bundlesRepository = session.getScopedLazy(FollowBundlesRepository::class.java, _06cK(session, 34)).value as FollowBundlesRepository
        // Kept lazy here; the assembler and FeedOverridesUseCase read .value only when they need
        // the store.
        val overridesStoreLazy = session.getScopedLazy(FeedItemOverridesStore::class.java, _06cK(session, 28))
        val prefetcher = FeedPrefetcher.getInstance(session)
        val kickstartRepository = session.getScopedLazy(KickstartFeedRepository::class.java,
            _06jM(session, 66)).value as KickstartFeedRepository
        val graphRepository = IGGraphSuggestionsEnrichedRepository.getInstance(session)
        val mutedStore = session.getScopedLazy(MutedContentStore::class.java, _06dE(66)).value as MutedContentStore
        val preferences = NuxPreferences(application)
        val welcomeRepository = session.getScopedLazy(WelcomeCardNuxRepository::class.java,
            _06cK(session, 20)).value as WelcomeCardNuxRepository
        // Stored in refreshDelayMs.
        val delay: Long? = 5000L
        // The serial dispatcher that the For You state flow is moved onto.
        val dispatcher: SerialDispatcher = AppDispatchers.INSTANCE.serial(915134552, 1)
        val contextRepository = session.getScopedLazy(PostConversationContextRepository::class.java,
            _06bT(session, 1)).value as PostConversationContextRepository
        forYouFeedRepository = repository
        forYouFeedLoader = loader
        customFeedControllers = controllers
        scrollPerfLogger = perfLogger
        postViewStateRepository = viewStateRepository
        postInteractionRepository = interactionRepository
        suggestedUsersChainingRepository = chainingRepository
        suggestedUsersRepository = suggestedRepository
        friendshipStatusStore = friendshipStore
        homeBadgeRepository = badgeRepository
        freshnessTracker = freshness
        yourFeedsRepository = feedsRepository
        followBundlesRepository = bundlesRepository
        itemOverridesStoreLazy = overridesStoreLazy
        feedPrefetcher = prefetcher
        kickstartFeedRepository = kickstartRepository
        graphSuggestionsRepository = graphRepository
        mutedContentStore = mutedStore
        nuxPreferences = preferences
        welcomeCardNuxRepository = welcomeRepository
        refreshDelayMs = delay
        feedDispatcher = dispatcher
        conversationContextRepository = contextRepository
        viewportStore = session.getScopedLazy(FeedViewportStore::class.java, _06cN(session, 33)).value as FeedViewportStore
        // The scoped value is looked up by the interface type but cast to the concrete
        // FeedVisibilityTrackerImpl.
        visibilityTracker = session.getScopedLazy(FeedVisibilityTracker::class.java, _06cH(57)).value as FeedVisibilityTrackerImpl
        val progressTracker = ViewportProgressTracker.getInstance(session)
        viewportProgressTracker = progressTracker
        val playerPool = FeedVideoPlayerPool(session)
        videoPlayerPool = playerPool
        // Insertion-ordered maps, empty until tabs are first used.
        tabControllers = LinkedHashMap()
        secondaryTabStates = LinkedHashMap()
        tertiaryTabStates = LinkedHashMap()
        scrollSnapshot = FeedScrollSnapshot()
        impressionCache = FeedImpressionCache()
        val moduleName = analyticsModule.moduleName
        val itemLogger = ViewportItemLogger(session, moduleName)
        viewportItemLogger = itemLogger
        deferredHelper = _069X.A02(_06cK(this, 14))
        navigationLogger = NavigationLoggerProvider.INSTANCE.get(session) as BarcelonaNavigationLogger
        val bus = BarcelonaEventBus.getInstance(session)
        eventBus = bus
        val policy = FeedRefreshPolicy(session)
        refreshPolicy = policy
        // Event sink used with D9b for one-off UI events such as tab selection, refresh start and
        // shimmer start.
        uiEvents = _01wj.A00(_01wg.A00)
        // Read once; HomeBadgeUseCase keeps this snapshot as resumeRefreshEnabled and does not
        // re-read the policy.
        val resumeRefreshEnabled = policy.isResumeRefreshEnabled()
        closeThreadsFeedRepository = CloseThreadsFeedRepository.getInstance(session)
        threadsPrefetcher = X.ThreadsPrefetcher.getInstance(session)
        mediaPrefetcher = session.getScopedLazy(FeedMediaPrefetcher::class.java, _0Neb(session, 28)).value as FeedMediaPrefetcher
        val tickerRepository = session.getScopedLazy(CommunityTrendsTickerRepository::class.java,
            _06bT(session, 13)).value as CommunityTrendsTickerRepository
        trendsTickerRepository = tickerRepository
        val tickerModuleName = analyticsModule.moduleName
        val tickerScope = _00of.A00(this)
        val tickerLogger = TrendsTickerLogger.getInstance(session)
        val tickerSettings = session.getScopedLazy(TrendsTickerSettings::class.java, _06bT(session, 12)).value as TrendsTickerSettings
        // The ticker controller shares the repository stored in trendsTickerRepository, which
        // refreshTrendsTickerIfStale and onRefreshRequested later refresh through it.
        trendsTickerController = TrendsTickerController(tickerLogger, tickerSettings, tickerRepository, tickerModuleName,
            _06cK(this, 5), tickerScope)
        val forYouTab = ForYouTab.INSTANCE
        val layoutMode = FeedLayoutMode.DEFAULT
        val noDialog = PendingDialog.NONE
        val defaultHeader = DefaultHeaderState.INSTANCE
        val noBanner = BannerState.NONE
        val idleStatus = LoadStatus.IDLE
        // Every toggle is set explicitly: For You is selected, the header is visible and the feed
        // is enabled, while prompts, NUX flags, banners and dialogs start off or empty.
        val initialState = MainFeedState(0)
        initialState.selectedTab = forYouTab
        initialState.showComposerPrompt = false
        initialState.showNotificationsPrompt = false
        initialState.showFollowBundlesNux = false
        initialState.showTopicsNux = false
        initialState.isScrolledToTop = false
        initialState.pendingScrollTarget = null
        initialState.showCommunityPickerNux = false
        initialState.showTrendsTicker = false
        initialState.isFeedSwitcherOpen = false
        initialState.isFeedSwitcherAnimating = false
        initialState.isTabBarVisible = false
        initialState.showWinningCloutNux = false
        initialState.isFollowingLoading = false
        initialState.isRefreshing = false
        initialState.isFollowingEmpty = false
        initialState.isForYouEmpty = false
        initialState.isHeaderVisible = true
        initialState.showCustomFeedInform = false
        initialState.showCloseThreadsBubble = false
        initialState.layoutMode = layoutMode
        initialState.showMilestone = false
        initialState.bannerMessage = null
        initialState.pendingDialog = noDialog
        initialState.headerState = defaultHeader
        initialState.isFeedEnabled = true
        initialState.showShimmer = false
        initialState.hasRequestedYourFeeds = false
        initialState.unreadCount = 0
        initialState.bannerState = noBanner
        initialState.showCoverPhoto = false
        initialState.showGameScores = false
        initialState.isPinningTopic = false
        initialState.showWelcomeCard = false
        // Both load statuses start as IDLE; followingLoadStatus is copied from forYouLoadStatus
        // just after it is set.
        initialState.forYouLoadStatus = idleStatus
        val followingStatus = initialState.forYouLoadStatus
        initialState.selectedPostId = null
        initialState.isSavedFeedVisible = false
        initialState.isSearchPromptVisible = false
        initialState.isFeedSwitcherEnabled = false
        initialState.followingLoadStatus = followingStatus
        initialState.showPostRestrictions = false
        initialState.coverPhotoUrl = null
        initialState.isOffline = false
        initialState.isSeasonalTheme = false
        initialState.pendingUser = null
        initialState.dismissedModules = null
        // From here on, every change to screen state goes through mutableState.
        mutableState = _0368(initialState)
        state = mutableState
        val emptyOverrides = FeedOverrideMaps.EMPTY
        mutableFeedOverrides = _0368(emptyOverrides)
        feedOverrides = _03fh(null, mutableFeedOverrides)
        // Null when the screen opened without a specific feed id.
        mutableSelectedFeedId = _03em.A01(initialFeedId)
        selectedFeedId = _03fh(null, mutableSelectedFeedId)
        val feeds = feedsRepository.feeds
        // State over the user's feeds list, starting at null and kept in the view model's scope.
        yourFeedsState = _03ge.A01(null, _00of.A00(this), _06iJ(feeds, 1), _03gc(0L, Long.MAX_VALUE))
        mutableCloseThreadsSeen = _0368(emptyOverrides)
        badgeHolder = FeedBadgeHolder(FeedBadgeDefaults.INSTANCE)
        deferredBadgeProvider = _0AqB(null, _06cK(this, 4))
        val closeThreadsState = closeThreadsFeedRepository.state
        // Derived from the close-friends repository state through _06iJ and deduplicated with
        // _03gs.A02, starting at false.
        val hasCloseThreadsFlow = _03gs.A02(_06iJ(closeThreadsState, 2))
        hasCloseThreads = _03ge.A01(false, _00of.A00(this), hasCloseThreadsFlow, _03gc(0L, Long.MAX_VALUE))
        val closeThreadsItems = _06iJ(closeThreadsState, 3)
        // Bubble state depends on both the close-friends items and mutableCloseThreadsSeen, so
        // changes to either produce a new value.
        val bubbleFlow = _03gs.A02(_03hu.A01(_06bG(0, null), closeThreadsItems, mutableCloseThreadsSeen))
        closeThreadsBubbleState = _03ge.A01(null, _00of.A00(this), bubbleFlow, _03gc(0L, Long.MAX_VALUE))
        // Marker written into savedStateHandle near the end of init.
        val initialized: Boolean? = true
        // The same use case instance also backs topicCommunityPinUseCase.
        val communityUseCase = TopicCommunityUseCase(session, true)
        topicCommunityUseCase = communityUseCase
        topicCommunities = topicCommunityUseCase.communities
        val overrides = FeedRenderOverrides()
        renderOverrides = overrides
        val assemblerScope = _00of.A00(this)
        val callback7 = _06cK(this, 7)
        val callback8 = _06cK(this, 8)
        val callback9 = _06cK(this, 9)
        val callback10 = _06cK(this, 10)
        val callback11 = _06cK(this, 11)
        val transformer = _06fL(this, 59)
        val callback12 = _06cK(this, 12)
        val adInsertionState = AdInsertionState(null, null, 1)
        val dedupeState = FeedDedupeState()
        // Fourteen source slots, filled below in a fixed order before they are combined.
        val sources = arrayOfNulls<_0BVl>(14)
        // The assembler receives the same repository instances created above, so its view of
        // likes, hides and overrides matches what the view model's actions change.
        val assembler = ForYouFeedStateAssembler()
        assembler.session = session
        assembler.analyticsModule = analyticsModule
        assembler.conversationContextRepository = conversationContextRepository
        assembler.forYouFeedRepository = repository
        assembler.postViewStateRepository = viewStateRepository
        assembler.renderOverrides = overrides
        assembler.postInteractionRepository = interactionRepository
        assembler.suggestedUsersChainingRepository = chainingRepository
        assembler.friendshipStatusStore = friendshipStore
        assembler.itemOverridesStoreLazy = overridesStoreLazy
        assembler.mutedContentStore = mutedStore
        assembler.refreshPolicy = policy
        assembler.visibilityTracker = visibilityTracker
        assembler.viewportStore = viewportStore
        assembler.viewportItemLogger = itemLogger
        assembler.dispatcher = dispatcher
        assembler.scope = assemblerScope
        assembler.feedItemsProvider = callback7
        assembler.hiddenPostsProvider = callback8
        assembler.pinnedTopicsProvider = callback9
        assembler.closeThreadsProvider = callback10
        assembler.overridesProvider = callback11
        assembler.itemTransformer = transformer
        assembler.headerProvider = callback12
        assembler.adInsertionState = adInsertionState
        assembler.dedupeState = dedupeState
        // Item builder and row factory are lazy and built from the assembler itself on first use.
        assembler.itemBuilderLazy = _0AqB(null, _06cK(assembler, 2))
        assembler.rowFactoryLazy = _0AqB(null, _06cK(assembler, 0))
        assembler.keyProvider = _06cK(assembler, 1)
        // Keyed by viewport item key; onViewportChanged filters visible items with containsKey on
        // this map.
        assembler.visibleItems = _04gL.A00
        forYouStateAssembler = assembler
        // Counts this view model as a pending start on the shared startup coordinator.
        startupCoordinator.pendingStarts.incrementAndGet()
        val startupEvents = startupCoordinator.startupEvents
        // Slot 0 turns the coordinator's startup events into a source, so feed state is re-emitted
        // on startup events too.
        val startupSource = _06jL(_06bO(this, null, 10), startupEvents, 12)
        val viewStates = forYouStateAssembler.postViewStateRepository
        // Slots 1 to 13 are per-post view state, suggestion chains, friendship statuses, item
        // overrides, mutes, interactions, conversation contexts and render overrides; a change in
        // any slot produces a new feed state.
        sources[0] = startupSource
        sources[1] = viewStates.likes
        sources[2] = viewStates.reposts
        sources[3] = forYouStateAssembler.suggestedUsersChainingRepository.chains
        sources[4] = forYouStateAssembler.friendshipStatusStore.statuses
        sources[5] = (forYouStateAssembler.itemOverridesStoreLazy.value as FeedItemOverridesStore).overrides
        sources[6] = viewStates.hiddenPosts
        sources[7] = viewStates.translations
        sources[8] = viewStates.pollVotes
        sources[9] = viewStates.replyCounts
        sources[10] = forYouStateAssembler.mutedContentStore.mutedIds
        sources[11] = forYouStateAssembler.postInteractionRepository.store.interactions
        sources[12] = forYouStateAssembler.conversationContextRepository.contexts
        sources[13] = forYouStateAssembler.renderOverrides.overrides
        // The combined sources pass through three _06bO steps of the assembler in turn, for items,
        // header and rows, and are then mapped with _06iJ.
        val combined = _06jL(1, forYouStateAssembler, sources)
        val withItems = _06jL(_06bO(forYouStateAssembler, null, 7), combined, 12)
        val withHeader = _06jL(_06bO(forYouStateAssembler, null, 8), withItems, 12)
        val withRows = _06jL(_06bO(forYouStateAssembler, null, 9), withHeader, 12)
        val mapped = _06iJ(withRows, 0)
        // When prefetch is enabled the state uses _03gk.A01 as its start mode; otherwise it uses
        // _03gc(0L, Long.MAX_VALUE), the same mode used for the other derived states here.
        val started: _03gd = if (forYouStateAssembler.refreshPolicy.isPrefetchEnabled()) _03gk.A01 else _03gc(0L, Long.MAX_VALUE)
        // Moves the mapped chain onto the assembler's serial dispatcher, then adds a logging step
        // and a final _06nK step.
        val onDispatcher = _03gx.A01(forYouStateAssembler.dispatcher, mapped)
        val logged = _06jL(_06hU(forYouStateAssembler, null, 8), onDispatcher, 7)
        val finalFlow = _06jL(6, logged, _06nK(forYouStateAssembler, null))
        val stateScope = forYouStateAssembler.scope
        // Initial list state: no items or metadata, IDLE status and the first flag true, so
        // readers have a value before the first emission.
        forYouFeedState = _03ge.A01(FeedListState(null, null, null, null, null, null, null, null, idleStatus, true, false, false),
            stateScope, finalFlow, started)
        // Load and pagination state are read straight from the repository core rather than from
        // the assembled flow.
        forYouLoadState = ForYouFeedRepository.core(repository).loadState
        forYouPaginationState = ForYouFeedRepository.core(repository).paginationState
        currentUser = CurrentUserProvider.get(session)
        FeedQplMarkers.touch(514)
        val startupListener = startupCoordinator.viewpointListener
        // Scroll helper and manager share the coordinator's viewpoint listener.
        viewpointScrollHelper = ViewpointScrollHelper(session, startupListener)
        viewpointCallbacks = ViewpointCallbacks(this)
        deferredViewpointHelper = _0AqB(null, _06cK(this, 15))
        deferredViewpointLogger = _0AqB(null, _06cK(this, 17))
        val calculator: ViewabilityCalculator
        // Config chooses which visibility callback the calculator uses; both variants are bound to
        // this view model.
        if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36317358693491128L)) {
            calculator = ViewabilityCalculator(_06qU(this, 51))
        } else {
            calculator = ViewabilityCalculator(_06fL(this, 58))
        }
        viewabilityCalculator = calculator
        val timelineModule = NavigationModule("ig_text_feed_timeline")
        val startupViewpointListener = ViewpointStartupListener(startupCoordinator)
        val sessionLogger = ViewpointSessionLogger(session)
        val onScroll = _06hL(this, 5)
        val onVisible = _06fL(this, 62)
        val onHidden = _06fL(this, 63)
        val onFocused = _06fL(this, 64)
        val onBound = _06cK(this, 13)
        val context = AppContextHolder.get()
        // The For You viewpoint manager receives the scroll, visible, hidden, focused and bound
        // callbacks built above, all bound to this view model.
        viewpointManager = ViewpointManager(context, viewabilityCalculator, null, sessionLogger, null, session, timelineModule, null,
            viewpointCallbacks, startupListener, startupViewpointListener, viewpointScrollHelper, onBound, onVisible, onHidden,
            onFocused, onScroll, false)
        val onSaveCount = _06cK(this, 16)
        val saveCountStore = PostSaveCountStore.getInstance(session)
        // Save-count fetcher over the session's save-count store with the default fetch policy.
        val fetcher = FeedSaveCountFetcher(saveCountStore, _06dO(session, 6), _06dO(session, 7), SaveCountFetchPolicy.DEFAULT)
        // onSaveCount is the callback this controller is created with; updateSaveCount pushes
        // updates into it.
        saveCountController = SaveCountController(fetcher, session, null, onSaveCount, 222, true)
        val previewController = PostPreviewController(session)
        postPreviewController = previewController
        feedPreferences = FeedPreferences.getInstance(session)
        // Defaults to false when the preference was never written.
        val bubbleDismissed: Boolean? = feedPreferences.store.getBoolean("close_threads_bubble_dismissed", false)
        mutableCloseThreadsBubbleDismissed = _0368(bubbleDismissed)
        val milestoneStore = session.getScopedLazy(MilestoneProgressStore::class.java, _06jM(session, 1)).value as MilestoneProgressStore
        // Milestone progress is shared with viewportProgressTracker, which onViewportChanged feeds
        // while a milestone header is shown.
        activationMilestoneUseCase = ActivationMilestoneUseCase(milestoneStore, progressTracker, feedPreferences)
        welcomeCardUseCase = WelcomeCardUseCase(welcomeRepository, session, _00of.A00(this))
        feedHeaderUseCase = FeedHeaderUseCase(session, analyticsModule)
        pendingPostsUseCase = PendingPostsUseCase(session)
        gameScoreUseCase = GameScoreUseCase(session, _00of.A00(this))
        topicPinUseCase = TopicPinUseCase(feedsRepository, bus, session)
        topicCommunityPinUseCase = TopicCommunityPinUseCase(communityUseCase, session)
        feedLoggingUseCase = FeedLoggingUseCase(analyticsModule, session)
        winningCloutHelper = SessionServices.get(session, 16402) as WinningCloutHelper
        // The clout use case reads feedPreferences for the "has_seen_winning_clout_nux" flag
        // checked in maybeShowWinningCloutNux.
        winningCloutUseCase = WinningCloutUseCase(winningCloutHelper, feedPreferences, session, currentUser)
        val impressionUseCase = PostImpressionUseCase()
        impressionUseCase.session = session
        impressionUseCase.analyticsModule = analyticsModule
        impressionUseCase.postViewStateRepository = viewStateRepository
        postImpressionUseCase = impressionUseCase
        // Suggested-user actions reach the For You items through the same repository, controllers
        // and mute store as the assembler.
        suggestedUsersUseCase = SuggestedUsersUseCase(repository, controllers, kickstartRepository, mutedStore, feedPreferences,
            suggestedRepository, session, currentUser, _00of.A00(this))
        startupLoggingUseCase = StartupLoggingUseCase(session)
        // Gets the resume-refresh snapshot taken above.
        homeBadgeUseCase = HomeBadgeUseCase(badgeRepository, policy, session, resumeRefreshEnabled)
        pullToRefreshUseCase = PullToRefreshUseCase(policy, freshness, session)
        shimmerUseCase = ShimmerUseCase(policy, freshness, session)
        feedScrollUseCase = FeedScrollUseCase(0)
        val userProvider = _06cK(this, 6)
        val coverSettingStore = session.getScopedLazy(HomeCoverSettingStore::class.java,
            _06cF(session, 65)).value as HomeCoverSettingStore
        coverPhotoUseCase = CoverPhotoUseCase(coverSettingStore, bus, session, userProvider)
        followingFeedSortUseCase = FollowingFeedSortUseCase(feedsRepository, session)
        feedOverridesUseCase = FeedOverridesUseCase(session, overridesStoreLazy)
        tabSwitchLoggingUseCase = TabSwitchLoggingUseCase(session)
        // Resume handling shares the For You repository, loader, freshness tracker and startup
        // logging with the rest of the view model.
        feedResumeUseCase = FeedResumeUseCase(repository, loader, policy, freshness, tickerRepository, startupLoggingUseCase, session)
        feedNuxUseCase = FeedNuxUseCase(bundlesRepository, graphRepository, preferences, feedPreferences, analyticsModule, session,
            _00of.A00(this), nuxEnabled)
        val actionModule = NavigationModule("ig_text_feed_timeline")
        val surface = _000A.A15
        val actionScope = _00of.A00(this)
        // Post previews are only wired into the action handler when that config flag is on;
        // otherwise the handler gets null.
        val previewHandler = if (!(SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36320841911121931L)) null else previewController
        feedItemActionHandler = FeedItemActionHandler(this, overrides, previewHandler, playerPool, session, actionModule, surface,
            null, null, _06fL(this, 60), _06fL(this, 61), _06cL(50), actionScope, true, true, true)
        deferredActionHelper = _0AqB(null, _06cK(this, 3))
        feedConfigLimit = (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Bpe(36606405696625101L).toInt()
        // Allows one cached-render mark, see onItemImpression.
        shouldLogCachedRender = true
        feedPerfMetrics = FeedPerfMetrics.getInstance(session)

        // A configured date window turns on the seasonal theme.
        val configSession = userSession
        if ((SessionMobileConfig.get(configSession, false) as MobileConfigUnsafeContext).Arc(36318350829168712L)) {
            // Both window bounds are read as text in yyyy-MM-dd form with US locale.
            val startText = (SessionMobileConfig.get(configSession, false) as MobileConfigUnsafeContext).CiT(36881300783498073L)
            val endText = (SessionMobileConfig.get(configSession, false) as MobileConfigUnsafeContext).CiT(36881300783563610L)
            val now = Date()
            var startDate: Date? = null
            try {
                // A text that cannot be parsed leaves the bound null, which keeps the theme off.
                startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(startText)
            } catch (e: ParseException) {
            }
            var endDate: Date? = null
            try {
                endDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(endText)
            } catch (e: ParseException) {
            }
            // The window is half open: start inclusive, end exclusive. With 2024-12-20 to
            // 2025-01-02, a moment on 2025-01-01 qualifies, any moment on 2025-01-02 does not, and
            // swapped or equal bounds never qualify.
            if (startDate != null && endDate != null && startDate.compareTo(endDate) < 0 && now.compareTo(startDate) >= 0 &&
                now.compareTo(endDate) < 0
            ) {
                // Turns on the seasonal toggle with copyToggles, retrying until ANK accepts the
                // copy.
                val flow = mutableState
                while (true) {
                    val current = flow.value
                    if (flow.ANK(current, MainFeedState.copyToggles(current as MainFeedState, -262145, false, false, true))) break
                }
            }
        }
        // Context passed to every _02bq call below.
        val empty = _02ba.A00
        _02bq.A05(empty, _06dC(this, null, 27), _00of.A00(this))
        _02bq.A05(empty, _06dC(this, null, 24), _00of.A00(this))
        // The whole loop body, including the milestone preference reads and writes, runs again
        // each time ANK rejects the copy, so those steps must stay safe to repeat.
        val initFlow = mutableState
        do {
            val previous = initFlow.value
            val current = previous as MainFeedState
            val prefs = feedPreferences
            // Modules whose custom-feed notice was dismissed, stored as a string set in feed
            // preferences.
            val dismissedModules = _09ab.A02(prefs.store.getStringSet("dismissed_custom_feed_inform_modules"))
            val flagSession = userSession
            val showCustomFeedInform = (SessionMobileConfig.get(flagSession, false) as MobileConfigUnsafeContext).Arc(2342163486052988503L)
            val followingEnabled = FollowingGating.INSTANCE.isEnabled(flagSession)
            val coverUseCase = coverPhotoUseCase
            // The cover photo URL is kept only when the image cache already holds it; otherwise
            // the initial state gets a null URL.
            var url: ImageUrl? = CoverPhotoUrls.fromUser(coverUseCase.userProvider.invoke() as User)
            if (!ImageCacheChecker.INSTANCE.isCached(coverUseCase.imageCache, url, _06bT(coverUseCase, 70))) {
                url = null
            }
            val yourFeedsEnabled = (SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36324750330514377L)
            val gameScoresEnabled = (SessionMobileConfig.get(flagSession, false) as MobileConfigUnsafeContext).Arc(36324969374174557L)
            // Milestone progress is reloaded when the milestone is not complete, or when a config
            // flag asks for it even after completion.
            if (!prefs.store.getBoolean("milestone_is_complete", false) ||
                (SessionMobileConfig.get(flagSession, false) as MobileConfigUnsafeContext).Arc(36326927878871347L)
            ) {
                val milestoneUseCase = activationMilestoneUseCase
                val store = milestoneUseCase.preferences.store
                // A completed milestone is reset here: the complete flag and stored count go back
                // to false and 0 and the in-memory ids are cleared.
                if (store.getBoolean("milestone_is_complete", false)) {
                    val editor = store.edit()
                    editor.putBoolean("milestone_is_complete", false)
                    editor.apply()
                    val progressEditor = store.edit()
                    progressEditor.putInt("milestone_progress_count", 0)
                    progressEditor.apply()
                    milestoneUseCase.progressCount = 0
                    milestoneUseCase.completedIds.clear()
                }
                // The restored count is capped at half the goal. With a goal of 10 and a stored
                // count of 7, progressCount becomes 5; a stored count of 3 stays 3.
                var progress = store.getInt("milestone_progress_count", 0)
                val limit = milestoneUseCase.goal / 2
                if (progress > limit) {
                    progress = limit
                }
                milestoneUseCase.progressCount = progress
            }
        } while (!initFlow.ANK(previous, MainFeedState.copyOnInit(defaultHeader, current, url, null, dismissedModules, -118489089,
                15614, showCustomFeedInform, yourFeedsEnabled, gameScoresEnabled, false, false, followingEnabled, false)))
        _02bq.A05(empty, _06dC(this, null, 22), _00of.A00(this))
        _02bq.A05(empty, _06dC(this, null, 23), _00of.A00(this))
        _02bq.A05(empty, _06dC(this, null, 33), _00of.A00(this))
        val tickerSession = userSession
        if ((SessionMobileConfig.get(tickerSession, false) as MobileConfigUnsafeContext).Arc(36326773260375979L) &&
            (SessionMobileConfig.get(tickerSession, false) as MobileConfigUnsafeContext).Arc(36326773260310442L)
        ) {
            _02bq.A05(empty, _06uE(this, null, 37), _00of.A00(this))
        }
        _02bq.A05(empty, _06dC(this, null, 34), _00of.A00(this))
        // Only events for the current user's id are taken from the event bus, then deduplicated
        // and passed through two _06hU steps before being collected in the view model's scope.
        val userIds = setOf(userSession.userId)
        val eventsFlow = _03fp.A00(_06hF(userIds, eventBus, null, 15))
        val distinctEvents = _03gs.A02(_06jL(2, this, eventsFlow))
        val handledEvents = _06jL(_06hU(this, null, 9), distinctEvents, 11)
        val loggedEvents = _06jL(_06hU(this, null, 10), handledEvents, 12)
        _03gu.A03(_00of.A00(this), loggedEvents)
        // This block is started only when the Following tab gating is off.
        if (!FollowingGating.INSTANCE.isEnabled(userSession)) {
            _02bq.A05(empty, _06uE(this, null, 34), _00of.A00(this))
        }
        _02bq.A05(empty, _06dC(this, null, 21), _00of.A00(this))
        _02bq.A05(empty, _06dC(this, null, 20), _00of.A00(this))
        // Applies the initial feed id, if any, to the tab currently held in state.
        val feedId = selectedFeedId.value as String?
        val selectedTab = (mutableState.value as MainFeedState).selectedTab
        // A custom feed open is logged with entryPoint only when the selected tab's feed id equals
        // the requested id and an entry point was given.
        val isCustomFeed = selectedTab is CustomFeedTab
        if (feedId != null) {
            if (isCustomFeed && feedId == (selectedTab as CustomFeedTab).feed.id) {
                val source = this.entryPoint
                if (source != null) {
                    CustomFeedLogger.logFeedOpened(source, this.analyticsModule, userSession, UUID.randomUUID().toString(), feedId)
                }
            }
            val flow = mutableState
            while (true) {
                val current = flow.value
                // Writes the selected tab back through copyWithTab, then logs a navigation to that
                // tab's module.
                if (flow.ANK(current, MainFeedState.copyWithTab(selectedTab, current as MainFeedState, -2, 16383, false))) break
            }
            navigationLogger.logNavigation("ig_text_feed_timeline", this.analyticsModule.moduleName, selectedTab.moduleName, null)
            // A non-For You tab with no items yet is refreshed as a tab switch; reading its state
            // also creates its controller.
            if (selectedTab != forYouTab && (getOrCreateTabController(selectedTab, this).feedState.value as FeedListState).items.isEmpty()) {
                onRefreshRequested(RefreshTrigger.TabSwitch, selectedTab)
            }
        } else if (isCustomFeed) {
            val customFeedId = (selectedTab as CustomFeedTab).feed.id
            if (customFeedId != null) {
                CustomFeedLogger.logFeedOpened(FeedEntryPoint.DEFAULT_FEED, this.analyticsModule, userSession,
                    UUID.randomUUID().toString(), customFeedId)
            }
        }
        _02bq.A05(empty, _06cX(this, null, 30), _00of.A00(this))
        val perfSession = userSession
        // When gated on, attaches the scroll perf monitor through a weak reference to the
        // application context and gives the perf logger a fresh session.
        if (ScrollPerfGating.isEnabled(perfSession)) {
            val threshold = ScrollPerfMonitor.frameThreshold
            val applicationContext = A00.applicationContext
            ScrollPerfMonitor.attach(WeakReference(applicationContext))
            val logger = FeedScrollPerfLogger.getInstance(perfSession, FeedScrollPerfConfig.getInstance(perfSession).config)
            val loggerSession = logger.session
            val scrollSession = ScrollPerfSession()
            scrollSession.session = loggerSession
            scrollSession.analyticsModule = this.analyticsModule
            logger.activeSession = scrollSession
        }
        // Pending posts are requested once at creation and again after each accepted refresh.
        maybeFetchPendingPosts()
        val milestoneSession = userSession
        // The milestone block needs its own flag plus an incomplete milestone, or the override
        // flag that also allows it after completion.
        if ((SessionMobileConfig.get(milestoneSession, false) as MobileConfigUnsafeContext).Arc(2342169937092630836L) &&
            (!feedPreferences.store.getBoolean("milestone_is_complete", false) ||
                (SessionMobileConfig.get(milestoneSession, false) as MobileConfigUnsafeContext).Arc(36326927878871347L))
        ) {
            _02bq.A05(empty, _06dC(this, null, 26), _00of.A00(this))
        }
        // Starts the shimmer at creation if the feed is already stale.
        maybeShowShimmer(this)
        _02bq.A05(empty, _06dC(this, null, 30), _00of.A00(this))
        _02bq.A05(empty, _06dC(this, null, 25), _00of.A00(this))
        _02bq.A05(empty, _06dC(this, null, 29), _00of.A00(this))
        _02bq.A05(empty, _06dC(this, null, 28), _00of.A00(this))
        _02bq.A05(empty, _06dC(this, null, 32), _00of.A00(this))
        if (this.initialFeedId == null) {
            _02bq.A05(empty, _06dC(this, null, 31), _00of.A00(this))
        }
        val cardUseCase = welcomeCardUseCase
        val userId = cardUseCase.session.userId
        // Welcome card blocks start only for user ids listed in WelcomeCardEligibility.
        if (WelcomeCardEligibility.eligibleUserIds.contains(userId)) {
            _02bq.A05(empty, _06uE(this, null, 35), _00of.A00(this))
            _02bq.A05(empty, _06uE(this, null, 36), _00of.A00(this))
        }
        // Cold-start logging happens once per saved state: after the marker is stored, a later
        // view model that receives the same handle skips it.
        if (savedStateHandle.A00("qs_session_initialized") != initialized) {
            savedStateHandle.A03("qs_session_initialized", initialized)
            startupLoggingUseCase.setStartType(RefreshReason.COLD_START.getLoggingName())
            startupLoggingUseCase.markStart()
        }
    }

    /**
     * Requests Following updates only when that gating is on; called after refreshes of For You or
     * Following and after a warm start.
     */
    private fun maybeFetchFollowingUpdates() {
        if (FollowingUpdatesGating.INSTANCE.isEnabled(userSession)) {
            val scope = _00of.A00(this)
            _02bq.A05(_02ba.A00, _06uE(this, null, 39), scope)
        }
    }

    /**
     * Uses _02bq.A04 with _02bp.DEFAULT instead of A05, and runs only when the pending-posts
     * gating is on.
     */
    private fun maybeFetchPendingPosts() {
        val useCase = pendingPostsUseCase
        if (PendingPostsGating.INSTANCE.isEnabled(useCase.session)) {
            val scope = _00of.A00(this)
            _02bq.A04(_02ba.A00, _06hU(this, null, 11), scope, _02bp.DEFAULT)
        }
    }

    /**
     * Sends the tab refresh UI event and turns on scroll perf logging before the tab's controller
     * refreshes, so logging covers the refreshed content.
     */
    private fun refreshCustomFeed(reason: RefreshReason, tab: FeedTab, source: String) {
        uiEvents.D9b(_06wG(tab, reason, source, 6))
        scrollPerfLogger.setEnabled(true)
        customFeedControllers.get(tab).refresh(reason, source)
    }

    /**
     * Stops the game score repository if one was created; does nothing otherwise.
     */
    override fun A1y() {
        val repository: GameScoreRepository? = gameScoreUseCase.repository
        if (repository != null) {
            repository.stop()
        }
    }

    /**
     * Fetches close-friends threads, then prefetches only the first thread, and only when the
     * state afterwards is CloseThreadsLoaded.
     */
    suspend fun refreshCloseThreads() {
        closeThreadsFeedRepository.fetch()
        val value = closeThreadsFeedRepository.state.value
        if (value is CloseThreadsLoaded) {
            val first = _0C37.A0u(value.threads) as CloseThread?
            if (first != null) {
                threadsPrefetcher.prefetchThread(first.id, 30000L)
            }
        }
    }

    /**
     * Refreshes when the ticker has never fetched or the last fetch is at least 1800000 ms old.
     */
    fun refreshTrendsTickerIfStale() {
        val repository = trendsTickerController.repository
        val lastFetch = repository.lastFetchTime.get()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: a fetch at elapsed time 1000000 and now 2700000 gives a difference of 1700000,
        // so no refresh; at 2800000 the difference reaches 1800000 and it refreshes.
        if (lastFetch == 0L || elapsedRealtime - lastFetch >= 1800000L) {
            repository.refresh(true)
        }
    }

    /**
     * Resets the pending dialog to PendingDialog.NONE, retrying until ANK accepts the copy.
     */
    @NeverInline
    fun dismissPendingDialog() {
        val flow = mutableState
        while (true) {
            val current = flow.value
            if (flow.ANK(current, MainFeedState.copyWithDialog(current as MainFeedState, PendingDialog.NONE))) break
        }
    }

    /**
     * Called when the first loaded For You page gets an impression; requests the user's feeds
     * once, unless hasRequestedYourFeeds is already set or the feeds config is off.
     */
    fun onForYouFirstPageShown() {
        val useCase = homeBadgeUseCase
        val flow = mutableState
        if (!(flow.value as MainFeedState).hasRequestedYourFeeds &&
            (SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36324750330514377L)
        ) {
            val session = useCase.session
            if (!YourFeedsGating.isDisabled(session)) {
                // Fetch runs only when YourFeedsGating does not disable it.
                YourFeedsRepository.getInstance(session).fetchFeeds("", "")
            }
        }
        // Records the request by setting the single true toggle in this copyAll call, so later
        // calls skip the fetch.
        while (true) {
            val current = flow.value
            if (flow.ANK(current, MainFeedState.copyAll(null, null, current as MainFeedState, null, null, null, null, null, null, null,
                    null, null, null, null, -134217729, 16383, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, true, false, false, false, false, false, false,
                    false, false, false, false))) break
        }
    }

    /**
     * Shows the winning clout NUX only when it is not already showing, a current clout post with
     * an id exists, it is forced or not yet seen, and the config kill flag is off.
     */
    fun maybeShowWinningCloutNux() {
        val useCase = winningCloutUseCase
        if (!useCase.nuxState.isShowing) {
            val post = WinningCloutUseCase.currentCloutPost(useCase)
            if (post != null && WinningCloutHelper.getPostId(post) != null &&
                ((useCase.isForced.invoke() as Boolean) || !useCase.preferences.store.getBoolean("has_seen_winning_clout_nux", false)) &&
                !(SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36330685977291778L)
            ) {
                // The current post is looked up again for the id and label, then marked seen
                // before the bubble flag is set.
                val cloutPost: CloutPost? = WinningCloutUseCase.currentCloutPost(useCase)
                winningCloutId = if (cloutPost != null) WinningCloutHelper.getPostId(cloutPost) else null
                val model: GraphQlModel? = WinningCloutUseCase.currentCloutPost(useCase)
                winningCloutLabel = if (model != null) model.data.COw(3355) else null
                useCase.markSeen(winningCloutId)
                val flow = mutableState
                while (true) {
                    val current = flow.value
                    // Sets the clout NUX flag through copyWithBubbleFlags with the other two flags
                    // false.
                    if (flow.ANK(current, MainFeedState.copyWithBubbleFlags(current as MainFeedState, Int.MAX_VALUE, false, false, true))) break
                }
            }
        }
    }

    /**
     * Does nothing while any onboarding NUX in the NUX use case state is already showing.
     */
    fun maybeShowOnboardingNux() {
        val useCase = feedNuxUseCase
        val flow = useCase.state
        if (!(flow.value as FeedNuxState).showCommunityPicker && !(flow.value as FeedNuxState).showCommunityPickerV2 &&
            !(flow.value as FeedNuxState).showFollowBundles && !(flow.value as FeedNuxState).showConnectedFollowBundles &&
            !(flow.value as FeedNuxState).showInterestsPicker && !(flow.value as FeedNuxState).showSuggestedFollows
        ) {
            val nuxPrefs = useCase.nuxPreferences
            val fields = useCase.currentUserInfo.fields
            // Preference keys are suffixed with the user's id field, or an empty string when it is
            // null.
            val userId = fields.C4O(-265713450)
            val connectedSuffix = userId ?: ""
            val preferences = nuxPrefs.preferences
            val fbConnected = preferences.getBoolean("show_follow_bundles_nux_for_fb_connected_" + connectedSuffix, false)
            val bundlesSuffix = fields.C4O(-265713450)
            val showBundles = preferences.getBoolean("should_show_follow_bundles_nux_" + (bundlesSuffix ?: ""), false)
            val pickerSuffix = fields.C4O(-265713450)
            val showPicker = preferences.getBoolean("should_show_community_picker_nux_" + (pickerSuffix ?: ""), false)
            val pickerV2Suffix = fields.C4O(-265713450)
            // The v2 community picker wins when its preference is set or its config flag is on;
            // otherwise the checks below run in order.
            if (!preferences.getBoolean("should_show_community_picker_v2_nux_" + (pickerV2Suffix ?: ""), false)) {
                val session = useCase.session
                if (!(SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36333215710999725L)) {
                    // Order: community picker, then for users not flagged as Facebook-connected
                    // either follow bundles or suggestions; connected users get the connected
                    // bundles flag instead.
                    if (showPicker) {
                        FeedNuxUseCase.showCommunityPicker(useCase)
                    } else if (!fbConnected) {
                        if (showBundles) {
                            FeedNuxUseCase.showFollowBundles(useCase)
                        } else if ((useCase.isNewUser || useCase.hasFollowBundles) && FeedNuxUseCase.canShowSuggestions(useCase)) {
                            if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36318690132634531L)) {
                                val scope = useCase.scope
                                _02bq.A05(_02ba.A00, _0GAZ(useCase, null, 7), scope)
                            } else {
                                FeedNuxUseCase.showSuggestions(useCase)
                            }
                        }
                    } else {
                        // Copies every field and sets showConnectedFollowBundles, the sixth
                        // constructor argument, to true.
                        do {
                            val previous = flow.value
                            val current = previous as FeedNuxState
                            val communityPicker = current.showCommunityPicker
                            val communityPickerV2 = current.showCommunityPickerV2
                            val followBundles = current.showFollowBundles
                            val suggestedFollows = current.showSuggestedFollows
                            val interestsPicker = current.showInterestsPicker
                            val hasFetched = current.hasFetched
                            val hasSeenBundles = current.hasSeenBundles
                            val hasSeenPicker = current.hasSeenPicker
                            val sessionId = current.sessionId
                        } while (!flow.ANK(previous, FeedNuxState(sessionId, communityPicker, communityPickerV2, followBundles,
                                suggestedFollows, true, interestsPicker, hasFetched, hasSeenBundles, hasSeenPicker)))
                    }
                } else {
                    FeedNuxUseCase.showCommunityPickerV2(useCase)
                }
            } else {
                FeedNuxUseCase.showCommunityPickerV2(useCase)
            }
            // Logged after any of the branches above, including when none of them showed a NUX.
            FeedNuxUseCase.logNuxState(useCase)
        }
    }

    /**
     * Copies every NUX field, setting only showConnectedFollowBundles to false.
     */
    fun dismissConnectedFollowBundlesNux() {
        val flow = feedNuxUseCase.state
        do {
            val previous = flow.value
            val current = previous as FeedNuxState
            val communityPicker = current.showCommunityPicker
            val communityPickerV2 = current.showCommunityPickerV2
            val followBundles = current.showFollowBundles
            val suggestedFollows = current.showSuggestedFollows
            val interestsPicker = current.showInterestsPicker
            val hasFetched = current.hasFetched
            val hasSeenBundles = current.hasSeenBundles
            val hasSeenPicker = current.hasSeenPicker
            val sessionId = current.sessionId
        } while (!flow.ANK(previous, FeedNuxState(sessionId, communityPicker, communityPickerV2, followBundles, suggestedFollows,
                false, interestsPicker, hasFetched, hasSeenBundles, hasSeenPicker)))
    }

    /**
     * Copies every NUX field, setting only showSuggestedFollows to false.
     */
    fun dismissSuggestedFollowsNux() {
        val flow = feedNuxUseCase.state
        do {
            val previous = flow.value
            val current = previous as FeedNuxState
            val communityPicker = current.showCommunityPicker
            val communityPickerV2 = current.showCommunityPickerV2
            val followBundles = current.showFollowBundles
            val connectedFollowBundles = current.showConnectedFollowBundles
            val interestsPicker = current.showInterestsPicker
            val hasFetched = current.hasFetched
            val hasSeenBundles = current.hasSeenBundles
            val hasSeenPicker = current.hasSeenPicker
            val sessionId = current.sessionId
        } while (!flow.ANK(previous, FeedNuxState(sessionId, communityPicker, communityPickerV2, followBundles, false,
                connectedFollowBundles, interestsPicker, hasFetched, hasSeenBundles, hasSeenPicker)))
    }

    /**
     * Posts TabSelectedEvent and logs a tab switch with counts, loading state, process start time
     * and a set of cached-start flags.
     */
    fun logTabSelected(tab: FeedTab, isExplicit: Boolean, isWarmResume: Boolean, hasUnseenContent: Boolean, hasNewPosts: Boolean) {
        val forYouTab = ForYouTab.INSTANCE
        val isForYou = tab == forYouTab
        var responseInfo: ResponseInfo? = null
        val startupSession: StartupSession?
        if (isForYou) {
            startupSession = startupCoordinator.currentStartupSession()
        } else {
            startupSession = null
        }
        uiEvents.D9b(TabSelectedEvent(tab, startupSession, this, isExplicit, isWarmResume))
        val loggingUseCase = tabSwitchLoggingUseCase
        // Response info is logged only for a For You selection that is not a warm resume, and only
        // when the last response came from cache.
        if (tab == forYouTab && !isWarmResume) {
            responseInfo = ForYouFeedRepository.core(forYouFeedRepository).feedStore.responseTracker.lastResponse.get() as ResponseInfo?
            if (responseInfo == null || !responseInfo.isFromCache) {
                responseInfo = null
            }
        }
        val logger = TabSwitchLogger.INSTANCE
        // itemCount is the repository or controller count, while size is the item count in the
        // tab's published list state; reading it creates the tab controller for other tabs.
        val itemCount = getItemCount(tab)
        val size = ((if (tab == forYouTab) forYouFeedState else getOrCreateTabController(tab, this).feedState).value as FeedListState).items.size
        val name = tab.name
        // Pending-request state is known only for For You; other tabs log null.
        val isLoading: Boolean? = if (tab == forYouTab) forYouFeedRepository.hasPendingRequest() else null
        val process = AppProcess.state
        ProcessInfo.of(process)
        val buildId = BuildInfo.buildId
        val startTimestamp = ProcessInfo.of(process).getStartTimestamp().toString()
        val config = SessionMobileConfig.get(loggingUseCase.session, false) as MobileConfigUnsafeContext
        // Every cached-start flag needs an explicit selection of For You, and all except the
        // prefetch flag also need a non-warm resume.
        val logPrefetch = isExplicit && tab == forYouTab && config.Arc(2342162313526784045L)
        val logCachedHeader = isExplicit && tab == forYouTab && !isWarmResume &&
            (SessionMobileConfig.get(loggingUseCase.session, false) as MobileConfigUnsafeContext).Arc(36332605825643296L)
        val logCachedItems = isExplicit && tab == forYouTab && !isWarmResume &&
            (SessionMobileConfig.get(loggingUseCase.session, false) as MobileConfigUnsafeContext).Arc(36332605825708833L)
        val logCachedMedia = isExplicit && tab == forYouTab && !isWarmResume &&
            (SessionMobileConfig.get(loggingUseCase.session, false) as MobileConfigUnsafeContext).Arc(36332605825774370L)
        val logUnseen = isExplicit && tab == forYouTab && !isWarmResume && hasUnseenContent
        val logNewPosts = isExplicit && tab == forYouTab && !isWarmResume && hasNewPosts
        logger.log(responseInfo, startupSession, isLoading, name, buildId, startTimestamp, itemCount, size, isExplicit, isWarmResume,
            logPrefetch, logCachedHeader, logCachedItems, logCachedMedia, logUnseen, logNewPosts)
    }

    /**
     * Adds the id to the hidden-suggestion set through _06lZ.A02, retrying until ANK accepts the
     * new set.
     */
    fun addHiddenSuggestion(id: String) {
        val flow = suggestedUsersUseCase.hiddenSuggestions.state
        while (true) {
            val current = flow.value
            if (flow.ANK(current, _06lZ.A02(id, current as Set<*>))) break
        }
    }

    /**
     * Removes the id from the hidden-suggestion set through _06lZ.A04, with the same retry.
     */
    fun removeHiddenSuggestion(id: String) {
        val flow = suggestedUsersUseCase.hiddenSuggestions.state
        while (true) {
            val current = flow.value
            if (flow.ANK(current, _06lZ.A04(id, current as Set<*>))) break
        }
    }

    /**
     * Handles the post action in a _07cG block in the view model's scope.
     */
    fun onPostAction(postId: String, actionId: String) {
        val scope = _00of.A00(this)
        _02bq.A05(_02ba.A00, _07cG(this, postId, actionId, null, 0), scope)
    }

    /**
     * Thread views update For You content only while For You is the selected tab; other tabs are
     * ignored.
     */
    override fun onThreadViewed(threadId: String) {
        if ((state.value as MainFeedState).selectedTab == ForYouTab.INSTANCE) {
            val mutations = ForYouFeedRepository.core(forYouFeedRepository).mutations.contentMutations
            val scope = mutations.scope
            _02bq.A05(_02ba.A00, _06yE(mutations, threadId, null, 1), scope)
        }
    }

    /**
     * Persists the dismissed module first, then copies the same set into state, so the notice
     * stays hidden on the next start.
     */
    override fun dismissCustomFeedInform(moduleName: String) {
        val store = feedPreferences.store
        val dismissed = _06lZ.A02(moduleName, store.getStringSet("dismissed_custom_feed_inform_modules"))
        val editor = store.edit()
        editor.putStringSet("dismissed_custom_feed_inform_modules", dismissed)
        editor.apply()
        val flow = mutableState
        while (true) {
            val current = flow.value
            if (flow.ANK(current, MainFeedState.copyWithDismissedModules(current as MainFeedState, null, _09ab.A02(dismissed),
                    -1048577, 16383))) break
        }
    }

    override fun onFeedIdle() {}

    /**
     * Chaining is offered only on For You, for a thread item whose id matches postId, and only
     * while daily impressions stay under the limit.
     */
    override fun maybeShowSuggestedUserChaining(postId: String, userId: String, source: String) {
        if ((state.value as MainFeedState).selectedTab == ForYouTab.INSTANCE) {
            val mutations = ForYouFeedRepository.core(forYouFeedRepository).mutations.contentMutations
            val items = mutations.itemsProvider.invoke() as List<*>
            val iterator = items.iterator()
            val notFollowedByOther = 0
            var index = 0
            // Finds the first THREAD item whose id matches postId, comparing with _0C97.A1K and
            // false; index is -1 when none matches.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                val item = iterator.next() as FeedItem
                if (item.getItemType() == FeedItemType.THREAD && _0C97.A1K(postId, item.getItemId(), false)) {
                    break
                }
                index++
            }
            val nextIndex = index + 1
            // 1 when the next item exists and is not a thread, otherwise 0, which includes a match
            // at the end of the list.
            val nextIsNotThread = if (nextIndex < items.size && (items[nextIndex] as FeedItem).getItemType() != FeedItemType.THREAD) 1 else notFollowedByOther
            // Example: items [THREAD a, THREAD b] with postId a gives index 0 and a thread next,
            // so it continues; [THREAD a, SUGGESTED_USERS] stops here.
            if (index >= 0 && nextIsNotThread == 0) {
                val session = mutations.session
                if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36318797505899655L)) {
                    val prefs = FeedPreferences.getInstance(session)
                    val useLimitA = (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36318797506227336L)
                    val useLimitB = (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36318797506292873L)
                    // Limit is 2 unless either limit flag is on and the chaining config gives a
                    // value.
                    var maxImpressions = 2L
                    if (useLimitA || useLimitB) {
                        val configured = SuggestedChainingConfig.getInstance(session).maxImpressions
                        if (configured != null) {
                            maxImpressions = configured.toLong()
                        }
                    }
                    val currentTimeMillis = System.currentTimeMillis()
                    val store = prefs.store
                    // Impression count resets once a day.
                    if ((currentTimeMillis - store.getLong("suggested_user_chaining_last_seen_timestamp", -1L)) / 1000L > 86400L) {
                        val editor = store.edit()
                        editor.putInt("suggested_user_chaining_row_impression_count", 0)
                        editor.apply()
                        val timestampEditor = store.edit()
                        timestampEditor.putLong("suggested_user_chaining_last_seen_timestamp", -1L)
                        timestampEditor.apply()
                    }
                    // Below the limit the chaining row is requested through a _07Aj block in the
                    // content mutations scope.
                    if (store.getInt("suggested_user_chaining_row_impression_count", 0) < maxImpressions) {
                        val scope = mutations.scope
                        _02bq.A05(_02ba.A00, _07Aj(mutations, postId, userId, source, null, 0), scope)
                    }
                    return
                }
            }
            return
        }
    }

    /**
     * For You pagination goes through the repository fetcher with reason PAGINATION; other tabs
     * ask their feed controller for more.
     */
    override fun loadNextPage(tab: FeedTab, source: PaginationSource?) {
        if (tab == ForYouTab.INSTANCE) {
            ForYouFeedRepository.core(forYouFeedRepository).fetcher.fetch(RefreshReason.PAGINATION, source, null, "pagination", null,
                false, false)
            return
        }
        customFeedControllers.get(tab).loadMore()
    }

    /**
     * Other tabs get the controller's state, which creates the controller on first request.
     */
    override fun getFeedState(tab: FeedTab): _2A0M {
        if (tab == ForYouTab.INSTANCE) {
            return forYouFeedState
        }
        return getOrCreateTabController(tab, this).feedState
    }

    /**
     * Other tabs read the count from their feed controller without creating a tab controller.
     */
    override fun getItemCount(tab: FeedTab): Int {
        if (tab == ForYouTab.INSTANCE) {
            return ForYouFeedRepository.core(forYouFeedRepository).itemsStore.current().items.size
        }
        return customFeedControllers.get(tab).getItemCount()
    }

    /**
     * For You looks up the item whose post id equals postId and fetches replies in the mutations
     * scope; other tabs delegate to their feed controller.
     */
    override fun fetchInlineReplies(replyContext: ReplyContext, threadId: String, postId: String) {
        val tab = (state.value as MainFeedState).selectedTab
        if (tab == ForYouTab.INSTANCE) {
            val mutations = ForYouFeedRepository.core(forYouFeedRepository).mutations.contentMutations
            val iterator = (mutations.itemsProvider.invoke() as Iterable<*>).iterator()
            var found: Any?
            do {
                if (!iterator.hasNext()) {
                    found = null
                    break
                }
                found = iterator.next()
            } while (postId != (found as FeedItem).getPost().getId())
            val item = found as FeedItem?
            if (item != null) {
                val scope = mutations.scope
                val block = `ForYouFeedContentMutations$fetchInlineReplies$1`(replyContext, mutations, item, threadId, postId, null)
                _02bq.A05(_02ba.A00, block, scope)
            }
            return
        }
        customFeedControllers.get(tab).fetchInlineReplies(replyContext, threadId, postId)
    }

    /**
     * An impression on the item at index 0 marks the first feed impression and ends the current
     * user flow as a success.
     */
    override fun onItemImpression(tab: FeedTab, itemId: String) {
        val forYouTab = ForYouTab.INSTANCE
        if ((if (tab == forYouTab) forYouFeedRepository.indexOfItem(itemId) else customFeedControllers.get(tab).indexOfItem(itemId)) == 0) {
            FeedUserFlows.markPoint("feed_first_impression")
            val flowId = FeedUserFlows.currentFlowId(null)
            if (flowId != null) {
                val longValue = flowId.toLong()
                (FeedUserFlows.userFlowLoggerLazy.value as UserFlowLoggerImpl).flowEndSuccess(longValue)
            }
            (StartupPerfTracker.instance ?: StartupPerfTracker.create()).markFirstImpression()
            if (tab == forYouTab) {
                val pageState = ForYouFeedRepository.core(forYouFeedRepository).feedStore.pageState.current()
                // On For You, a loaded non-empty first page also runs onForYouFirstPageShown and
                // the feed-ready callback.
                if (pageState.status is LoadedStatus && !pageState.items.isEmpty()) {
                    onForYouFirstPageShown()
                    val loggingUseCase = startupLoggingUseCase
                    val activity = ActivityRegistry.find(loggingUseCase.session, ActivityRegistry.MAIN_FEED)
                    // compareAndSet(false, true) on startedFlag lets the feed-ready callback run
                    // once per use case.
                    if (activity != null && loggingUseCase.startedFlag.compareAndSet(false, true)) {
                        val config = activity.config
                        if (config.notifyOnFeedReady) {
                            val function = config.onFeedReady
                            if (function != null) {
                                function.invoke()
                            }
                        }
                    }
                }
            }
        }
        // The item is looked up in the For You mutations for every tab, so items found only on
        // other tabs give no data source.
        val entry = ForYouFeedRepository.core(forYouFeedRepository).mutations.findItem(itemId)
        var dataSource: Any? = null
        if (entry != null) {
            val sourceNames = ItemMetadata.of(entry).fields.C4H(-1233693170)
            val sources: List<*>
            if (sourceNames != null) {
                val parsed = ArrayList<FeedDataSource>()
                sources = parsed
                // Each metadata name is matched to a FeedDataSource constant by exact name; names
                // with no constant are dropped.
                for (name in sourceNames) {
                    for (value in FeedDataSource.values()) {
                        if (value.name == name) {
                            parsed.add(value)
                            break
                        }
                    }
                }
            } else {
                sources = _06mN.A00
            }
            // Only the first data source is checked; with ["CACHED", "NETWORK"] the item counts as
            // cached.
            dataSource = _0C37.A0u(sources)
        }
        if (dataSource == FeedDataSource.CACHED && shouldLogCachedRender) {
            (StartupPerfTracker.instance ?: StartupPerfTracker.create()).markCachedRender()
            shouldLogCachedRender = false
        }
        // For You impressions feed the history store, the seen-posts store and the thread
        // prefetcher.
        if (tab == forYouTab) {
            val session = userSession
            val historyStore = session.getScopedLazy(SeenHistoryStore::class.java, _06cF(session, 59)).value as SeenHistoryStore
            val historySession = historyStore.session
            if (FeedHistoryGating.isEnabled(historySession)) {
                val recentIds = historyStore.recentIds
                if (!recentIds.contains(itemId)) {
                    recentIds.add(itemId)
                }
                // When the list grows past 20 entries, _03kU.A0A is applied to it.
                if (recentIds.size > 20) {
                    _03kU.A0A(recentIds)
                }
            }
            // Seen times are stored in whole seconds, after the store is loaded.
            val seenStore = SeenPostsStoreProvider.getInstance(session).store
            SeenPostsStore.ensureLoaded(seenStore)
            seenStore.seenTimestamps.put(itemId, System.currentTimeMillis() / 1000L)
            threadsPrefetcher.onImpression(itemId)
        }
    }

    /**
     * Decides whether a refresh runs and how; returns false when a refresh is skipped and true
     * otherwise.
     */
    override fun onRefreshRequested(trigger: RefreshTrigger, tab: FeedTab): Boolean {
        val refreshUseCase = pullToRefreshUseCase
        val forYouTab = ForYouTab.INSTANCE
        val showIndicator: Int
        // The indicator path needs For You, a user-started trigger and the config flag.
        if (tab == forYouTab &&
            (trigger == RefreshTrigger.Gesture || trigger == RefreshTrigger.LogoTap || trigger == RefreshTrigger.TabReselect ||
                trigger == RefreshTrigger.BackAtTop) &&
            (SessionMobileConfig.get(refreshUseCase.session, false) as MobileConfigUnsafeContext).Arc(36330239298857255L)
        ) {
            showIndicator = 1
            // Logo tap, tab reselect and back-at-top are ignored while the refresh job or the
            // throttle job still reports DBm() true.
            if (trigger == RefreshTrigger.LogoTap || trigger == RefreshTrigger.TabReselect || trigger == RefreshTrigger.BackAtTop) {
                val refreshJob = pullToRefreshJob
                if (refreshJob != null && refreshJob.DBm()) {
                    return false
                }
                val throttleJob = refreshThrottleJob
                if (throttleJob != null && throttleJob.DBm()) {
                    return false
                }
            }
        } else {
            showIndicator = 0
        }
        // These two triggers on a stale For You feed are also ignored while the load state is
        // Loading or Initial.
        if (tab == forYouTab && (trigger == RefreshTrigger.TabReselect || trigger == RefreshTrigger.BackAtTop) &&
            (refreshUseCase.freshnessTracker.freshness.value as FreshnessState).isStale
        ) {
            val loadState = (forYouLoadState.value as FeedLoadStatus).state
            if (loadState == LoadState.Loading) {
                return false
            }
            if (loadState == LoadState.Initial) {
                return false
            }
        }
        // Passes _000A.A0C as the badge trigger, with For You as the tab flag.
        updateHomeBadge(this, _000A.A0C, tab == forYouTab)
        // Replaces the throttle job for tap-type triggers, calling AL1(null) on the old one first.
        if (showIndicator != 0 &&
            (trigger == RefreshTrigger.LogoTap || trigger == RefreshTrigger.TabReselect || trigger == RefreshTrigger.BackAtTop)
        ) {
            val throttleJob = refreshThrottleJob
            if (throttleJob != null) {
                throttleJob.AL1(null)
            }
            val scope = _00of.A00(this)
            refreshThrottleJob = _02bq.A03(_02ba.A00, _0Dbw(1, null), scope)
        }
        val action: RefreshAction
        // User triggers on For You refresh with an indicator when auto refresh is on or the
        // indicator flag was set, and cancel otherwise; every other tab or trigger gets NoRefresh.
        if (tab == forYouTab &&
            (trigger == RefreshTrigger.Gesture || trigger == RefreshTrigger.LogoTap || trigger == RefreshTrigger.TabReselect ||
                trigger == RefreshTrigger.BackAtTop)
        ) {
            val autoRefresh = refreshUseCase.refreshPolicy.isAutoRefreshEnabled()
            if (autoRefresh || showIndicator != 0) {
                action = RefreshWithIndicator(autoRefresh)
            } else {
                action = CancelRefresh.INSTANCE as RefreshAction
            }
        } else {
            action = NoRefresh.INSTANCE as RefreshAction
        }
        // CancelRefresh calls AL1(null) on the refresh job, drops it and clears the refreshing
        // state if set.
        if (action !is NoRefresh) {
            if (action is CancelRefresh) {
                val refreshJob = pullToRefreshJob
                if (refreshJob != null) {
                    refreshJob.AL1(null)
                }
                pullToRefreshJob = null
                val flow = mutableState
                if ((flow.value as MainFeedState).isRefreshing) {
                    while (true) {
                        val current = flow.value
                        if (flow.ANK(current, MainFeedState.copyRefreshCleared(current as MainFeedState))) break
                    }
                }
            } else {
                // Only RefreshWithIndicator can reach here; any other action throws.
                if (action !is RefreshWithIndicator) {
                    throw _0orf(0)
                }
                val refreshJob = pullToRefreshJob
                if (refreshJob != null) {
                    refreshJob.AL1(null)
                }
                val flow = mutableState
                while (true) {
                    val current = flow.value
                    // Copies the state with the action's indicator value before the new refresh
                    // job is stored.
                    if (flow.ANK(current, MainFeedState.copyToggles(current as MainFeedState, -16385, action.showIndicator, false, false))) break
                }
                val scope = _00of.A00(this)
                pullToRefreshJob = _02bq.A03(_02ba.A00, _06vC(this, action, null, 14), scope)
            }
        }
        // A For You refresh puts back the default header, replacing a milestone or other header.
        if (tab == forYouTab && (mutableState.value as MainFeedState).headerState !is DefaultHeaderState) {
            val flow = mutableState
            do {
                val previous = flow.value
                val current = previous as MainFeedState
            } while (!flow.ANK(previous, MainFeedState.copyWithHeader(DefaultHeaderState.INSTANCE, current)))
        }
        if (tab == forYouTab) {
            val loggingUseCase = startupLoggingUseCase
            val refreshType: RefreshType
            // Trigger ordinal 0 logs PULL_TO_REFRESH, 3 logs BACK_BUTTON_REFRESH, and 1, 2, 4, 5
            // and 6 log AUTO_REFRESH; any other ordinal throws.
            when (trigger.ordinal) {
                0 -> refreshType = RefreshType.PULL_TO_REFRESH
                1, 2, 4, 5, 6 -> refreshType = RefreshType.AUTO_REFRESH
                3 -> refreshType = RefreshType.BACK_BUTTON_REFRESH
                else -> throw _0orf(0)
            }
            loggingUseCase.setStartType(refreshType.toString())
            loggingUseCase.markStart()
        }
        // The loader refresh runs even when the action was CancelRefresh or NoRefresh; only the
        // early returns above skip it.
        if (tab == forYouTab) {
            forYouFeedLoader.refresh(RefreshReason.PULL_TO_REFRESH, null, StringBuilder("pull_to_refresh:").append(trigger).toString(), null,
                false)
        } else {
            refreshCustomFeed(RefreshReason.PULL_TO_REFRESH, tab, StringBuilder("pull_to_refresh:").append(trigger).toString())
        }
        if (tab == forYouTab) {
            // Refreshes the trends ticker with false, while refreshTrendsTickerIfStale passes
            // true.
            trendsTickerController.repository.refresh(false)
        }
        if (tab == forYouTab || tab == FollowingTab.INSTANCE) {
            maybeFetchFollowingUpdates()
        }
        maybeFetchPendingPosts()
        return true
    }

    /**
     * Turns tab kind, staleness and pending flags into a ResumeDecision, then into a ResumeAction.
     */
    override fun onFeedResumed(tab: FeedTab) {
        val resumeUseCase = feedResumeUseCase
        val forYouTab = ForYouTab.INSTANCE
        val tabKind: Int?
        if (tab == forYouTab) {
            tabKind = _000A.A00
        } else if (tab == FollowingTab.INSTANCE) {
            tabKind = _000A.A01
        } else {
            tabKind = _000A.A0C
        }
        val forYouKind = _000A.A00
        var refreshOnResume = false
        var resumeConfigured: Boolean
        // A stale For You feed disables both refresh options here, because the restore branch
        // below handles it.
        if (tabKind === forYouKind && (resumeUseCase.freshnessTracker.freshness.value as FreshnessState).isStale) {
            resumeConfigured = false
        } else {
            if (tabKind === forYouKind) {
                resumeConfigured = (SessionMobileConfig.get(resumeUseCase.session, false) as MobileConfigUnsafeContext).Arc(36328718880235910L)
            } else {
                resumeConfigured = false
            }
            if (tabKind !== _000A.A0C) {
                refreshOnResume = resumeUseCase.refreshPolicy.isResumeRefreshEnabled()
            }
        }
        val freshness = resumeUseCase.freshnessTracker
        var decision: ResumeDecision? = null
        // Stale For You drops any pending refresh and turns a pending restore into
        // ResumeRestore(true), also clearing a pending shimmer.
        if (tabKind === forYouKind && (freshness.freshness.value as FreshnessState).isStale) {
            freshness.pendingRefresh.compareAndSet(true, false)
            val restored = freshness.pendingRestore.compareAndSet(true, false)
            if (restored) {
                freshness.pendingShimmer.compareAndSet(true, false)
            }
            decision = ResumeRestore(restored)
        } else {
            // Eligible when the kind's int is 1, or when it is 0 and either resume option is on; a
            // pending refresh then gives ResumeRefresh, forced only for For You with the resume
            // config on.
            val kind = tabKind!!.toInt()
            var eligible = false
            if (kind == 1) {
                eligible = true
            } else if (kind == 0 && (resumeConfigured || refreshOnResume)) {
                refreshOnResume = true
                eligible = true
            }
            if (eligible && refreshOnResume) {
                if (freshness.pendingRefresh.compareAndSet(true, false)) {
                    val force = if (tabKind === forYouKind && resumeConfigured) true else false
                    decision = ResumeRefresh(force)
                } else {
                    decision = ResumeNoop.INSTANCE
                }
            }
            // Other cases still use a pending refresh. Example: Following with resume refresh off
            // and the flag set gives ResumeRefresh(false).
            if (decision == null) {
                if (freshness.pendingRefresh.compareAndSet(true, false)) {
                    decision = ResumeRefresh(false)
                } else {
                    decision = ResumeNoop.INSTANCE
                }
            }
        }
        val action: ResumeAction
        // With no refresh to do, an empty For You feed with no pending request may be reloaded
        // when both recovery flags are on.
        if (decision == ResumeNoop.INSTANCE) {
            if (tab == forYouTab) {
                val repository = resumeUseCase.repository
                if (ForYouFeedRepository.core(repository).itemsStore.current().items.size == 0 && !repository.hasPendingRequest()) {
                    val session = resumeUseCase.session
                    // Recovers from an empty For You feed with a cold-style reload.
                    if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36329805507290899L) &&
                        (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36329805507159826L)
                    ) {
                        val loggingUseCase = resumeUseCase.startupLogging
                        val reason = RefreshReason.WARM_START_AS_COLD
                        loggingUseCase.setStartType(reason.getLoggingName())
                        loggingUseCase.markStart()
                        resumeUseCase.loader.reload(reason, "empty_feed_recovery", false)
                    }
                }
            }
            action = ResumeNone.INSTANCE as ResumeAction
        } else if (decision !is ResumeRestore) {
            if (decision !is ResumeRefresh) {
                throw _0orf(0)
            }
            action = FeedResumeUseCase.resumeAction(tab, resumeUseCase, decision.force)
        } else {
            // A successful restore only clears the shimmer.
            if (decision.restored) {
                action = ResumeClearShimmer.INSTANCE as ResumeAction
            } else {
                action = ResumeNone.INSTANCE as ResumeAction
            }
        }
        if (action !is ResumeNone) {
            if (action !is ResumeClearShimmer) {
                // Warm start dismisses all NUX, shows the shimmer, logs a WARM_START_AS_COLD start
                // and reloads or resumes the loader.
                if (action is ResumeWarmStart) {
                    feedNuxUseCase.dismissAll()
                    val flow = mutableState
                    do {
                        val previous = flow.value
                        val current = previous as MainFeedState
                    } while (!flow.ANK(previous, MainFeedState.copyWithShimmer(current, -6145, true, action.showShimmer)))
                    val reason = RefreshReason.WARM_START_AS_COLD
                    val loggingUseCase = startupLoggingUseCase
                    loggingUseCase.setStartType(reason.getLoggingName())
                    loggingUseCase.markStart()
                    // Mode 0 reloads the loader, mode 1 resumes it, mode 2 does neither, and any
                    // other mode throws.
                    val mode = action.mode.toInt()
                    val source = _0000.A00(1190)
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode != 2) {
                                throw _0orf(0)
                            }
                        } else {
                            forYouFeedLoader.resume()
                        }
                    } else {
                        forYouFeedLoader.reload(reason, source, true)
                    }
                    // Custom feeds are told about the warm start through forEach, and Following
                    // updates are fetched before returning.
                    uiEvents.D9b(_06uj(reason, 16))
                    customFeedControllers.forEach(_064r(reason, 6))
                    maybeFetchFollowingUpdates()
                    return
                }
                // The only other action left is ResumeReload; anything else throws.
                if (action !is ResumeReload) {
                    throw _0orf(0)
                }
                feedNuxUseCase.dismissAll()
                val force = action.force
                resumeUseCase.reload(tab, _06uj(this, 17), force)
                return
            }
            // ResumeClearShimmer ends here with the shimmer cleared.
            val flow = mutableState
            while (true) {
                val current = flow.value
                if (flow.ANK(current, MainFeedState.copyShimmerCleared(current as MainFeedState))) break
            }
        }
    }

    /**
     * For You flushes the viewpoint manager and pauses media prefetch; other tabs pause their
     * controller, which creates it if it is missing.
     */
    @NeverInline
    override fun onFeedPaused(tab: FeedTab) {
        if (tab == ForYouTab.INSTANCE) {
            viewpointManager.flush()
            mediaPrefetcher.pause()
            return
        }
        getOrCreateTabController(tab, this).pause()
    }

    /**
     * Clears kickstart suggestions in place on For You items, starts the dismiss block, logs a
     * sampled dismiss event and posts SuggestionsDismissedEvent.
     */
    override fun dismissKickstartSuggestions(tab: FeedTab, module: AnalyticsModule, position: Int) {
        val useCase = suggestedUsersUseCase
        if (tab == ForYouTab.INSTANCE) {
            for (item in ForYouFeedRepository.core(useCase.repository).mutations.contentMutations.itemsProvider.invoke() as Iterable<FeedItem>) {
                if (item.getItemType() == FeedItemType.KICKSTART_FEED_UNIT) {
                    val suggestions = item.getSuggestionsUnit().kickstartUsers
                    if (suggestions != null) {
                        suggestions.clear()
                    }
                }
            }
        }
        val scope = useCase.scope
        _02bq.A05(_02ba.A00, _06uE(useCase, null, 40), scope)
        val session = useCase.session
        val event = AnalyticsLoggerProvider.get(module, session).createEvent("threads_suggested_users_row_dismiss")
        val dismissEvent = SuggestedUsersDismissEvent(event, 950)
        // The event is filled and logged only when sampled; a missing session id is sent as an
        // empty string.
        if (dismissEvent.event.isSampled()) {
            dismissEvent.setContainerModule(module.moduleName)
            val sessionId = FeedSessionIds.INSTANCE.currentSessionId()
            dismissEvent.setSessionId(sessionId ?: "")
            dismissEvent.putLong("position", position.toLong())
            dismissEvent.putEnum(ImpressionSource.SU_KICKSTART_FOLLOW, "source")
            dismissEvent.log()
        }
        BarcelonaEventBus.getInstance(session).post(SuggestionsDismissedEvent(0))
    }

    /**
     * Removes the list from every matching For You unit, or from the tab's controller, then posts
     * ShareableListDismissedEvent.
     */
    override fun dismissShareableList(tab: FeedTab, listId: String) {
        val useCase = suggestedUsersUseCase
        if (tab == ForYouTab.INSTANCE) {
            for (item in ForYouFeedRepository.core(useCase.repository).mutations.contentMutations.itemsProvider.invoke() as Iterable<FeedItem>) {
                if (item.getItemType() == FeedItemType.SUGGESTED_SHAREABLE_LISTS) {
                    (item.getListsUnit() as ShareableListsUnit).remove(listId)
                }
            }
        } else {
            useCase.customFeedControllers.get(tab).removeShareableList(listId)
        }
        BarcelonaEventBus.getInstance(useCase.session).post(ShareableListDismissedEvent(0))
    }

    /**
     * Removes the user from every suggested-users and follow-chain unit, or from the tab's
     * controller, then posts the event and starts the _06vC block.
     */
    override fun dismissSuggestedUser(tab: FeedTab, user: SuggestedUser) {
        val useCase = suggestedUsersUseCase
        if (tab == ForYouTab.INSTANCE) {
            val repository = useCase.repository
            val userId = user.userId
            for (item in ForYouFeedRepository.core(repository).mutations.contentMutations.itemsProvider.invoke() as Iterable<FeedItem>) {
                if (item.getItemType() != FeedItemType.SUGGESTED_USERS && item.getItemType() != FeedItemType.FOLLOW_CHAIN_USERS) {
                    continue
                }
                item.getSuggestionsUnit().remove(userId)
            }
        } else {
            useCase.customFeedControllers.get(tab).removeSuggestedUser(user.userId)
        }
        BarcelonaEventBus.getInstance(useCase.session).post(SuggestedUserDismissedEvent(0))
        val scope = useCase.scope
        _02bq.A05(_02ba.A00, _06vC(useCase, user, null, 15), scope)
    }

    /**
     * Records the following count at the first kickstart impression; Int.MAX_VALUE marks not yet
     * recorded, and a null count is not stored.
     */
    @NeverInline
    override fun onKickstartFeedImpression() {
        val useCase = suggestedUsersUseCase
        val followingCount = useCase.currentUser.fields.followingCount
        val store = useCase.preferences.store
        if (store.getInt("follow_count_at_kickstart_feed_first_impression", Int.MAX_VALUE) == Int.MAX_VALUE && followingCount != null) {
            val intValue = followingCount.toInt()
            val editor = store.edit()
            editor.putInt("follow_count_at_kickstart_feed_first_impression", intValue)
            editor.apply()
        }
    }

    /**
     * Only non-For You tabs take a sort filter: set it, send the UI event, clear the controller,
     * then refresh as a sort change.
     */
    @NeverInline
    override fun applySortFilter(tab: FeedTab, sortFilter: SortFilter) {
        if (tab != ForYouTab.INSTANCE) {
            val controller = customFeedControllers.get(tab)
            controller.setSortFilter(sortFilter)
            uiEvents.D9b(_06uj(tab, 18))
            controller.clear()
            onRefreshRequested(RefreshTrigger.SortFilterChange, tab)
        }
    }

    /**
     * Milestone-eligible post taps on For You update the header when onPostTapped returns true,
     * before the action is handled.
     */
    override fun onFeedItemAction(context: Context, tab: FeedTab, action: FeedItemAction) {
        val forYouTab = ForYouTab.INSTANCE
        if (tab == forYouTab && action is PostTapAction) {
            if (action.isMilestoneEligible) {
                val milestoneUseCase = activationMilestoneUseCase
                if (milestoneUseCase.onPostTapped(action.postId)) {
                    val flow = mutableState
                    do {
                        val previous = flow.value
                        val current = previous as MainFeedState
                    } while (!flow.ANK(previous, MainFeedState.copyWithHeader(milestoneUseCase.updateHeaderOnTap(current.headerState), current)))
                }
            }
        }
        if (tab == forYouTab) {
            feedItemActionHandler.onItemAction(context, action)
            return
        }
        getOrCreateTabController(tab, this).onItemAction(context, action)
    }

    /**
     * For You informs the viewpoint manager and logs only the visible items the assembler knows,
     * updating milestone progress and media prefetch along the way.
     */
    override fun onViewportChanged(snapshot: ViewportSnapshot, tab: FeedTab) {
        val visibleItems: ArrayList<Any?>
        if (tab == ForYouTab.INSTANCE) {
            val manager = viewpointManager
            val assembler = forYouStateAssembler
            manager.onViewportChanged(snapshot, assembler.visibleItems, 0)
            val items = (snapshot as ViewportSnapshotImpl).visibleItems
            visibleItems = ArrayList()
            for (item in items) {
                val viewportItem = item as ViewportItem
                if (assembler.visibleItems.containsKey((viewportItem as ViewportItemBase).key)) {
                    visibleItems.add(item)
                }
            }
            viewportStore.lastSnapshot = snapshot
            val flow = mutableState
            // Milestone progress advances only while the header is a MilestoneHeaderState.
            if ((flow.value as MainFeedState).headerState is MilestoneHeaderState) {
                viewportProgressTracker.onViewportChanged(snapshot)
                val milestoneUseCase = activationMilestoneUseCase
                if (milestoneUseCase.onViewportProgress()) {
                    do {
                        val previous = flow.value
                        val current = previous as MainFeedState
                    } while (!flow.ANK(previous, MainFeedState.copyWithHeader(milestoneUseCase.updateHeaderOnScroll(current.headerState), current)))
                }
            }
            val prefetcher = mediaPrefetcher
            // Media prefetch runs only while the prefetcher has an active session.
            if (prefetcher.activeSession.value != null) {
                prefetcher.prefetch(ViewportMapper.map(snapshot, assembler.visibleItems))
            }
        } else {
            getOrCreateTabController(tab, this).onViewportChanged(snapshot)
            // Other tabs log visible items only for Following with the config flag on; all other
            // tabs return after the controller update.
            if (tab != FollowingTab.INSTANCE ||
                !(SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36321314356607459L)
            ) {
                return
            }
            val items = (snapshot as ViewportSnapshotImpl).visibleItems
            visibleItems = ArrayList()
            for (item in items) {
                val viewportItem = item as ViewportItem
                if (getOrCreateTabController(tab, this).visibleItems.containsKey((viewportItem as ViewportItemBase).key)) {
                    visibleItems.add(item)
                }
            }
        }
        // Only visible items whose key is known to the tab's assembler or controller are logged.
        viewportItemLogger.logVisibleItems(visibleItems)
    }

    /**
     * Counts of 1000000000 or more are flagged as capped and given a display count of 1000;
     * smaller counts are passed unchanged.
     */
    @NeverInline
    override fun updateSaveCount(event: SaveCountEvent) {
        val controller = saveCountController
        val postId = event.postId
        val count = event.count
        var capped = false
        var displayCount = count
        if (count >= 1000000000) {
            capped = true
            displayCount = 1000
        }
        controller.update(SaveCountUpdate(count, displayCount, false, capped), postId)
    }

    /**
     * Clears the warm start refresh state through copyAll with every toggle false.
     */
    override fun clearWarmStartRefresh() {
        val flow = mutableState
        while (true) {
            val current = flow.value
            if (flow.ANK(current, MainFeedState.copyAll(null, null, current as MainFeedState, null, null, null, null, null, null, null,
                    null, null, null, null, -2049, 16383, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false))) break
        }
    }

    /**
     * Records that the bubble was displayed through copyWithBubbleFlags with only the first flag
     * true.
     */
    @NeverInline
    override fun onBubbleDisplayed() {
        val flow = mutableState
        while (true) {
            val current = flow.value
            if (flow.ANK(current, MainFeedState.copyWithBubbleFlags(current as MainFeedState, -2097153, true, false, false))) break
        }
    }

    /**
     * A new dialog object is built on every retry so each attempt carries its own value.
     */
    @NeverInline
    override fun showSuggestedUserDialog(user: SuggestedUser, position: Int) {
        val flow = mutableState
        do {
            val previous = flow.value
            val current = previous as MainFeedState
            val dialog = SuggestedUserDialog()
            dialog.user = user
            dialog.position = position
        } while (!flow.ANK(previous, MainFeedState.copyWithDialog(current, dialog)))
    }

    /**
     * Follows the cached user; after a follow or request, injects that user's first thread after
     * the suggestions anchor, once per item id.
     */
    override fun onFollowFromFeed(context: Context, source: FollowSource?, action: FollowAction, module: AnalyticsModule, userId: String) {
        val useCase = suggestedUsersUseCase
        val session = useCase.session
        val user = UserCache.getInstance(session).getUser(userId)
        if (user != null) {
            val helper = FollowHelper.INSTANCE
            val moduleName = module.moduleName
            val sourceValue = if (source != null) source.value else null
            helper.follow(context, action, null, null, session, null, null, null, null, user, true, null, moduleName, null, null, null,
                null, null, null, sourceValue, true)
            if (action == FollowAction.FOLLOWED || action == FollowAction.REQUESTED) {
                val mutations = ForYouFeedRepository.core(useCase.repository).mutations.contentMutations
                val anchor = ForYouContentMutations.findAnchorItem(mutations)
                if (anchor != null) {
                    val anchorId = anchor.getItemId()
                    val anchorType = anchor.getItemType()
                    val injectedItems = mutations.injectedItems
                    var injected = injectedItems.get(userId) as FeedItem?
                    if (injected == null) {
                        val current = ForYouContentMutations.findAnchorItem(mutations)
                        if (current == null) {
                            return
                        }
                        val cards = current.getSuggestionsUnit().suggestionCards
                        if (cards == null) {
                            return
                        }
                        val suggestedUsers = ArrayList<SuggestedUserDictIntf>()
                        for (card in cards as List<SuggestionCard>) {
                            val suggestedUser = card.A08
                            if (suggestedUser != null) {
                                suggestedUsers.add(suggestedUser)
                            }
                        }
                        for (suggestedUser in suggestedUsers) {
                            val threads = suggestedUser.Cpv()
                            if (threads != null) {
                                val thread = _0C37.A0u(threads) as ThreadIntf?
                                if (thread != null) {
                                    injectedItems.put(suggestedUser.CyW().A08(), ThreadItemFactory.fromThread(thread))
                                }
                            }
                        }
                        injected = injectedItems.get(userId) as FeedItem?
                        if (injected == null) {
                            return
                        }
                    }
                    // add returns false for an id already injected, so repeat follows do not
                    // inject twice.
                    if (mutations.injectedIds.add(injected.getItemId())) {
                        val injectionId = "content_injection_" + anchorId + "_" + userId
                        val placeholder = SuggestedUsersChainingRepository.createPlaceholder(injectionId)
                        val previousJob = mutations.injectionJob
                        if (previousJob != null) {
                            // AL1(null) is called on the previous injection job before the new one
                            // is stored.
                            previousJob.AL1(null)
                        }
                        val scope = mutations.scope
                        val block = _0Mqn(mutations, placeholder, injected, anchorType, user, injectionId, anchorId, null, 0)
                        mutations.injectionJob = _02bq.A03(_02ba.A00, block, scope)
                    }
                }
            }
        }
    }

    /**
     * For You sends the event to its viewpoint manager; other tabs use the controller's manager,
     * creating the controller if needed.
     */
    override fun logMediaEvent(tab: FeedTab, event: ViewpointEvent, first: String, second: String, flag: Boolean) {
        (if (tab == ForYouTab.INSTANCE) viewpointManager else getOrCreateTabController(tab, this).viewpointManager as ViewportEventSink)
            .logEvent(event, first, second, flag)
    }

    override fun onSwipeStarted(event: SwipeStartedEvent) {}

    override fun onSwipeEnded(event: SwipeEndedEvent) {}

    /**
     * Helpers called from init and from the action methods, each taking the view model explicitly.
     */
    companion object {
        /**
         * Returns the cached controller for tab.name, building and caching one on first use.
         */
        @JvmStatic
        fun getOrCreateTabController(tab: FeedTab, model: MainFeedViewModel): CustomFeedTabController {
            val map = model.tabControllers
            val name = tab.name
            var controller = map[name]
            if (controller == null) {
                val session = model.userSession
                val moduleName = tab.moduleName
                val module = NavigationModule(moduleName)
                val scope = _00of.A00(model)
                val controllerModuleName = tab.moduleName
                val loggingInfo = tab.getLoggingInfo()
                val feedController = model.customFeedControllers.get(tab)
                val playerPool = model.videoPlayerPool
                val isCustomFeed = tab is CustomFeedTab
                val isNonDefaultFeed: Boolean
                if (isCustomFeed) {
                    val defaultTab = FeedPreferences.getInstance(session).store.getString("custom_default_feed_tab_name", null)
                    // Custom feed tabs count as non-default only when a stored default tab name
                    // exists and is neither for_you_feed nor following_feed; every non-custom tab
                    // counts as non-default.
                    if (defaultTab == null || defaultTab == "for_you_feed" || defaultTab == "following_feed") {
                        isNonDefaultFeed = false
                    } else {
                        isNonDefaultFeed = true
                    }
                } else {
                    isNonDefaultFeed = true
                }
                val noPrompt: _06vF? = null
                var sortConfig: CustomFeedSortConfig? = null
                if (isCustomFeed) {
                    sortConfig = (tab as CustomFeedTab).feed.sortConfig
                }
                val requestId: String?
                if (!isCustomFeed || sortConfig == null || !CustomFeedGating.isEnabled(session)) {
                    sortConfig = null
                    if (!isCustomFeed) {
                        requestId = null
                    } else {
                        requestId = UUID.randomUUID().toString()
                    }
                } else {
                    requestId = UUID.randomUUID().toString()
                }
                // Only Following with the config flag on gets the _06vF prompt.
                val prompt = if (tab == FollowingTab.INSTANCE &&
                    (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36321314356607459L)
                ) _06vF(model, 14) else noPrompt
                controller = CustomFeedTabController(feedController, loggingInfo, playerPool, sortConfig, session, module,
                    controllerModuleName, requestId, _06iB(46), prompt, scope, false, isNonDefaultFeed)
                map[name] = controller
            }
            return controller as CustomFeedTabController
        }

        /**
         * Starts the shimmer and sends the _06wU UI event when the app is in the foreground, the
         * feed is stale and prefetch is enabled.
         */
        @JvmStatic
        fun maybeShowShimmer(model: MainFeedViewModel) {
            val useCase = model.shimmerUseCase
            val freshness = useCase.freshnessTracker
            if (!(freshness.backgroundState.value as BackgroundState).inBackground &&
                (freshness.freshness.value as FreshnessState).isStale && useCase.refreshPolicy.isPrefetchEnabled()
            ) {
                val flow = model.mutableState
                while (true) {
                    val current = flow.value
                    if (flow.ANK(current, MainFeedState.copyWithShimmer(current as MainFeedState, -4097, false, true))) break
                }
                model.uiEvents.D9b(_06wU(58))
            }
        }

        /**
         * Maps the trigger and tab to a badge action: 0 does nothing, 1 clears the pending badge
         * and may start a job, any other value hides the badge.
         */
        @JvmStatic
        fun updateHomeBadge(model: MainFeedViewModel, trigger: Int?, isForYou: Boolean) {
            val useCase = model.homeBadgeUseCase
            val intValue = trigger!!.toInt()
            val action: Int?
            if (intValue == 0) {
                action = _000A.A01
            } else {
                val resumeRefreshEnabled = useCase.resumeRefreshEnabled
                // Trigger 0 gives A01; trigger 1 gives A0C when resume refresh is on; any other
                // trigger needs For You too, else A00.
                action = if (if (intValue != 1) resumeRefreshEnabled && isForYou else resumeRefreshEnabled) _000A.A0C else _000A.A00
            }
            val actionValue = action!!.toInt()
            if (actionValue != 0) {
                if (actionValue != 1) {
                    val repository = useCase.homeBadgeRepository
                    // Badge changes are made under the repository's lock and followed by
                    // notifyChanged.
                    synchronized(repository.lock) {
                        repository.showBadge = false
                        HomeBadgeRepository.notifyChanged(repository)
                    }
                } else {
                    val repository = useCase.homeBadgeRepository
                    val badgeState = repository.badgeState
                    val hadBadge = (badgeState.value as BadgeState).isVisible
                    synchronized(repository.lock) {
                        repository.hasPendingBadge = false
                        if (repository.clearOnView) {
                            repository.showBadge = false
                        }
                        HomeBadgeRepository.notifyChanged(repository)
                        repository.lastClearedAt = SystemClock.elapsedRealtime()
                    }
                    val current = model.mutableState.value as MainFeedState
                    val loadState = (model.forYouLoadState.value as FeedLoadStatus).state
                    val isFollowingLoading = current.isFollowingLoading
                    val isRefreshing = current.isRefreshing
                    val tab = current.selectedTab
                    val isFollowingEmpty = current.isFollowingEmpty
                    // The job is started only when every load is idle, For You is selected, a
                    // visible badge just cleared, Following is not empty and auto refresh is on.
                    if (loadState != LoadState.Loading && loadState != LoadState.Initial && !isFollowingLoading && !isRefreshing) {
                        val onForYou = tab == ForYouTab.INSTANCE
                        val badgeCleared = !(badgeState.value as BadgeState).isVisible
                        if (onForYou && hadBadge && badgeCleared && !isFollowingEmpty && useCase.refreshPolicy.isAutoRefreshEnabled()) {
                            val job = model.homeBadgeJob
                            if (job != null && job.DBm()) {
                                return
                            }
                            val scope = _00of.A00(model)
                            model.homeBadgeJob = _02bq.A03(_02ba.A00, _06uE(model, null, 38), scope)
                            return
                        }
                    }
                }
            }
        }

        /**
         * Writes the preference first, then updates the in-memory state through En0.
         */
        @NeverInline
        @JvmStatic
        fun setCloseThreadsBubbleDismissed(model: MainFeedViewModel, dismissed: Boolean) {
            val editor = model.feedPreferences.store.edit()
            editor.putBoolean("close_threads_bubble_dismissed", dismissed)
            editor.apply()
            model.mutableCloseThreadsBubbleDismissed.En0(dismissed)
        }
    }
}
