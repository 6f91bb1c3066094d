/*
 * Defines a view model that owns one session's repositories, its share, reaction and feed helpers,
 * and a MainUiState held in uiState, and connects them to event streams for as long as the view
 * model lives. Construction runs in declaration order: property initializers create the
 * repositories and helpers, and then the init block does the rest. That block may launch a startup
 * task, registers one collector per event class on either the global BannerManager bus or the
 * session EventBus, and attaches eventHandler to pendingMediaManager. A1y undoes the listener
 * registration and empties the share jobs. Companion functions change uiState or a feed load
 * status through loops that retry ANK, and start the hot-start and cold-start feed refreshes.
 */
package com.dalnera.barcelona.mainactivity.viewmodel

import X._00km
import X._00of
import X._02ba
import X._02bq
import X._03fh
import X._04Mt
import X._04hX
import X._0368
import X._06jL
import X._08qA
import X._09ab
import X._0C37
import X._2A0M
import X.AccountRemovedEvent
import X.AccountSwitchedEvent
import X.ActionCallback
import X.ActionHandler
import X.ActivityFeedSeenEvent
import X.Annotator
import X.AnnotatorStartCallback
import X.AppForegroundedEvent
import X.BadgeCountChangedEvent
import X.BannerManager
import X.BlockChangedEvent
import X.ClickType
import X.CommunityJoinedEvent
import X.CommunityLeftEvent
import X.ConfigurationChangedEvent
import X.CopyLinkEvent
import X.CurrentItem
import X.DraftDeletedEvent
import X.DraftPublishedEvent
import X.DraftSavedEvent
import X.EventBus
import X.FeatureGate
import X.FeedColdStart
import X.FeedCoordinator
import X.FeedLoadStatus
import X.FeedPrefetchEvent
import X.FeedRefreshRequestedEvent
import X.FeedRefresher
import X.FeedSurface
import X.FlagCheck
import X.FlowFactory
import X.FlowLauncher
import X.FollowChangedEvent
import X.ForYouFeedLoadState
import X.GatedEventCollector
import X.HighlightAddedEvent
import X.HighlightRemovedEvent
import X.HighlightUpdate
import X.HotStartPolicy
import X.LikeChangedEvent
import X.LowMemoryEvent
import X.MainEventCollector
import X.MainEventProcessor
import X.MainEventReceiver
import X.MainUiState
import X.MediaModule
import X.MediaRepository
import X.MessageReceivedEvent
import X.MobileConfigAccess
import X.MuteChangedEvent
import X.NetworkStateChangedEvent
import X.NotificationReceivedEvent
import X.OpenComposerEvent
import X.OpenDeepLinkEvent
import X.OpenProfileEvent
import X.OpenSettingsEvent
import X.OpenThreadEvent
import X.PendingMediaEventHandler
import X.PinChangedEvent
import X.PostArchivedEvent
import X.PostDeletedEvent
import X.PostEditedEvent
import X.PostHiddenEvent
import X.PostPublishedEvent
import X.PostSavedEvent
import X.PostUnarchivedEvent
import X.PostUnsavedEvent
import X.ProfileUpdatedEvent
import X.QuotePostCreatedEvent
import X.ReactionAddedEvent
import X.ReactionCoordinator
import X.ReactionRemovedEvent
import X.RefreshTracker
import X.RefreshType
import X.ReplyPostedEvent
import X.ReportSubmittedEvent
import X.RepostCreatedEvent
import X.RepostRemovedEvent
import X.RestrictChangedEvent
import X.ScrollToTopEvent
import X.SessionExpiredEvent
import X.SessionScopedFactory
import X.SessionScopedProvider
import X.SessionServiceRegistry
import X.ShareCompletedEvent
import X.ShareFailedEvent
import X.ShareUseCase
import X.ShowDialogEvent
import X.ShowSnackbarEvent
import X.ShowToastEvent
import X.StringAnnotation
import X.SurfaceSessionLogger
import X.TabReselectedEvent
import X.TabSelectedEvent
import X.TopicFollowedEvent
import X.TopicUnfollowedEvent
import X.UploadCompletedEvent
import X.UploadFailedEvent
import X.UploadStartedEvent
import X.ViewModelStartupTask

import android.app.Application
import android.content.Context

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.accountswitch.api.AccountSwitchRepository
import com.dalnera.barcelona.activationbadge.data.ActivationBadgeRepository
import com.dalnera.barcelona.archive.data.ArchiveRepository
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository
import com.dalnera.barcelona.creation.drafts.data.LocalDraftRepository
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository
import com.dalnera.barcelona.save.data.SaveRepository
import com.dalnera.common.session.UserSession
import com.dalnera.pendingmedia.service.impl.PendingMediaManager

import java.util.concurrent.CancellationException

/**
 * ViewModel for the main activity. Holds the session's repositories and subscribes to the
 * global and per-session event buses for the lifetime of the view model.
 */
@Suppress("UNCHECKED_CAST")
class MainViewModel(
    application: Application,
    val userSession: UserSession,
    shareSheetEntrypoint: String,
) : _00km(application) {

    var primaryTag: String? = null
    var secondaryTag: String? = null

    /**
     * eventHandler is attached to this manager in init and detached in A1y, so those two calls
     * must stay paired.
     */
    val pendingMediaManager: PendingMediaManager = PendingMediaManager.getInstance(application, userSession)
    /**
     * Each of these four repositories is constructed here for this view model from the same
     * session.
     */
    val saveRepository = SaveRepository(userSession)
    val archiveRepository = ArchiveRepository(userSession)
    val activationBadgeRepository = ActivationBadgeRepository(userSession)
    val accountSwitchRepository = AccountSwitchRepository(userSession)
    /**
     * Reading .value immediately obtains the scoped instance during construction rather than on
     * first use; the factory is built from the session and 66.
     */
    val draftsPreviewRepository: DraftsPreviewRepository =
        userSession.getScopedLazy(
            DraftsPreviewRepository::class.java,
            SessionScopedFactory(userSession, 66)
        ).value
    /**
     * The registry result is cast with as, so if the registry holds another type for this session
     * and key, construction throws ClassCastException.
     */
    val serverDraftRepository: ServerDraftRepository =
        SessionServiceRegistry.get(
            userSession,
            774
        ) as ServerDraftRepository
    /**
     * Obtained through getInstance for the session instead of being constructed here, unlike the
     * repositories above.
     */
    val localDraftRepository: LocalDraftRepository =
        LocalDraftRepository.getInstance(
            userSession
        )
    /**
     * As with draftsPreviewRepository, .value obtains the session-scoped Annotator now; init later
     * starts it through Annotator.annotate.
     */
    val annotator: Annotator =
        userSession.getScopedLazy(Annotator::class.java, SessionScopedProvider(userSession, 2)).value
    /**
     * Declared before actionHandler and the use cases because Kotlin runs property initializers
     * top to bottom and those later fields take mediaRepository as an argument; moving this line
     * below them breaks that dependency.
     */
    val mediaRepository: MediaModule = MediaRepository(shareSheetEntrypoint)
    /**
     * ActionHandler receives this view model while construction is still running, so at that
     * moment only the fields declared above it hold values.
     */
    val actionHandler: ActionCallback = ActionHandler(this)

    /** Current item, selection and highlight state. */
    val uiState: _04Mt = _0368(MainUiState(null, null, null, _08qA.A01))

    /** Read-only view of [uiState]. */
    val uiStateHolder: _2A0M =
        _03fh(
            null,
            uiState,
        )

    /**
     * Takes the same mediaRepository and actionHandler instances as feedCoordinator and runs in
     * the scope from _00of.A00(this), as do the collectors registered in init.
     */
    val shareEventUseCase =
        ShareEventUseCase(
            mediaRepository,
            userSession,
            actionHandler,
            _00of.A00(this),
        )

    // A00 is the application held by the base view model.
    private val applicationContext: Context = A00.applicationContext

    /**
     * Built from the application context. Its jobs map is later emptied by A1y while A1y holds
     * this object's monitor.
     */
    val shareUseCase =
        ShareUseCase(
            applicationContext,
            userSession,
            _00of.A00(this),
        )
    /**
     * Uses the same mediaRepository instance as the share and feed helpers.
     */
    val reactionCoordinator = ReactionCoordinator(mediaRepository, userSession)
    /**
     * Receives all three draft repositories plus the activation badge repository, so every one of
     * their initializers above must already have run.
     */
    val feedCoordinator = FeedCoordinator(
        activationBadgeRepository,
        draftsPreviewRepository,
        localDraftRepository,
        serverDraftRepository,
        mediaRepository,
        userSession,
        actionHandler,
        _00of.A00(this),
    )

    /**
     * Declared after the fields above and before the init block, so it exists when init passes it
     * to pendingMediaManager.addListener.
     */
    val eventHandler = PendingMediaEventHandler(this)

    /**
     * Runs after every property initializer above, since Kotlin executes initializers and init
     * blocks in textual order.
     */
    init {
        // The gate is read once, at construction; if it is off then, this instance never launches
        // the startup task.
        if (FeatureGate.isEnabled(userSession)) {
            val scope = _00of.A00(this)
            _02bq.A05(_02ba.A00, ViewModelStartupTask(this, null, 6), scope)
        }

        // Collectors below read from one of two sources: globalBus for foregrounding, network,
        // configuration and low-memory events, and the session's sessionBus for every other event
        // class.
        val globalBus = BannerManager.instance
        val sessionBus = EventBus.getInstance(userSession)

        // Each registration follows one pattern: FlowFactory.eventsOf narrows a bus to one event
        // class, _06jL wraps that flow with a handler built from this view model and an int, and
        // FlowLauncher.collectIn starts it in the view model's scope; the trailing 12 is the same
        // in every registration.
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 32), FlowFactory.eventsOf(globalBus, AppForegroundedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 41), FlowFactory.eventsOf(sessionBus, FeedRefreshRequestedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 49), FlowFactory.eventsOf(globalBus, NetworkStateChangedEvent::class.java), 12)
        )
        // Posts published goes to a MainEventProcessor instead of a MainEventCollector, as do
        // quote posts, toasts, dialogs, deep links, account removal and both highlight events;
        // replies use MainEventReceiver.
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventProcessor(this, null, 20), FlowFactory.eventsOf(sessionBus, PostPublishedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 62), FlowFactory.eventsOf(sessionBus, PostDeletedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 63), FlowFactory.eventsOf(sessionBus, PostEditedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventReceiver(this, null, 33), FlowFactory.eventsOf(sessionBus, ReplyPostedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 64), FlowFactory.eventsOf(sessionBus, RepostCreatedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 14), FlowFactory.eventsOf(sessionBus, RepostRemovedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventProcessor(this, null, 13), FlowFactory.eventsOf(sessionBus, QuotePostCreatedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 15), FlowFactory.eventsOf(sessionBus, LikeChangedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 16), FlowFactory.eventsOf(sessionBus, FollowChangedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 17), FlowFactory.eventsOf(sessionBus, BlockChangedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 18), FlowFactory.eventsOf(sessionBus, MuteChangedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 19), FlowFactory.eventsOf(sessionBus, RestrictChangedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 20), FlowFactory.eventsOf(sessionBus, ReportSubmittedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 21), FlowFactory.eventsOf(sessionBus, PostHiddenEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 22), FlowFactory.eventsOf(sessionBus, PostArchivedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 23), FlowFactory.eventsOf(sessionBus, PostUnarchivedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 24), FlowFactory.eventsOf(sessionBus, PostSavedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 25), FlowFactory.eventsOf(sessionBus, PostUnsavedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 26), FlowFactory.eventsOf(sessionBus, DraftSavedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 27), FlowFactory.eventsOf(sessionBus, DraftDeletedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 28), FlowFactory.eventsOf(sessionBus, DraftPublishedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 29), FlowFactory.eventsOf(sessionBus, UploadStartedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 30), FlowFactory.eventsOf(sessionBus, UploadFailedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 31), FlowFactory.eventsOf(sessionBus, UploadCompletedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventProcessor(this, null, 14), FlowFactory.eventsOf(sessionBus, ShowToastEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 33), FlowFactory.eventsOf(sessionBus, ShowSnackbarEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventProcessor(this, null, 15), FlowFactory.eventsOf(sessionBus, ShowDialogEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 34), FlowFactory.eventsOf(sessionBus, OpenProfileEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 35), FlowFactory.eventsOf(sessionBus, OpenThreadEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 36), FlowFactory.eventsOf(sessionBus, OpenComposerEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 37), FlowFactory.eventsOf(sessionBus, OpenSettingsEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventProcessor(this, null, 16), FlowFactory.eventsOf(sessionBus, OpenDeepLinkEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 38), FlowFactory.eventsOf(sessionBus, ScrollToTopEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 39), FlowFactory.eventsOf(sessionBus, TabSelectedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 40), FlowFactory.eventsOf(sessionBus, TabReselectedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 42), FlowFactory.eventsOf(sessionBus, BadgeCountChangedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 43), FlowFactory.eventsOf(sessionBus, AccountSwitchedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventProcessor(this, null, 17), FlowFactory.eventsOf(sessionBus, AccountRemovedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 44), FlowFactory.eventsOf(sessionBus, ProfileUpdatedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 45), FlowFactory.eventsOf(globalBus, ConfigurationChangedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 46), FlowFactory.eventsOf(sessionBus, PinChangedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventProcessor(this, null, 18), FlowFactory.eventsOf(sessionBus, HighlightAddedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventProcessor(this, null, 19), FlowFactory.eventsOf(sessionBus, HighlightRemovedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 47), FlowFactory.eventsOf(sessionBus, ReactionAddedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 48), FlowFactory.eventsOf(sessionBus, ReactionRemovedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 50), FlowFactory.eventsOf(sessionBus, ShareCompletedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 51), FlowFactory.eventsOf(sessionBus, ShareFailedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 52), FlowFactory.eventsOf(sessionBus, CopyLinkEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 53), FlowFactory.eventsOf(sessionBus, TopicFollowedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 54), FlowFactory.eventsOf(sessionBus, TopicUnfollowedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 55), FlowFactory.eventsOf(sessionBus, CommunityJoinedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 56), FlowFactory.eventsOf(sessionBus, CommunityLeftEvent::class.java), 12)
        )

        // FlagCheck is read only once; if it is off when the view model is created, this instance
        // never collects MessageReceivedEvent, even if the flag turns on later.
        if (FlagCheck.isEnabled(userSession)) {
            FlowLauncher.collectIn(
                _00of.A00(this),
                _06jL(GatedEventCollector(this, null, 4), FlowFactory.eventsOf(sessionBus, MessageReceivedEvent::class.java), 12)
            )
        }
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 57), FlowFactory.eventsOf(sessionBus, NotificationReceivedEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 58), FlowFactory.eventsOf(sessionBus, ActivityFeedSeenEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 59), FlowFactory.eventsOf(sessionBus, FeedPrefetchEvent::class.java), 12)
        )
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 60), FlowFactory.eventsOf(sessionBus, SessionExpiredEvent::class.java), 12)
        )

        // Paired with removeListener in A1y, which passes the same eventHandler instance.
        pendingMediaManager.addListener(eventHandler)

        // Starts the annotator obtained above under the label annotator_start, with a callback
        // built from that same annotator.
        Annotator.annotate(
            annotator,
            "annotator_start",
            AnnotatorStartCallback(annotator, 0)
        )

        // Registered after the listener and annotator setup, unlike the other collectors; like the
        // first one it reads from globalBus.
        FlowLauncher.collectIn(
            _00of.A00(this),
            _06jL(MainEventCollector(this, null, 61), FlowFactory.eventsOf(globalBus, LowMemoryEvent::class.java), 12)
        )
    }

    /**
     * Override that detaches the listener added in init. It then holds shareUseCase's monitor,
     * which keeps any other block synchronized on that object from running in between. While
     * holding it, it calls AL1(null) on every job in the jobs map and then empties the map.
     */
    override fun A1y() {
        pendingMediaManager.removeListener(eventHandler)
        val useCase = shareUseCase
        synchronized(useCase) {
            val jobs = useCase.jobs
            // The values are cast unchecked to Collection<_04hX>, which the class-level
            // UNCHECKED_CAST suppression covers; with an empty map the loop does nothing before
            // clear.
            for (job in jobs.values as Collection<_04hX>) {
                job.AL1(null)
            }
            jobs.clear()
        }
    }

    /**
     * Clears currentItem only when it equals item, keeping selection, selectionId and highlights.
     * The loop re-reads uiState and retries until ANK accepts the value it read paired with the
     * new state, so the equality check is made against the latest value read. When the item does
     * not match, next is the same object as current and ANK is still called with that pair.
     */
    fun clearCurrentItemIfMatches(item: CurrentItem) {
        val state = uiState
        while (true) {
            val current = state.value
            var next = current as MainUiState
            if (next.currentItem == item) {
                next = MainUiState(null, next.selection, next.selectionId, next.highlights)
            }
            if (state.ANK(current, next)) {
                return
            }
        }
    }

    companion object {
        /**
         * Asks the For You feed counter how many new items exist for pageIndex and records the
         * outcome in loadState. When any exist, hasLoaded becomes true and the status gains
         * hasItems and then hasUnseenItems; otherwise pageIndex is stored, clamped at zero. On
         * either path the status ends with isFinished set.
         */
        @JvmStatic
        suspend fun loadForYouFeed(loadState: ForYouFeedLoadState, model: MainViewModel, pageIndex: Int) {
            // Any failure other than cancellation counts as no new items and falls through to the
            // else branch; CancellationException is rethrown so the calling coroutine still
            // cancels.
            val hasNewItems = try {
                val repository = ForYouFeedRepository.getInstance(model.userSession)
                // The counter result is treated as a Number and converted with toInt, so a count
                // of 3 gives true and a count of 0 gives false.
                val count = ForYouFeedRepository.getFeedController(repository)
                    .dataSource
                    .itemCounter
                    .countNewItems(pageIndex)
                (count as Number).toInt() > 0
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            val status = loadState.stateFlow
            if (hasNewItems) {
                // The two status updates below are separate ANK loops, so a reader can observe
                // hasItems true while hasUnseenItems is still false.
                loadState.hasLoaded.set(true)
                while (true) {
                    val current = status.value
                    val previous = current as FeedLoadStatus
                    if (status.ANK(
                            current,
                            FeedLoadStatus(previous.isActive, previous.isFinished, true, previous.hasUnseenItems)
                        )
                    ) {
                        break
                    }
                }
                while (true) {
                    val current = status.value
                    val previous = current as FeedLoadStatus
                    if (status.ANK(
                            current,
                            FeedLoadStatus(previous.isActive, previous.isFinished, previous.hasItems, true)
                        )
                    ) {
                        break
                    }
                }
            } else {
                // Negative indexes are stored as 0: -2 becomes 0, while 4 stays 4.
                loadState.pageIndex.set(if (pageIndex < 0) 0 else pageIndex)
            }
            // Runs on both paths, so isFinished is true after every call that returns normally;
            // isActive is always copied unchanged.
            while (true) {
                val current = status.value
                val previous = current as FeedLoadStatus
                if (status.ANK(
                        current,
                        FeedLoadStatus(previous.isActive, true, previous.hasItems, previous.hasUnseenItems)
                    )
                ) {
                    break
                }
            }
        }

        /** Refreshes the feed in the background on a hot start. */
        @JvmStatic
        fun refreshOnHotStart(refresher: FeedRefresher, model: MainViewModel) {
            val userSession = model.userSession
            val hotStartPolicy = HotStartPolicy(userSession)
            // The policy picks the refresh type: PULL_TO_REFRESH when shouldUsePullToRefresh() is
            // true, otherwise HOT_START_REFRESH.
            val key =
                if (hotStartPolicy.shouldUsePullToRefresh()) {
                    RefreshType.PULL_TO_REFRESH
                } else {
                    RefreshType.HOT_START_REFRESH
                }
            val hotStartRefresh = RefreshType.HOT_START_REFRESH
            // A tracker is attached only for the hot-start type and only when the mobile config
            // check read through Arc passes. For example, key PULL_TO_REFRESH always gives null,
            // and key HOT_START_REFRESH with the check false also gives null.
            val tracker =
                if (key == hotStartRefresh &&
                    (MobileConfigAccess.getContext(hotStartPolicy.userSession, false) as MobileConfigUnsafeContext)
                        .Arc(36328620096643401L)
                ) {
                    RefreshTracker.PULL_TO_REFRESH
                } else {
                    null
                }
            val surface = FeedSurface.BARCELONA_FEED
            // Logs the refresh reason and then the surface session start on the feed surface, both
            // before the refresh is requested.
            SurfaceSessionLogger.logEvent(
                userSession,
                StringAnnotation(hotStartRefresh.analyticsName()),
                ClickType.REFRESH_REASON,
                surface,
            )
            SurfaceSessionLogger.logEvent(
                userSession,
                null,
                ClickType.SURFACE_SESSION_START,
                surface,
            )
            // Requests the refresh with the chosen key and tracker under the source label
            // background_hot_start.
            refresher.requestRefresh(
                key,
                tracker,
                "background_hot_start",
                null,
                false,
            )
        }

        /**
         * Replaces currentItem with item while keeping the other three fields, retrying the
         * read-and-ANK loop until ANK accepts. Setting the same item again still builds a new
         * MainUiState and calls ANK.
         */
        @JvmStatic
        fun setCurrentItem(item: CurrentItem, model: MainViewModel) {
            val state = model.uiState
            while (true) {
                val current = state.value
                val previous = current as MainUiState
                if (state.ANK(
                        current,
                        MainUiState(item, previous.selection, previous.selectionId, previous.highlights)
                    )
                ) {
                    return
                }
            }
        }

        /**
         * Rebuilds highlights from update and the list just read through _0C37.A16 and _09ab.A03
         * on every retry. Each attempt therefore works from the current value rather than one read
         * on an earlier pass.
         */
        @JvmStatic
        fun addHighlight(update: HighlightUpdate, model: MainViewModel) {
            val state = model.uiState
            while (true) {
                val current = state.value
                val previous = current as MainUiState
                val highlights = _09ab.A03(_0C37.A16(update, previous.highlights))
                if (state.ANK(
                        current,
                        MainUiState(previous.currentItem, previous.selection, previous.selectionId, highlights)
                    )
                ) {
                    return
                }
            }
        }

        /**
         * Prepares the cold start, then injects media into the For You feed with the entrypoint
         * wrapped in brackets (x becomes [x]). Only after the injection call returns does it start
         * a COLD_START refresh.
         */
        @JvmStatic
        fun startColdStart(userSession: UserSession, entrypoint: String) {
            FeedColdStart.prepare(userSession)
            ForYouFeedRepository.getInstance(userSession)
                .injectMedia("[$entrypoint]", null, null, null, false, false, false)
            FeedRefresher(userSession)
                .startRefresh(RefreshType.COLD_START, "cold_start_with_injected_media")
        }
    }
}
