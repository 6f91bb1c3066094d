/*
 * Turns one collected value into an effect chosen by the integer kind. Some kinds map or filter
 * the value and pass it to a downstream Emitter held in target; the others write it into the view
 * model, repository, controller or session held in target. Target and value are cast separately
 * for each kind, so a kind paired with the wrong target or value type fails with a
 * ClassCastException on its first cast. Most kinds that change a uiState or state holder do it in
 * a read, build and compareAndSet loop, which retries until no other writer has changed the value
 * in between. The two longest branches live in handleCoachResult and refreshMessageList, and
 * emitNull lets callers push a null through any instance.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.rsys.state.gen.State
import com.dalnera.barcelona.mention.ui.IgMentionViewModel
import com.dalnera.barcelona.share.viewmodel.LinkShareSheetViewModel
import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.hatch.IgHatchRowRemoval
import com.dalnera.hatch.IgHatchSession
import com.dalnera.projects.data.ProjectsRepository
import com.dalnera.projects.domain.coach.AICoachViewModel
import com.dalnera.quicksnap.data.repository.QuickSnapRepository
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository
import com.meta.foa.barcelona.performancelogging.sharesheet.BcnFOAMessagingSharesheetLoggingController
import com.meta.hatch.network.connection.ConnectionEngine
import com.meta.hatch.ui.activation.HatchActivationViewModel
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMetadataSubscriptionImpl
import java.time.DayOfWeek
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the object a kind works on and the kind number. Both are fixed at construction and read on
 * every emit, so one instance always runs the same branch. Kinds 0 to 68 have their own branches,
 * and any other number, negative numbers included, reaches the default branch, which expects an
 * ObserverEmitter.
 */
class FlowEmitter(@JvmField val target: Any?, @JvmField val kind: Int) : Emitter<Any?> {
    /**
     * Accepts a downstream Emitter directly. The upcast to Any? selects the primary constructor
     * instead of calling this constructor again.
     */
    constructor(emitter: Emitter<Any?>, kind: Int) : this(emitter as Any?, kind)

    // Each kind is a separate collector; the target holds the object it works on.
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 behave the same. The value must be a ValueSource, and only a non-null
            // peek() result goes downstream, so a null peek ends this emission with nothing sent.
            0, 1 -> {
                val downstream = target as Emitter<Any?>
                val current = (value as ValueSource).peek() ?: return
                downstream.emit(current)
            }
            // Hands the Boolean to the ToggleController's static handler, with the controller as
            // its receiver. A null value fails the Boolean cast.
            2 -> ToggleController.onToggle(target as ToggleController, value as Boolean)
            // Replaces the whole MutableState value with a list built by PersistentLists.of from
            // the incoming iterable, instead of changing the existing list in place.
            3 -> (target as MutableState<Any?>).value = PersistentLists.of(value as Iterable<*>)
            // Wraps the value as the first element of a Triple whose other two slots are always
            // null and false.
            4 -> (target as Emitter<Any?>).emit(Triple(value, null, false))
            // Kind 5 sets only the lookup part of the mention state. Position and enabled are
            // copied from whatever state is current when the swap succeeds.
            5 -> {
                val result = value as ResultState
                // A ResultFailure becomes MentionLookupFailed, and a ResultSuccess2 contributes
                // the first element of its Pair. Any other ResultState subtype throws
                // NoWhenBranchMatchedException.
                val lookup: MentionLookup = if (result is ResultFailure) {
                    MentionLookupFailed(Unit)
                } else {
                    if (result !is ResultSuccess2) throw NoWhenBranchMatchedException()
                    MentionLookupFound((result.value as Pair<*, *>).first)
                }
                val flow = (target as IgMentionViewModel).uiState
                // Read, rebuild and compareAndSet. If another writer replaced the state between
                // the read and the swap, compareAndSet returns false and the loop rebuilds from
                // the newer value, so that writer's change to position or enabled is kept.
                do {
                    val current = flow.value
                    val state = current as MentionUiState
                    val enabled = state.enabled
                    val position = state.position
                } while (!flow.compareAndSet(current, MentionUiState(lookup, position, enabled)))
            }
            // Kind 6 accepts a resolved user only when it matches the view model's pendingUserId.
            // Every other outcome ends in resetLookup: a failure, a different user, a blank
            // username or a null position.
            6 -> {
                val result = value as ResultState
                if (result is ResultFailure) {
                    IgMentionViewModel.resetLookup(target as IgMentionViewModel)
                    return
                }
                if (result !is ResultSuccess2) throw NoWhenBranchMatchedException()
                // The success payload is a Triple of the user, the position and an optional image
                // URL.
                val triple = result.value as Triple<*, *, *>
                var user = triple.first as MentionUser
                val position = triple.second as Int?
                val imageUrl = triple.third as ImageUrl?
                val userId = user.id
                val viewModel = target as IgMentionViewModel
                // A result for a user other than pendingUserId falls through to resetLookup at the
                // end of this kind.
                if (userId == viewModel.pendingUserId) {
                    val username = user.username
                    if (!username.isBlank() && position != null) {
                        if (viewModel.allowUnresolved) {
                            // The position that triggers the rebuild is 8, unless
                            // IntConstants.mentionKind equals 7, in which case it is 7. For
                            // example, with mentionKind 3 and position 8 the user is rebuilt,
                            // while position 7 keeps the received user unchanged.
                            val expected = if (IntConstants.mentionKind != 7) 8 else 7
                            if (position == expected) {
                                // Rebuilds the user from only its id, username, verified flag and
                                // the received image URL, with follow status and account type set
                                // to unknown. The username fills two of the slots.
                                user = MentionUser(
                                    FollowStatus.FOLLOWSTATUSUNKNOWN, AccountType.UNKNOWN, imageUrl, null, null,
                                    userId, username, null, username, null, null, null, "", null,
                                    MentionSource.DEFAULT, false, user.verified, false, false, false, false, false
                                )
                            }
                        }
                        // Publishes the found user with the received position and keeps the
                        // current enabled flag, retrying on contention the same way as kind 5.
                        val flow = viewModel.uiState
                        do {
                            val current = flow.value
                            val state = current as MentionUiState
                            val found = MentionLookupFound(user)
                            val enabled = state.enabled
                        } while (!flow.compareAndSet(current, MentionUiState(found, position, enabled)))
                        return
                    }
                }
                IgMentionViewModel.resetLookup(viewModel)
            }
            // Kind 7 publishes a lookup from a Pair of match and position. A failure goes to
            // onLookupFailed rather than resetLookup as in kind 6, and no pending-user check is
            // made.
            7 -> {
                val result = value as ResultState
                if (result is ResultFailure) {
                    IgMentionViewModel.onLookupFailed(target as IgMentionViewModel)
                    return
                }
                if (result !is ResultSuccess2) throw NoWhenBranchMatchedException()
                val pair = result.value as Pair<*, *>
                val match = pair.first
                val position = pair.second as Int?
                val flow = (target as IgMentionViewModel).uiState
                do {
                    val current = flow.value
                    val state = current as MentionUiState
                    val found = MentionLookupFound(match)
                    val enabled = state.enabled
                } while (!flow.compareAndSet(current, MentionUiState(found, position, enabled)))
            }
            8 -> {
                val downstream = target as Emitter<Any?>
                // Emits true only for a non-null draft whose dirty flag is set. A missing draft
                // counts as not dirty.
                val draft = (value as ComposerState).draft
                downstream.emit(draft != null && draft.dirty)
            }
            9 -> {
                val downstream = target as Emitter<Any?>
                val snapshot = value as LayoutSnapshot
                // Forwards only the start and end of the layout snapshot, as an EdgePair.
                downstream.emit(EdgePair(snapshot.start, snapshot.end))
            }
            // Emits a snapshot of the map's values, dropping the keys.
            10 -> (target as Emitter<Any?>).emit(ListOps.snapshot((value as Map<*, *>).values))
            11 -> {
                val downstream = target as Emitter<Any?>
                // Only Boolean setting values are forwarded. A ConfigUpdate carrying any other
                // type is dropped without emitting.
                val setting = (value as ConfigUpdate).entry.value
                if (setting is Boolean) {
                    downstream.emit(setting)
                }
            }
            // Kinds 12 to 14 share one handler that turns search results into share-sheet rows for
            // the link share sheet.
            12, 13, 14 -> {
                val results = value as SearchResults
                val viewModel = target as LinkShareSheetViewModel
                val flow = viewModel.uiState
                // buildRows sits inside the compareAndSet call, so the rows are rebuilt on every
                // retry of the loop, not once per emission.
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        ShareSheetState.withResults(current as ShareSheetState, LinkShareSheetViewModel.buildRows(viewModel, results))
                    )
                )
            }
            // Kind 15 handles the recipient list load for the link share sheet. A null list means
            // the load failed.
            15 -> {
                val list = value as List<*>?
                val viewModel = target as LinkShareSheetViewModel
                // loading and loadFailed are set before any branch below, so they are updated even
                // on the paths that end in runSearch.
                viewModel.loading = false
                viewModel.loadFailed = list == null
                if (list != null) {
                    // Drops group recipients that have no thread. The !! makes a null element in
                    // the list throw NullPointerException.
                    val filtered = list.filter {
                        val recipient = (it as ShareRecipient?)!!
                        !(recipient is GroupRecipient && RecipientUtils.threadOf(recipient) == null)
                    }
                    // recipients is replaced only on a successful load. After a failed load the
                    // previous rows remain.
                    viewModel.recipients = LinkShareSheetViewModel.toRows(filtered)
                }
                val flow = viewModel.uiState
                // Whether the query is blank is read once here and decides the branch. Failed and
                // blank marks the sheet empty. Loaded and blank shows recipients plus pinned
                // results. Any non-blank query, failed or not, re-runs the current search.
                val queryBlank = (flow.value as ShareSheetState).search.input.text.isBlank()
                if (list == null) {
                    if (queryBlank) {
                        // withEmpty receives whether the current items list is empty, checked
                        // again on each retry.
                        do {
                            val current = flow.value
                            val state = current as ShareSheetState
                        } while (!flow.compareAndSet(current, ShareSheetState.withEmpty(state, state.items.isEmpty())))
                        return
                    }
                } else if (queryBlank) {
                    // Items become the new recipients followed by pinnedResults, deduplicated.
                    // pinnedResults is read again on each retry.
                    do {
                        val current = flow.value
                        val state = current as ShareSheetState
                        val pinned = viewModel.pinnedResults
                    } while (!flow.compareAndSet(
                            current,
                            ShareSheetState.withItems(state, RecipientUtils.dedupe(ListOps.plus(viewModel.recipients, pinned)))
                        )
                    )
                    return
                }
                // Reached for a non-blank query after either outcome, so search results replace
                // the list instead of the null-state rows.
                viewModel.runSearch((flow.value as ShareSheetState).search)
            }
            // Kind 16 is a second loader for the link share sheet. A null list moves the state to
            // withError without touching recipients.
            16 -> {
                val list = value as List<*>?
                val viewModel = target as LinkShareSheetViewModel
                if (list == null) {
                    val flow = viewModel.uiState
                    do {
                        val current = flow.value
                    } while (!flow.compareAndSet(current, ShareSheetState.withError(current as ShareSheetState)))
                    return
                }
                val flow = viewModel.uiState
                if ((flow.value as ShareSheetState).search.input.text.isBlank()) {
                    val utils = RecipientUtils.INSTANCE
                    // With a blank query, only recipients that classify as DirectRecipient are
                    // kept; they are then converted to rows and deduplicated.
                    val filtered = list.filter { utils.classify(it as ShareRecipient, null) is DirectRecipient }
                    viewModel.recipients = RecipientUtils.dedupe(LinkShareSheetViewModel.toRows(filtered))
                    // Unlike kind 15, pinned results are not merged in here: the items become
                    // exactly the stored recipients.
                    do {
                        val current = flow.value
                    } while (!flow.compareAndSet(
                            current,
                            ShareSheetState.copyWithItems(current as ShareSheetState, viewModel.recipients, -16513, false)
                        )
                    )
                    return
                }
                // With a non-blank query the new list is not stored or shown, and the current
                // search is run again.
                viewModel.runSearch((flow.value as ShareSheetState).search)
            }
            // Kind 17 merges a presence map into the current items of the messaging share sheet.
            17 -> {
                val presence = value as Map<*, *>
                val viewModel = target as MessagingShareSheetViewModel
                val flow = viewModel.uiState
                // applyPresence reads items from a fresh flow.value on each pass, so a retry
                // merges presence into the newer items.
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        ShareSheetState.withPresence(
                            current as ShareSheetState,
                            MessagingShareSheetViewModel.applyPresence(viewModel, (flow.value as ShareSheetState).items, presence)
                        )
                    )
                )
            }
            // Kind 18 clears searching before publishing, then builds rows from the user session,
            // the current config value and the results.
            18 -> {
                val results = value as SearchResults
                val viewModel = target as DirectShareSheetViewModel
                viewModel.searching = false
                val flow = viewModel.uiState
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        ShareSheetState.withResults(
                            current as ShareSheetState,
                            viewModel.rowBuilder.build(viewModel.userSession(), viewModel.config.value as ShareConfig, results)
                        )
                    )
                )
            }
            // Kind 19 ignores the value and reapplies the selection stored in the current
            // share-sheet state.
            19 -> {
                val viewModel = target as DirectShareSheetViewModel
                DirectShareSheetViewModel.applySelection((viewModel.uiState.value as ShareSheetState).selection, viewModel)
            }
            // Kind 20 merges presence like kind 17, but for the direct share sheet and through the
            // presenceMerger's current value.
            20 -> {
                val presence = value as Map<*, *>
                val viewModel = target as DirectShareSheetViewModel
                val flow = viewModel.uiState
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        ShareSheetState.withPresence(
                            current as ShareSheetState,
                            (viewModel.presenceMerger.value as PresenceMerger).merge((flow.value as ShareSheetState).items, presence)
                        )
                    )
                )
            }
            // Kind 21 follows kind 15's branch rules for the direct share sheet, with a different
            // filter and added logging.
            21 -> {
                val list = value as List<*>?
                val viewModel = target as DirectShareSheetViewModel
                viewModel.loading = false
                viewModel.loadFailed = list == null
                if (list != null) {
                    // Keeps only recipients that RecipientUtils.threadOf maps to a thread,
                    // whatever their type.
                    val filtered = list.filter { RecipientUtils.threadOf(it as ShareRecipient) != null }
                    viewModel.recipients = DirectShareSheetViewModel.toRows(viewModel, filtered)
                }
                val flow = viewModel.uiState
                val queryBlank = (flow.value as ShareSheetState).search.input.text.isBlank()
                if (list == null) {
                    if (queryBlank) {
                        do {
                            val current = flow.value
                            val state = current as ShareSheetState
                        } while (!flow.compareAndSet(current, ShareSheetState.withEmpty(state, state.items.isEmpty())))
                        // Logging runs after the state swap. Each logger call is skipped when no
                        // logger is available.
                        SearchLoggers.current()?.onSharesheetEndFlowFail("no results")
                        BcnFOAMessagingSharesheetLoggingController.Companion.getInstance().logger?.onSharesheetNullStateNoResults()
                        return
                    }
                } else if (queryBlank) {
                    // Logging brackets the update: load-state collected is logged before the swap,
                    // and null-state collected and render end after it.
                    SearchLoggers.current()?.onLoadstateCollected()
                    do {
                        val current = flow.value
                        val state = current as ShareSheetState
                        val pinned = viewModel.pinnedResults
                    } while (!flow.compareAndSet(
                            current,
                            ShareSheetState.withItems(state, RecipientUtils.dedupe(ListOps.plus(viewModel.recipients, pinned)))
                        )
                    )
                    SearchLoggers.current()?.onNullstateDataCollected()
                    BcnFOAMessagingSharesheetLoggingController.Companion.getInstance().logger?.onSharesheetRenderEnd()
                    return
                }
                viewModel.runSearch((flow.value as ShareSheetState).search)
            }
            22 -> (target as Emitter<Any?>).emit(ResultMapping.unwrap(value as ResultState))
            // Runs the stored callback and ignores the value.
            23 -> (target as Function0<*>).invoke()
            24 -> {
                val downstream = target as Emitter<Any?>
                // Forwards only events whose visible flag is set, unchanged.
                if ((value as VisibilityEvent).visible) {
                    downstream.emit(value)
                }
            }
            25 -> (target as Emitter<Any?>).emit(ListOps.sortedWith(value as Iterable<*>, ItemComparator(30)))
            26 -> (target as Emitter<Any?>).emit(QueryParser.parse(value as String))
            // Stores every value, null included, without comparing it to the previous one.
            27 -> (target as StateHolder).latest.value = value
            // Kinds 28 and 29 ignore the value and send the controller's handler message 14 or 18
            // respectively, with a null obj.
            28 -> (target as PlayerController).handler.obtainMessage(14, null).sendToTarget()
            29 -> (target as PlayerController).handler.obtainMessage(18, null).sendToTarget()
            // Kind 30 refreshes the inbox on sync events, under two gates checked in order.
            30 -> {
                val event = value as SyncEvent
                val gates = SyncGates.INSTANCE
                val refresher = target as InboxRefresher
                val session = refresher.userSession
                // With the delta-sync gate on, both SYNC_COMPLETE and DELTA_SYNC_STARTING trigger
                // a refresh, and the return stops SYNC_COMPLETE from refreshing a second time when
                // the other gate is also on. For example, both gates on with SYNC_COMPLETE gives
                // one refresh, while only the sync-complete gate on with DELTA_SYNC_STARTING gives
                // none.
                if (gates.refreshOnDeltaSync(session) &&
                    (event.status == SyncStatus.SYNC_COMPLETE || event.status == SyncStatus.DELTA_SYNC_STARTING)
                ) {
                    refresher.refresh()
                    return
                }
                if (gates.refreshOnSyncComplete(session) && event.status == SyncStatus.SYNC_COMPLETE) {
                    refresher.refresh()
                }
            }
            31 -> {
                val downstream = target as Emitter<Any?>
                // Maps the IgHatchRowRemoval.NONE marker to null for downstream. Every other value
                // passes through unchanged.
                downstream.emit(if (value == IgHatchRowRemoval.NONE) null else value)
            }
            // Kind 32 ignores the value and resets the session's pending state in a fixed order.
            32 -> {
                val session = target as IgHatchSession
                // getAndSet(null) takes the pending request and clears the slot in one atomic
                // step, so a second emission cannot complete the same request again. The request
                // is completed with SUCCESS.
                val previous = session.pendingRequest.getAndSet(null) as PendingRequest?
                previous?.complete(RequestSource.IGD, null, RequestStatus.SUCCESS)
                session.activeThread.value = null
                val removal = session.rowRemoval
                // The removed row is cleared before the task is launched on the removal's scope.
                removal.removedRow.value = null
                CoroutineLauncher.launch(DefaultContext.INSTANCE, QueuedTask(removal, null, 19, 42), removal.scope)
                // Both !! assertions throw when the session has no user session or no user id,
                // after the state above has already been reset.
                val userSession = session.userSession!!
                val userId = userSession.userId!!
                // The prefetch key joins the user id, an underscore, a string-table entry and a
                // fixed suffix.
                PrefetchScheduler.getInstance().schedule(userSession, "hatch", "${userId}_${StringTable.get(303)}&chat")
            }
            // Kind 33 ignores null snapshots. The first non-null snapshot also records the initial
            // count and label, exactly once per controller.
            33 -> {
                val snapshot = value as ProfileSnapshot?
                if (snapshot != null) {
                    val controller = target as ProfileHeaderController
                    if (!controller.initialized) {
                        controller.initialCount = snapshot.count
                        controller.initialLabel = snapshot.label
                        controller.initialized = true
                    }
                    // bind runs for every non-null snapshot, including the first.
                    ProfileHeaderController.bind(snapshot, controller)
                }
            }
            34 -> {
                // Kind 34 replaces only the editor content, keeping mode, items and flag from the
                // state that is current at the swap.
                val content = value as EditorContent
                val flow = (target as EditorViewModel).state
                do {
                    val current = flow.value
                    val state = current as EditorState
                } while (!flow.compareAndSet(current, EditorState.create(content, state.mode, state.items, state.flag)))
            }
            35 -> {
                // Kind 35 updates the in-memory projects before persisting the same list.
                val projects = value as List<*>
                val repository = target as ProjectsRepository
                repository.replaceProjects(projects)
                ProjectsRepository.persist(repository, projects)
            }
            36 -> handleCoachResult(value as ResultState)
            // Kind 37 handles follow-up responses. A result whose request id differs from
            // activeRequestId is discarded. A failure without a RequestException has no id, so it
            // is always handled.
            37 -> {
                val result = value as ResultState
                val isSuccess = result is ResultSuccess2
                var tracker: CoachLoadTracker? = null
                val requestId: Int? = if (!isSuccess) {
                    if (result !is ResultFailure) throw NoWhenBranchMatchedException()
                    (result.error as? RequestException)?.requestId
                } else {
                    ((result as ResultSuccess2).value as CoachFollowUpResponse).requestId
                }
                if (requestId != null && requestId != (target as AICoachViewModel).activeRequestId) return
                // loading is cleared on failure and on a complete response. An incomplete success
                // leaves loading unchanged.
                if (result !is ResultFailure) {
                    if (!isSuccess) throw NoWhenBranchMatchedException()
                    if (((result as ResultSuccess2).value as CoachFollowUpResponse).complete) {
                        (target as AICoachViewModel).loading = false
                    }
                } else {
                    (target as AICoachViewModel).loading = false
                }
                val viewModel = target as AICoachViewModel
                val current = viewModel.loadTracker
                // The tracker is passed only for the primary request. Any other id, or no id at
                // all, passes null to applyFollowUpResult.
                if (requestId != null && requestId == viewModel.primaryRequestId) {
                    tracker = current
                }
                AICoachViewModel.applyFollowUpResult(tracker, viewModel, result)
            }
            // Kind 38 finishes an upload. The pending entry and the timer for its id are removed
            // first, so they are gone on both the result and the null-result paths.
            38 -> {
                val event = value as UploadEvent
                val repository = target as QuickSnapRepository
                val uploadId = event.uploadId
                val result = event.result
                val pending = repository.pendingUploads.remove(uploadId) as PendingUpload?
                repository.uploadTimers.remove(uploadId)
                if (result != null) {
                    val data = result.tree.reinterpret(1868416772, "ig4a-instagram-schema")
                    val dedupeKey = event.dedupeKey
                    // The upload is logged when it has no dedupe key, or when adding the key to
                    // loggedKeys reports it as new. A repeated key skips logging but not the
                    // cleanup that follows.
                    if (dedupeKey == null || repository.loggedKeys.add(dedupeKey)) {
                        val logger = repository.logger
                        val mediaId = GraphQLFields.read(data, FieldReader(531)) as String
                        val attempt = event.attempt
                        val isVideo = event.isVideo
                        // mediaKind is VIDEO or PHOTO depending on isVideo, and null when isVideo
                        // is null.
                        val mediaKind = if (isVideo != null) (if (isVideo) MediaKind.VIDEO else MediaKind.PHOTO) else null
                        val attachmentCount = pending?.attachments?.size
                        // noAttachments is null when there is no pending entry or its attachment
                        // list is empty, and false otherwise. attachmentCount is null when there
                        // is no pending entry.
                        val noAttachments = if (pending == null) null else if (pending.attachments.isEmpty()) null else false
                        QuickSnapLogger.logUpload(
                            null, UploadStage.FINISHED, mediaKind, null, logger, noAttachments, null,
                            attempt, attachmentCount, mediaId, null, null, event.entryPoint
                        )
                    }
                    // Upload progress is dropped only on the path with a result.
                    repository.uploadProgress.remove(uploadId)
                    val items = repository.items
                    do {
                        val current = items.value
                        val list = current as List<*>
                        val updated = ArrayList<Any?>(list.size)
                        val iterator = list.iterator()
                        if (iterator.hasNext()) {
                            iterator.next()
                            throw NullPointerException("getMediaId")
                        }
                    } while (!items.compareAndSet(current, updated))
                    return
                }
                // A null result goes to updateUpload with the flag true, and this branch always
                // ends with refresh.
                QuickSnapRepository.updateUpload(event, pending, repository, true)
                val session = repository.userSession
                if ((MobileConfigs.forSession(session, false) as MobileConfigUnsafeContext).getBoolean(36331003804085772L)) {
                    if (event.fromDraft) {
                        val current = repository.items.value as Iterable<*>
                        if (current !is Collection<*> || !current.isEmpty()) {
                            val iterator = current.iterator()
                            if (iterator.hasNext()) {
                                iterator.next()
                                throw NullPointerException("getMediaId")
                            }
                        }
                    }
                    val current = repository.items.value as Iterable<*>
                    if (current !is Collection<*> || !current.isEmpty()) {
                        val iterator = current.iterator()
                        if (iterator.hasNext()) {
                            iterator.next()
                            throw NullPointerException("getMediaId")
                        }
                    }
                }
                QuickSnapRepository.refresh(repository)
            }
            // Kind 39 passes the pending entry to updateUpload with the flag false and, unlike
            // kind 38, does not remove it.
            39 -> {
                val event = value as UploadEvent
                val repository = target as QuickSnapRepository
                QuickSnapRepository.updateUpload(event, repository.pendingUploads.get(event.uploadId) as PendingUpload?, repository, false)
            }
            // Kind 40 copies a Boolean setting into cameraOpen. Non-Boolean values change nothing.
            40 -> {
                val setting = (value as ConfigUpdate).entry.value
                if (setting is Boolean) {
                    val repository = target as QuickSnapRepository
                    repository.cameraOpen.value = setting
                    // A true value also hides the nux and writes a new caption through its
                    // property delegate.
                    if (setting) {
                        repository.nuxVisible.value = false
                        val preferences = repository.preferences
                        QuickSnapSettings.captionDelegate.setValue(preferences, "", QuickSnapSettings.delegatedProperties[1])
                    }
                }
            }
            // Kind 41 moves an item's anchor to a new position and emits the rebuilt item.
            41 -> {
                val downstream = target as Emitter<Any?>
                val update = value as PositionUpdate
                val item = update.item
                val position = update.position
                val original = item.anchor
                var anchor = original
                // When the primary anchor is null the fallback anchor is used. With neither
                // present, the item is emitted unchanged.
                if (anchor == null) {
                    anchor = item.fallbackAnchor
                    if (anchor == null) {
                        downstream.emit(item)
                        return
                    }
                }
                // Only the position changes; id and label come from the chosen anchor. The rebuilt
                // anchor goes in the primary slot, and the original, possibly null, primary anchor
                // goes in the next slot. For example, a null anchor with fallback id f at position
                // 2 and an update to 5 gives anchor f at 5, with null in the original slot.
                val moved = Anchor(anchor.id, position, anchor.label)
                downstream.emit(
                    MediaItem(
                        item.summary, item.details, moved, original, item.secondaryAnchor, item.style,
                        item.saved, item.muted, item.hidden, item.shared, item.rank, item.timestamp,
                        item.title, item.description, item.caption, item.subtitle, item.url, item.locale,
                        item.sections, item.mentions, item.tags
                    )
                )
            }
            // Kind 42 maps a ModelUpdate to a UI state. Success keeps its model, while loading and
            // error carry no payload. Any other subtype throws IllegalStateException.
            42 -> {
                val downstream = target as Emitter<Any?>
                val update = value as ModelUpdate
                val state: Any = if (update is ModelUpdateLoading) {
                    LoadingState(null)
                } else if (update is ModelUpdateSuccess) {
                    LoadedState(update.model)
                } else if (update is ModelUpdateError) {
                    ErrorState(null, null)
                } else {
                    throw IllegalStateException("Unsupported ModelUpdate state")
                }
                downstream.emit(state)
            }
            // Kind 43 applies an engine update to the call state, republishes it and dispatches
            // its raw models to the store for the local call.
            43 -> {
                val update = value as EngineUpdate
                val controller = target as RsysCallController
                val callState = controller.callState
                val phase = update.phase
                // The phase is applied first, so the EngineUpdate published below carries the
                // phase as read back from the call state after this apply.
                CallStateStore.apply(PhaseUpdate(phase, IntConstants.localSource), callState)
                val engineHolder = controller.engineHolder
                val engineModel = update.engineModel
                if (engineModel != null && engineModel.callModel != null) {
                    val participants = engineHolder.participants
                    ListOps.firstOrNull(participants.getAll())
                }
                val latestModel = update.engineModel
                val currentPhase = callState.snapshot.phase
                RsysCallController.publish(controller, EngineUpdate(latestModel, currentPhase))
                if (latestModel != null) {
                    val rawModels: Map<*, *> = latestModel.rawModels
                    val store: ModelStore = RawModelStore(rawModels)
                    val liveVideoModel = latestModel.liveVideoModel
                    if (liveVideoModel == null || liveVideoModel.liveStreamStatus == 0) {
                        controller.liveVideoHelper.value
                    }
                    // Every beginSection here has a matching end. The catch blocks end the section
                    // before rethrowing, so an exception still leaves the sections balanced.
                    Tracing.beginSection("RpStores.dispatchNewRsysAppModel", -123846215)
                    try {
                        val state = store.get(State.CONVERTER) as State?
                        if (state != null) {
                            val localCallId = state.localCallId
                            if (localCallId != null) {
                                Tracing.beginSection("RpStores.getStoreForLocalCallId", -1101317888)
                                val rpStore = try {
                                    // computeIfAbsent creates at most one RpStore per localCallId
                                    // and returns the existing store on later calls.
                                    val found = RpStores.storesByCallId.computeIfAbsent(localCallId, RpStoreFactory(localCallId)) as RpStore
                                    if (found == RpStores.ENDED_STORE) {
                                        ("Accessing an RpStore after the Call has ended & UI is finished. localCallId=" + localCallId)
                                            .replace("%", "%%", false)
                                    }
                                    found
                                } catch (e: Throwable) {
                                    Tracing.endSection(2080881940)
                                    throw e
                                }
                                Tracing.endSection(-152463413)
                                // Dispatch happens only after the inner section has been closed.
                                rpStore.dispatch.invoke(store)
                            } else {
                                // A null State and a null localCallId both log and skip dispatch.
                                RsysLog.INSTANCE.log("LocalCallId == null, NOT DISPATCHING RsysAppModel")
                            }
                        } else {
                            RsysLog.INSTANCE.log("LocalCallId == null, NOT DISPATCHING RsysAppModel")
                        }
                    } catch (e: Throwable) {
                        Tracing.endSection(1884264634)
                        throw e
                    }
                    Tracing.endSection(-641701284)
                    // A model state of 0 sends the listener a reset update with no model and the
                    // current phase. The !! throws if no listener is set.
                    if (latestModel.state == 0) {
                        val listener = controller.modelListener
                        val resetPhase = controller.callState.snapshot.phase
                        val reset = EngineUpdate(null, resetPhase)
                        listener!!.onModel(reset)
                    }
                }
            }
            // Kind 44 feeds one event into SlateLogger. Each exit from the labelled block returns
            // the cookie later passed to endSection.
            44 -> {
                val event = value as SlateEvent
                val logger = target as SlateLogger
                Tracing.beginSection("SlateLogger.onNewEvent", 963773591)
                // The section is closed with a cookie that depends on how the event was handled.
                val endCookie = try {
                    run slate@{
                        val transition = logger.pendingTransition
                        // While a transition is pending it takes every event: only the
                        // transition's screen is updated, and all the logging below is skipped.
                        if (transition != null) {
                            run update@{
                                // Events within 5000 ms of the transition start may change the
                                // screen. Later events pass the unchanged screen to onUpdate.
                                val next: ScreenRecord?
                                if (event.timestampMs() <= transition.startMs + 5000L) {
                                    val base: ScreenRecord
                                    val navigation: NavigationInfo
                                    val reasonCode: Int
                                    if (event is NavigationEvent) {
                                        val context = transition.context
                                        val moduleName = context.getModuleName()
                                        val toModule = event.toModule
                                        // A navigation to the module already shown, or a
                                        // programmatic navigation while skipProgrammatic is set,
                                        // leaves the screen untouched.
                                        if (moduleName == toModule || transition.settings.flags.skipProgrammatic && !event.userInitiated) {
                                            return@update
                                        }
                                        base = transition.screen
                                        val currentChain = context.navChain()
                                        val toChain = event.chain
                                        // Chain depth is the count of commas. A target chain with
                                        // more commas than the current one means Forward,
                                        // otherwise Backward. For example, current a,b and target
                                        // a,b,c give 1 and 2, so Forward. If either chain is null,
                                        // the direction stays null.
                                        val depth: Int? = currentChain?.count { it == ',' }
                                        var direction: NavDirection? = null
                                        if (depth != null && toChain != null) {
                                            direction = if (toChain.count { it == ',' } > depth) NavDirection.Forward else NavDirection.Backward
                                        }
                                        navigation = NavigationInfo()
                                        navigation.module = toModule
                                        navigation.chain = toChain
                                        navigation.direction = direction
                                        reasonCode = 615
                                    } else if (event is AppBackgrounded) {
                                        base = transition.screen
                                        navigation = NavigationInfo()
                                        navigation.module = "app_backgrounded"
                                        navigation.chain = null
                                        navigation.direction = NavDirection.Backward
                                        reasonCode = 630
                                    } else if (event is ScrollEvent || event is TouchDown) {
                                        transition.onUpdate.invoke(transition.screen)
                                        return@update
                                    } else {
                                        // A touch-up whose screen originated from a touch-down
                                        // gets a Gesture built from the two events. Any other
                                        // event is ignored.
                                        if (event is TouchUp) {
                                            val screen = transition.screen
                                            val origin = screen.origin
                                            val originEvent = origin?.event
                                            if (originEvent is TouchDown) {
                                                val gesture = Gesture.from(originEvent, event)
                                                transition.screen = ScreenRecord(screen.navigation, origin, gesture, screen.startMs, screen.reason)
                                            }
                                        }
                                        return@update
                                    }
                                    val reason = base.reason.toInt()
                                    // The reason is replaced only when the base reason is 4, 615
                                    // or 630; any other reason is kept. For example, base 4 with a
                                    // navigation event gives 615, while base 12 stays 12.
                                    val newReason = if (reason == 4 || reason == 615 || reason == 630) reasonCode else reason
                                    next = ScreenRecord(navigation, base.origin, base.gesture, base.startMs, newReason.toShort())
                                } else {
                                    next = transition.screen
                                }
                                transition.onUpdate.invoke(next)
                            }
                            return@slate 2130919229
                        }
                        // Without a transition, events at least 30000 ms after session start are
                        // logged with code 113, and nothing else happens for them.
                        val eventTs = event.timestampMs()
                        val context = logger.context
                        val sessionStart = context.sessionStartMs()
                        if (eventTs >= sessionStart + 30000L) {
                            SlateLogger.log(logger, event, null, 113.toShort(), false, true)
                            return@slate -470392960
                        }
                        val mainTracker = logger.mainTracker
                        val trackedScreen = mainTracker.current
                        if (trackedScreen != null) {
                            val deadline = mainTracker.deadline
                            // A tracked screen whose deadline has passed is flushed, and the event
                            // is not processed further.
                            if (eventTs > deadline) {
                                val stats = logger.stats
                                if (DebugLog.current.isLoggable(3)) {
                                    SlateStats.printHeader(stats, deadline)
                                    val statsContext = stats.context
                                    SlateStats.lastContext.getAndSet(statsContext)
                                    String.format("%5dms  ", deadline - statsContext.sessionStartMs())
                                }
                                SlateLogger.flushScreen(logger, trackedScreen, null)
                                return@slate 937939648
                            }
                        }
                        val stats = logger.stats
                        // Only events with an index below maxIndex and a timestamp past the window
                        // end are counted. inclusiveWindow decides whether a timestamp exactly at
                        // the end counts.
                        if (event.index() < stats.maxIndex) {
                            val window = stats.window
                            val inclusive = window.settings.flags.inclusiveWindow
                            val windowEnd = window.endMs
                            if (if (inclusive) eventTs >= windowEnd else eventTs > windowEnd) {
                                if (event is FrameEvent) {
                                    stats.frameCount++
                                } else if (event is TimedEvent) {
                                    stats.eventCount++
                                }
                            }
                        }
                        val lastTs = stats.lastTimestamp
                        // Out-of-order events record the backward gap, and a gap equal to the
                        // current maximum also replaces the label. For example, last 1200, event
                        // 1000 and maxGap 150 give a gap of 200, so maxGap becomes 200.
                        if (lastTs > eventTs) {
                            val gap = lastTs - eventTs
                            if (Math.max(stats.maxGap, gap) == gap) {
                                stats.maxGap = gap
                                stats.maxGapLabel = event.label()
                            }
                        }
                        // lastTimestamp takes each event's time, even when it is earlier than the
                        // previous one.
                        stats.lastTimestamp = eventTs
                        val isMark = event is MarkEvent
                        // Non-mark events get a marker point. With debug logging on, those within
                        // 1000 ms of the stats start are buffered with an increasing index.
                        if (!isMark) {
                            stats.markerLogger.markerPoint(805963584, stats.instanceKey, event.label(), event.toString(), eventTs, TimeUnit.MILLISECONDS)
                            val statsStart = stats.context.sessionStartMs()
                            val early = eventTs < statsStart + 1000L
                            val markerKind = IntConstants.markerKind
                            val boxedTs: Long? = eventTs
                            if (DebugLog.current.isLoggable(3)) {
                                if (early) {
                                    stats.buffered.add(BufferedEntry(markerKind, boxedTs, stats.bufferIndex++))
                                } else {
                                    SlateStats.printHeader(stats, eventTs)
                                    String.format("%5dms  ", eventTs - statsStart)
                                }
                            }
                        }
                        // After the stats step, events are routed by type and the first matching
                        // type wins. Marks, renders and perf events are only stored.
                        if (isMark) {
                            logger.marks.add(event)
                            return@slate -946130301
                        }
                        if (event is RenderEvent) {
                            logger.renders.add(event)
                            return@slate -946130301
                        }
                        if (event is PerfEvent) {
                            logger.interactions.record(event)
                            return@slate -946130301
                        }
                        // A navigation that is kept becomes lastNavigation, and it is logged with
                        // code 216 only when the context asks for navigation logging.
                        if (event is NavigationEvent) {
                            if (logger.settings.flags.skipProgrammatic && !event.userInitiated) {
                                return@slate -946130301
                            }
                            logger.lastNavigation = event
                            if (context.logNavigation()) {
                                SlateLogger.log(logger, event, null, 216.toShort(), true, true)
                            }
                            return@slate -946130301
                        }
                        if (event is AppStartEvent) {
                            SlateLogger.log(logger, event, null, 3.toShort(), true, true)
                            return@slate -946130301
                        }
                        // Every type except AppBackgrounded ends inside this block.
                        if (event !is AppBackgrounded) {
                            if (event is TickEvent) {
                                // A tick at or past the threshold is remembered, and pendingScreen
                                // takes the tracker's current screen only while depth is above 0.
                                if (event.timestamp >= context.thresholdMs()) {
                                    logger.lastTick = event
                                    logger.pendingScreen = if (mainTracker.depth > 0) mainTracker.current else null
                                }
                                return@slate -946130301
                            }
                            if (event is InteractionEvent) {
                                val interactions = logger.interactions
                                val flags = logger.settings.flags
                                // beforeStart is true only when inclusiveWindow is set and the
                                // event is at or before session start.
                                val beforeStart = flags.inclusiveWindow && event.timestamp <= sessionStart
                                val match = interactions.match(event, beforeStart)
                                // An unmatched interaction is logged with code 4, unless
                                // clicksOnly drops it as a non-click or dropStale drops it because
                                // its match timestamp is before the threshold. A matched
                                // interaction goes to stats instead.
                                if (!match.matched) {
                                    if (flags.clicksOnly && event !is ClickEvent || flags.dropStale && match.timestamp < context.thresholdMs()) {
                                        return@slate -946130301
                                    }
                                    SlateLogger.log(logger, event, null, 4.toShort(), false, context.flushImmediately())
                                    return@slate -946130301
                                }
                                stats.recordInteraction(match, event)
                                return@slate -946130301
                            }
                            if (event is ScreenEvent) {
                                val interactions = logger.interactions
                                // A screen event that track rejects returns a separate cookie
                                // without reaching any tracker.
                                if (interactions.track(event) == null) {
                                    return@slate -731394140
                                }
                                val records = interactions.records
                                if (DebugLog.current.isLoggable(3)) {
                                    val description = SlateStats.describe(records)
                                    if (description != stats.lastScreens) {
                                        SlateStats.printScreenChange(stats, event)
                                        stats.lastScreens = description
                                    }
                                }
                                mainTracker.onScreen(event)
                                // With split tracking, the primary and secondary trackers are
                                // created on first use and then receive the same screen event as
                                // the main tracker.
                                if (interactions.splitTracking) {
                                    var primary = logger.primaryTracker
                                    if (primary == null) {
                                        primary = ScreenTracker(logger, TrackerRole.PRIMARY)
                                        logger.primaryTracker = primary
                                    }
                                    primary.onScreen(event)
                                    var secondary = logger.secondaryTracker
                                    if (secondary == null) {
                                        secondary = ScreenTracker(logger, TrackerRole.SECONDARY)
                                        logger.secondaryTracker = secondary
                                    }
                                    secondary.onScreen(event)
                                }
                                return@slate -946130301
                            }
                            // Impressions follow the same rule: main tracker first, then the
                            // lazily created primary and secondary trackers under split tracking.
                            if (event is ImpressionEvent) {
                                mainTracker.onImpression(event)
                                if (logger.interactions.splitTracking) {
                                    var primary = logger.primaryTracker
                                    if (primary == null) {
                                        primary = ScreenTracker(logger, TrackerRole.PRIMARY)
                                        logger.primaryTracker = primary
                                    }
                                    primary.onImpression(event)
                                    var secondary = logger.secondaryTracker
                                    if (secondary == null) {
                                        secondary = ScreenTracker(logger, TrackerRole.SECONDARY)
                                        logger.secondaryTracker = secondary
                                    }
                                    secondary.onImpression(event)
                                }
                            }
                            return@slate -946130301
                        }
                        // AppBackgrounded flushes the pending screen, timed by the last tick if
                        // there was one. With no pending screen, it logs the last tick, or else
                        // the event itself, with code 630.
                        val pending = logger.pendingScreen
                        val lastTick = logger.lastTick
                        if (pending != null) {
                            SlateLogger.flushScreen(logger, pending, if (lastTick != null) lastTick.timestamp else null)
                            return@slate -946130301
                        }
                        val loggedEvent: TimedEvent
                        var loggedTs: Long? = null
                        if (lastTick != null) {
                            loggedEvent = lastTick
                            loggedTs = lastTick.timestamp
                        } else {
                            loggedEvent = event as TimedEvent
                        }
                        SlateLogger.log(logger, loggedEvent, loggedTs, 630.toShort(), true, true)
                        -946130301
                    }
                } catch (e: Throwable) {
                    Tracing.endSection(132413411)
                    throw e
                }
                Tracing.endSection(endCookie)
            }
            // Kind 45 records navigation, gesture and impression events into SlateObserver. The
            // last session, navigation and touch-down are updated only after the event is handled,
            // so the branches see the previous ones.
            45 -> {
                val event = value as TimedEvent
                val observer = target as SlateObserver
                Tracing.beginSection("SlateObserver.onNewEvent", 733678350)
                try {
                    val isNavigation = event is NavigationEvent
                    if (isNavigation) {
                        val navigation = event as NavigationEvent
                        val settings = observer.settings
                        val flags = settings.flags
                        if (!(flags.skipProgrammatic && !navigation.userInitiated)) {
                            val trigger = (navigation as ScreenEvent).trigger
                            // The touch-down behind a navigation is the trigger itself, or, for a
                            // touch-up trigger, the last stored touch-down with the same
                            // timestamp.
                            val touchDown: TouchDown? = if (trigger is TouchDown) {
                                trigger
                            } else if (trigger is TouchUp) {
                                val lastDown = observer.lastTouchDown
                                if (lastDown != null && (lastDown as TimedEvent).timestamp == trigger.timestamp) lastDown else null
                            } else {
                                null
                            }
                            val targetName = if (touchDown != null) touchDown.view.tag else null
                            val entry = NavigationEntry()
                            entry.session = observer.lastSession
                            entry.navigation = navigation
                            entry.targetName = targetName
                            // The navigation counts as hot only when cold is exactly false.
                            val isHot = false == navigation.cold
                            val cold = !isHot
                            entry.cold = cold
                            entry.toModule = navigation.toModule
                            entry.chain = navigation.chain
                            entry.trigger = trigger
                            entry.triggerTimestamp = (trigger as TimedEvent).timestamp
                            val sourceKind = navigation.sourceKind
                            entry.sourceKind = sourceKind
                            entry.surface = flags.surface
                            entry.timestamp = (navigation as TimedEvent).timestamp
                            val backLike = trigger is KeyEvent || trigger is AppBackgrounded || trigger is BackEvent
                            entry.backLike = backLike
                            // Hot when not cold. Lukewarm for a back-like trigger whose source
                            // kind differs from the pooled string. Cold otherwise.
                            entry.temperature = if (isHot) {
                                StartTemperature.Hot
                            } else if (backLike && StringPool.get(502) != sourceKind) {
                                StartTemperature.Lukewarm
                            } else {
                                StartTemperature.Cold
                            }
                            val triggerTs = trigger.timestamp
                            val lastTs = observer.lastNavigationTs
                            val reporter = observer.reporter
                            // Only a trigger newer than the last recorded navigation is reported,
                            // so one trigger produces at most one report.
                            if (triggerTs > lastTs) {
                                val temperature = if (cold) "cold" else "hot"
                                reporter.context.qpl.markEventBuilder(805962786, temperature)
                                    .annotate("type", temperature)
                                    .annotate("to_module_name", entry.toModule)
                                    .annotate(StringPool.get(2985), entry.sourceKind)
                                    .report()
                                val factory = SlateEntry.FACTORY
                                val sessions = observer.sessions
                                // A second entry with the last flag true is created only for
                                // triggers that are not back-like. Null results from the factory
                                // are dropped.
                                val entries = listOfNotNull(
                                    factory.create(sessions, settings, entry, false),
                                    if (!entry.backLike) factory.create(sessions, settings, entry, true) else null
                                )
                                if (!entries.isEmpty()) {
                                    SlateObserver.emitEntries(observer, entry, entries, null)
                                }
                                observer.lastNavigationTs = (entry.trigger as InteractionEvent).timestamp
                                // Impression and gesture counters restart for the new screen.
                                observer.impressionCount = 0
                                observer.gestureCount = 0
                                // Under the sessions lock, the module is added to visitedModules
                                // and becomes the first module, with its cold flag, of every
                                // session record that has none yet.
                                val lock = sessions.lock
                                lock.lock()
                                try {
                                    val toModule = entry.toModule
                                    sessions.visitedModules.add(toModule)
                                    for (mapEntry in sessions.sessionsById.entries) {
                                        val record = mapEntry.value as SessionRecord
                                        if (record.firstModule == null) {
                                            record.firstModule = toModule
                                            record.firstCold = entry.cold
                                        }
                                    }
                                } finally {
                                    lock.unlock()
                                }
                                val interactions = observer.interactions
                                interactions.add(NavigationMark(entry, 213))
                                reporter.flush(interactions)
                            }
                        }
                    } else if (event is TouchUp) {
                        // A non-cancelled touch-up builds a gesture entry only when both a
                        // previous navigation and a previous touch-down exist.
                        if (!event.cancelled) {
                            val lastNavigation = observer.lastNavigation
                            if (lastNavigation != null) {
                                val lastDown = observer.lastTouchDown
                                if (lastDown != null) {
                                    val settings = observer.settings
                                    val impressions = observer.impressionCount
                                    val gestures = observer.gestureCount
                                    val entry = GestureEntry()
                                    entry.touchDown = lastDown
                                    entry.impressions = impressions
                                    entry.gestures = gestures
                                    entry.toModule = lastNavigation.toModule
                                    entry.chain = lastNavigation.chain
                                    entry.touchUp = event
                                    val upTs = (event as TimedEvent).timestamp
                                    entry.timestamp = upTs
                                    entry.enabled = !settings.flags.legacyGestures
                                    val gesture = Gesture.from(lastDown, event)
                                    entry.gesture = gesture
                                    // Gesture type ordinals 0, 1 and 2 map to tap, swipe and long
                                    // press. Any other ordinal throws.
                                    val gestureKind = when (gesture.type.ordinal) {
                                        0 -> GestureKind.Tap
                                        1 -> GestureKind.Swipe
                                        2 -> GestureKind.LongPress
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    entry.kind = gestureKind
                                    // A swipe at or before the last gesture only moves
                                    // lastGestureTs. Seen ids and counters are kept.
                                    if (gestureKind == GestureKind.Swipe && (event as InteractionEvent).timestamp <= observer.lastGestureTs) {
                                        observer.lastGestureTs = upTs
                                    } else {
                                        val reporter = observer.reporter
                                        val interactions = observer.interactions
                                        interactions.add(SimpleMark(119))
                                        reporter.flush(interactions)
                                        val slateEntry = SlateEntry.FACTORY.create(null, settings, entry, false)
                                        if (slateEntry != null) {
                                            val records = interactions.records
                                            // The collected ids include each record's own ids and,
                                            // for tap and scroll records, their target's ids.
                                            // Other record types contribute only their own ids.
                                            val ids = buildSet<Any?> {
                                                for (record in records as List<InteractionRecord>) {
                                                    val recordIds = record.ids
                                                    if (recordIds != null) {
                                                        addAll(recordIds)
                                                    }
                                                    val info = if (record is TapRecord) {
                                                        record.target
                                                    } else if (record is ScrollRecord) {
                                                        record.target
                                                    } else {
                                                        continue
                                                    }
                                                    val infoIds = info.ids
                                                    if (infoIds != null) {
                                                        addAll(infoIds)
                                                    }
                                                }
                                            }
                                            SlateObserver.emitEntries(observer, entry, Collections.singletonList(slateEntry), ids)
                                        }
                                        observer.lastGestureTs = (entry.touchUp as TimedEvent).timestamp
                                        // After a reported gesture, the seen ids are cleared and
                                        // gestureCount is incremented.
                                        observer.seenIds.clear()
                                        observer.gestureCount++
                                    }
                                }
                            }
                        }
                    } else if (event is ItemViewEvent) {
                        // Each item-view id is counted once until the next reported gesture clears
                        // seenIds.
                        if (observer.seenIds.add((event as ScreenEvent).id)) {
                            observer.impressionCount++
                        }
                    }
                    if (event is SessionEvent) {
                        observer.lastSession = event
                    } else if (isNavigation) {
                        observer.lastNavigation = event as NavigationEvent
                    } else if (event is InteractionEvent && event is TouchDown) {
                        observer.lastTouchDown = event
                    }
                    // Screen events are tracked and flushed after all the branches above; perf
                    // events are only recorded.
                    if (event is ScreenEvent) {
                        val interactions = observer.interactions
                        interactions.track(event)
                        observer.reporter.flush(interactions)
                    } else if (event is PerfEvent) {
                        observer.interactions.record(event)
                    }
                } catch (e: Throwable) {
                    Tracing.endSection(-669585575)
                    throw e
                }
                Tracing.endSection(-1383206522)
            }
            // Kind 46 saves the focus windows as one JSON string in the session's focus
            // preferences, replacing any earlier copy.
            46 -> {
                val windowList = value as List<FocusWindow>
                val session = target as UserSession
                // The document is version 1 with a windows array, shaped like
                // {"v":1,"windows":[{"subtype":...,"enabled":true,"days":["MONDAY"],"dateRanges":[...],"enforcements":[...]}]}.
                val root = JSONObject().put("v", 1)
                val windows = JSONArray()
                for (window in windowList) {
                    val windowJson = JSONObject()
                        .put("subtype", window.subtype.name)
                        .put("enabled", window.enabled)
                    val schedule = window.schedule
                    val daysJson = JSONArray()
                    // Days are written by their DayOfWeek name, such as MONDAY.
                    for (day in schedule.days as Set<DayOfWeek>) {
                        daysJson.put(day.name)
                    }
                    windowJson.put("days", daysJson)
                    val rangesJson = JSONArray()
                    for (range in schedule.dateRanges as List<DateRange>) {
                        // A null start or end is written as JSONObject.NULL so the key stays
                        // present. JSONObject.put with a plain null would remove the key instead.
                        val rangeJson = JSONObject()
                            .put("start", range.start ?: JSONObject.NULL)
                            .put("end", range.end ?: JSONObject.NULL)
                        rangesJson.put(rangeJson)
                    }
                    windowJson.put("dateRanges", rangesJson)

                    val expsJson = JSONArray()
                    for (exp in window.enforcements as List<Enforcement>) {
                        // Each enforcement keeps its experience and interstitial names, its timing
                        // bounds with the same null handling, and its exceptions as an array.
                        val experienceScheduleJson = JSONObject()
                            .put("experience", exp.experience.name)
                            .put("start", exp.timing.start ?: JSONObject.NULL)
                            .put("end", exp.timing.end ?: JSONObject.NULL)
                            .put("interstitial", exp.interstitial.name)
                            .put("exceptions", JSONArray(ListOps.toList(exp.exceptions)))
                        expsJson.put(experienceScheduleJson)
                    }
                    windowJson.put("enforcements", expsJson)
                    windows.put(windowJson)
                }
                root.put("windows", windows)

                val editor = FocusPreferences.forSession(session).edit()
                editor.putString("igtt_focus_windows_saved_copy", root.toString())
                editor.apply()
            }
            47 -> {
                val downstream = target as Emitter<Any?>
                // A ProfileState without a user ends this emission with nothing sent.
                val user = (value as ProfileState).user ?: return
                downstream.emit(user)
            }
            // Ignores the value and posts the single RefreshRequest instance.
            48 -> (target as RefreshController).events.post(RefreshRequest.INSTANCE)
            49 -> {
                val result = value as ResultState
                // Kind 49 builds the algorithm preferences model from a response, or posts an
                // error on failure.
                val repository: YourAlgoPreferencesRepository
                val update: ModelUpdate
                if (result is ResultSuccess2) {
                    val response = result.value as AlgoPreferencesResponse
                    repository = target as YourAlgoPreferencesRepository
                    // latestResponse is stored before any checks, so even an incomplete response
                    // is kept there.
                    repository.latestResponse.value = response
                    val title = response.title
                    // If both title and subtitle are missing, or any of interests, topics,
                    // sources, signals, suggestions or categories is missing, the method returns
                    // before postUpdate, and no update is posted.
                    if (title == null && response.subtitle == null) return
                    val interests = response.interests ?: return
                    val topics = response.topics ?: return
                    val sources = response.sources ?: return
                    val signals = response.signals ?: return
                    val suggestions = response.suggestions ?: return
                    val categories = response.categories
                    if (categories == null || title == null && response.subtitle == null) return
                    val subtitle = response.subtitle
                    val notices = response.notices
                    // The sixth slot always gets an empty list. notices may be null.
                    val preferences = AlgoPreferences(
                        title, subtitle, interests, topics, sources, emptyList<Any>(),
                        signals, suggestions, categories, notices
                    )
                    repository.cachedPreferences = preferences
                    // cachedAt is set in wall-clock milliseconds right after the cache is
                    // replaced.
                    repository.cachedAt = System.currentTimeMillis()
                    YourAlgoPreferencesRepository.publish(preferences, repository)
                    update = ModelUpdateSuccess(preferences)
                } else {
                    if (result !is ResultFailure) throw NoWhenBranchMatchedException()
                    repository = target as YourAlgoPreferencesRepository
                    // A failure posts an error update carrying the repository's errorState and
                    // leaves the cache unchanged.
                    update = ModelUpdateError(repository.errorState)
                }
                repository.postUpdate(update)
            }
            50 -> {
                // Kind 50 reacts only to a posted TextDraft. Any other event or draft type does
                // nothing.
                val draftEvent = value as DraftEvent
                var draft: Draft? = null
                if (draftEvent is DraftPosted) {
                    draft = draftEvent.draft
                }
                if (draft is TextDraft) {
                    val controller = target as ComposerController
                    val id = (draft as Draft).id
                    // Both removals run before the check, so an id present in both sets is removed
                    // from both.
                    val removedPending = controller.pendingIds.remove(id)
                    val removedFailed = controller.failedIds.remove(id)
                    if (removedPending || removedFailed) {
                        val busy = controller.busyIds
                        val pending = controller.pendingIds
                        // busy is replaced with the union of failed and pending ids only when a
                        // removal changed something. The draft is deleted from the store in either
                        // case.
                        busy.value = SetOps.union(controller.failedIds, pending)
                    }
                    (controller.dependencies.draftStore.value as DraftStore).delete(draft)
                }
            }
            // Emits true only when the value is an ErrorState.
            51 -> (target as Emitter<Any?>).emit(value is ErrorState)
            52 -> (target as Emitter<Any?>).emit((value as ConnectionSnapshot).status)
            // Emits true for every value except false, so null and non-Boolean values also count
            // as true.
            53 -> (target as Emitter<Any?>).emit(value != false)
            54 -> {
                val downstream = target as Emitter<Any?>
                // A null selection emits null.
                val selection = value as Selection?
                downstream.emit(selection?.value)
            }
            55 -> {
                val foreground = value as Boolean
                val engine = target as ConnectionEngine
                // Dispatches ForegroundChanged only when the flag actually changes.
                if (foreground != engine.foreground) {
                    engine.foreground = foreground
                    val change = ForegroundChanged()
                    change.foreground = foreground
                    ConnectionEngine.dispatch(engine, change)
                }
            }
            // Kinds 56 and 57 ignore the value and dispatch the NetworkLost or NetworkAvailable
            // singleton.
            56 -> ConnectionEngine.dispatch(target as ConnectionEngine, NetworkLost.INSTANCE)
            57 -> ConnectionEngine.dispatch(target as ConnectionEngine, NetworkAvailable.INSTANCE)
            58 -> {
                val downstream = target as Emitter<Any?>
                val state = value as ConnectionState
                var reason: FailureReason? = null
                // Emits true only for a ConnectionFailed whose reason is RECONNECT_EXHAUSTED.
                // Every other state emits false.
                if (state is ConnectionFailed) {
                    reason = state.reason
                }
                downstream.emit(reason == FailureReason.RECONNECT_EXHAUSTED)
            }
            59 -> {
                val available = value as Boolean
                val engine = target as ConnectionEngine
                // refreshConnection runs only when availability changes.
                if (available != engine.networkAvailable) {
                    engine.networkAvailable = available
                    engine.refreshConnection()
                }
            }
            60 -> {
                val ack = value as Boolean
                val viewModel = target as HatchActivationViewModel
                val result = viewModel.uiState.value as ActivationState
                val localCreds = result.pendingCredentials
                // Pending credentials take priority and are activated whatever the
                // acknowledgement. Without them, a true ack starts activation only when the state
                // is ready.
                if (localCreds != null) {
                    HatchActivationViewModel.activate(localCreds, viewModel)
                } else if (ack) {
                    if (result.ready) {
                        HatchActivationViewModel.start(null, viewModel)
                    }
                }
            }
            61 -> {
                val downstream = target as Emitter<Any?>
                val activity = value as SyncActivity
                // Emits true while any of syncing, sending or receiving is set.
                downstream.emit(activity.syncing || activity.sending || activity.receiving)
            }
            // Kind 62 emits the selection's value only when it is confirmed, and null otherwise.
            62 -> {
                val downstream = target as Emitter<Any?>
                val selection = value as Selection?
                downstream.emit(if (selection != null && selection.confirmed) selection.value else null)
            }
            63 -> {
                val downstream = target as Emitter<Any?>
                val selection = value as ModeSelection
                // Pairs whether the mode is a RecordingMode with the selection index.
                downstream.emit(Pair(selection.mode is RecordingMode, selection.index))
            }
            // Every new capture mode starts at index 0.
            64 -> (target as Emitter<Any?>).emit(ModeSelection(value as CaptureMode, 0))
            65 -> {
                val downstream = target as Emitter<Any?>
                // Keyed on the SyncStatus ordinal: 4 emits true, 5 and 6 emit false, and other
                // statuses emit nothing. Reordering the enum changes this mapping.
                when ((value as SyncEvent).status.ordinal) {
                    4 -> downstream.emit(true)
                    5, 6 -> downstream.emit(false)
                    else -> return
                }
            }
            66 -> refreshMessageList()
            // Kind 67 resolves thread metadata for the subscription and publishes it.
            67 -> {
                val snapshot = value as ThreadsSnapshot
                val subscription = target as MDCoreThreadMetadataSubscriptionImpl
                // updateCount grows on every snapshot, including ones that end in a network fetch.
                subscription.updateCount++
                val threads = snapshot.threads
                var metadata: Any? = null
                if (!threads.isEmpty()) {
                    val matcher = subscription.matcher
                    // A ThreadKeyMatcher looks up its key directly. Any other matcher takes the
                    // first entry, in map order, whose key and metadata it matches.
                    val matched: Any? = if (matcher !is ThreadKeyMatcher) {
                        threads.entries.firstOrNull { matcher.matches(it.key as String, (it.value as ThreadEntry).metadata) }?.value
                    } else {
                        threads[matcher.threadKey]
                    }
                    val entry = matched as ThreadEntry?
                    if (entry != null) {
                        val matchedGroup = entry.syncGroup
                        val expectedGroup = subscription.syncGroup
                        // A sync-group mismatch only logs a warning; the matched metadata is still
                        // used.
                        if (matchedGroup != expectedGroup) {
                            subscription.log.w(
                                "MDCoreThreadMetadataSubscriptionImpl",
                                "Thread match found with unexpected sync group: subscription=$expectedGroup, matched thread=$matchedGroup"
                            )
                        }
                        metadata = entry.metadata
                    }
                }
                // With no match in the snapshot, the thread cache is tried by threadKey.
                if (metadata == null) {
                    val threadKey = subscription.threadKey
                    if (threadKey != null) {
                        metadata = subscription.threadCache.find(threadKey)?.metadata
                    }
                }
                // When no metadata is found anywhere, a network fetch starts and nothing is
                // published now.
                if (metadata == null) {
                    subscription.log.i("MDCoreThreadMetadataSubscriptionImpl", "no local thread match, attempting to fetch from network")
                    MDCoreThreadMetadataSubscriptionImpl.fetchFromNetwork(subscription)
                    return
                }
                // The metadata is stored before it is published.
                subscription.metadata = metadata
                subscription.sink.publish(metadata)
            }
            68 -> {
                if (((target as SurfaceConfig).dependencies.mobileConfig.value as MobileConfigUnsafeContext).getBoolean(36317453183951745L)) {
                    throw NullPointerException("getSurfaceToken")
                }
            }
            else -> {
                // Any other kind treats target as an ObserverEmitter. A null value is reported
                // through fail, and a non-null value is passed on only while the emitter is not
                // disposed.
                val emitter = target as ObserverEmitter
                if (value == null) {
                    emitter.fail(
                        NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.")
                    )
                    return
                }
                if (emitter.get() !== DisposableState.DISPOSED) {
                    emitter.downstream.next(value)
                }
            }
        }
    }

    /**
     * Applies an AI coach response to the view model. Stale responses are dropped, the primary
     * load tracker is finished, and the state is updated to show content, act on an action, report
     * a suppressed or empty response, or report a failure.
     */
    suspend fun handleCoachResult(result: ResultState) {
        val isSuccess = result is ResultSuccess2
        // Responses that belong to another request are dropped.
        val requestId: Int? = if (!isSuccess) {
            if (result !is ResultFailure) throw NoWhenBranchMatchedException()
            (result.error as? RequestException)?.requestId
        } else {
            ((result as ResultSuccess2).value as CoachResponse).requestId
        }
        if (requestId != null && requestId != (target as AICoachViewModel).activeRequestId) return

        var model = target as AICoachViewModel
        // Unlike kind 37, loading is cleared for every result that belongs to the active request.
        model.loading = false
        var tracker: CoachLoadTracker? = model.loadTracker
        // The tracker has its steps cleared, and is finished at the end, only for the primary
        // request. Otherwise it is set to null.
        if (requestId != null && requestId == model.primaryRequestId) {
            tracker?.setSteps(emptyList<Any>())
        } else {
            tracker = null
        }
        var failureMessage: String? = null
        if (result !is ResultFailure) {
            if (!isSuccess) throw NoWhenBranchMatchedException()
            val response = (result as ResultSuccess2).value as CoachResponse
            val module = response.module
            val action = response.action
            val moduleEnabled = model.informModuleEnabled
            val showsModule = moduleEnabled && module != null
            val title = response.title
            if (title != null && !title.isBlank()) {
                val body = response.body
                AICoachViewModel.applyTitle(model, title, if (body == null || body.isBlank()) null else body)
            }
            // suppressed means a module arrived but informModuleEnabled is off, with no action and
            // no body. emptyResponse means success is false and there is no module, action or
            // body. For example, success false, module null, action null and an empty body give
            // emptyResponse.
            val suppressed = !showsModule && module != null && action == null && response.body.isNullOrEmpty()
            val emptyResponse = !response.success && !showsModule && module == null && action == null && response.body.isNullOrEmpty()
            val titleMissing = title.isNullOrEmpty()
            val hasTitle = !titleMissing
            if (!suppressed && !emptyResponse) {
                // With an action and no module shown, action ordinal 1 starts a link task and
                // ordinal 2 starts a prompt task with the session key. Other ordinals start
                // nothing, and a missing payload becomes an empty string.
                if (!showsModule && action != null) {
                    val type = action.type
                    if (type != null) {
                        val ordinal = type.ordinal
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                val payload = action.payload ?: ""
                                val sessionKey = model.sessionKey()
                                val scope = ViewModelScopes.of(model)
                                Coroutines.start(CoachPromptTask(model, sessionKey, payload, null, 5), scope)
                            }
                        } else {
                            val payload = action.payload ?: ""
                            val scope = ViewModelScopes.of(model)
                            Coroutines.start(CoachLinkTask(model, payload, null, 25), scope)
                        }
                    }
                    model.loaded = true
                    // The draft text survives only when the response has no title; otherwise it is
                    // cleared.
                    val flow = model.uiState
                    do {
                        val current = flow.value
                        val state = current as CoachUiState
                    } while (!flow.compareAndSet(
                            current,
                            CoachUiState.withStatus(null, state, if (titleMissing) state.draftText else "", null, 524029, false, false, false)
                        )
                    )
                } else {
                    val config = model.contentConfig
                    val informModule = response.module
                    // The content is the module when it can be shown, or otherwise the body parsed
                    // with contentConfig, together with its bodyFlag.
                    val content = if (moduleEnabled && informModule != null) {
                        CoachContent(informModule, null, false)
                    } else {
                        CoachContent(null, CoachContentParser.parse(response.body, config), response.bodyFlag)
                    }
                    val flow = model.uiState
                    do {
                        val current = flow.value
                        val state = current as CoachUiState
                    } while (!flow.compareAndSet(
                            current,
                            CoachUiState.withContent(
                                content, null, state, if (titleMissing) state.draftText else "", null, 523901,
                                false, false, false, false, false
                            )
                        )
                    )
                    model.loaded = true
                    // Content-shown logging happens at most once per view model.
                    if (!model.contentShownLogged) {
                        AICoachViewModel.logContentShown(model)
                        model.contentShownLogged = true
                    }
                }
            } else {
                // Suppressed and empty responses finish the load first, then show a status. The
                // draft is cleared only for an empty response that has a title.
                model.events.send(LoadFinishedEvent.INSTANCE)
                model = target as AICoachViewModel
                val flow = model.uiState
                do {
                    val current = flow.value
                    val state = current as CoachUiState
                } while (!flow.compareAndSet(
                        current,
                        CoachUiState.withStatus(null, state, if (emptyResponse && hasTitle) "" else state.draftText, null, 523965, false, true, false)
                    )
                )
                model.loaded = true
                // The failure message names which of the two cases applied, and later fails the
                // tracker.
                failureMessage = if (suppressed) {
                    "inform_module suppressed by client kill-switch"
                } else {
                    "server returned success=false with no renderable content"
                }
            }
        } else {
            // A RequestException is unwrapped to its inner error for the message and the error
            // log.
            var error: Throwable? = Failures.errorOf(result)
            if (error is RequestException) {
                error = error.innerError
            }
            model.events.send(LoadFinishedEvent.INSTANCE)
            model = target as AICoachViewModel
            val flow = model.uiState
            // This path assigns the state directly instead of using the compareAndSet loop of the
            // other paths.
            flow.value = CoachUiState.withStatus(null, flow.value as CoachUiState, null, null, 524221, false, true, false)
            model.loaded = true
            // The error's message, or "Unknown error" when there is none, is both logged and used
            // as the failure message.
            val message = error?.message ?: "Unknown error"
            failureMessage = message
            model.errorLogger.logError("load_ai_coach", "ai_coach", message, if (error != null) ErrorDetails.of(error) else null)
        }
        // A kept tracker is finished as failed with the message, or as succeeded. Non-primary
        // responses finish nothing.
        val message = failureMessage
        if (message != null) {
            if (tracker != null) {
                AICoachViewModel.finishLoad(tracker, model, LoadFailed(message))
            }
        } else if (tracker != null) {
            AICoachViewModel.finishLoad(tracker, model, LoadSucceeded.INSTANCE)
        }
    }

    /**
     * Loads the message list when the subscription is ready. Otherwise it queues a setup task and,
     * when allowed, a prefetch.
     */
    suspend fun refreshMessageList() {
        val ready = MDCoreMessageListSubscriptionImpl.checkReady(target as MDCoreMessageListSubscriptionImpl)
        val subscription = target as MDCoreMessageListSubscriptionImpl
        if (ready) {
            val threadKey = subscription.threadKey
            val request = MessageListRequest()
            request.threadKey = threadKey
            subscription.requestListener?.onRequest(request)
            // The same AtomicBoolean goes to the queued task and to its completion listener, so
            // both share one completion flag.
            val completed = AtomicBoolean(false)
            subscription.taskQueue.enqueue(QueuedTask(request, subscription, completed, null, 48))
                .addListener(CompletionCallback(19, request, subscription, completed))
        } else {
            val queue = subscription.taskQueue
            queue.enqueue(SubscriptionTask.create(subscription, null, 45))
            // A prefetch is queued only when prefetching is enabled and a prefetch is neither
            // running nor already done.
            if (subscription.prefetchEnabled && !subscription.prefetching && !subscription.prefetched) {
                queue.enqueue(PrefetchTask(subscription, null, 3))
            }
        }
    }

    companion object {
        /**
         * Pushes a null through a FlowEmitter. Kinds 15, 16 and 21 treat it as a failed load, and
         * the default branch reports it through fail. Kinds that cast the value to a non-null type
         * throw on the cast.
         */
        @JvmStatic
        suspend fun emitNull(emitter: Any?) {
            (emitter as FlowEmitter).emit(null)
        }
    }
}
