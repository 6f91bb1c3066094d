/*
 * Routes many different one-argument callbacks through a single function object, with an integer
 * kind fixed at construction. The kind selects both the owner class, member name and signature
 * passed to the base reference, and the branch that invoke runs. Each branch casts the incoming
 * value to the type its action expects and casts the bound receiver to its owner type. It gets the
 * receiver either directly from `receiver` or through the IteratorUtils or ViewMathUtils helpers,
 * then delegates, updates state or logs an analytics event. Branches that produce a value return
 * it, and the rest fall through to Unit, so a new action needs matching cases in both invoke and
 * target.
 */
package app.ui

import android.content.Context
import com.facebook.browser.iabcontext.IABOrganicContext
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel
import com.dalnera.barcelona.permalink.viewmodel.ads.PermalinkAdsStateHolder
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository
import com.dalnera.common.session.UserSession
import com.meta.hatch.model.HatchAttachmentFile
import com.meta.hatch.ui.chat.view.HatchChatViewModel
import java.util.concurrent.CancellationException

/**
 * The base constructor gets arity 1, the bound receiver o, and the class, name and signature from
 * target(kind). Because target is called three times with the same kind, it must keep returning
 * the same triple for that kind and have no side effects. `kind` is a JvmField, so Java callers
 * read it as a plain field.
 */
class ActionLambda5(o: Any?, @JvmField val kind: Int) :
    FunctionReferenceBase(1, o, target(kind).first, target(kind).second, target(kind).third, 0),
    (Any?) -> Any? {

    /**
     * The argument type differs by kind, so a value of the wrong type for the current kind fails
     * at that branch's first cast with a ClassCastException. Kinds 16 and 18 have no case of their
     * own. Like any value not listed, they reach the else branch at the end.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Looks up the state that the receiving view model keeps for this filter and
                // returns only its paging data, not the whole state object.
                val filter = o as ActivityFeedFilter
                return ActivityFeedViewModel.stateForFilter(
                    filter,
                    IteratorUtils.getReceiverOf(filter, this) as ActivityFeedViewModel
                ).pagingData
            }
            1 -> {
                // The form id is passed on unchanged to the receiver's click handler; nothing is
                // returned, so the branch ends with Unit.
                val formId = CollectionUtils4.asString(o)
                (receiver as AmaCaptionHandler).onThreadsFriendsApplicationOwnFormClick(formId)
            }
            // Needs no receiver: the text is converted to a string and parsed into ranges, and
            // that result is the return value.
            2 -> return TextRangeParser.ranges(CollectionUtils4.asString(o))
            3 -> {
                val delta = CollectionUtils4.asFloat(o)
                val scrollable = (receiver as ScrollController2).scrollable
                // Scrolls only when a scrollable is attached and its state is not scroll-locked.
                // Otherwise the delta is dropped without any effect, and nothing is queued for
                // later.
                if (scrollable != null && !scrollable.state.isScrollLocked()) {
                    scrollable.scrollBy(delta)
                }
            }
            4 -> {
                val delta = CollectionUtils4.asFloat(o)
                val target = receiver as BorderStyle
                val animatable = target.animatable
                // Without an animatable, the delta is ignored entirely, and the angle does not
                // accumulate either.
                if (animatable != null) {
                    // The angle adds up across calls. For example, with angle 30 and delta 15 the
                    // stored angle becomes 45, and the animation launched in the target's scope is
                    // built with 45, the running total, rather than 15.
                    target.angle += delta
                    val angle = target.angle
                    val scope = target.scope
                    CollectionUtils4.launchIn(FloatAnimationLambda(animatable, null, angle, 1), scope)
                }
            }
            5 -> {
                val item = o as FeedItem
                // Returns whether the feed item is sponsored. The bound receiver is not read in
                // this branch.
                return SponsoredModelIdentifier.isItemSponsored(item)
            }
            // Kinds 6, 28 and 32 share this body. Kind 8 has its own case with an identical body.
            // All four open the url through the receiver's CaptionHandler.
            6, 28, 32 -> {
                val url = CollectionUtils4.asString(o)
                (receiver as CaptionHandler).open(url)
            }
            // Returns the Boolean? result of openCaption through the companion helper shared with
            // kinds 9, 27 and 33.
            7 -> return openCaptionFor(o, this)
            8 -> {
                val url = CollectionUtils4.asString(o)
                (receiver as CaptionHandler).open(url)
            }
            9, 27, 33 -> return openCaptionFor(o, this)
            10 -> {
                val tab = o as FeedTabType
                val model = IteratorUtils.getReceiverOf(tab, this) as MainFeedViewModel
                // The tab equal to ActionTokenA.INSTANCE gets the model's default feed state.
                // Every other tab gets the feed state from the per-tab state that stateForTab
                // returns.
                if (tab == ActionTokenA.INSTANCE) {
                    return model.defaultFeedState
                }
                return MainFeedViewModel.stateForTab(tab, model).feedState
            }
            11 -> {
                val tab = o as FeedTabType
                val model = ViewMathUtils.getReceiverWithIndex(tab, this, 0) as MainFeedViewModel
                // Only SpecialFeedTab tabs have an inform-module state. Any other tab gets a new
                // wrapper around FeedModel2(null, false), created fresh on each call, so callers
                // can't rely on getting the same instance twice.
                if (tab is SpecialFeedTab) {
                    return MainFeedViewModel.stateForTab(tab, model).informModuleState
                }
                return ObjectHelpers.newWrapper(FeedModel2(null, false))
            }
            12 -> {
                // Hands the video source to the receiver's warm call; the branch returns Unit.
                val source = o as VideoSource
                (receiver as VideoWarmer).warm(source)
            }
            13 -> {
                val coordinates = o as AttachableView
                (IteratorUtils.getReceiverOf(coordinates, this) as SliderState).origin =
                    PositionUtils.toPosition(coordinates.localToRoot(0L))
            }
            14 -> {
                // Kinds 14 and 15 both forward the promotion to the listener's delegate, one as a
                // dismissal and one as a view.
                val promotion = o as Event7
                (IteratorUtils.getReceiverOf(promotion, this) as QuickPromotionListener).delegate.onDismiss(promotion)
            }
            15 -> {
                val promotion = o as Event7
                (IteratorUtils.getReceiverOf(promotion, this) as QuickPromotionListener).delegate.onView(promotion)
            }
            17, 19 -> {
                // Kinds 17 and 19 both restore the same inline reply composer state on the
                // receiving view model.
                val state = o as InlineReplyComposerReturn
                (IteratorUtils.getReceiverOf(state, this) as FeedViewModel3).restoreInlineReplyComposerState(state)
            }
            20 -> {
                // Records an impression for the ad shown on the permalink of postId. It returns
                // that ad id, or null when there is no ad session or no feed entry matches.
                val postId = o as String
                val holder = ViewMathUtils.getReceiverWithIndex(postId, this, 0) as PermalinkAdsStateHolder
                // With no current ad session, the method returns null at once, before any pool,
                // tracker or logging work.
                val session = holder.adState.current() ?: return null
                val tracker = holder.impressionTracker
                val contentSeenSink = session.contentSeenSink
                val adPool = session.adPool
                val entries = ViewMathUtils.valueAsList(holder.feedItems)
                var adId: String? = null
                var recorded = 0
                // impressed is 1 when bothPresent reports both the sink and the pool. It is
                // written into the replacement slot flags and later compared with recorded to
                // decide whether the perf marker is logged.
                val impressed = if (CollectionUtils4.bothPresent(contentSeenSink, adPool)) 1 else 0
                val pool = adPool as AdPoolImpl
                // Collects the ad id of every slot in the pool, so feed entries can be matched by
                // membership in this set.
                val slotIds = ObjectHelpers.newCollection()
                for (slot in pool.adSlots.entries as List<AdSlot>) {
                    slotIds.add(slot.adId)
                }
                // Finds the feed entry for this post whose ad is one of the pool's slots.
                var found: FeedAdEntry? = null
                for (candidate in entries) {
                    val media = (candidate as FeedAdEntry).media
                    // Post ids are normalized on both sides before comparing. The first entry
                    // whose post matches and whose ad id is one of the pool's slots wins, and the
                    // loop stops there.
                    if (IdNormalizer.normalize(media.postId) == IdNormalizer.normalize(postId) &&
                        slotIds.contains(media.adId)
                    ) {
                        found = candidate
                        break
                    }
                }
                val entry = found
                val matched: Int
                if (entry == null) {
                    matched = 0
                } else {
                    adId = entry.media.adId
                    val slot = pool.adSlots.find(adId)
                    // A slot that is missing or already flagged as impressed is left untouched,
                    // and recorded stays 0. So calling again for the same post does not count the
                    // impression twice.
                    if (slot != null && !slot.flags.isImpressed) {
                        val flags = slot.flags
                        val slots = pool.adSlots
                        // The slot is replaced rather than mutated. The new flags copy isEligible
                        // and set isImpressed from impressed. AdSlot.create rebuilds the slot with
                        // the same payload, source, id and position, and replace swaps it into the
                        // pool's slot collection.
                        val updatedFlags = AdSlotFlags(0)
                        updatedFlags.isEligible = flags.isEligible
                        updatedFlags.isImpressed = impressed != 0
                        pool.adSlots = slots.replace(
                            AdSlot.create(updatedFlags, slot.payload, slot.source, slot.adId, slot.position, false)
                        )
                        // The impression log and the counter are updated once for each slot that
                        // is newly marked as impressed.
                        pool.impressionLog.record(adId)
                        pool.impressionCount++
                        if (slot.isPinned) {
                            AdPoolImpl.rebalance(pool)
                        }
                        recorded = 1
                    } else {
                        recorded = 0
                    }
                    // The content-seen event is sent only for an impression newly recorded by this
                    // call. It is not sent for entries whose slot was already impressed.
                    if (recorded != 0) {
                        try {
                            contentSeenSink.send(
                                ContentSeenEvent(entry.contentKey, Codes.PRIMARY, entry.trackingToken, null)
                            )
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that coroutine cancellation still
                            // propagates. Any other send failure is reported as a soft error and
                            // does not stop the method, so the ad id is still returned.
                            throw e
                        } catch (e: Exception) {
                            ErrorReporter.INSTANCE.report(
                                Codes.SOFT_ERROR,
                                "threads_permalink_content_seen_failed",
                                e,
                                ErrorContextLambda(entry, 4),
                                976043347
                            )
                        }
                    }
                    // matched is set whenever a feed entry was found, even if its slot was already
                    // impressed. So a found ad's id is returned either way.
                    matched = 1
                }
                if (matched != 0) {
                    // Worked case: with both the sink and the pool present, impressed is 1. A
                    // fresh slot makes recorded 1, so the ad id joins seenAdIds and a perf marker
                    // is logged. On a second call for the same post, recorded is 0, so the marker
                    // is skipped, but the ad id is still returned.
                    if (recorded == impressed) {
                        tracker.seenAdIds.add(adId)
                        val perfLogger = tracker.perfLogger
                        val offset = adPool.findOffset(adId)
                        // Offset and rendered index become null when the pool has no matching
                        // record, and the marker annotations then carry those nulls.
                        val postOffset: Int? = offset?.offset
                        val renderInfo = adPool.findRenderInfo(adId)
                        val renderedIndex: Int? = renderInfo?.renderedIndex
                        // Starting, annotating and ending the marker all happen while holding the
                        // perfLogger monitor. Other code that also locks on it cannot interleave
                        // its own marker calls with these.
                        synchronized(perfLogger) {
                            val marker = PerfLogger.startMarker(
                                perfLogger,
                                StringPool.lookupString(668),
                                PerfLogger.toAnnotations(
                                    MapUtils.mapWith(
                                        "rendered_post_index",
                                        renderedIndex,
                                        CollectionUtils4.pairOf("ad_id", adId),
                                        CollectionUtils4.pairOf("permalink_post_offset", postOffset)
                                    )
                                )
                            )
                            // If no marker was started, the annotation and the end call are both
                            // skipped.
                            if (marker != null) {
                                perfLogger.markers.markerAnnotate(976043347, marker.instanceKey, "impressed_ad_count", impressed)
                                PerfLogger.endMarker(marker, perfLogger, "impression", 2.toShort())
                            }
                        }
                    }
                    return adId
                }
                return null
            }
            21 -> {
                val command = o as SetLikeCommand
                // Passes the like command and the receiving view model to the static logging
                // helper; nothing is returned.
                FeedViewModel3.logChildPostLike(command, IteratorUtils.getReceiverOf(command, this) as FeedViewModel3)
            }
            22 -> {
                // Cleans the edited text: every CR and LF character is removed, the result is
                // trimmed, and then it is truncated to 2048 characters. For example, "ab\r\ncd "
                // becomes "abcd".
                val text = CollectionUtils4.asString(o)
                val handler = receiver as UrlTextHandler
                val builder = ObjectHelpers.newStringBuilder()
                for (i in 0 until text.length) {
                    val c = text[i]
                    if (c != '\n' && c != '\r') {
                        builder.append(c)
                    }
                }
                val url = StringTruncator.truncate(StringTrimmer.trim(builder.toString()), 2048)
                val urlState = handler.urlState
                // Compare-and-set loop: each pass reads the current state and writes a rebuilt
                // state only if the value is still the same one. Preview data and metadata written
                // concurrently by other code are therefore carried over instead of overwritten,
                // and the loop retries until the write succeeds.
                while (true) {
                    val current = urlState.value
                    val fieldState = current as UrlFieldState
                    // The status is PRIMARY only when the cleaned text is non-blank and passes
                    // looksLikeUrl; otherwise it is SECONDARY. It is recomputed on every retry
                    // even though url does not change.
                    val status =
                        if (!BlankChecks.isBlank(url) && UrlChecks.looksLikeUrl(url)) Codes.PRIMARY else Codes.SECONDARY
                    if (urlState.compareAndSet(
                            current,
                            UrlFieldState.create(status, url, fieldState.previewData, fieldState.metadata)
                        )
                    ) {
                        break
                    }
                }
            }
            23, 25 -> {
                // Kinds 23 and 25 call the manager's own dismiss handler. Kinds 24 and 26, below,
                // go to the manager's delegate for views instead.
                val promotion = o as Event7
                (IteratorUtils.getReceiverOf(promotion, this) as PromotionManager).onQuickPromotionDismiss(promotion)
            }
            24, 26 -> {
                val promotion = o as Event7
                (IteratorUtils.getReceiverOf(promotion, this) as PromotionManager).delegate.onView(promotion)
            }
            29 -> {
                // Decides whether and where the recommended users row appears. It returns a Pair
                // of the placement kind and a nullable index.
                val users = o as List<*>
                val model = ViewMathUtils.getReceiverWithIndex(users, this, 0) as RecommendedUsersViewModel
                val visibleUsers = CollectionUtils4.newArrayList()
                for (user in users) {
                    // Users whose id is in the model's dismissed set are dropped. The set is read
                    // from the model's state for each user.
                    if (!(model.dismissedUserIds.value as Set<*>).contains((user as RecommendedUser).userId())) {
                        visibleUsers.add(user)
                    }
                }
                // If no users remain after filtering, the placement is NONE whatever the flags
                // say. Otherwise the trends-feed flag takes precedence over the standalone-row
                // flag, and LEGACY_ROWS is the fallback.
                val placement = if (visibleUsers.isEmpty()) {
                    RecommendedEntityKind.NONE
                } else if (model.isTrendsFeed) {
                    RecommendedEntityKind.TRENDS_FEED_ROW
                } else if (model.isStandaloneRow) {
                    RecommendedEntityKind.STANDALONE_ROW
                } else {
                    RecommendedEntityKind.LEGACY_ROWS
                }
                val ordinal = placement.ordinal
                var index: Int? = null
                // The index depends on the placement's ordinal. Ordinal 3 leaves it null, ordinal
                // 2 computes the row's position in the merged feed, and any other ordinal gives 0.
                if (ordinal != 3) {
                    var position = 0
                    if (ordinal != 2) {
                        index = 0
                    } else {
                        // Keeps only the FeedRowItem entries of the current feed state, then
                        // unwraps each one to its item, preserving order.
                        val feedItems = (model.feedState.value as FeedUiState).items
                        val rows = CollectionUtils4.newArrayList()
                        for (item in feedItems) {
                            if (item is FeedRowItem) {
                                rows.add(item)
                            }
                        }
                        val rowItems = ListSizing.newListFor(rows)
                        val rowIterator = rows.iterator()
                        while (rowIterator.hasNext()) {
                            rowItems.add((rowIterator.next() as FeedRowItem).item)
                        }
                        // When the feed has no row items, no merge happens and the index stays
                        // null.
                        if (!rowItems.isEmpty()) {
                            // Position of the recommended users row once merged into the feed rows.
                            val merged = RowMerger.INSTANCE.merge(rowItems, visibleUsers).iterator()
                            // Counts the merged items before the first RecommendedUsersRow. For
                            // example, a merge giving [A, B, RecommendedUsersRow, C] yields
                            // position 2, so the index is 2. If no such row appears, position
                            // becomes -1 and the index stays null.
                            while (true) {
                                if (!merged.hasNext()) {
                                    position = -1
                                    break
                                }
                                if (merged.next() is RecommendedUsersRow) {
                                    break
                                }
                                position++
                            }
                            if (position >= 0) {
                                index = position
                            }
                        }
                    }
                }
                return CollectionUtils4.pairOf(placement, index)
            }
            30 -> {
                // Kinds 30 and 31 store the start node and the end node respectively. Each then
                // recomputes the distance right away from whatever nodes the tracker holds at that
                // moment.
                val coordinates = o as AttachableView
                val layoutDistanceTracker = IteratorUtils.getReceiverOf(coordinates, this) as LayoutDistanceTracker
                layoutDistanceTracker.startNode = coordinates
                LayoutDistanceTracker.updateDistance(layoutDistanceTracker)
            }
            31 -> {
                val coordinates = o as AttachableView
                val layoutDistanceTracker2 = IteratorUtils.getReceiverOf(coordinates, this) as LayoutDistanceTracker
                layoutDistanceTracker2.endNode = coordinates
                LayoutDistanceTracker.updateDistance(layoutDistanceTracker2)
            }
            34 -> {
                // Logs the stock card impression only while shouldLogStockCardImpression is set,
                // and only when the card has a symbol. The flag is cleared before the event is
                // built, so later calls skip logging even if this event is not sampled.
                val loaded = CollectionUtils4.asBoolean(o)
                val serp = receiver as SerpViewModel3
                val stockCard = (serp.uiState.value as SerpUiState).stockCard
                if (stockCard != null) {
                    val symbol = stockCard.symbol
                    if (symbol != null && serp.shouldLogStockCardImpression) {
                        serp.shouldLogStockCardImpression = false
                        val logger = serp.logger
                        val sessionId = serp.serpSessionId
                        val event = ObjectHelpers.wrapEvent(
                            logger.analytics.createEvent("threads_cashtag_serp_stock_card_impression"),
                            725
                        )
                        // Fields are added and the event is logged only when the wrapped event is
                        // sampled; otherwise the branch does nothing more.
                        if (ObjectHelpers.isSampled(event)) {
                            EventFields.addModule(event, logger.module)
                            event.addString("serp_session_id", sessionId)
                            event.addString("symbol", symbol)
                            event.addEnum(
                                if (loaded) StockCardState.LOADED else StockCardState.EMPTY,
                                DebugStringsExpression.lookupString(149)
                            )
                            event.log()
                        }
                    }
                }
            }
            35 -> {
                // Logs an impression for a related community on the search results page. ent_fbid
                // is the community id parsed with toLongOrNull, and position comes from
                // PositionDefaults rather than from the card's place in the list.
                val community = o as RelatedCommunity
                val serp = IteratorUtils.getReceiverOf(community, this) as SerpViewModel3
                val logger = serp.logger
                val query = serp.searchQuery
                val communityId = community.id
                val rawText = community.rawText
                val event = ObjectHelpers.wrapEvent(
                    logger.analytics.createEvent(DebugStringsExpression.lookupString(11)),
                    892
                )
                if (ObjectHelpers.isSampled(event)) {
                    EventFields.addModule(event, logger.module)
                    event.addEnum(PivotType.SERP_RELATED_COMMUNITY_PIVOT, "ent_type")
                    event.addLong("ent_fbid", NumberParsing.toLongOrNull(communityId))
                    event.addLong("position", PositionDefaults.defaultPosition())
                    event.addString("raw_text", rawText)
                    event.addString("search_query_text", query)
                    event.log()
                }
            }
            36 -> {
                val card = o as ProfileLiveChatCard
                val liveChatCreationCard = IteratorUtils.getReceiverOf(card, this) as LiveChatCreationCard
                val serp = liveChatCreationCard.serpViewModel
                val chatId = card.id
                val impressionState = serp.liveChatState.impressionState
                // Each chat id is logged at most once: logging happens only when adding it to
                // loggedChatIds reports a new entry. Without an impression state, nothing is
                // logged.
                if (impressionState != null && impressionState.loggedChatIds.add(chatId)) {
                    val userSession = liveChatCreationCard.userSession
                    val module = liveChatCreationCard.analyticsModule
                    StoryLogger.logEvent(EventTypes.LIVE_CHAT_CARD, ThreadActionType.IMPRESSION, module, userSession, chatId)
                }
            }
            37 -> {
                val trendLiveChatCreationCard = o as TrendLiveChatCreationCard
                // Opens the composer from the trend creation card. The label is passed in two
                // slots, along with the card id, its members and the "TREND_CREATION_CARD" entry
                // value. The remaining arguments are null, empty or false.
                val liveChatCreationCard2 =
                    ViewMathUtils.getReceiverWithIndex(trendLiveChatCreationCard, this, 0) as LiveChatCreationCard
                val str2 = trendLiveChatCreationCard.label
                val str3 = trendLiveChatCreationCard.id
                val members = trendLiveChatCreationCard.members
                liveChatCreationCard2.navigator.openComposer(
                    null, null, null, null, null, str2, null, null, null, null, "TREND_CREATION_CARD", null,
                    null, str3, str2, members, EmptyItems.INSTANCE, false, false, false, false
                )
            }
            38 -> {
                val card = o as TrendLiveChatCreationCard
                val liveChatCreationCard3 = IteratorUtils.getReceiverOf(card, this) as LiveChatCreationCard
                val liveChatState = liveChatCreationCard3.serpViewModel.liveChatState
                // A one-shot flag on the shared live chat state limits this impression to the
                // first call. The flag is set before logging.
                if (!liveChatState.hasLoggedCreationCardImpression) {
                    liveChatState.hasLoggedCreationCardImpression = true
                    val logger = StoryLogger.INSTANCE
                    val userSession = liveChatCreationCard3.userSession
                    val module = liveChatCreationCard3.analyticsModule
                    logger.logCreationCardEvent(
                        EventTypes.LIVE_CHAT_CREATION_CARD, module, userSession, null, null, null, card.id
                    )
                }
            }
            39 -> {
                val card = o as ProfileLiveChatCard
                val liveChatCreationCard4 = IteratorUtils.getReceiverOf(card, this) as LiveChatCreationCard
                // Kind 39 logs the click first and then opens the live chat for the same chat id.
                val userSession = liveChatCreationCard4.userSession
                val module = liveChatCreationCard4.analyticsModule
                val chatId = card.id
                StoryLogger.logEvent(EventTypes.LIVE_CHAT_CARD, ThreadActionType.CLICK, module, userSession, chatId)
                liveChatCreationCard4.navigator.openLiveChat(ChallengeEmoji.TREND_LIVE_CHAT_CARD, chatId, EmptyItems.INSTANCE)
            }
            40 -> {
                val url = o as String
                val liveChatCreationCard5 = ViewMathUtils.getReceiverWithIndex(url, this, 0) as LiveChatCreationCard
                val context: Context = liveChatCreationCard5.context
                val userSession = liveChatCreationCard5.userSession
                // The module name is assigned after the request is built but before launch, so
                // launch runs with it set.
                val browserLaunchRequest = BrowserLaunchRequest(
                    context, IABOrganicContext.GAME_SCORE, userSession, AdTapSource.BARCELONA_GAME_SCORE, url, false
                )
                browserLaunchRequest.moduleName = liveChatCreationCard5.analyticsModule.getModuleName()
                browserLaunchRequest.launch()
            }
            41 -> {
                // Opens the team page for the given team id with the fixed "default" value and
                // otherwise empty arguments.
                val teamId = o as String
                (ViewMathUtils.getReceiverWithIndex(teamId, this, 0) as LiveChatCreationCard).router
                    .openTeam(teamId, "default", null, null, null, null, null, null, EmptyItems.INSTANCE, false)
            }
            42 -> {
                val gameScore = o as GameScoreUiState
                val liveChatCreationCard6 = IteratorUtils.getReceiverOf(gameScore, this) as LiveChatCreationCard
                val userSession: UserSession = liveChatCreationCard6.userSession
                // The session-scoped PendingAction is filled with the game score and the session
                // id before navigate is called. Whatever runs during navigation therefore sees
                // both values already set.
                val pendingAction = CollectionUtils4.getFromSession(
                    userSession, PendingAction::class.java, PendingActionFactory.INSTANCE
                ) as PendingAction
                val sessionId = liveChatCreationCard6.sessionId
                pendingAction.target = gameScore
                pendingAction.label = sessionId
                liveChatCreationCard6.router.navigate(DraftSaveParams.GAME_SCORE_POST, IteratorUtils.newQ3(332))
            }
            43 -> {
                // The preference stores the inverse of the argument: soundOn true writes disabled
                // as false. The in-memory state is then set to the same value, so observers of
                // soundOnState get the change without reading the preferences.
                val soundOn = o as Boolean
                val soundSettings = (receiver as FeedSoundSetter).soundSettings
                val editor = soundSettings.preferences.store.edit()
                editor.putBoolean("barcelona_feed_refresh_sound_disabled", !soundOn)
                editor.apply()
                soundSettings.soundOnState.setValue(soundOn)
            }
            44 -> {
                val communityId = o as String
                val handler = ViewMathUtils.getReceiverWithIndex(communityId, this, 0) as CommunityImpressionHandler
                // Logs a nudge impression only if every condition holds: the UI is loading, a
                // voting exists for the topic, its prompt has a nudge, the nudge's community
                // equals communityId, and a current surface exists.
                if (handler.uiState.value is LoadingUiState) {
                    val repository: CommunityVotingRepository = handler.repository
                    val voting = repository.findVoting(handler.topicKey, repository.votesState.value as Map<*, *>)
                    if (voting != null) {
                        val prompt = voting.prompt
                        val nudge = prompt.nudge
                        if (nudge != null) {
                            val nudgeCommunityId = nudge.communityId
                            if (communityId == nudgeCommunityId) {
                                val surface = CommunityImpressionHandler.currentSurface(handler)
                                if (surface != null) {
                                    val loggedImpressions = handler.loggedImpressions
                                    val topicId = prompt.topicId
                                    val nudgeId = nudge.nudgeId
                                    // The logged set is keyed on the pair (topicId, nudgeId), so
                                    // each nudge is logged once per topic. A repeat call with the
                                    // same pair does nothing.
                                    if (loggedImpressions.add(CollectionUtils4.pairOf(topicId, nudgeId))) {
                                        val userSession = handler.userSession
                                        val module = handler.analyticsModule
                                        val promptId = prompt.promptId
                                        VotingLogger.log(
                                            VotingEvent.NUDGE_IMPRESSION, surface, module, userSession, 0,
                                            topicId, promptId, nudgeId, nudgeCommunityId
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            45 -> {
                val request = o as CacheValidationRequest
                val cacheRevalidationScheduler = IteratorUtils.getReceiverOf(request, this) as CacheRevalidationScheduler
                // The request id is taken from the counter before the coroutine is launched. The
                // launched work on the serial dispatcher in the owner's scope receives both the
                // request and that id.
                val requestId = cacheRevalidationScheduler.requestCounter.nextId(request)
                val scope = SerialPoolProvider.scopeFor(cacheRevalidationScheduler.owner)
                CoroutineLauncher.launch(
                    Dispatchers2.INSTANCE.serial(779589497),
                    ClickCallback2(request, cacheRevalidationScheduler, null, requestId, 6),
                    scope
                )
            }
            46, 47, 55 -> {
                // Kinds 46, 47 and 55 all forward the text layout to the TextLayoutHandler
                // receiver.
                val layout = o as TextLayout
                (IteratorUtils.getReceiverOf(layout, this) as TextLayoutHandler).onTextLayout(layout)
            }
            48, 49 -> {
                // Kinds 48 and 49 forward the text layout to the LazyValueHolder2 receiver
                // instead.
                val layout = o as TextLayout
                (IteratorUtils.getReceiverOf(layout, this) as LazyValueHolder2).onTextLayout(layout)
            }
            50, 51 -> {
                val map = o as Map<*, *>
                // Kinds 50 and 51 return the encoder's outcome for the map instead of Unit.
                return (IteratorUtils.getReceiverOf(map, this) as EventEncoder).encodeWithOutcome(map)
            }
            52 -> {
                val focused = CollectionUtils4.asBoolean(o)
                // Passes the focus flag to the static helper together with the receiver cast to
                // AudioSessionHolder.
                AudioSessionHolder.updateFocusStateFromSdk(receiver as AudioSessionHolder, focused)
            }
            53, 54 -> {
                val file = o as HatchAttachmentFile
                (IteratorUtils.getReceiverOf(file, this) as HatchChatViewModel).copyImage(file)
            }
            else -> {
                // Reached by kinds 16, 18 and any value not listed above. It hides the picker,
                // refreshes the composer, and only then attaches the picked media to the composer
                // state.
                val result = o as AnimatedMediaPickerResult
                val feedViewModel3 = ViewMathUtils.getReceiverWithIndex(result, this, 0) as FeedViewModel3
                val composerState = feedViewModel3.composerState
                composerState.isPickerVisible = false
                FeedViewModel3.refreshComposer(feedViewModel3)
                composerState.setAnimatedMedia(result)
            }
        }
        // Every branch that finishes without its own return gives Unit as the call's result.
        return Unit
    }

    companion object {
        @JvmStatic
        fun openCaptionFor(o: Any?, reference: BoundReference): Boolean? {
            val request = o as CaptionReplyRequest
            // Shared by kinds 7, 9, 27 and 33. It casts the argument to CaptionReplyRequest and
            // the reference's receiver to CaptionHandler, and returns openCaption's result.
            return (reference.receiver as CaptionHandler).openCaption(request)
        }

        // Bound class, member name and JVM signature for each kind.
        private fun target(i: Int): Triple<Class<*>, String, String> {
            // The groupings follow invoke: kinds that share a branch share a triple, and kind 8
            // shares kind 6's triple. Kinds 16 and 18 get setInlineAnimatedMedia metadata here,
            // while invoke handles them in its else branch. Kinds 53 and 54, and any value not
            // listed, fall to the HatchChatViewModel triple.
            return when (i) {
                0 -> Triple(
                    ActivityFeedViewModel::class.java,
                    "getActivityFeedPagingData",
                    "getActivityFeedPagingData(Lcom/dalnera/barcelona/activityfeed/model/ActivityFeedFilter;)Lkotlinx/coroutines/flow/StateFlow;"
                )
                1 -> Triple(
                    AmaCaptionHandler::class.java,
                    "onThreadsFriendsApplicationOwnFormClick",
                    "onThreadsFriendsApplicationOwnFormClick(Ljava/lang/String;)V"
                )
                // Some names and signatures come from string lookups at runtime rather than
                // literals, so a change to those tables changes the metadata reported for these
                // kinds.
                2 -> Triple(TextRangeParser::class.java, "ranges", DebugStringsExpression.lookupString(210))
                3 -> Triple(ScrollController2::class.java, "scrollContentBy", "scrollContentBy(F)V")
                4 -> Triple(BorderStyle::class.java, "turnBy", "turnBy(F)V")
                5 -> Triple(
                    SponsoredModelIdentifier::class.java,
                    "isItemSponsored",
                    "isItemSponsored(Lcom/dalnera/feed/feeditem/FeedItem;)Z"
                )
                // Kinds 6, 8, 28 and 32 report the same open(String) member, matching their
                // identical bodies in invoke.
                6, 8, 28, 32 -> Triple(CaptionHandler::class.java, "open", "open(Ljava/lang/String;)V")
                7, 9, 27, 33 -> Triple(
                    CaptionHandler::class.java,
                    "openCaption",
                    "openCaption(Lcom/dalnera/barcelona/feed/eventhandler/intf/AmaCaptionReplyRequest;)Z"
                )
                10 -> Triple(
                    MainFeedViewModel::class.java,
                    DebugStringsExpression.lookupString(172),
                    DebugStringsExpression.lookupString(173)
                )
                11 -> Triple(
                    MainFeedViewModel::class.java,
                    "getInformModuleState",
                    DebugStringsExpression.lookupString(174)
                )
                12 -> Triple(VideoWarmer::class.java, "warm", "warm(Lcom/dalnera/video/player/intf/IgVideoSource;)V")
                13 -> Triple(
                    SliderState::class.java,
                    "onOriginPlaced",
                    "onOriginPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V"
                )
                14 -> Triple(QuickPromotionListener::class.java, "onQuickPromotionDismiss", StringTable3.lookupString(151))
                15 -> Triple(QuickPromotionListener::class.java, "onQuickPromotionView", StringTable3.lookupString(152))
                // Kinds 16 and 18 describe setInlineAnimatedMedia; invoke handles them in its else
                // branch.
                16, 18 -> Triple(
                    FeedViewModel3::class.java,
                    "setInlineAnimatedMedia",
                    "setInlineAnimatedMedia(Lcom/dalnera/barcelona/creation/animatedmedia/model/AnimatedMediaPickerResult;)V"
                )
                17, 19 -> Triple(
                    FeedViewModel3::class.java,
                    "restoreInlineReplyComposerState",
                    "restoreInlineReplyComposerState(Lcom/dalnera/barcelona/creation/model/InlineReplyComposerReturn;)V"
                )
                20 -> Triple(
                    PermalinkAdsStateHolder::class.java,
                    "recordAdImpression",
                    "recordAdImpression(Ljava/lang/String;)Ljava/lang/String;"
                )
                21 -> Triple(
                    FeedViewModel3::class.java,
                    "logChildPostLike",
                    "logChildPostLike(Lcom/dalnera/barcelona/feed/post/commands/intf/FeedPostCommand\$SetLike;)V"
                )
                22 -> Triple(UrlTextHandler::class.java, "onUrlTextChanged", "onUrlTextChanged(Ljava/lang/String;)V")
                23, 25 -> Triple(PromotionManager::class.java, "onQuickPromotionDismiss", StringTable3.lookupString(151))
                24, 26 -> Triple(PromotionManager::class.java, "onQuickPromotionView", StringTable3.lookupString(152))
                29 -> Triple(
                    RecommendedUsersViewModel::class.java,
                    "recommendedUsersPlacement",
                    "recommendedUsersPlacement(Ljava/util/List;)Lkotlin/Pair;"
                )
                30 -> Triple(
                    LayoutDistanceTracker::class.java,
                    "onCardPlaced",
                    "onCardPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V"
                )
                31 -> Triple(
                    LayoutDistanceTracker::class.java,
                    "onChartOrPricePlaced",
                    "onChartOrPricePlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V"
                )
                34 -> Triple(SerpViewModel3::class.java, "logCashtagStockCardImpression", "logCashtagStockCardImpression(Z)V")
                35 -> Triple(
                    SerpViewModel3::class.java,
                    "logTagSerpRelatedCommunityImpression",
                    "logTagSerpRelatedCommunityImpression(Lcom/dalnera/barcelona/search/serp/model/RelatedCommunity;)V"
                )
                36 -> Triple(
                    LiveChatCreationCard::class.java,
                    "onTrendLiveChatImpression",
                    "onTrendLiveChatImpression(Lcom/dalnera/barcelona/profile/livechat/model/ProfileLiveChatCard;)V"
                )
                37 -> Triple(
                    LiveChatCreationCard::class.java,
                    "onTrendLiveChatCreationCardClick",
                    "onTrendLiveChatCreationCardClick(Lcom/dalnera/barcelona/search/serp/model/TrendLiveChatCreationCard;)V"
                )
                38 -> Triple(
                    LiveChatCreationCard::class.java,
                    "onTrendLiveChatCreationCardImpression",
                    "onTrendLiveChatCreationCardImpression(Lcom/dalnera/barcelona/search/serp/model/TrendLiveChatCreationCard;)V"
                )
                39 -> Triple(
                    LiveChatCreationCard::class.java,
                    "onTrendLiveChatClick",
                    "onTrendLiveChatClick(Lcom/dalnera/barcelona/profile/livechat/model/ProfileLiveChatCard;)V"
                )
                40 -> Triple(LiveChatCreationCard::class.java, "onGameScoreCtaClick", "onGameScoreCtaClick(Ljava/lang/String;)V")
                41 -> Triple(LiveChatCreationCard::class.java, "onGameScoreTeamClick", "onGameScoreTeamClick(Ljava/lang/String;)V")
                42 -> Triple(
                    LiveChatCreationCard::class.java,
                    "onGameScorePostClick",
                    "onGameScorePostClick(Lcom/dalnera/barcelona/live/gamescore/model/GameScoreUiState;)V"
                )
                43 -> Triple(FeedSoundSetter::class.java, "setIsFeedRefreshSoundOn", "setIsFeedRefreshSoundOn(Z)V")
                44 -> Triple(
                    CommunityImpressionHandler::class.java,
                    "onRelevantCommunityImpression",
                    "onRelevantCommunityImpression(Ljava/lang/String;)V"
                )
                45 -> Triple(
                    CacheRevalidationScheduler::class.java,
                    "scheduleRemediationRevalidation",
                    "scheduleRemediationRevalidation(Lcom/dalnera/direct/sentinel/model/DirectCacheValidationRequestData;)V"
                )
                // Kind 55 shares the TextLayoutHandler triple with kinds 46 and 47, matching its
                // branch in invoke.
                46, 47, 55 -> Triple(TextLayoutHandler::class.java, "onTextLayout", StringTable3.lookupString(154))
                48, 49 -> Triple(LazyValueHolder2::class.java, "onTextLayout", StringTable3.lookupString(154))
                50, 51 -> Triple(
                    EventEncoder::class.java,
                    "encodeWithOutcome",
                    "encodeWithOutcome(Ljava/util/Map;)Lcom/dalnera/sponsored/asyncads/igquantumsignals/core/QsecEncodeOutcome;"
                )
                52 -> Triple(AudioSessionHolder::class.java, "updateFocusStateFromSdk", "updateFocusStateFromSdk(Z)V")
                else -> Triple(
                    HatchChatViewModel::class.java,
                    "copyImage",
                    "copyImage\$fbandroid_java_com_meta_hatch_ui_chat_view_view(Lcom/meta/hatch/model/HatchAttachmentFile;)V"
                )
            }
        }
    }
}
