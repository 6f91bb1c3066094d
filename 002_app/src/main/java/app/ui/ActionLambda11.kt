/*
 * Runs one of many two-argument UI callbacks, picked by the `switch` code, each combining the
 * `capture` and `owner` values fixed at construction with the two runtime arguments. Most branches
 * cast p1 to an item such as an id, card, quote or profile, and turn p2 into a position or string.
 * They then log analytics events, submit follow events to a dispatcher, launch tasks in a
 * coroutine scope, or pass values on to a captured callback. Each branch reads `capture` and
 * `owner` as different types, so whoever builds an instance must supply the types its code casts
 * to. Otherwise a ClassCastException is thrown.
 */
package app.ui

import android.content.Context
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel
import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel
import com.dalnera.common.session.UserSession

/**
 * `switch` stays fixed for the life of the instance, so each instance always runs the same branch;
 * `capture` and `owner` have no single type and are cast separately in each branch.
 */
class ActionLambda11(
    val `switch`: Int,
    val capture: Any?,
    val owner: Any?,
) : LambdaBase(2), TriFunction {

    /**
     * Returns Unit on every path that does not throw; codes 14, 15 and any code above 18 fall
     * through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (`switch`) {
            // Logs two impressions for the same id and position: a recommended-user impression
            // tagged with the source stored for that id, and a suggestion impression whose session
            // comes from `capture`, not from the view model.
            0 -> {
                val id = p1 as String
                val position = CollectionUtils4.castToInt(p2, id)
                val viewModel = owner as NuxCommunityPickerV2ViewModel
                val waterfallId = SuggestedBundleLogger.WATERFALL_ID
                val userSession = viewModel.userSession
                val analyticsModule = AnalyticsTracker.defaultLoggerProvider
                val lastStepName = FollowingLogger.lastStepName
                SuggestedBundleLogger.logRecommendedUserImpression(
                    FollowingLogger.parseRecommendationSource(
                        viewModel.pickerState.recommendationSources[id] as String?
                    ),
                    analyticsModule,
                    userSession,
                    id,
                    position,
                )
                AnalyticsTracker.logSuggestionImpression(
                    EntryPoint.PROFILE,
                    analyticsModule,
                    capture as UserSession,
                    position,
                    NumberParser.parseLong(id),
                    null,
                )
            }

            // Logs the quote selection first and only then hands the string value to the captured
            // callback, so the log call runs before the callback.
            1 -> {
                val quote = p1 as QuoteItem
                val value = ListFactory3.castToString(p2, quote)
                val viewModel = owner as QuotePickerViewModel
                // The same string that goes to the callback is parsed to a long for the log
                // entry's id.
                val id = NumberParser.parseLong(value)
                val userSession = viewModel.userSession
                val tabSelectionInfo = TabSelectionInfo(quote)
                QuotePostPickerLogger.logAction(
                    TabTapEvent.SELECT_QUOTE,
                    tabSelectionInfo,
                    userSession,
                    id,
                    viewModel.pickerSource,
                )
                ObjectHelpers.invokeCallback(capture, value)
            }

            // Topic handling while editing a thread: a non-null topic is logged as selected, and a
            // null topic logs an add-topic tap. Then the view model's UI state is updated in
            // place, or the captured callback receives p1 and the topic.
            2 -> {
                val topic = p2 as String?
                val viewModel = owner as EditThreadViewModel
                if (topic != null) {
                    val tracker = HashtagTracker.INSTANCE
                    val userSession = viewModel.userSession
                    tracker.logTopicSelected(viewModel.analyticsModule, userSession, topic)
                } else {
                    val userSession = viewModel.userSession
                    val analyticsModule = viewModel.analyticsModule
                    // The event is built with a fixed numeric argument and is only filled in and
                    // sent if it passes the sampling check below.
                    val event = ObjectHelpers.newEvent(
                        LoggerFactory.loggerForModule(analyticsModule, userSession)
                            .eventNamed("barcelona_composer_add_topic_tap"),
                        47,
                    )
                    // Unsampled events are dropped without setting the container module and
                    // without logging.
                    if (ObjectHelpers.isSampled(event)) {
                        event.setContainerModule(ModuleUtils.containerModuleOf(event, analyticsModule))
                        event.log()
                    }
                }
                // The two outcomes exclude each other: when updatesTopicState is true the captured
                // callback is never called.
                if (viewModel.updatesTopicState) {
                    val uiState = viewModel.uiState
                    // Retry until the state swap succeeds.
                    do {
                        // Each pass re-reads the current value and rebuilds the new state from it.
                        // If another writer changes the state between the read and compareAndSet,
                        // the swap fails and the loop starts over, so no concurrent update is
                        // overwritten.
                        val current = uiState.value
                        val state = current as ItemState3
                    } while (!uiState.compareAndSet(current, ItemState3.withTopic(TopicUpdate.INSTANCE, state)))
                } else {
                    InvokeHelpers.invoke2(capture, p1, topic)
                }
            }

            // Same logging as for an edited thread, but the session and module come from the
            // new-thread view model's loggingContext. The callback runs only if canSelectTopic()
            // allows it, and there is no state-swap path.
            3 -> {
                val topic = p2 as String?
                val viewModel = owner as NewThreadViewModel
                val loggingContext = viewModel.loggingContext
                if (topic != null) {
                    val tracker = HashtagTracker.INSTANCE
                    val userSession = loggingContext.userSession
                    tracker.logTopicSelected(loggingContext.analyticsModule, userSession, topic)
                } else {
                    val userSession = loggingContext.userSession
                    val analyticsModule = loggingContext.analyticsModule
                    val event = ObjectHelpers.newEvent(
                        LoggerFactory.loggerForModule(analyticsModule, userSession)
                            .eventNamed("barcelona_composer_add_topic_tap"),
                        47,
                    )
                    if (ObjectHelpers.isSampled(event)) {
                        event.setContainerModule(ModuleUtils.containerModuleOf(event, analyticsModule))
                        event.log()
                    }
                }
                if (viewModel.canSelectTopic()) {
                    InvokeHelpers.invoke2(capture, p1, topic)
                }
            }

            // Logs entity-chip impressions with one entry per id. `capture` is the set of ids
            // already shown.
            4 -> {
                val id = p1 as String
                val position = CollectionUtils4.castToInt(p2, id)
                val impressionSet = capture as MutableSet<String>
                // An empty set means this is the first chip seen, so the media-viewer button
                // impression is logged once at that point. It is skipped when the current media id
                // does not parse to a long.
                if (impressionSet.isEmpty()) {
                    val postState = owner as PostState
                    val mediaId = ListFactory3.parseLongOrNull(postState.currentMediaId())
                    if (mediaId != null) {
                        val userSession = postState.userSession
                        val analyticsModule = postState.analyticsModule
                        val event = ObjectHelpers.newEvent(
                            AnalyticsFactory2.mediaLogger(analyticsModule, userSession)
                                .eventNamed("barcelona_media_viewer_button_impression"),
                            80,
                        )
                        if (ObjectHelpers.isSampled(event)) {
                            event.setContainerModule(MapUtils.mediaModuleOf(event, analyticsModule))
                            event.setMediaId(mediaId)
                            event.putString("viewer_session_id", postState.viewerSessionId)
                            event.putEnum(PlayerControlButton.ENTITY_CHIPS, "button_type")
                            event.log()
                        }
                    }
                }
                // add returns false for an id already in the set, so repeats are not logged. For
                // ids "a", "b", "a", the first call logs the button and chip a, the second logs
                // chip b, and the third logs nothing.
                if (impressionSet.add(id)) {
                    val postState = owner as PostState
                    val userSession = postState.userSession
                    val analyticsModule = postState.analyticsModule
                    CommunityTracker.logImpression(
                        CommunityAction.ENTITY_CHIPS_MEDIA_VIEWER,
                        analyticsModule,
                        userSession,
                        "",
                        id,
                        position,
                    )
                }
            }

            // Handles a tap on a communities row card: logs the card tap as "primary", then a
            // see-all tap event if sampled, then runs the owner's action whether or not the event
            // was sampled.
            5 -> {
                val profile = p1 as Profile
                val position = CollectionUtils4.castToInt(p2, profile)
                val rowLogger = capture as CommunitiesRowLogger
                CommunitiesRowLogger.logCardTap(rowLogger, profile, "primary", null)
                val event = ObjectHelpers.newEvent(
                    CommonUtils.sessionLogger(rowLogger.userSession)
                        .eventNamed("threads_communities_for_you_see_all_tap"),
                    733,
                )
                if (ObjectHelpers.isSampled(event)) {
                    val analyticsModule = rowLogger.analyticsModule
                    AnalyticsSessionHelper.addModule(event, analyticsModule)
                    CollectionUtils.addSessionInfo(event, analyticsModule)
                    // The card count and the position both go through logPositionAndWrap, which
                    // also receives the "unit_position" key, and its result is stored as
                    // num_cards.
                    event.putLong(
                        "num_cards",
                        ListFactory3.logPositionAndWrap(
                            event,
                            ObjectHelpers.countOf(profile.cards),
                            "unit_position",
                            position,
                        ),
                    )
                    event.putEnum(CommunitiesRowLogger.layoutOf(profile), "card_layout")
                    event.log()
                }
                ComposerUtils.runAction(owner)
            }

            // Launches an OpenFeedbackTask with the two strings in the controller's coroutine
            // scope. `capture!!` throws if no target was captured.
            6 -> {
                val first = p1 as String
                val second = ListFactory3.castToString(p2, first)
                val scopeProvider = owner as ScopeProvider2
                val target = capture!!
                val controller = scopeProvider.controller
                val coroutineScope = controller.coroutineScope
                ComposerUtils.launchIn(
                    OpenFeedbackTask(target, controller, first, second, null, 4),
                    coroutineScope,
                )
            }

            // Same as branch 6, except the controller comes from a FeedbackHubTabViewModel rather
            // than a ScopeProvider2.
            7 -> {
                val first = p1 as String
                val second = ListFactory3.castToString(p2, first)
                val viewModel = owner as FeedbackHubTabViewModel
                val target = capture!!
                val controller = viewModel.controller
                val coroutineScope = controller.coroutineScope
                ComposerUtils.launchIn(
                    OpenFeedbackTask(target, controller, first, second, null, 4),
                    coroutineScope,
                )
            }

            // Follows the user behind an interest-feed member card. Nothing happens when the
            // card's user is not in the presenter's user store.
            8 -> {
                val card = p1 as CardDetailModel
                val position = CollectionUtils4.castToInt(p2, card)
                val presenter = owner as InterestFeedMembersPresenter
                val context = CommonUtils.requireContext(capture)
                val user = BooleanHelper2.findUser(card, presenter.userStore)
                if (user != null) {
                    val scope = ScopeProvider.scopeOf(presenter)
                    // The follow task is launched before entryPoint is dereferenced, so a null
                    // entryPoint throws only after the task has started, and then no event is
                    // submitted.
                    ComposerUtils.launchIn(FollowUserTask(context, presenter, user, null, position), scope)
                    val entryPoint = presenter.entryPoint!!
                    val source = ProfileSource()
                    source.value = entryPoint
                    val dispatcher = presenter.actionDispatcher
                    val analyticsModule = presenter.analyticsModule
                    val moduleName = analyticsModule.moduleName
                    // Builds the follow event from the card with the presenter's feed type, the
                    // entry-point source, the module and its name, and the position.
                    val event = card.toFollowEvent(
                        SuggestedBundleLogger.buildEntryPoint(null, presenter.feedType),
                        source,
                        null,
                        analyticsModule,
                        null,
                        moduleName,
                        null,
                        null,
                        position,
                    )
                    dispatcher.submit(event, Constants2.FIRST)
                }
            }

            // Opens a profile in the feed scope using the id, the list type and the captured
            // argument cast through castArg.
            9 -> {
                val id = p1 as String
                val listType = p2 as ListTypeHolder
                (owner as FeedScope).openProfile(IteratorUtils2.castArg(capture), listType, id)
            }

            // Marks the card as seen before any event goes out. The follow event is resubmitted
            // only if a dispatcher is currently set, while the captured callback always receives
            // the card id.
            10 -> {
                val card = p1 as CardDetailModel
                val position = CollectionUtils4.castToInt(p2, card)
                val feedScope = owner as FeedScope
                val id = card.id
                feedScope.markSeen(id)
                val dispatcher = feedScope.dispatcherState.value as ActionDispatcher?
                if (dispatcher != null) {
                    dispatcher.resubmit(FeedScope.followEventFor(feedScope, card, position), Constants2.FIRST)
                }
                ObjectHelpers.invokeCallback(capture, id)
            }

            // Like branch 8, but the scope is a FeedScope, the Context comes straight from
            // `capture`, and the event is sent only when the scope's dispatcher is set.
            11 -> {
                val card = p1 as CardDetailModel
                val position = CollectionUtils4.castToInt(p2, card)
                val feedScope = owner as FeedScope
                val context = capture as Context
                val user = BooleanHelper2.findUser(card, feedScope.userStore)
                if (user != null) {
                    val scope = ScopeProvider.scopeOf(feedScope)
                    ComposerUtils.launchIn(
                        SuspendContinuation3(context, feedScope, user, null, position, 20),
                        scope,
                    )
                    val dispatcher = feedScope.dispatcherState.value as ActionDispatcher?
                    if (dispatcher != null) {
                        val event = FeedScope.followEventFor(feedScope, card, position)
                        dispatcher.submit(event, Constants2.FIRST)
                    }
                }
            }

            // Codes 12 and 13 behave the same: they submit a follow event for the card id and
            // position, then pass the id to the captured callback.
            12, 13 -> {
                val card = p1 as CardDetailModel
                val position = CollectionUtils4.castToInt(p2, card)
                val viewModel = owner as UserFollowViewModel
                val id = card.id
                viewModel.dispatcher.submit(
                    UserFollowViewModel.createFollowEvent(viewModel, id, position),
                    Constants2.FIRST,
                )
                ObjectHelpers.invokeCallback(capture, id)
            }

            // Makes the editor panel visible before calling the captured function with p1 and the
            // derived position.
            16 -> {
                val position = CollectionUtils4.castToInt(p2, p1)
                StateUtils.setValue((owner as Editor).panelState.isVisible, true)
                ComposeFactory.invokeWithIndex(p1, capture as TriFunction, position)
            }

            // Logs an ITEM_SHOWN interest action with the item id, position, tracking id from the
            // captured seen-tracker, and the detail name, which is null when the item has no
            // details.
            17 -> {
                val item = p1 as MessageItem
                val position = CollectionUtils4.castToInt(p2, item)
                val userSession = owner as UserSession
                val itemId = item.id
                val trackingId = (capture as CardInteractionSeenTracker).trackingId
                val boxedPosition: Int? = position
                val details = item.details
                val detailName = if (details != null) details.name else null
                AlgoLogger.logInterestAction(
                    null,
                    LogAction.ITEM_SHOWN,
                    TargetType.INTEREST,
                    userSession,
                    boxedPosition,
                    null,
                    "your_algo_creation_follow_up",
                    null,
                    itemId,
                    trackingId,
                    detailName,
                )
            }

            // Logs an ITEM_CLICKED interest action with no position. The first string fills two
            // arguments, and the optional second string is wrapped first.
            18 -> {
                val first = p1 as String
                val second = p2 as String?
                val userSession = owner as UserSession
                val trackingId = (capture as CardInteractionSeenTracker).trackingId
                AlgoLogger.logInterestAction(
                    null,
                    LogAction.ITEM_CLICKED,
                    TargetType.INTEREST,
                    userSession,
                    null,
                    ListHelpers.wrap(second),
                    "your_algo_creation_follow_up",
                    first,
                    first,
                    trackingId,
                    null,
                )
            }

            else -> {
                // Applies the style item and optional value to the editor, using the captured
                // Context and a looked-up helper.
                val style = p1 as StyleItem
                val value = p2 as Int?
                (owner as Editor).applyStyle(
                    capture as Context,
                    style,
                    value,
                    InvokeHelpers.lookup(426),
                )
            }
        }
        // Every branch runs only for its side effects, so the result is always Unit.
        return Unit
    }
}
