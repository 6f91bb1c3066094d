/*
 * Turns a receiver and an integer kind into a no-argument function that runs one UI action when
 * invoked. The secondary constructor uses targetOf to look up the kind's owner class, JVM method
 * descriptor and member name and hands them to ReceiverHolder, while invoke switches on the same
 * kind to run the matching action on the receiver. Short actions are written inline in invoke;
 * longer ones live in the companion's static helpers, which take the reference and read its
 * receiver. Several helpers rewrite a shared UI state with compare-and-set retry loops, record ids
 * in a dismissal store under its lock and then launch background tasks in the receiver's scope.
 */
package app.ui

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel
import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsRepository
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.MediaHighlightNuxViewModel
import com.dalnera.barcelona.permalink.viewmodel.ads.PermalinkAdsStateHolder
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import dalvik.annotation.optimization.NeverInline

/**
 * A Function0 whose behavior is chosen entirely by kind. The receiver is typed Any? and is cast
 * inside invoke to whatever type that kind expects, so a receiver of the wrong type is not
 * rejected when the reference is built and only fails when it is invoked.
 */
class ActionReference private constructor(
    receiver: Any?,
    @JvmField val kind: Int,
    target: Triple<Class<*>, String, String>,
) : ReceiverHolder(0, receiver, target.first, target.third, target.second, 0), Function0<Any?> {

    /**
     * Public entry point: the target triple is derived from kind, so the metadata given to
     * ReceiverHolder and the branch taken in invoke are selected by the same integer. Example:
     * kind 4 yields MediaPlayerControls, "pause()V" and "pause", and invoke calls pause() on the
     * receiver.
     */
    constructor(receiver: Any?, kind: Int) : this(receiver, kind, targetOf(kind))

    /**
     * Branches that compute something return that value at once; every other branch falls through
     * to the final return Unit, so side-effect-only actions report Unit to the caller. Kinds not
     * listed in the when, such as 6 through 11, reach the else branch and call click() on a
     * ClickAction receiver.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (receiver as TextContextMenuDataSource).data()
            // Delegates to a companion helper and passes this reference itself, so the helper
            // reaches the receiver through CallableBase.
            1 -> return onNoPromotion(this)
            2 -> ActivityFeedViewModel.hideFooterUpsell(receiver as ActivityFeedViewModel)
            // The receiver is not used here; the result is the current wall-clock time in
            // milliseconds, boxed as a Long.
            3 -> return System.currentTimeMillis()
            4 -> (receiver as MediaPlayerControls).pause()
            5 -> (receiver as MediaPlayerControls).play()
            // Writes the default NUX event straight into the view model's flow rather than calling
            // a method on the view model.
            12 -> (receiver as MediaHighlightNuxViewModel).flow.value = NuxEvent.DEFAULT
            13 -> (receiver as TopicActionsListener).onPostTopicClicked()
            14 -> (receiver as TopicActionsListener).onShareTopicClicked()
            // Kinds 15 and 21 share this branch. The reply composer state is cleared before the
            // view model is notified, so the notification sees a composer that is already empty.
            15, 21 -> (receiver as PermalinkViewModel).let {
                it.replyComposerState.clear()
                it.onInlineReplyComposerCleared()
            }
            16, 20 -> (receiver as InterruptionHandler).onInterrupted()
            17, 23 -> (receiver as ReplyComposerController).joinCommunityMemberRepliesOnly()
            18 -> (receiver as ReplyComposerController).maybeLogPrivateReplyActionStart()
            // Clears only the hand-off part of the composer state and leaves the rest of the
            // composer untouched.
            19 -> (receiver as ReplyComposerController).composerState.handOff.clear()
            // Setting truncated to false on the expansion state is the whole action; nothing else
            // on the view model is called.
            22 -> (receiver as PermalinkViewModel).contentState.expansionState.truncated.value = false
            // The pending dialog is read when the reference is invoked, not when it is built; with
            // no pending dialog nothing is reported to the dialog host. Kind 25 below applies the
            // same null check before reporting a dismiss.
            24 -> (receiver as DialogPromoController).let { controller ->
                val dialog = controller.pendingDialog.value as PromoDialog?
                if (dialog != null) {
                    controller.dialogHost.onDialogShown(dialog)
                }
            }
            25 -> (receiver as DialogPromoController).let { controller ->
                val dialog = controller.pendingDialog.value as PromoDialog?
                if (dialog != null) {
                    controller.dialogHost.onDismiss(dialog)
                }
            }
            26 -> (receiver as RetryHandler).tryAgainClick()
            // The current ads mode becomes the function result.
            27 -> return (receiver as PermalinkAdsStateHolder).currentMode()
            28 -> return (receiver as PermalinkAdsStateHolder).isDeferredSetup()
            // Kinds 29 and 31 return true only when the attach mode is DeferredAttach.INSTANCE and
            // deferred setup is also reported. The mode check runs first, so isDeferredSetup is
            // not called when the mode differs.
            29, 31 -> {
                val holder = receiver as PermalinkAdsStateHolder
                return holder.attachState.mode == DeferredAttach.INSTANCE && holder.isDeferredSetup()
            }
            // firstReplyRows is set in every case. onRowsReady runs only when the tracker is not
            // yet ready and canProceed answers true; because of short-circuit evaluation
            // canProceed is not called at all once ready is true, and its result must be a Boolean
            // for the cast to succeed.
            30 -> {
                val tracker = receiver as ReplyRowsTracker
                tracker.firstReplyRows = true
                if (!tracker.ready && tracker.canProceed.invoke() as Boolean) {
                    ReplyRowsTracker.onRowsReady(tracker)
                }
            }
            // Attaches the surface held in the view model's surface config under the view model's
            // own surface id.
            32 -> (receiver as PermalinkViewModel).let {
                it.surfaceHolder.attach(it.surfaceConfig.surface, it.surfaceId)
            }
            // Requests the parallel ads fetch with false as the helper's second argument.
            33 -> PermalinkAdsStateHolder.maybeFetchAdsInParallel(receiver as PermalinkAdsStateHolder, false)
            34 -> return onDonePressed(this)
            35 -> return onLocationInfoClick(this)
            36 -> return onGraduationFailureFeedbackClick(this)
            37 -> return onGraduationFailureDismissClick(this)
            38, 39 -> (receiver as ComposerPromptCallbacks).onDismissClick()
            // postAction holds an optional function. When it is null the click does nothing;
            // otherwise that function is invoked and its result is discarded. Kind 41 does the
            // same with shareAction.
            40 -> ((receiver as ComposerPromptCallbacks).postAction.value as Function0<*>?)?.invoke()
            41 -> ((receiver as ComposerPromptCallbacks).shareAction.value as Function0<*>?)?.invoke()
            // Passes the topic's id, name and member count, read from the listener's current
            // topic, to the members-label callback.
            42 -> {
                val listener = receiver as TopicActionsListener
                val onMembersLabelClick = listener.callbacks.onMembersLabelClick
                val topic = listener.topic
                onMembersLabelClick.invoke(topic.id, topic.name, topic.memberCount)
            }
            43 -> (receiver as TopicActionsListener).callbacks.onBetaLabelClick.invoke()
            44 -> SerpViewModel.refreshSerpResult(receiver as SerpViewModel, true)
            // More cards are loaded only when the view model has a community cards repository;
            // with a null repository this kind does nothing. The task is launched on the IO
            // dispatcher in the scope obtained for this view model.
            45 -> {
                val viewModel = receiver as SerpViewModel
                val repository: CommunityCardsRepository? = viewModel.communityCardsRepository
                if (repository != null) {
                    val scope = ViewModelScopes.of(viewModel)
                    val task = RepositoryTask(repository, null, 65)
                    CoroutineLauncher.launch(DispatchersHolder.IO, task, scope)
                }
            }
            46 -> return onGraduationFailureImpression(this)
            47 -> return onImpression(this)
            48 -> return onExpandedCardSeen(this)
            49 -> return onTrendLiveChatCreationCardDismiss(this)
            50 -> return onVotersClick(this)
            51 -> return onAddToProfileClick(this)
            52 -> return onSpreadTheWordClick(this)
            53 -> return onRemoveVoteClick(this)
            54 -> return onDismissClick(this)
            // Builds a LoaderTask for the same loader and hands both to TypeLoader.load.
            55 -> {
                val loader = receiver as TypeLoader
                TypeLoader.load(loader, LoaderTask(loader, null, 13))
            }
            56 -> return onVoteClick(this)
            // The observable flag is cleared before finished is set to true.
            57 -> (receiver as FinishListener).let {
                it.flag.value = false
                it.finished = true
            }
            // Both gate kinds return the QsecEventGate computed by their helper as the function
            // result; the two helpers differ only in which config parameters they read.
            58 -> return readGate(this)
            59 -> return readAlternateGate(this)
            // Kind 60 returns null when no session holder exists yet; kind 61 calls the session-id
            // getter directly without that check.
            60 -> {
                // No session id is available until a session holder exists.
                if (AppNetSessionHolder.instance == null) {
                    return null
                }
                return AppNetSession.getAppNetSessionIdString()
            }
            61 -> return AppNetSession.getAppNetSessionIdString()
            else -> (receiver as ClickAction).click()
        }
        return Unit
    }

    /**
     * Helpers here are static and take a CallableBase rather than an ActionReference, reading only
     * its receiver; each returns Unit unless it computes a gate.
     */
    companion object {
        // Owner class, JVM signature and name of the referenced member for each kind.
        private fun targetOf(kind: Int): Triple<Class<*>, String, String> = when (kind) {
            0 -> Triple(
                TextContextMenuDataSource::class.java,
                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                "data",
            )
            // Each descriptor ends in its return type, which matches what invoke returns for the
            // kind: V for void and Unit, J for a long such as kind 3's time, Z for a boolean, and
            // L...; for an object type.
            1 -> Triple(PromotionStateHolder::class.java, "onNoPromotion()V", "onNoPromotion")
            2 -> Triple(ActivityFeedViewModel::class.java, "hideFooterUpsell()V", "hideFooterUpsell")
            3 -> Triple(WallClock::class.java, "currentTimeMillis()J", "currentTimeMillis")
            4 -> Triple(MediaPlayerControls::class.java, "pause()V", "pause")
            5 -> Triple(MediaPlayerControls::class.java, "play()V", "play")
            // Kinds 6 to 11 all describe the same click() member; invoke routes them through its
            // else branch.
            6, 7, 8, 9, 10, 11 -> Triple(ClickAction::class.java, "click()V", "click")
            12 -> Triple(MediaHighlightNuxViewModel::class.java, "onDismissed()V", "onDismissed")
            13 -> Triple(TopicActionsListener::class.java, "onPostTopicClicked()V", "onPostTopicClicked")
            14 -> Triple(TopicActionsListener::class.java, "onShareTopicClicked()V", "onShareTopicClicked")
            15, 21 -> Triple(
                PermalinkViewModel::class.java,
                "onInlineReplyComposerCleared()V",
                "onInlineReplyComposerCleared",
            )
            16, 20 -> Triple(InterruptionListener::class.java, "onInterrupted()V", "onInterrupted")
            17, 23 -> Triple(
                ReplyComposerController::class.java,
                "joinCommunityMemberRepliesOnly()V",
                "joinCommunityMemberRepliesOnly",
            )
            18 -> Triple(
                ReplyComposerController::class.java,
                "maybeLogPrivateReplyActionStart()V",
                "maybeLogPrivateReplyActionStart",
            )
            19 -> Triple(
                ReplyComposerController::class.java,
                "onInlineComposerDismissed()V",
                "onInlineComposerDismissed",
            )
            22 -> Triple(PermalinkViewModel::class.java, "onExpandedToFullContent()V", "onExpandedToFullContent")
            24 -> Triple(DialogPromoController::class.java, "onDialogShown()V", "onDialogShown")
            25 -> Triple(DialogPromoController::class.java, "onDismiss()V", "onDismiss")
            // Kind 26's descriptor, and kind 34's member name further down, are fetched from
            // string tables at runtime rather than written as literals.
            26 -> Triple(RetryHandler::class.java, StringPool.get(186), "tryAgainClick")
            27 -> Triple(
                PermalinkAdsStateHolder::class.java,
                "currentMode()Lcom/dalnera/barcelona/sponsored/permalink/placement/PermalinkAdsMode;",
                "currentMode",
            )
            28 -> Triple(PermalinkAdsStateHolder::class.java, "isDeferredSetup()Z", "isDeferredSetup")
            29, 31 -> Triple(
                PermalinkAdsStateHolder::class.java,
                "isAdsSurfaceAttachDeferred()Z",
                "isAdsSurfaceAttachDeferred",
            )
            30 -> Triple(ReplyRowsTracker::class.java, "onFirstReplyRows()V", "onFirstReplyRows")
            32 -> Triple(PermalinkViewModel::class.java, "attachPermalinkAdsSurface()V", "attachPermalinkAdsSurface")
            33 -> Triple(
                PermalinkAdsStateHolder::class.java,
                "maybeFetchAdsInParallel()V",
                "maybeFetchAdsInParallel",
            )
            34 -> Triple(DoneActionViewModel::class.java, "onDonePressed()V", ArchivedStrings.get(628))
            35 -> Triple(LocationInfoViewModel::class.java, "onLocationInfoClick()V", "onLocationInfoClick")
            36 -> Triple(
                CommunityCardListener::class.java,
                "onGraduationFailureFeedbackClick()V",
                "onGraduationFailureFeedbackClick",
            )
            37 -> Triple(
                CommunityCardListener::class.java,
                "onGraduationFailureDismissClick()V",
                "onGraduationFailureDismissClick",
            )
            38, 39 -> Triple(ComposerPromptCallbacks::class.java, "onDismissClick()V", "onDismissClick")
            40 -> Triple(ComposerPromptCallbacks::class.java, "onPostClick()V", "onPostClick")
            41 -> Triple(ComposerPromptCallbacks::class.java, "onShareClick()V", "onShareClick")
            42 -> Triple(
                TopicLabelActions::class.java,
                "onTopicMembersLabelClick()V",
                "onTopicMembersLabelClick",
            )
            43 -> Triple(
                TopicLabelActions::class.java,
                "onCommunityBetaLabelClick()V",
                "onCommunityBetaLabelClick",
            )
            44 -> Triple(SerpViewModel::class.java, "refreshSerpResult()V", "refreshSerpResult")
            45 -> Triple(
                SerpViewModel::class.java,
                "loadMoreCommunityTemplateCards()V",
                "loadMoreCommunityTemplateCards",
            )
            46 -> Triple(
                CommunityCardListener::class.java,
                "onGraduationFailureImpression()V",
                "onGraduationFailureImpression",
            )
            47 -> Triple(CommunityCardListener::class.java, "onImpression()V", "onImpression")
            48 -> Triple(ExpandedVotingCardTracker::class.java, "onExpandedCardSeen()V", "onExpandedCardSeen")
            49 -> Triple(
                LiveChatCreationCard::class.java,
                "onTrendLiveChatCreationCardDismiss()V",
                "onTrendLiveChatCreationCardDismiss",
            )
            50 -> Triple(CommunityCardListener::class.java, "onVotersClick()V", "onVotersClick")
            51 -> Triple(CommunityCardListener::class.java, "onAddToProfileClick()V", "onAddToProfileClick")
            52 -> Triple(CommunityCardListener::class.java, "onSpreadTheWordClick()V", "onSpreadTheWordClick")
            53 -> Triple(CommunityCardListener::class.java, "onRemoveVoteClick()V", "onRemoveVoteClick")
            54 -> Triple(CommunityCardListener::class.java, "onDismissClick()V", "onDismissClick")
            55 -> Triple(TypeLoader::class.java, "loadType()V", "loadType")
            56 -> Triple(CommunityVoteViewModel::class.java, "onVoteClick()V", "onVoteClick")
            57 -> Triple(FinishListener::class.java, "onFinished()V", "onFinished")
            58 -> Triple(
                QsecGateReader::class.java,
                "readGate()Lcom/dalnera/sponsored/asyncads/igquantumsignals/core/QsecEventGate;",
                "readGate",
            )
            // Kinds 58 and 59 describe a readGate member with the same descriptor on two reader
            // classes; invoke routes them to readGate and readAlternateGate. Every kind not
            // matched in this when, including 60 and 61, maps to the session-id getter of
            // AppNetSession.
            59 -> Triple(
                AlternateQsecGateReader::class.java,
                "readGate()Lcom/dalnera/sponsored/asyncads/igquantumsignals/core/QsecEventGate;",
                "readGate",
            )
            else -> Triple(
                AppNetSession::class.java,
                "getAppNetSessionIdString()Ljava/lang/String;",
                "getAppNetSessionIdString",
            )
        }

        /**
         * Does nothing unless a graduation card exists and its feedback was not yet sent. It
         * records the card id in the dismissal store, rewrites the state with a copy of the card
         * whose feedback flag is true, emits a refresh event, and launches a repository action for
         * the card's topic only when adding the topic name to pendingTopics returns true.
         */
        @JvmStatic
        fun onGraduationFailureFeedbackClick(reference: CallableBase): Any {
            val serp = (reference.receiver as CommunityCardListener).serpViewModel
            val uiState = serp.uiState
            val card = (uiState.value as SerpUiState).graduationCard
            if (card != null && !card.feedbackSent) {
                val store = serp.dismissalStore
                val cardId = card.cardId
                // The dismissal store is written only while holding its monitor, as every other
                // helper that writes to it does.
                synchronized(store) {
                    store.feedbackGiven.add(cardId)
                }
                // Retries until the card is marked as having feedback sent.
                var current: Any?
                do {
                    // Each attempt re-reads the state and builds the new card from that fresh
                    // value, so a change made by another writer that makes compareAndSet fail is
                    // not overwritten with stale fields.
                    current = uiState.value
                    val state = current as SerpUiState
                    val previous = state.graduationCard
                    // If the card disappeared between the first check and this read, the new state
                    // carries a null card instead of bringing the old card back.
                    val updated = if (previous != null) {
                        GraduationFailureCard(
                            previous.cardId,
                            previous.topicName,
                            previous.voteCount,
                            previous.reason,
                            previous.subtitle,
                            true,
                        )
                    } else {
                        null
                    }
                } while (!uiState.compareAndSet(current, SerpUiState.copyWithCards(null, null, updated, state, -524289)))
                // The refresh signal is sent only after the state write has succeeded.
                serp.refreshEvents.tryEmit(Unit)
                val logInfo = CardLogInfoFactory.forGraduationCard(card)
                val repository: CommunityVotingRepository = serp.votingRepository
                val topicName = card.topicName
                val callback = GraduationVoteCallback(34, logInfo, serp, card)
                val pending = repository.pendingTopics
                // The add runs under the pendingTopics lock and its result decides whether a
                // request is launched, so a topic already pending does not trigger a second
                // request.
                val added = synchronized(pending) {
                    pending.add(topicName)
                }
                if (added) {
                    val scope = repository.scope
                    CommonUtils.launch(RepositoryActionTask(repository, callback, topicName, null, 19), scope)
                }
            }
            return Unit
        }

        /**
         * Acts only when the state is MakeItACommunityReadyState and no vote is in progress; any
         * other state makes the click a no-op. If the cached proposal for the topic exists, is
         * eligible, has status EnumValues.FIRST and is not expired, the state switches to voting
         * and a repository action for the proposal id is launched; otherwise the state is copied
         * with only its last flag set to true and no request is made.
         */
        @JvmStatic
        fun onVoteClick(reference: CallableBase): Any {
            val viewModel = reference.receiver as CommunityVoteViewModel
            val uiState = viewModel.uiState
            val value = uiState.value
            if (value is MakeItACommunityReadyState) {
                if (!value.isVoting) {
                    val proposal = StateStore.findProposal(viewModel.proposalCache, viewModel.topicId)
                    if (proposal != null &&
                        proposal.details.isEligible &&
                        proposal.details.status == EnumValues.FIRST &&
                        !proposal.isExpired()
                    ) {
                        val details = proposal.details
                        val ready = uiState.value as MakeItACommunityReadyState
                        // The fourth argument is the isVoting flag checked above, so further
                        // clicks are ignored while it stays true.
                        uiState.value = MakeItACommunityReadyState(ready.topicId, ready.topic, ready.subtitle, true, false)
                        val proposalId = details.proposalId
                        val callback = CommunityVoteCallback(proposalId, viewModel, 17)
                        val scope = ViewModelScopes.of(viewModel)
                        CommonUtils.launch(RepositoryActionTask(viewModel, callback, proposalId, null, 18), scope)
                    } else {
                        // Keeps the current isVoting value and changes only the final flag, so no
                        // request is started on this path.
                        val ready = uiState.value as MakeItACommunityReadyState
                        uiState.value = MakeItACommunityReadyState(
                            ready.topicId,
                            ready.topic,
                            ready.subtitle,
                            ready.isVoting,
                            true,
                        )
                    }
                }
            }
            return Unit
        }

        /**
         * Needs a voting card in the listener's own state, which supplies the card id for the
         * request, while the callback is built from the view model's voting card. When the view
         * model has no voting card an EmptyCallback is used and the unvote request is still
         * launched.
         */
        @JvmStatic
        fun onRemoveVoteClick(reference: CallableBase): Any {
            val listener = reference.receiver as CommunityCardListener
            val value = listener.votingCardState.value as VotingCard?
            if (value != null) {
                val cardId = value.cardId
                val serp = listener.serpViewModel
                val action = CardAction.UNVOTE_TAP
                val card = (serp.uiState.value as SerpUiState).votingCard
                val callback: VoteResultCallback = if (card == null) {
                    EmptyCallback(338)
                } else {
                    UnvoteCallback(21, action, CardLogInfoFactory.forVotingCard(card), serp, card)
                }
                val scope = ViewModelScopes.of(serp)
                CommonUtils.launch(RepositoryActionTask(serp, callback, cardId, null, 17), scope)
            }
            return Unit
        }

        /**
         * Logs the dismiss tap before any state check and records the card id as dismissed only
         * when a card exists. The state rewrite below runs on every call, even when no card was
         * present.
         */
        @JvmStatic
        fun onGraduationFailureDismissClick(reference: CallableBase): Any {
            val serp = (reference.receiver as CommunityCardListener).serpViewModel
            serp.logGraduationCardAction(CardAction.DISMISS_TAP)
            val uiState = serp.uiState
            val card = (uiState.value as SerpUiState).graduationCard
            if (card != null) {
                val cardId = card.cardId
                val store = serp.dismissalStore
                synchronized(store) {
                    store.dismissedGraduationCards.add(cardId)
                }
            }
            // Retries until the graduation card is removed from the state.
            while (true) {
                val current = uiState.value
                // Each retry applies copyWithMask to the freshly read state, so fields that other
                // writers changed in between are carried over.
                if (uiState.compareAndSet(current, SerpUiState.copyWithMask(current as SerpUiState, -524289))) {
                    break
                }
            }
            return Unit
        }

        /**
         * Does nothing when the trend store has no creation-card prefs. Otherwise one timestamp is
         * written both to the preference store and to the observable lastDismissedTime, so the
         * stored and in-memory values are the same.
         */
        @JvmStatic
        fun onTrendLiveChatCreationCardDismiss(reference: CallableBase): Any {
            val dismissState = (reference.receiver as LiveChatCreationCard).viewModel.trendStore.creationCardPrefs
            if (dismissState != null) {
                val now = TimeUtils.now(dismissState.clock)
                val editor = dismissState.preferences.store.edit()
                editor.putLong("trend_live_chat_creation_card_last_dismissed_time_ms", now)
                editor.apply()
                dismissState.lastDismissedTime.value = now
            }
            return Unit
        }

        /**
         * Logs an impression only when a graduation card is present. onImpression below follows
         * the same steps but reads votingCard and its log info.
         */
        @JvmStatic
        fun onGraduationFailureImpression(reference: CallableBase): Any {
            val serp = (reference.receiver as CommunityCardListener).serpViewModel
            val card = (serp.uiState.value as SerpUiState).graduationCard
            if (card != null) {
                val session: UserSession = serp.session
                val module = serp.analyticsModule
                CardEventLogger.log(
                    CardEvent.CARD_IMPRESSION,
                    CardLogInfoFactory.forGraduationCard(card),
                    module,
                    session,
                    null,
                    card.topicName,
                    card.cardId,
                    null,
                    null,
                )
            }
            return Unit
        }

        @JvmStatic
        fun onImpression(reference: CallableBase): Any {
            val serp = (reference.receiver as CommunityCardListener).serpViewModel
            val card = (serp.uiState.value as SerpUiState).votingCard
            if (card != null) {
                val session: UserSession = serp.session
                val module = serp.analyticsModule
                CardEventLogger.log(
                    CardEvent.CARD_IMPRESSION,
                    CardLogInfoFactory.forVotingCard(card),
                    module,
                    session,
                    null,
                    card.topicName,
                    card.cardId,
                    null,
                    null,
                )
            }
            return Unit
        }

        /**
         * Changes the state only when it is QUICK_PROMOTION: it becomes NONE when
         * EntryPoint.isChanged reports true for the tracker, otherwise LEGACY. Any other state is
         * left alone, so a second call right after the first changes nothing.
         */
        @NeverInline
        @JvmStatic
        fun onNoPromotion(reference: CallableBase): Any {
            val holder = reference.receiver as PromotionStateHolder
            val state = holder.state
            if (state.value == PromotionState.QUICK_PROMOTION) {
                state.value = if (EntryPoint.isChanged(holder.tracker)) {
                    PromotionState.NONE
                } else {
                    PromotionState.LEGACY
                }
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun onExpandedCardSeen(reference: CallableBase): Any {
            val store = (reference.receiver as ExpandedVotingCardTracker).preferences.store
            if (!store.getBoolean("has_seen_expanded_community_voting_card", false)) {
                val editor = store.edit()
                editor.putBoolean("has_seen_expanded_community_voting_card", true)
                editor.apply()
            }
            return Unit
        }

        /**
         * Needs a voting card in the listener's state. After logging the share tap it opens the
         * share sheet with the card's id, topic name, avatar URLs, converted participants and
         * progress.
         */
        @JvmStatic
        fun onSpreadTheWordClick(reference: CallableBase): Any {
            val listener = reference.receiver as CommunityCardListener
            val value = listener.votingCardState.value as VotingCard?
            if (value != null) {
                listener.serpViewModel.logVotingCardAction(CardAction.SHARE_TAP, null, null)
                val navigator = listener.navigator
                val cardId = value.cardId
                val topicName = value.topicName
                val avatars: List<ImageUrl> = value.voterAvatars
                // First pass maps each ImageUrl to its url string in a list created for the
                // avatars; the next pass copies those strings into the list handed to the share
                // sheet.
                val urls = CollectionUtils.newArrayListFor(avatars)
                for (url in avatars) {
                    urls.add(url.url)
                }
                val avatarUrls = CommonUtils.newArrayList()
                val urlIterator = urls.iterator()
                while (urlIterator.hasNext()) {
                    IteratorUtils.addNextIfNotNull(avatarUrls, urlIterator)
                }
                val participants = value.participants
                val participantItems = CommonUtils.newArrayList()
                val participantIterator = participants.iterator()
                while (participantIterator.hasNext()) {
                    IteratorUtils.addNextConverted(participantItems, participantIterator)
                }
                val progress = value.progress
                navigator.openShareSheet(
                    ShareSource.VOTING_PROGRESS,
                    ShareEntryPoints.COMMUNITY_CARD,
                    cardId,
                    topicName,
                    avatarUrls,
                    participantItems,
                    progress,
                )
            }
            return Unit
        }

        /**
         * Reads the search session id, query text and location from the sheet state, chooses the
         * serp type, and fills and logs the impression event only when it is sampled; an unsampled
         * event is created but never logged.
         */
        @JvmStatic
        fun onLocationInfoClick(reference: CallableBase): Any {
            val viewModel = reference.receiver as LocationInfoViewModel
            val module = LocationSheetAnalyticsModule(viewModel)
            val uiState = viewModel.uiState
            val searchSessionId = (uiState.value as LocationSheetState).searchSessionId
            val queryText = (uiState.value as LocationSheetState).queryText
            val location = (uiState.value as LocationSheetState).location
            // The alternate serp type applies only when enabled and present.
            val alternate = if (EntryPoint.isAlternate(viewModel.gatingConfig)) location.alternateSerpType else null
            val serpType = alternate ?: location.serpType
            val serpTypeName = SerpTypes.name(serpType)
            val session: UserSession = viewModel.session
            val loggedEvent = LoggerFactory.create(module, session)
                .newEvent("threads_tagged_location_bottom_sheet_impression")
            val event = LoggedEvent(loggedEvent, 957)
            // The module, entry id, search context struct and serp type are all set inside this
            // branch, so log() sends them together.
            if (event.event.isSampled()) {
                event.setModule(module.moduleName)
                event.setEntryId(EntryPoint.currentId())
                val searchContext: StructBuilder = SearchContextStruct(0)
                searchContext.put("query_text", queryText)
                searchContext.put("search_session_id", searchSessionId)
                event.setStruct(searchContext, "search_context")
                event.setString("serp_type", serpTypeName)
                event.log()
            }
            return Unit
        }

        /**
         * Reads gate settings from the session's mobile config context. The first value must be at
         * least 6, otherwise DEFAULT is returned; a true boolean then wins and gives FORCED;
         * otherwise a mode of 0, 1 or 2 builds a gate with that mode. Example: 7, false, mode 2
         * gives QsecEventGate(2, false), while mode 3 falls through to DEFAULT.
         */
        @JvmStatic
        fun readGate(reference: CallableBase): Any {
            val context = CommonUtils.mobileConfig(
                (reference.receiver as QsecGateReader).session,
                false,
            ) as MobileConfigUnsafeContext
            if (context.BqH(36607775790537603L) >= 6L) {
                if (context.As7(36326300814103977L)) {
                    return QsecEventGate.FORCED
                }
                val mode = context.BqH(36607775790734213L)
                if (mode == 0L || mode == 1L || mode == 2L) {
                    return QsecEventGate(mode.toInt(), false)
                }
            }
            return QsecEventGate.DEFAULT
        }

        /**
         * Makes the same decision as readGate, reading a different set of config parameters from
         * the alternate reader's session.
         */
        @JvmStatic
        fun readAlternateGate(reference: CallableBase): Any {
            val context = CommonUtils.mobileConfig(
                (reference.receiver as AlternateQsecGateReader).session,
                false,
            ) as MobileConfigUnsafeContext
            if (context.BqH(36607780085373830L) >= 6L) {
                if (context.As7(36326305108940205L)) {
                    return QsecEventGate.FORCED
                }
                val mode = context.BqH(36607780085570440L)
                if (mode == 0L || mode == 1L || mode == 2L) {
                    return QsecEventGate(mode.toInt(), false)
                }
            }
            return QsecEventGate.DEFAULT
        }

        /**
         * Needs a voting card in the listener's state. Tap logging and the stored entry context
         * happen only when the view model also has a voting card, but the voters list opens in
         * either case using the listener's card topic and id.
         */
        @JvmStatic
        fun onVotersClick(reference: CallableBase): Any {
            val listener = reference.receiver as CommunityCardListener
            val value = listener.votingCardState.value as VotingCard?
            if (value != null) {
                val serp = listener.serpViewModel
                val card = (serp.uiState.value as SerpUiState).votingCard
                if (card != null) {
                    val surface = EntrySurface.SERP_CARD
                    val cardType = CardLogInfoFactory.forVotingCard(card).cardType
                    val element = EntryElement.PROGRESS_BAR
                    val entryContext = VotersEntryContext(element, cardType, surface, null)
                    val session: UserSession = serp.session
                    val module = serp.analyticsModule
                    val action = CardAction.VOTERS_TAP
                    val topicName = card.topicName
                    val cardId = card.cardId
                    CardEventLogger.logTap(action, entryContext, module, session, null, topicName, cardId, null)
                    // The entry context is stored under the card id after the tap is logged, in
                    // the store instance returned for this session.
                    VotersEntryStore.getInstance(session).setEntryContext(entryContext, cardId)
                }
                listener.navigator.openVotersList(value.topicName, value.cardId)
            }
            return Unit
        }

        /**
         * Needs a voting card in the listener's state and skips the click while isAddingToProfile
         * is already true. Otherwise it sets the flag with a compare-and-set loop and then
         * launches AddToProfileTask for the card id.
         */
        @JvmStatic
        fun onAddToProfileClick(reference: CallableBase): Any {
            val listener = reference.receiver as CommunityCardListener
            val value = listener.votingCardState.value as VotingCard?
            if (value != null) {
                val cardId = value.cardId
                val serp = listener.serpViewModel
                val uiState = serp.uiState
                if (!(uiState.value as SerpUiState).isAddingToProfile) {
                    // Retries until the adding-to-profile flag is set.
                    while (true) {
                        val current = uiState.value
                        val updated = SerpUiState.copyWithFlags(current as SerpUiState, -4194305, false, true, false)
                        if (uiState.compareAndSet(current, updated)) {
                            break
                        }
                    }
                    val scope = ViewModelScopes.of(serp)
                    CommonUtils.launch(AddToProfileTask(serp, cardId, null, 6), scope)
                }
            }
            return Unit
        }

        /**
         * Logs the tap, then records the dismissal: cards of kind EnumValues.FIRST go into
         * dismissedCards by id, other kinds into dismissedTopics under a key built from id and
         * topic name. The voting card is removed from the state in every case, even when none was
         * present.
         */
        @JvmStatic
        fun onDismissClick(reference: CallableBase): Any {
            val serp = (reference.receiver as CommunityCardListener).serpViewModel
            serp.logVotingCardAction(CardAction.DISMISS_TAP, null, null)
            val uiState = serp.uiState
            val card = (uiState.value as SerpUiState).votingCard
            if (card != null) {
                val cardKind = card.cardKind
                val store = serp.dismissalStore
                if (cardKind == EnumValues.FIRST) {
                    val cardId = card.cardId
                    synchronized(store) {
                        store.dismissedCards.add(cardId)
                    }
                } else {
                    val cardId = card.cardId
                    val topicName = card.topicName
                    synchronized(store) {
                        val dismissedTopics = store.dismissedTopics
                        SetUtils.add(CardDismissalStore.key(cardId, topicName), dismissedTopics)
                    }
                }
            }
            // Retries until the voting card is removed from the state.
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, SerpUiState.withoutVotingCard(current as SerpUiState))) {
                    break
                }
            }
            return Unit
        }

        /**
         * Submits only when not already submitting and the status is EnumValues.SECOND. SubmitTask
         * receives the text from the first read, while the new state keeps the text of whichever
         * value won the compare-and-set. The new state has status FIRST and submitting true, so a
         * repeated press fails the first check.
         */
        @JvmStatic
        fun onDonePressed(reference: CallableBase): Any {
            val viewModel = reference.receiver as DoneActionViewModel
            val value = viewModel.uiState.value as DoneFormState
            if (!value.isSubmitting && value.status == EnumValues.SECOND) {
                val text = value.text
                val mutableState = viewModel.mutableUiState
                // Retries until the state is switched to submitting.
                var current: Any?
                do {
                    current = mutableState.value
                    val state = current as DoneFormState
                } while (!mutableState.compareAndSet(
                        current,
                        DoneFormState.create(EnumValues.FIRST, state.text, true, state.extras),
                    )
                )
                val scope = ViewModelScopes.of(viewModel)
                // The submit task starts only after the state switch has succeeded.
                CommonUtils.launch(SubmitTask(viewModel, text, null, 26), scope)
            }
            return Unit
        }
    }
}
