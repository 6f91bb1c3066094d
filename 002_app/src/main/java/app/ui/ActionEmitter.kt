/*
 * Routes each value collected from a flow to one of several screen-specific handlers, chosen by
 * the constructor's type code, and casts target to the screen object that handler updates. Most
 * branches read the emitted state, write fields or view state on that screen, and end with a
 * refresh call such as updateViews, refresh or rebuild; a few only trigger an action and ignore
 * the value. Casts are not checked against type, so a type code paired with the wrong target or
 * value fails at the first cast. The largest branches build the series page's peek controller
 * once, and bind the likes list through bindLikes, which also tracks follow-status resolution
 * across successive emissions.
 */
package app.ui

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.facebook.common.stringformat.StringFormatUtil
import com.facebook.common.time.AwakeTimeSinceBootClock
import com.dalnera.barcelona.R
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.follow.chaining.FriendingSearchBarView
import com.dalnera.friendlysystem.domain.uicontract.RepostTextStringLiteralContent
import com.dalnera.igds.components.textcell.IgdsListCell
import com.dalnera.monetization.premiumreactions.creatorlike.CreatorLikeNetworker
import com.dalnera.monetization.premiumreactions.creatorlike.CreatorLikeRequestManager
import com.dalnera.reposts.ui.immersiveselfnote.RepostImmersiveSelfNoteContent
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment
import com.dalnera.tagging.activity.TaggingActivity
import instagram.features.creation.fragment.EditMediaInfoFragment
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several screens; [type] selects which screen's
 * handling runs for each emitted value, [target] is the screen object it acts on.
 */
class ActionEmitter(
    val target: Any?,
    val type: Int,
) : Emitter {
    /**
     * The branch is chosen by type alone. The value's class is checked only where a branch
     * compares it with markers or sealed outcomes, and those branches throw
     * NoWhenBranchMatchedException for an unexpected value instead of ignoring it.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            // Type 0 handles the two actions of the repost self-note sheet, told apart by
            // comparing value for equality with two singleton markers.
            0 -> {
                // Marker A only closes the host activity, and nothing is logged for it.
                if (value == ActionBarBinderMarkerA.instance) {
                    ActionBarUtils.closeActivity((target as Fragment).requireActivity())
                    return
                }
                // Any value other than the two markers is treated as a broken contract and thrown.
                if (value != ActionBarBinderMarkerB.instance) {
                    throw NoWhenBranchMatchedException()
                }
                val fragment = target as RepostSelfNoteFragment
                // The note model is read through ViewHelpers.noteModelOf on each access rather
                // than cached, so every field comes from the current content value. The carousel
                // fields cast that value to RepostImmersiveSelfNoteContent, which fails for any
                // other content type.
                val sessionLazy = fragment.sessionLazy
                val session = SharedHelpers.lazySession(sessionLazy)
                val contentLazy = fragment.contentLazy
                val primaryId = ViewHelpers.noteModelOf(contentLazy).primaryId
                val ownerId = ViewHelpers.noteModelOf(contentLazy).ownerId
                val inventorySource = ViewHelpers.noteModelOf(contentLazy).inventorySource
                val mediaType = ViewHelpers.noteModelOf(contentLazy).mediaType
                val carouselMediaId =
                    (contentLazy.value as RepostImmersiveSelfNoteContent).carouselItem.mediaId
                val carouselIndex =
                    (contentLazy.value as RepostImmersiveSelfNoteContent).carouselItem.index
                val isReshare = ViewHelpers.noteModelOf(contentLazy).isReshare
                // The typed text comes from the view model's current text state, so whatever the
                // user entered in the sheet is forwarded to the launcher.
                val typedText =
                    ((fragment.viewModelLazy.value as SelfNoteViewModel).textState.value as TextState).text
                val textContent = ViewHelpers.noteModelOf(contentLazy).textContent
                // Only string-literal repost text is forwarded; any other content kind passes
                // null.
                val literalText =
                    if (textContent is RepostTextStringLiteralContent) textContent.text else null
                val caption = ViewHelpers.noteModelOf(contentLazy).caption
                val subtitle = ViewHelpers.noteModelOf(contentLazy).subtitle
                // Arguments are passed in the launcher's positional order, which differs from the
                // order in which the values were read above. Swapping two arguments of the same
                // type would still compile, so match each one against the launcher's parameters.
                AddThoughtsLauncher.launch(
                    fragment.requireActivity(),
                    session,
                    carouselIndex,
                    primaryId,
                    typedText,
                    subtitle,
                    carouselMediaId,
                    mediaType,
                    inventorySource,
                    ownerId,
                    literalText,
                    caption,
                    isReshare,
                )
                // The activity is closed right after the launch, and the analytics below are then
                // built from freshly read model values.
                ActionBarUtils.closeActivity(fragment.requireActivity())
                val loggingSession = SharedHelpers.lazySession(sessionLazy)
                val moduleName = fragment.moduleName
                val noteId = ViewHelpers.noteModelOf(contentLazy).noteId
                val source = ViewHelpers.noteModelOf(contentLazy).inventorySource
                val mediaId =
                    (contentLazy.value as RepostImmersiveSelfNoteContent).carouselItem.mediaId
                val index =
                    (contentLazy.value as RepostImmersiveSelfNoteContent).carouselItem.index
                val entryPoint = fragment.entryPointLazy.value as EntryPoint
                // The event is created every time but is filled and logged only when it is sampled
                // and the note id parses, so a note id that does not parse drops the event without
                // any report.
                val event = AnalyticsLoggers.of(loggingSession)
                    .createEvent("instagram_media_note_replace_sheet_add_thoughts_button_tap_client")
                val parsedNoteId = NoteIds.parse(loggingSession, noteId)
                if (event.isSampled() && parsedNoteId != null) {
                    event.putLong("note_id", parsedNoteId)
                    event.putString("container_module", moduleName)
                    event.putEnum(entryPoint, "entry_point")
                    event.putString("inventory_source", source)
                    // A missing carousel index is logged as null rather than as zero.
                    event.putLong("carousel_index", if (index != null) NumberHelpers.toLong(index) else null)
                    event.putString("carousel_media_id", mediaId)
                    // finishEvent runs after every field is set and before log(), so anything it
                    // adds goes into the same event.
                    FeedHelpers.finishEvent(event)
                    event.log()
                }
                return
            }
            // Type 1 mirrors the birthday center state into its spinner and adapter.
            1 -> {
                val state = value as BirthdayCenterState
                val loading = state.isLoading
                val fragment = target as BirthdayCenterFragment
                val loadingSpinner = fragment.loadingSpinner
                // While loading, the list is emptied so stale rows do not show under the spinner,
                // and refresh is called to apply the empty list.
                if (loading) {
                    if (loadingSpinner != null) {
                        ViewVisibility.show(loadingSpinner, -318881100)
                    }
                    val adapter = fragment.birthdayCenterAdapter
                    adapter.items = emptyList<Any?>()
                    adapter.refresh()
                    return
                }
                if (loadingSpinner != null) {
                    // Visibility 4 is View.INVISIBLE, so the spinner keeps its layout space
                    // instead of collapsing.
                    ViewVisibility.setVisibility(loadingSpinner, 4, 1972378767)
                }
                val items = state.items
                // A finished state with null items keeps whatever the adapter last held; only a
                // non-null list replaces it.
                if (items != null) {
                    val adapter = fragment.birthdayCenterAdapter
                    adapter.items = items
                    adapter.refresh()
                }
                return
            }
            // Type 2 reacts to series page state in three steps: a one-time scroll to the starting
            // episode, a one-time peek controller setup for the series owner, and a view update on
            // every emission.
            2 -> {
                val state = value as SeriesState
                val fragment = target as ShortDramaSeriesPageFragment
                val pager = fragment.seriesPager
                // initialScrollDone is set before the action runs, so a later emission never
                // scrolls again, even while the queued action has not yet executed. Until a
                // LoadedSeriesState arrives, nothing is scheduled.
                if (pager != null && !fragment.initialScrollDone && state is LoadedSeriesState) {
                    fragment.initialScrollDone = true
                    val index = state.series.startIndex
                    val action = PagerAction(pager, index, 56)
                    // When the pager holds a pending-action list, the scroll is queued there; a
                    // null list means the action is invoked at once.
                    val pending = pager.pendingActions
                    if (pending != null) {
                        pending.add(action)
                    } else {
                        action.invoke()
                    }
                }
                // The controller is built at most once. Setup is skipped while a controller
                // already exists or while the fragment is not added.
                if (fragment.peekMediaController == null && fragment.isAdded) {
                    // The owner id comes from the view model's current state, not from the emitted
                    // value. Before loading it is null, so the equality below fails unless the
                    // session user id is null as well.
                    val current = ShortDramaSeriesPageFragment.getViewModel(fragment).seriesState.value
                    val seriesOwnerId = (current as? LoadedSeriesState)?.series?.ownerId
                    val session = ViewHelpers.fragmentSession(fragment)
                    if (seriesOwnerId == session.userId && ProducerPeekGate.isEnabled(session)) {
                        // An existing profile action handler is reused. A new one is created and
                        // stored on the fragment only when none exists, so later calls see the
                        // same instance.
                        var actionHandler = fragment.profileActionHandler
                        if (actionHandler == null) {
                            val handlerSession = fragment.getSession()
                            val handlerContext = fragment.requireContext()
                            val activity = fragment.requireActivity()
                            val logger = fragment.seriesLogger
                            actionHandler = SeriesProfileActionHandler()
                            actionHandler.session = handlerSession
                            actionHandler.context = handlerContext
                            actionHandler.owner = fragment
                            actionHandler.hostFragment = fragment
                            actionHandler.activity = activity
                            actionHandler.seriesLogger = logger
                            fragment.profileActionHandler = actionHandler
                        }
                        // The controller's session comes from PeekControllerDeps, and isOwner
                        // below is compared against that session rather than against the
                        // fragment's.
                        val deps =
                            ContextHelpers.scopedService(fragment.getSession(), 81937) as PeekControllerDeps
                        val context = fragment.requireContext()
                        val navigator = SharedHelpers.navigatorOf(fragment.requireActivity())
                        val pageHost = fragment.pageHost
                        val seriesLogger = fragment.seriesLogger
                        val shareHelper = (ServiceLocator.get(537) as ShareHelperFactory)
                            .create(fragment.requireContext(), fragment.getSession())
                        val peekSession = deps.session
                        val controller = PeekMediaController()
                        controller.context = context
                        controller.session = peekSession
                        controller.fragment = fragment
                        controller.navigator = navigator
                        controller.pageHost = pageHost
                        controller.owner = fragment
                        controller.seriesLogger = seriesLogger
                        controller.isProducerPeek = true
                        controller.hidesFooter = true
                        controller.showsGridActions = true
                        controller.ownerId = seriesOwnerId
                        // Collaborators are wrapped in Lazies so they are created on first use.
                        // Several initialisers receive the controller itself, which is why the
                        // controller is constructed before them.
                        controller.headerBinderLazy = Lazies.of(ControllerLazyInit(controller, 2))
                        controller.emptyStateLazy = Lazies.of(ConstantLazyInit(214))
                        controller.gridBinderLazy = Lazies.of(ControllerViewLazyInit(controller, 18))
                        controller.toolbarLazy = Lazies.of(ControllerToolbarLazyInit(controller, 19))
                        controller.actionSheetLazy =
                            Lazies.of(ActionSheetLazyInit(24, actionHandler, controller, shareHelper))
                        controller.stateHolder = NumberHelpers.newStateHolder()
                        controller.footerLazy = Lazies.of(ControllerLazyInit(controller, 4))
                        controller.isOwner = seriesOwnerId == peekSession.userId
                        controller.analyticsLazy = Lazies.of(ControllerLoggerLazyInit(controller, 76))
                        controller.mode = Constants.ZERO
                        controller.overlayLazy = Lazies.of(ControllerOverlayLazyInit(controller, 25))
                        controller.touchHandler = PeekTouchHandler(controller)
                        val springListener = PeekSpringListener(controller, 11)
                        controller.springListener = springListener
                        val spring = SpringSystemProvider.get().createSpring()
                        // The spring clamps overshoot and rests once it is within about 0.02 of
                        // its target (the float 0.02 widened to double). It uses tension 8 and
                        // friction 12. The listener registered on it is the same object stored on
                        // the controller.
                        spring.clampOvershoot = true
                        spring.restThreshold = 0.019999999552965164
                        spring.setConfig(SpringConfigs.fromTensionAndFriction(8.0, 12.0))
                        spring.addListener(springListener)
                        controller.spring = spring
                        controller.topInset = context.resources
                            .getDimensionPixelOffset(R.dimen.abc_edit_text_inset_top_material)
                        // The controller is stored and registered for lifecycle callbacks before
                        // the catch-up calls below, because the fragment may already be past those
                        // stages.
                        fragment.peekMediaController = controller
                        fragment.registerLifecycleListener(controller)
                        // The fragment may already have created its view or resumed, so the missed
                        // callbacks are replayed in order: onCreate, then attachView and
                        // onViewCreated if a view exists, then onResume only when the lifecycle is
                        // RESUMED.
                        controller.onCreate()
                        val view = fragment.view
                        if (view != null) {
                            controller.attachView(view)
                            controller.onViewCreated(view, null)
                        }
                        val lifecycleState = fragment.lifecycle.currentState
                        lifecycleState.isAtLeast(Lifecycle.State.STARTED)
                        if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
                            controller.onResume()
                        }
                        // The delegates are assigned after the lifecycle replay, so they are not
                        // yet set while onCreate, onViewCreated or onResume above are running.
                        controller.gridActionDelegate = GridActionDelegate()
                        controller.tabDelegate = SeriesTabDelegate(fragment)
                        // The tab provider interface lives in a module this one cannot depend on,
                        // so it is looked up and wired in through reflection.
                        val providerClass: Class<*>? = runCatching {
                            Class.forName("com.dalnera.profile.adapter.intf.ProfileCurrentTabProvider")
                        }.getOrNull()
                        // The labelled run block lets a successful invocation return early and
                        // skip the report. Each failure path instead sets step, message and an
                        // optional cause, then falls through to a single report call.
                        run reflect@{
                            val error: Throwable?
                            val step: String
                            val message: String
                            // Step names the stage that failed: Class.forName when the interface
                            // is absent, getMethod when the controller lacks the setter, invoke
                            // when the setter threw.
                            if (providerClass == null) {
                                error = null
                                step = "Class.forName"
                                message = "ProfileCurrentTabProvider class not found via reflection \u2014 producer peek's profile-grid actions (Reorder, Adjust Preview) will be disabled. Upstream contract: //fbandroid/java/com/dalnera/profile/adapter/intf:intf must continue to publish ProfileCurrentTabProvider."
                            } else {
                                // The ObjectRef is filled after Proxy.newProxyInstance returns, so
                                // the invocation handler can reach the proxy it serves even though
                                // the proxy does not exist when the handler is constructed.
                                val proxyRef = Ref.ObjectRef<Any?>()
                                proxyRef.element = Proxy.newProxyInstance(
                                    providerClass.classLoader,
                                    arrayOf<Class<*>>(providerClass),
                                    TabProviderInvocationHandler(proxyRef),
                                )
                                val proxy = proxyRef.element
                                val setter = runCatching {
                                    // getMethod looks up a public method by exact parameter type,
                                    // so the setter must accept the interface loaded above.
                                    controller.javaClass.getMethod("setProfileCurrentTabProvider", providerClass)
                                }.getOrNull()
                                if (setter == null) {
                                    message = "setProfileCurrentTabProvider(ProfileCurrentTabProvider) not found on " +
                                        ClassNames.describe(controller) +
                                        " \u2014 producer peek's profile-grid actions (Reorder, Adjust Preview) will be disabled. Upstream contract: PeekMediaController must continue to expose this setter."
                                    error = null
                                    step = "getMethod"
                                } else {
                                    // A null failure means the setter ran, and return@reflect
                                    // leaves the block without reporting.
                                    val failure = runCatching { setter.invoke(controller, proxy) }.exceptionOrNull()
                                        ?: return@reflect
                                    // Only Exceptions are reported. Other Throwables, such as
                                    // Errors, are rethrown into the collector.
                                    if (failure !is Exception) {
                                        throw failure
                                    }
                                    error = failure
                                    message = "setProfileCurrentTabProvider invocation threw: " +
                                        failure.message +
                                        ". Producer peek's profile-grid actions will be disabled for this session."
                                    step = "invoke"
                                }
                            }
                            // The report key appends the failing step to a fixed prefix; for
                            // example, it ends in .getMethod when the setter is missing. The
                            // message is passed through a MessageSupplier.
                            ErrorReporter.instance.report(
                                Constants.ONE,
                                "ShortDramaSeriesPageFragment.maybeSetProfileCurrentTabProviderReflectively." + step,
                                error,
                                MessageSupplier(message, 133),
                            )
                        }
                        // These three settings run whether or not the reflective wiring above
                        // succeeded.
                        controller.gridActionsEnabled = true
                        controller.dismissCallback = SeriesPeekCallback(fragment, 22)
                        controller.openCallback = SeriesPeekCallback(fragment, 23)
                    }
                }
                // On every emission, the controller's current media id follows the emitted state,
                // and it becomes null for any state that is not loaded.
                val peekController = fragment.peekMediaController
                if (peekController != null) {
                    peekController.currentMediaId = (state as? LoadedSeriesState)?.series?.mediaId
                }
                // The views are updated for every type-2 emission, loaded or not, and after the
                // controller setup, so they can see a newly created controller.
                ShortDramaSeriesPageFragment.updateViews(fragment)
                return
            }
            // Types 3 and 4 ignore the value and only refresh the series page views.
            3, 4 -> {
                ShortDramaSeriesPageFragment.updateViews(target as ShortDramaSeriesPageFragment)
                return
            }
            // Type 5 shows the tagging pager's position as a one-based counter.
            5 -> {
                val position = value as TagPagePosition
                val indicator = (target as TaggingActivity).pageIndicatorLazy.value as PageIndicatorController
                // index is zero-based, so index 0 of total 3 gives a counter reading 1/3. The same
                // two numbers feed the content description.
                val current: Int = position.index + 1
                val total = position.total
                val counterText = (indicator.viewsLazy.value as PageIndicatorViews).counterText
                counterText.text = StringFormatUtil.formatStrLocaleSafe("%d/%d", current, total)
                (indicator.viewsLazy.value as PageIndicatorViews).counterText.contentDescription =
                    TextHelpers.formatResource(
                        (indicator.viewsLazy.value as PageIndicatorViews).container.context,
                        current,
                        total,
                        2131970887,
                    )
                // Visibility 0 is View.VISIBLE, so the container is shown on every update.
                ViewVisibility.setVisibility(
                    (indicator.viewsLazy.value as PageIndicatorViews).container,
                    0,
                    -1575012618,
                )
                return
            }
            // Type 6 pushes the mute settings into each switch on the target view. A row absent
            // from the current layout is skipped instead of failing.
            6 -> {
                val settings = value as MuteSettings
                val view = target as View
                val postsSwitch = view.findViewById<CompoundButton>(R.id.posts_mute_setting_row_switch)
                if (postsSwitch != null) {
                    postsSwitch.isChecked = settings.posts
                }
                val storiesSwitch = view.findViewById<CompoundButton>(R.id.stories_mute_setting_row_switch)
                if (storiesSwitch != null) {
                    storiesSwitch.isChecked = settings.stories
                }
                val notesSwitch = view.findViewById<CompoundButton>(R.id.notes_mute_setting_row_switch)
                if (notesSwitch != null) {
                    notesSwitch.isChecked = settings.notes
                }
                // The repost row is a list cell rather than a CompoundButton, so it is checked
                // through setChecked on the cell.
                val repostCell = view.findViewById<IgdsListCell>(R.id.repost_mute_setting_row)
                if (repostCell != null) {
                    repostCell.setChecked(settings.reposts)
                }
                val friendMapSwitch =
                    view.findViewById<CompoundButton>(R.id.friend_map_mute_setting_row_switch)
                if (friendMapSwitch != null) {
                    friendMapSwitch.isChecked = settings.friendMap
                }
                val friendMapLocationSwitch =
                    view.findViewById<CompoundButton>(R.id.friend_map_user_location_mute_setting_row_switch)
                if (friendMapLocationSwitch != null) {
                    friendMapLocationSwitch.isChecked = settings.friendMapLocation
                }
                val quicksnapSwitch = view.findViewById<CompoundButton>(R.id.quicksnap_mute_setting_row_switch)
                if (quicksnapSwitch != null) {
                    quicksnapSwitch.isChecked = settings.quicksnap
                }
                return
            }
            // Type 7 turns at most the first five suggestions into chips for the composer.
            7 -> {
                val result = value as SuggestionsResult
                val composerState = (target as ComposerFragment).composerState
                val items = CollectionOps.take(result.items, 5)
                val chips = Lists.sizedFor(items)
                for (item in items) {
                    val suggestion = item as SuggestionItem
                    val text = suggestion.text
                    val displayText = suggestion.displayText
                    // A chip is marked edited when CoreHelpers.differs reports that its display
                    // text differs from its raw text.
                    val isEdited = CoreHelpers.differs(text, displayText)
                    val chip = SuggestionChip()
                    chip.text = text
                    chip.displayText = displayText
                    chip.isEdited = isEdited
                    chips.add(chip)
                }
                // The frozen list replaces the previous chips as a whole, so an empty result
                // clears them.
                composerState.suggestionChips = SharedHelpers.freezeList(chips)
                return
            }
            // Type 8 maps likes state to a screen status: ONE while loading, ZERO on error, and
            // otherwise bindLikes sets TWO and binds the content. A null state changes nothing.
            8 -> {
                val state = value as LikesState?
                if (state != null) {
                    val fragment = target as LikesFragment
                    // Loading is checked before error, so a state that is both is shown as
                    // loading.
                    val status: Int?
                    if (state.isLoading) {
                        status = Constants.ONE
                    } else if (state.hasError) {
                        status = Constants.ZERO
                    } else {
                        bindLikes(fragment, state)
                        return
                    }
                    LikesFragment.setStatus(fragment, status)
                }
                return
            }
            // Type 9 ignores the value and passes A0H the range from 0 to the adapter's current
            // item count.
            9 -> {
                val adapter = (target as LikesFragment).adapter
                adapter.A0H(0, adapter.itemCount)
                return
            }
            // Type 12 ignores the value and sets the playback mode to ONE.
            12 -> {
                PlaybackModeController.setMode(target as PlaybackModeController, Constants.ONE)
                return
            }
            // Type 13 rebuilds the autoplay series selection from a fetched episodes page while
            // keeping the user's earlier toggles. Failure, loading and cancelled outcomes leave
            // the state untouched.
            13 -> {
                val outcome = value as Outcome
                if (outcome is OutcomeSuccess) {
                    val page = outcome.data as EpisodesPage
                    val interestedEpisodes = page.interestedEpisodes
                    // Recent and interested episodes are joined into one list, and only INTERESTED
                    // entries are kept. The interest flag on each entry decides, not the list the
                    // entry came from.
                    val mappedItems = CollectionOps.plus(page.recentEpisodes, interestedEpisodes)
                    val interestedCandidates = ArrayList<Any?>()
                    for (item in mappedItems) {
                        if ((item as EpisodeEntry).interest == Interest.INTERESTED) {
                            interestedCandidates.add(item)
                        }
                    }
                    val seen = HashSet<Any?>()
                    val eligibleInterestedEpisodes = ArrayList<Any?>()
                    val candidateIterator = interestedCandidates.iterator()
                    while (candidateIterator.hasNext()) {
                        val item = candidateIterator.next()
                        // Each candidate is passed to DistinctHelpers.addIfFirst with its series
                        // id and the seen set, and that builds eligibleInterestedEpisodes keyed by
                        // series. Its order follows the joined list above.
                        DistinctHelpers.addIfFirst((item as EpisodeEntry).seriesId, item, seen, eligibleInterestedEpisodes)
                    }
                    val allSeriesEpisodes = ArrayList<Any?>()
                    val eligibleIterator = eligibleInterestedEpisodes.iterator()
                    while (eligibleIterator.hasNext()) {
                        // FilterHelpers.addNext advances the iterator itself, so the loop has no
                        // next() call of its own.
                        FilterHelpers.addNext(allSeriesEpisodes, eligibleIterator)
                    }
                    val autoplayEpisodes = ArrayList<Any?>()
                    val allIterator = allSeriesEpisodes.iterator()
                    while (allIterator.hasNext()) {
                        val item = allIterator.next()
                        // Only entries with autoplayEnabled set contribute, and their series ids
                        // form the derived default selection.
                        if ((item as AutoplayCandidate).autoplayEnabled) {
                            autoplayEpisodes.add(item)
                        }
                    }
                    val autoplayIds = Lists.sizedFor(autoplayEpisodes)
                    val autoplayIterator = autoplayEpisodes.iterator()
                    while (autoplayIterator.hasNext()) {
                        autoplayIds.add((autoplayIterator.next() as EpisodeEntry).seriesId)
                    }
                    // interestedAndAutoplaySeries starts as the derived default set and is
                    // replaced below when the user has touched rows.
                    var interestedAndAutoplaySeries = CollectionOps.toSet(autoplayIds)
                    val eligibleIds = Lists.sizedFor(eligibleInterestedEpisodes)
                    for (item in eligibleInterestedEpisodes) {
                        eligibleIds.add((item as EpisodeEntry).seriesId)
                    }
                    val filteredInterestedSeries = CollectionOps.toSet(eligibleIds)
                    val filteredAutoplaySeries = page.autoplaySeries
                    val candidateAutoplaySeries = ArrayList<Any?>()
                    for (item in filteredAutoplaySeries) {
                        // Autoplay series from the page are filtered through
                        // FilterHelpers.addIfAbsent against the eligible interested series set,
                        // producing the newItems list.
                        FilterHelpers.addIfAbsent(
                            (item as EpisodeEntry).seriesId,
                            item,
                            candidateAutoplaySeries,
                            filteredInterestedSeries,
                        )
                    }
                    val newAutoplaySeries = ImmutableLists.copyOf(candidateAutoplaySeries)
                    val selector = target as AutoplaySeriesSelector
                    val stateHolder = selector.state
                    val current = stateHolder.value
                    // A previous state of any other type counts as having no touched and no
                    // selected ids.
                    val touchedIds: Set<Any?> = (current as? SeriesSelectionState)?.touchedSeriesIds ?: emptySet()
                    val selectedIds: Set<Any?> =
                        if (current is SeriesSelectionState) current.selectedSeriesIds ?: emptySet() else emptySet()
                    // The starting selection is the stored baseline when one exists, otherwise the
                    // derived defaults. Each touched id is then forced to its previous selected
                    // value. For example, baseline {A, B}, touched {B, C} and selected {C} give
                    // {A, C}.
                    var currentSelection: Set<Any?> = selector.baselineSelection ?: interestedAndAutoplaySeries
                    if (touchedIds.isNotEmpty()) {
                        // A mutable copy is made only when there are touched ids, so an untouched
                        // selection keeps the original set object.
                        val editableSelection = CollectionOps.toMutableSet(currentSelection)
                        currentSelection = editableSelection
                        for (id in touchedIds) {
                            if (selectedIds.contains(id)) {
                                editableSelection.add(id)
                                continue
                            }
                            editableSelection.remove(id)
                        }
                    }
                    // Defaults are recomputed around the touched ids: previous defaults the user
                    // touched are kept, and derived defaults that were not touched are added. For
                    // example, derived {A, B, C}, touched {B, D} and previous defaults {B, E} give
                    // kept [B] and untouched {A, C}, which SetOps.union then combines.
                    if (touchedIds.isNotEmpty()) {
                        val untouchedDefaults = SetOps.difference(interestedAndAutoplaySeries, touchedIds)
                        val previousDefaults = selector.defaultSelection
                        val keptDefaults = ArrayList<Any?>()
                        for (id in previousDefaults) {
                            if (touchedIds.contains(id)) {
                                keptDefaults.add(id)
                            }
                        }
                        interestedAndAutoplaySeries = SetOps.union(keptDefaults, untouchedDefaults)
                    }
                    // defaultSelection is written before hasDiffFromBaseline is computed, so that
                    // comparison uses the updated defaults.
                    selector.defaultSelection = interestedAndAutoplaySeries
                    // The limit flag is computed only while no baseline exists. The comparison
                    // gives -1, 0 or 1 for a size below, equal to or above 5; for example, seven
                    // defaults give 1, which is then passed to CompareHelpers.isPositive.
                    if (selector.baselineSelection == null) {
                        val size = interestedAndAutoplaySeries.size.toLong()
                        selector.exceedsDefaultLimit =
                            CompareHelpers.isPositive(if (size < 5L) -1 else if (size == 5L) 0 else 1)
                    }
                    val eligibleSeriesIds = Lists.sizedFor(eligibleInterestedEpisodes)
                    for (item in eligibleInterestedEpisodes) {
                        eligibleSeriesIds.add((item as EpisodeEntry).seriesId)
                    }
                    val eligibleSeries = CollectionOps.toSet(eligibleSeriesIds)
                    // Only previously displayed rows whose series was touched can be retained, and
                    // each is filtered against the eligible series set by
                    // FilterHelpers.addIfAbsent. Retained rows come before the fresh eligible
                    // rows. Before any state exists, SeriesDefaults.items is the starting list.
                    val previousItems: Iterable<Any?> =
                        (current as? SeriesSelectionState)?.displayedItems ?: SeriesDefaults.items
                    val retainedItems = ArrayList<Any?>()
                    for (item in previousItems) {
                        val seriesId = (item as EpisodeEntry).seriesId
                        if (touchedIds.contains(seriesId)) {
                            FilterHelpers.addIfAbsent(seriesId, item, retainedItems, eligibleSeries)
                        }
                    }
                    val displayedItems =
                        ImmutableLists.copyOf(CollectionOps.plus(retainedItems, eligibleInterestedEpisodes))
                    // Without a baseline there is nothing to compare against, so the flag is
                    // false.
                    val hasDiffFromBaseline = if (selector.baselineSelection != null) {
                        currentSelection != selector.defaultSelection
                    } else {
                        false
                    }
                    // exceedsLimit is evaluated only when the defaults were not already flagged as
                    // over the limit. For example, six selected ids with that flag false give
                    // true.
                    val exceedsLimit = if (!selector.exceedsDefaultLimit) {
                        currentSelection.size.toLong() > 5L
                    } else {
                        false
                    }
                    // hasChanges compares the displayed row list with the selected id set through
                    // CoreHelpers.differs.
                    val hasChanges = CoreHelpers.differs(displayedItems, currentSelection)
                    val newState = SeriesSelectionState()
                    newState.displayedItems = displayedItems
                    newState.selectedSeriesIds = currentSelection
                    newState.newItems = newAutoplaySeries
                    newState.hasChanges = hasChanges
                    newState.touchedSeriesIds = touchedIds
                    newState.hasDiffFromBaseline = hasDiffFromBaseline
                    newState.exceedsLimit = exceedsLimit
                    newState.limit = 5L
                    // The whole state is replaced in one update, with the limit fixed at 5.
                    stateHolder.update(newState)
                    return
                }
                // Any outcome class other than the four known ones throws.
                if (outcome !is OutcomeFailure && outcome !is OutcomeLoading && outcome !is OutcomeCancelled) {
                    throw NoWhenBranchMatchedException()
                }
                return
            }
            // Type 14 stores the emitted flag and then refreshes the edit screen so its views
            // follow the flag.
            14 -> {
                val enabled = CoreHelpers.asBoolean(value)
                val fragment = target as EditMediaInfoFragment
                fragment.isToggleEnabled = enabled
                EditMediaInfoFragment.updateViews(fragment)
                return
            }
            // Type 15 drives the invite card: refresh sets status ZERO, loading sets TWO, and
            // loaded data sets ONE together with all content fields.
            15 -> {
                val result = value as LoadResult
                val status: Int?
                val controller: InviteCardController
                if (result == Refresh.instance) {
                    controller = target as InviteCardController
                    status = Constants.ZERO
                } else if (result is Loading) {
                    controller = target as InviteCardController
                    status = Constants.TWO
                } else {
                    // A value that is not Refresh, Loading or InviteHolder throws.
                    if (result !is InviteHolder) {
                        throw NoWhenBranchMatchedException()
                    }
                    val info = result.data as InviteInfo
                    val badge = info.badge
                    val stateHolder = (target as InviteCardController).state
                    val current = stateHolder.value as InviteCardState
                    val text = info.text
                    val imageUrl = ImageUrls.from(info.imageUrlString)
                    // Without a badge, the label is null, there is no badge image and the badge is
                    // not highlighted. A badge without an image URL also keeps badgeImageUrl null.
                    var badgeImageUrl: ImageUrl? = null
                    val badgeLabel: String?
                    val badgeHighlighted: Boolean
                    if (badge != null) {
                        badgeLabel = badge.label
                        val badgeUrl = badge.imageUrl
                        if (badgeUrl != null) {
                            badgeImageUrl = ImageUrls.from(badgeUrl)
                        }
                        badgeHighlighted = badge.highlighted
                    } else {
                        badgeLabel = null
                        badgeHighlighted = false
                    }
                    // The loaded state takes its content from the invite but keeps the header,
                    // header count, expanded, seen and enabled values from the current state, so a
                    // reload does not reset them.
                    stateHolder.update(
                        InviteCardState(
                            imageUrl,
                            badgeImageUrl,
                            Constants.ONE,
                            current.headerCount,
                            info.count,
                            current.header,
                            badgeLabel,
                            text,
                            badgeHighlighted,
                            current.isExpanded,
                            current.isSeen,
                            current.isEnabled,
                        ),
                    )
                    return
                }
                val stateHolder = controller.state
                // Once the card is loaded (status ONE), a later refresh or loading signal is
                // ignored, so loaded content is never replaced by a placeholder status.
                if ((stateHolder.value as InviteCardState).status == Constants.ONE) {
                    return
                }
                val current = stateHolder.value as InviteCardState
                // Only the status changes here; every other field is copied from the current
                // state.
                stateHolder.update(
                    InviteCardState(
                        current.imageUrl,
                        current.badgeImageUrl,
                        status,
                        current.headerCount,
                        current.count,
                        current.header,
                        current.badgeLabel,
                        current.text,
                        current.badgeHighlighted,
                        current.isExpanded,
                        current.isSeen,
                        current.isEnabled,
                    ),
                )
                return
            }
            // Type 16 ignores the value and reloads the feed list.
            16 -> {
                FeedListController.reload(target as FeedListController)
                return
            }
            else -> {
                // Every type not listed above, including 10, 11 and any value above 16, is treated
                // as a screen event for an EventHostFragment.
                val event = value as ScreenEvent
                val host = target as EventHostFragment
                ScreenEventHandler.handle(host, host.getSession(), event)
                return
            }
        }
    }

    /**
     * Binds a settled likes state into the fragment and its adapter in this order: status,
     * optional search bar, counts, media and feedback text, reaction filter and upsell, follow
     * requests, creator likes, user rows and footer, then follow-status resolution timing. The
     * early returns inside that last section end the method, so any step added after it would be
     * skipped in those cases.
     */
    private fun bindLikes(fragment: LikesFragment, state: LikesState) {
        LikesFragment.setStatus(fragment, Constants.TWO)
        // The search bar is installed only when search is enabled, there is at least one liker or
        // a non-empty query, a search bar controller exists and that controller has no view yet.
        // Later binds leave an installed bar alone.
        if (fragment.searchEnabled) {
            val visibleLikers = state.likers
            if ((visibleLikers != null && !visibleLikers.isEmpty()) || state.query.length > 0) {
                val searchBar = fragment.searchBarController
                if (searchBar != null) {
                    val likesContainer = fragment.likesContainer
                    val group = ViewHelpers.findGroup(likesContainer, R.id.recyclerview_container)
                    val searchText = fragment.searchText
                    val listener = LikesSearchListener(fragment)
                    val elevated = fragment.isElevated
                    val context = ContextHelpers.contextOf(group)
                    if (searchBar.searchBarView == null) {
                        val inflated = LayoutInflater.from(context)
                            .inflate(R.layout.friending_search_bar, group, false)
                        val searchBarView = inflated as FriendingSearchBarView
                        // Elevated screens get the elevated background color and search row
                        // drawable.
                        if (elevated) {
                            searchBarView.setBackgroundColor(
                                ThemeColors.resolve(
                                    ContextHelpers.contextOf(searchBarView),
                                    R.attr.igds_color_background_elevated,
                                ),
                            )
                            searchBarView.searchRow.setSearchRowBackgroundColor(R.drawable.elevated_searchbar_background)
                        }
                        searchBarView.delegate = listener
                        group.addView(searchBarView)
                        val recyclerView = searchBar.recyclerView
                        // -1 is View.NO_ID, and the traversal order can only refer to a view that
                        // has an id.
                        if (recyclerView.id != -1) {
                            searchBarView.setAccessibilityTraversalBefore(recyclerView.id)
                        }
                        searchBarView.setSearchText(searchText)
                        searchBar.searchBarView = searchBarView
                        // When the container already has a width, the bar is measured at exactly
                        // that width (1073741824 is MeasureSpec.EXACTLY) with unspecified height
                        // (0). This lets the list's top padding use the bar's height before the
                        // bar is laid out.
                        if (group.width > 0) {
                            searchBarView.measure(
                                View.MeasureSpec.makeMeasureSpec(group.width, 1073741824),
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                            )
                            ListPadding.apply(recyclerView, searchBar.extraTopPadding, searchBarView.measuredHeight)
                        }
                        // The controller's layout listener is attached to every new bar. The extra
                        // SearchBarLayoutListener is added only when layout has not happened yet.
                        searchBarView.addOnLayoutChangeListener(searchBar.layoutListener)
                        if (searchBarView.isLaidOut && !searchBarView.isLayoutRequested) {
                            // applyInitialLayout runs immediately only while this bar is still the
                            // one the controller holds.
                            if (searchBar.searchBarView == searchBarView) {
                                searchBarView.applyInitialLayout()
                            }
                        } else {
                            searchBarView.addOnLayoutChangeListener(SearchBarLayoutListener(2, searchBarView, searchBar))
                        }
                        val listAdapter = recyclerView.adapter
                        // The controller's data observer is registered on the list adapter through
                        // A0K, and the adapter, which may be null, is recorded on the controller.
                        listAdapter?.A0K(searchBar.dataObserver)
                        searchBar.observedAdapter = listAdapter
                    }
                }
            }
        }
        // users collects the user objects of the liker rows, and the adapter rows are replaced
        // from it near the end of the method.
        val users = ArrayList<Any?>()
        val reactionsByUser = state.reactionsByUser
        fragment.reactionsByUser = reactionsByUser
        fragment.reactionTypes = state.reactionTypes
        // Fails fast when the adapter has not been set up yet.
        fragment.adapter
        val likers = state.likers
        if (likers != null) {
            val likerIterator = likers.iterator()
            while (likerIterator.hasNext()) {
                users.add((likerIterator.next() as LikerRow).user)
            }
        }
        // The adapter is rebuilt after each group of fields, so totals, header, users and footer
        // are each applied by their own rebuild.
        val countAdapter = fragment.adapter
        val totalCount = state.totalCount
        countAdapter.totalCount = totalCount
        countAdapter.rebuild()
        val mediaState = state.mediaState
        if (mediaState != null) {
            val media = mediaState.media
            if (media != null) {
                // When the media's cached like count differs from the state's total, a cache
                // mutation keyed by the media id writes the new total. The write is skipped only
                // when the tree value is null and the config flag is on.
                if (media.likeCount() != totalCount) {
                    val likesTree = media.getTree(1346650036, "itas-android")
                    val noItems = emptyList<Any?>()
                    if (likesTree.getInt(-792455577) != null ||
                        !CoreHelpers.getConfigFlag(
                            CoreHelpers.configOf(SharedHelpers.lazySession(fragment.sessionLazy), false),
                            36332150559109624L,
                        )
                    ) {
                        val cacheStore = FeedHelpers.cacheStoreOf(SharedHelpers.lazySession(fragment.sessionLazy))
                        val mutation = MutationFactory.create(
                            SharedHelpers.mutationKey("itas-android", noItems, -38117030),
                            "XDTMediaDict",
                        )
                        val mutationBuilder = MediaMutationBuilder(mutation)
                        val mediaId = media.fields.id
                        val builderMutation = mutationBuilder.mutation
                        builderMutation.setRootId(mediaId)
                        builderMutation.setField(mediaId, "id", "id")
                        ViewHelpers.writeLikeCount(
                            mutationBuilder,
                            builderMutation,
                            cacheStore,
                            totalCount,
                            StringTable.get(2304),
                        )
                    }
                }
                // The media is stored on the fragment even when the counts already matched, and
                // bindMedia reads it from there.
                fragment.media = media
                LikesFragment.bindMedia(fragment)
                val feedback = mediaState.feedback
                // Feedback text is built only when the media state carries feedback; otherwise the
                // previous text fields stay as they were.
                if (feedback != null) {
                    val context = fragment.requireContext()
                    val feedbackData = media.getTree(-194292622, "itas-android")
                    val feedbackKey = CoreHelpers.typeKey("itas-android", -194292622)
                    val feedbackModel = FeedbackModel(feedbackKey, feedbackData)
                    val viewInsightsText =
                        ContextHelpers.stringOf(ContextHelpers.fragmentResources(fragment), 2131969309)
                    val feedbackHandler = fragment.feedbackHandler
                    val isCompact = feedback.isCompact
                    val trueValue: Boolean = true
                    val feedbackText: CharSequence = run feedbackText@{
                        // Compact feedback uses a single plural string for the count. Producer
                        // wording is chosen only for producer feedback that shows the insights
                        // link, and no insights link is appended on this path.
                        if (isCompact) {
                            val count = feedback.count
                            val forProducers = feedback is ProducerFeedback && feedback.showsInsightsLink
                            val resources = context.resources
                            val pluralRes = if (forProducers) {
                                R.plurals.ccp_feed_likes_and_reaction_feedback_for_producers
                            } else {
                                R.plurals.ccp_feed_likes_and_reaction_feedback_for_consumers
                            }
                            return@feedbackText FeedHelpers.quantityText(
                                resources,
                                NumberFormats.format(ViewHelpers.resourcesOf(context), count),
                                pluralRes,
                                count,
                            )
                        }
                        // The like count falls back to the tree value, and to 0 when both are
                        // null.
                        val likeCount =
                            (feedback.likeCount ?: feedbackModel.tree.getInt(198726090))?.toInt() ?: 0
                        val producerFeedback: ProducerFeedback
                        val builder: SpannableStringBuilder
                        val crosspostInfo = feedbackModel.crosspostInfo()
                        // Crossposts with the first tree flag show combined reaction and play
                        // counts, and the summary stays empty when both are 0. Consumers get the
                        // summary as is, while producers with non-empty text continue to the
                        // insights link step below.
                        if (crosspostInfo != null &&
                            ContextHelpers.treeFlag(crosspostInfo.tree, trueValue, 764383466)
                        ) {
                            val resources = ViewHelpers.resourcesOf(context)
                            val plays = FeedHelpers.intField(feedbackModel.tree, -1392753753)
                            var summary = ""
                            if (likeCount != 0 || plays != 0) {
                                summary = resources.getString(
                                    2131952546,
                                    FeedHelpers.quantityText(
                                        resources,
                                        NumberFormats.format(resources, Integer.valueOf(likeCount)),
                                        R.plurals.unified_feedback_reactions_from_fb,
                                        likeCount,
                                    ),
                                    FeedHelpers.quantityText(
                                        resources,
                                        NumberFormats.format(resources, Integer.valueOf(plays)),
                                        R.plurals.unified_feedback_plays_from_fb,
                                        plays,
                                    ),
                                    "",
                                )
                            }
                            builder = SharedHelpers.spannableOf(summary)
                            if (feedback !is ProducerFeedback || builder.length <= 0) {
                                return@feedbackText builder
                            }
                            producerFeedback = feedback
                        } else {
                            val otherCrosspostInfo = feedbackModel.crosspostInfo()
                            if (otherCrosspostInfo != null &&
                                ContextHelpers.treeFlag(otherCrosspostInfo.tree, trueValue, -1290240108)
                            ) {
                                val tree = feedbackModel.tree
                                val sources = tree.getStringList(1398214880)
                                // This branch applies only when the source list contains the
                                // checked tag; otherwise control falls through to the generic
                                // formatter below.
                                if (sources != null && sources.contains("FB")) {
                                    val resources = ViewHelpers.resourcesOf(context)
                                    val plays = FeedHelpers.intField(tree, -1392753753)
                                    val reactionsText = FeedHelpers.quantityText(
                                        resources,
                                        NumberFormats.format(resources, likeCount),
                                        R.plurals.unified_feedback_reactions_from_fb,
                                        likeCount,
                                    )
                                    val playsText = FeedHelpers.quantityText(
                                        resources,
                                        NumberFormats.format(resources, plays),
                                        R.plurals.unified_feedback_plays_from_fb,
                                        plays,
                                    )
                                    val summary: String
                                    // The summary string depends on which counts are positive:
                                    // both, reactions only, or plays only. With zero reactions and
                                    // zero plays, a soft error is reported and the summary is
                                    // empty.
                                    if (likeCount > 0) {
                                        summary = if (plays > 0) {
                                            resources.getString(2131973358, reactionsText, playsText)
                                        } else {
                                            resources.getString(2131973361, reactionsText)
                                        }
                                    } else if (plays <= 0) {
                                        val softError = ErrorReporter.instance.softError(StringTable.get(1661), 817892340)
                                        if (softError != null) {
                                            softError.putExtra(
                                                "message",
                                                "Media has no plays or reactions. you shouldn't get here",
                                            )
                                            softError.report()
                                        }
                                        summary = ""
                                    } else {
                                        summary = resources.getString(2131973361, playsText)
                                    }
                                    val crosspostBuilder = SharedHelpers.spannableOf(summary)
                                    // The insights link is appended after a space only for
                                    // producer feedback that has text, has the link flag set and
                                    // has a handler. This branch returns its own builder and so
                                    // skips the shared link step.
                                    if (feedback is ProducerFeedback && crosspostBuilder.length > 0 &&
                                        feedback.showsInsightsLink && feedbackHandler != null
                                    ) {
                                        val parts = arrayOf<CharSequence>(
                                            " ",
                                            FeedbackLinks.build(context, feedback, feedbackHandler, viewInsightsText),
                                        )
                                        for (part in parts) {
                                            (crosspostBuilder as Appendable).append(part)
                                        }
                                    }
                                    return@feedbackText crosspostBuilder
                                }
                            }
                            // All remaining cases format the like and play counts through
                            // LikeCountFormatter, and consumer feedback returns here.
                            builder = SharedHelpers.spannableOf(
                                LikeCountFormatter.instance.formatCounts(
                                    ViewHelpers.resourcesOf(context),
                                    likeCount,
                                    FeedHelpers.intField(feedbackModel.tree, -1392753753),
                                    false,
                                ),
                            )
                            if (feedback !is ProducerFeedback) {
                                return@feedbackText builder
                            }
                            producerFeedback = feedback
                            // Producer extra text goes on a new line, followed by a space, ahead
                            // of the insights link.
                            val extraText = producerFeedback.extraText(ViewHelpers.resourcesOf(context))
                            if (extraText != null) {
                                builder.append(System.lineSeparator()).append(extraText).append(' ')
                            }
                        }
                        // This final step is shared by the first crosspost branch and the generic
                        // branch: the insights link is appended when it is enabled and a handler
                        // exists.
                        if (producerFeedback.showsInsightsLink && feedbackHandler != null) {
                            builder.append(FeedbackLinks.build(context, feedback, feedbackHandler, viewInsightsText))
                        }
                        builder
                    }
                    fragment.feedbackText = feedbackText
                    fragment.isCompactFeedback = isCompact
                    // likeCountText is cleared when the feedback carried no explicit like count,
                    // even though the text itself used a fallback count.
                    fragment.likeCountText = if (feedback.likeCount == null) null else feedbackText
                    fragment.feedbackCount = feedback.count
                }
            }
        }
        val selectedReaction = state.selectedReaction
        // When the selected reaction changes, the fragment is refreshed only if
        // LikesFragment.canShow is false for no reaction, canShow is true for the effective
        // reaction and the screen is not elevated. The effective reaction is null while the filter
        // is forced.
        if (selectedReaction != fragment.selectedReaction) {
            fragment.selectedReaction = selectedReaction
            if (!LikesFragment.canShow(fragment, null)) {
                val reaction = fragment.selectedReaction
                if (LikesFragment.canShow(fragment, if (LikesFragment.isFilterForced(fragment)) null else reaction) &&
                    !fragment.isElevated
                ) {
                    FragmentHelpers.refresh(fragment)
                }
            }
        }
        val reactionAdapter = fragment.adapter
        val reactionFilter = fragment.selectedReaction
        val upsellMedia = fragment.media
        val showsReactionUpsell: Boolean
        // The reaction upsell is evaluated only when media is stored and the screen is not
        // elevated, and null is passed as the reaction while the filter is forced.
        if (upsellMedia != null) {
            val formatter = LikeCountFormatter.instance
            val session = SharedHelpers.lazySession(fragment.sessionLazy)
            val upsellData = upsellMedia.getTree(1832247722, "itas-android")
            val upsellKey = CoreHelpers.typeKey("itas-android", 1832247722)
            val upsellModel = ReactionUpsellModel(upsellKey, upsellData)
            val currentReaction = fragment.selectedReaction
            val filterForced = LikesFragment.isFilterForced(fragment)
            val notElevated = if (fragment.isElevated) 0 else 1
            showsReactionUpsell = if (notElevated != 0) {
                formatter.shouldShowReactionUpsell(session, upsellModel, if (filterForced) null else currentReaction)
            } else {
                false
            }
        } else {
            showsReactionUpsell = false
        }
        reactionAdapter.selectedReaction = reactionFilter
        reactionAdapter.showsReactionUpsell = showsReactionUpsell
        fragment.totalLabel = state.totalLabel
        fragment.nextCursor = state.nextCursor
        val followRequestCount = state.followRequestCount
        fragment.followRequestCount = followRequestCount
        // A follow request load is scheduled on the activity only for a positive count, and the
        // media model is null when no media is stored.
        if (followRequestCount != null && followRequestCount.toInt() > 0) {
            val scheduler = ActivityScheduler.of(fragment.requireActivity())
            val listViewModel = fragment.likesListViewModel
            var followListMedia: FollowListMediaModel? = null
            val followMedia = fragment.media
            if (followMedia != null) {
                val followData = followMedia.getTree(77678263, "ig4a-instagram-schema")
                val followKey = CoreHelpers.typeKey("ig4a-instagram-schema", 77678263)
                followListMedia = FollowListMediaModel(followKey, followData)
            }
            scheduler.schedule(listViewModel.followRequest(followListMedia, followRequestCount))
        }
        val headerCount = state.headerCount
        if (headerCount != null) {
            val headerAdapter = fragment.adapter
            headerAdapter.headerCount = headerCount
            headerAdapter.rebuild()
        }
        // A non-empty query always uses the search empty-text resource. Otherwise the fragment's
        // own resource applies, unless it is -1, in which case the adapter keeps its current one.
        if (state.query.length > 0) {
            fragment.adapter.emptyTextRes = 2131967108
        } else {
            val emptyTextRes = fragment.emptyTextRes
            if (emptyTextRes != -1) {
                fragment.adapter.emptyTextRes = emptyTextRes
            }
        }
        val ownerMedia = fragment.media
        val mediaOwnerId = if (ownerMedia != null) {
            MediaOwners.ownerIdOf(SharedHelpers.lazySession(fragment.sessionLazy), MediaWrapper(ownerMedia))
        } else {
            null
        }
        // Reactor ids are exposed only to the media owner, and only when there are reactions and
        // the reactions flag is on; everyone else gets an empty set.
        fragment.reactorIds =
            if (mediaOwnerId == SharedHelpers.lazySession(fragment.sessionLazy).userId &&
                !reactionsByUser.isEmpty() &&
                CoreHelpers.lazyFlag(fragment.reactionsEnabledLazy)
            ) {
                reactionsByUser.keys
            } else {
                emptySet()
            }
        val creatorLikedIds = state.creatorLikedIds
        fragment.creatorLikedIds = creatorLikedIds
        val likedMedia = fragment.media
        // Creator-like tracking needs a media pk. The manager is created once per fragment and
        // keeps the media pk it was built with.
        if (likedMedia != null) {
            val mediaPk = likedMedia.fields.mediaPk
            if (mediaPk != null) {
                var manager = fragment.creatorLikeRequestManager
                if (manager == null) {
                    val session = SharedHelpers.lazySession(fragment.sessionLazy)
                    val networker = CreatorLikeNetworker()
                    networker.session = session
                    val moduleName = CoreHelpers.lazyValue(fragment.moduleNameLazy) as String
                    val likeStore = LikeStore.of(SharedHelpers.lazySession(fragment.sessionLazy))
                    manager = CreatorLikeRequestManager()
                    manager.mediaId = mediaPk
                    manager.networker = networker
                    manager.moduleName = moduleName
                    manager.store = likeStore
                    manager.likeStates = ConcurrentHashMap<Any?, Any?>()
                    manager.pendingIds = Collections.newSetFromMap(ConcurrentHashMap<Any?, Boolean>())
                    manager.inFlightIds = Collections.newSetFromMap(ConcurrentHashMap<Any?, Boolean>())
                    manager.serverLikedIds = Collections.newSetFromMap(ConcurrentHashMap<Any?, Boolean>())
                    manager.requestTimes = ConcurrentHashMap<Any?, Any?>()
                    fragment.creatorLikeRequestManager = manager
                }
                // Server-liked ids are only ever added here, never removed, so they accumulate
                // across binds.
                manager.serverLikedIds.addAll(creatorLikedIds)
                // Server likes are written into likeStates except for ids with a pending local
                // request, so an in-progress toggle is not overwritten.
                for (id in creatorLikedIds) {
                    if (!manager.pendingIds.contains(id)) {
                        TextHelpers.putFlag(id, manager.likeStates, true)
                    }
                }
                // A pending id is cleared once it is no longer in flight and the local state
                // matches the server as liked. pendingIds is backed by a ConcurrentHashMap, whose
                // iterator allows removal during this loop.
                for (id in manager.pendingIds) {
                    val likedLocally = CreatorLikeRequestManager.isLikedLocally(manager, id)
                    if (!manager.inFlightIds.contains(id) &&
                        likedLocally == manager.serverLikedIds.contains(id) &&
                        likedLocally
                    ) {
                        manager.pendingIds.remove(id)
                    }
                }
            }
        }
        // Users and their id list are cleared and refilled together, so both stay aligned with the
        // latest likers.
        val usersAdapter = fragment.adapter
        usersAdapter.users.clear()
        usersAdapter.userIds.clear()
        usersAdapter.users.addAll(users)
        val userIterator = usersAdapter.users.iterator()
        while (userIterator.hasNext()) {
            val user = ViewHelpers.nextUser(userIterator)
            usersAdapter.userIds.add(user.userId())
        }
        usersAdapter.rebuild()
        val footer = state.footer
        if (footer != null) {
            val footerAdapter = fragment.adapter
            footerAdapter.footer = footer
            footerAdapter.rebuild()
        }
        val footerTextAdapter = fragment.adapter
        val footerText = state.footerText
        footerTextAdapter.footerBinder.text = footerText
        // The bottom buttons are hidden on every bind.
        val bottomButtons = fragment.bottomButtons
        if (bottomButtons != null) {
            ViewVisibility.hide(bottomButtons, -1619008485)
        }
        // Follow-status timing: the first bind with likers records which users still have an
        // unknown or fetching follow status and starts the perf logger. Later binds end the
        // measurement once none of those users is unresolved.
        if (likers != null) {
            val pendingFollowIds = fragment.pendingFollowIds
            val nextPendingIds: Set<Any?>
            if (pendingFollowIds == null) {
                val unresolved = ArrayList<Any?>()
                val rowIterator = likers.iterator()
                while (rowIterator.hasNext()) {
                    val user = (rowIterator.next() as LikerRow).user
                    val followData = user.getTree(207121199, "itas-android")
                    val followKey = CoreHelpers.typeKey("itas-android", 207121199)
                    val followInfo = FollowInfoModel(followKey, followData)
                    val followStatus = FeedHelpers.enumField(followInfo.tree, 301)
                    if (followStatus != FollowStatus.FOLLOWSTATUSUNKNOWN &&
                        followStatus != FollowStatus.FOLLOWSTATUSFETCHING
                    ) {
                        continue
                    }
                    unresolved.add(followInfo)
                }
                val unresolvedIds = Lists.sizedFor(unresolved)
                val unresolvedIterator = unresolved.iterator()
                while (unresolvedIterator.hasNext()) {
                    unresolvedIds.add(GraphTree.idOf(SharedHelpers.nextTree(unresolvedIterator)))
                }
                nextPendingIds = CollectionOps.toSet(unresolvedIds)
                val perfLogger = fragment.followStatusResolutionPerfLogger
                // onStart receives the liker count and the unresolved count. An empty unresolved
                // set is still stored, so the next bind returns at the empty check.
                perfLogger.onStart(likers.size, nextPendingIds.size)
            } else {
                // An empty pending set means the measurement has finished or never had work, so
                // the method returns without logging again.
                if (pendingFollowIds.isEmpty()) {
                    return
                }
                // Only pending ids that appear among the current likers are checked. The first one
                // still unresolved returns early and leaves the pending set unchanged.
                if (likers !is Collection<*> || !likers.isEmpty()) {
                    val rowIterator = likers.iterator()
                    while (rowIterator.hasNext()) {
                        val user = (rowIterator.next() as LikerRow).user
                        val followData = user.getTree(207121199, "itas-android")
                        val followKey = CoreHelpers.typeKey("itas-android", 207121199)
                        val followTree = FollowInfoModel(followKey, followData).tree
                        if (pendingFollowIds.contains(ContextHelpers.userIdOf(followTree))) {
                            val followStatus = FeedHelpers.enumField(followTree, 301)
                            if (followStatus != FollowStatus.FOLLOWSTATUSUNKNOWN &&
                                followStatus != FollowStatus.FOLLOWSTATUSFETCHING
                            ) {
                                continue
                            }
                            return
                        }
                    }
                }
                // Reaching this point means no pending liker is unresolved, which includes the
                // case of an empty likers list. The resolution time is logged once, and the
                // pending set is emptied so it is not logged again.
                val perfLogger = fragment.followStatusResolutionPerfLogger
                perfLogger.onResolved(AwakeTimeSinceBootClock.INSTANCE.now())
                nextPendingIds = emptySet()
            }
            fragment.pendingFollowIds = nextPendingIds
        }
    }
}
