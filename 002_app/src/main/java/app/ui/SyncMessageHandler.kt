/*
 * Routes messages posted to a Looper-bound handler into request-state objects or a sync manager,
 * choosing a group of cases by the constructor's kind and then by message.what. For a non-zero
 * kind, each case unpacks message.obj, usually as a Pair of a request state and a result or
 * Throwable. It then fails the request, completes it, or launches a follow-up through
 * DurationHolder2.launchRequest, and afterwards flushes the owner as a DurationHolder2. For kind
 * 0, what 3 saves the inbox snapshot. What 1 parses a realtime payload into deltas, records
 * markers and parse results, applies them to the manager's delta processor, and then dispatches a
 * task, hands the deltas to dispatchDeltas, or queues them as pending. The owner's runtime type
 * must match the kind, or the casts throw ClassCastException.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.facebook.quicklog.QuickPerformanceLoggerProvider
import com.dalnera.direct.perf.fetch.DirectSnapshotMarkerPoint
import java.io.IOException

// Kind 0 handles Iris realtime sync and inbox saves; any other kind handles snapshot request results.
class SyncMessageHandler(looper: Looper, @JvmField val owner: Any, @JvmField val kind: Int) : Handler(looper) {

    /**
     * Unchecked cast of message.obj to Pair. A null obj or an obj of another type throws instead
     * of returning, so each case that calls this relies on the sender having posted a Pair.
     */
    companion object {
        @JvmStatic
        fun castMessagePair(message: Message): Pair<*, *> = message.obj as Pair<*, *>
    }

    /**
     * Runs on the handler's looper thread. For a non-zero kind, every message ends with
     * owner.flush(), including a what the when does not match. Nothing in that branch returns
     * early, so only an exception skips the flush.
     */
    override fun handleMessage(message: Message) {
        // Every case here casts freely. A sender that posts a mismatched what/obj combination
        // fails with ClassCastException before the flush.
        if (kind != 0) {
            when (message.what) {
                // Unlike the other cases, obj is the request object itself rather than a Pair, and
                // it finishes its own result.
                2 -> {
                    val mgr = message.obj as SnapshotHttpRequest<*>
                    mgr.handleResult()
                }
                // Cases 3, 4 and 5 forward the Pair's second element to ViewModelHolder3 without
                // checking delegate.isComplete: a response, an ack, or a Throwable.
                3 -> {
                    val pair = castMessagePair(message)
                    (pair.first as ViewModelHolder3).dispatchResponse(pair.second as ServiceResponse)
                }
                4 -> {
                    val pair = castMessagePair(message)
                    (pair.first as ViewModelHolder3).dispatchAck(pair.second as ServiceResponse)
                }
                5 -> {
                    val pair = castMessagePair(message)
                    (pair.first as ViewModelHolder3).dispatchError(pair.second as Throwable)
                }
                // Raw-payload result. When delegate.isComplete is false, the message is dropped
                // apart from the final flush. A payload whose result is null fails the request.
                // Otherwise the request is detached and reset, its snapshot is built, and it
                // either completes at once or starts a follow-up request.
                6 -> {
                    val pair = castMessagePair(message)
                    val cached = pair.first as FormState
                    val result = pair.second as SnapshotPayload
                    if (cached.delegate.isComplete) {
                        if (result.result == null) {
                            cached.onFailure(RetryableSendRequest.NULL_RESPONSE_ERROR)
                        } else {
                            // Clearing the callback and removing the request from the controller's
                            // pool happen before any further work. forwarding is kept because
                            // launchRequest receives it below.
                            cached.setCallback(null)
                            val forwarding = cached.controller
                            forwarding.pool.remove(cached)
                            // The FormState must also be a RetryableSendRequest. Zeroing count and
                            // attempts records that a usable response arrived, so later failures
                            // on this object start counting from zero.
                            val svc = cached as RetryableSendRequest
                            svc.retryState.count = 0
                            svc.retryState.attempts = 0
                            val fetchLogger = cached.inboxLogger
                            if (fetchLogger != null) {
                                // annotateSnapshotFirst and annotateSnapshotSecond bracket
                                // buildInboxSnapshot under RESPONSE_PARSING. Both are skipped when
                                // there is no inbox logger.
                                DirectPerfUtils.annotateSnapshotFirst(cached.delegate.threadKey, DirectSnapshotMarkerPoint.RESPONSE_PARSING, fetchLogger)
                            }
                            val flags = cached.retryPolicy
                            // When overrideFlag is true, the count passed to buildInboxSnapshot
                            // comes from overrideCount. For example, an overrideCount of 20 gives
                            // 20. When the flag is false, the count is 1 whatever overrideCount
                            // holds.
                            val fresh = CollectionUtils4.isTrue(flags.overrideFlag)
                            val s = cached.settings
                            val threadType = cached.source
                            // The enabled check uses PENDING only for pending thread types and
                            // REGULAR for every other type.
                            val t = s.isTypeEnabled(
                                if (threadType.threadType == ThreadTypeConverter.PENDING) {
                                    Constants2.PENDING
                                } else {
                                    Constants2.REGULAR
                                }
                            )
                            val session = cached.session
                            val threadKey = cached.delegate.threadKey
                            val markerPoint = fetchLogger
                            // snap may be null. The non-pending path below still launches the
                            // follow-up with it and then adds a network-fetch annotation.
                            val snap = InboxSnapshotMapper.buildInboxSnapshot(
                                session,
                                threadKey,
                                markerPoint,
                                result,
                                if (fresh) NumberUtils.toInt(flags.overrideCount) else 1,
                                t,
                                fresh
                            )
                            if (fetchLogger != null) {
                                DirectPerfUtils.annotateSnapshotSecond(cached.delegate.threadKey, DirectSnapshotMarkerPoint.RESPONSE_PARSING, fetchLogger)
                            }
                            // The snapshot is stored before the branch, so both the immediate
                            // completion and the follow-up request see it on the request.
                            cached.snapshot = snap
                            // With a pending fetch, the tracker's two steps are ended in the order
                            // inbox_fetch_request then network_fetch. The request then completes
                            // with the default ApiResponse instead of launching a new request.
                            if (cached.pendingFetch) {
                                val tr = cached.tracker
                                if (tr != null) {
                                    FetchEvents.endStep(tr as FetchEvents, null, "inbox_fetch_request")
                                }
                                val tr2 = cached.tracker
                                if (tr2 != null) {
                                    FetchEvents.endStep(tr2 as FetchEvents, null, "network_fetch")
                                }
                                val ok = ApiResponse.getDefaultInstance()
                                cached.complete(ok, true, false)
                            } else {
                                if (fetchLogger != null) {
                                    // NETWORK_FETCH_PROCESS_RESPONSE is annotated only on this
                                    // path. The follow-up gets a SnapshotRequestCallback built
                                    // with code 23, while cases 8 and 10 use 20 and 24.
                                    DirectPerfUtils.annotateSnapshotFirst(cached.delegate.threadKey, DirectSnapshotMarkerPoint.NETWORK_FETCH_PROCESS_RESPONSE, fetchLogger)
                                }
                                val mockOptions = cached.options
                                val resourceClient = cached.options2
                                val troubleshooter = cached.tracker
                                val threadId = cached.delegate.threadId
                                val versioningState = cached.sequence
                                val debugInfo = cached.pageToken
                                val compileInfo = cached.cache
                                val serviceClient = cached.useCache
                                DurationHolder2.launchRequest(session, mockOptions, resourceClient, threadType, cached.delegate.threadKey, compileInfo, fetchLogger, forwarding, cached, snap, troubleshooter, threadId, debugInfo, SnapshotRequestCallback(cached, 23), versioningState, serviceClient, true)
                                // Runs after launchRequest has returned, and only when snap is
                                // null and a logger exists.
                                if (snap == null && fetchLogger != null) {
                                    DirectPerfUtils.annotateNetworkFetchResponse(cached.delegate.threadKey, fetchLogger)
                                }
                            }
                            // Cleared on both paths, after the pending path has used it to end its
                            // steps and after the other path has passed it to launchRequest.
                            cached.tracker = null
                        }
                    }
                }
                // Errors for a raw-payload request go straight to onFailure, with no isComplete
                // check and no thread-key attachment.
                7 -> {
                    val pair = castMessagePair(message)
                    val state = pair.first as RetryableSendRequest
                    val err = pair.second as Throwable
                    state.onFailure(err)
                }
                // GraphQL result. As in case 6, nothing happens unless delegate.isComplete. A
                // response without a readable root field fails with NULL_RESPONSE_ERROR.
                8 -> {
                    val pair = castMessagePair(message)
                    val state = pair.first as SendRequestState
                    val result = pair.second as ServiceResponse
                    if (state.delegate.isComplete) {
                        val data = LayoutInflaterUtils.getGraphQlWrapper(result)
                        val wrapped: GraphQLTreeModel? = if (data != null) {
                            val child = data.innerData
                            val path = data.javaClass
                            // Memoised field read. A cached non-null value is used as is, with the
                            // sentinel turned back into null. On a miss, C54 gives the raw value,
                            // a non-null raw value is wrapped in PluginDataWrapper, and the result
                            // is stored through ER4 so that the next read hits the cache.
                            var cachedValue: Any? = child.BTy(1667938440, path)
                            if (cachedValue != null) {
                                // A sentinel in the field cache stands for a cached null.
                                if (cachedValue === NullSentinel) {
                                    cachedValue = null
                                }
                            } else {
                                val source = child.C54(1667938440)
                                val pluginData = if (source != null) PluginDataWrapper(source) else null
                                cachedValue = pluginData
                                child.ER4(path, pluginData, 1667938440)
                            }
                            // wrapped is null both when getGraphQlWrapper returns null and when
                            // the field itself is absent. Both cases take the failure branch
                            // below.
                            cachedValue as GraphQLTreeModel?
                        } else {
                            null
                        }
                        // Detaches the request the same way as cases 6 and 10, but this case never
                        // resets retry counters or checks pendingFetch.
                        if (wrapped != null) {
                            state.setCallback(null)
                            val forwarding = state.controller
                            forwarding.pool.remove(state)
                            val fetchLogger = state.inboxLogger
                            if (fetchLogger != null) {
                                // The thread key is attached to the logger before the parsing
                                // annotation, here and on the failure path.
                                fetchLogger.attachThreadKey(state.delegate.threadKey)
                                DirectPerfUtils.annotateSnapshotFirst(state.delegate.threadKey, DirectSnapshotMarkerPoint.RESPONSE_PARSING, fetchLogger)
                            }
                            val t = state.retryPolicy
                            // This case always checks REGULAR, whatever the request's thread type.
                            val forwardPrefs = t.isTypeEnabled(Constants2.REGULAR)
                            val session = state.session
                            val projection = wrapped.innerData
                            val javaClass = wrapped.javaClass
                            // Three lists are read with the same pattern. A cached value is
                            // wrapped as a collection. On a miss, each raw element is wrapped in
                            // WrappedMessage, WrappedParticipant or WrappedItem, and the built
                            // list is stored back with storeListCopy.
                            val cachedValue2 = projection.BTy(-1454722432, javaClass)
                            val cached = if (cachedValue2 != null) {
                                CollectionUtils4.wrapAsCollection(cachedValue2)
                            } else {
                                val source = projection.CPS(-1454722432)
                                val items = ListFactory2.createList(source)
                                val sourceIterator = source.iterator()
                                while (sourceIterator.hasNext()) {
                                    items.add(WrappedMessage(CollectionUtils4.nextGraphQlData(sourceIterator)))
                                }
                                TreeNode4.storeListCopy(projection, javaClass, items, -1454722432)
                            }
                            val iterable = LayoutInflaterUtils.asCollection(cached)
                            val hasValue = CollectionUtils4.newCollection()
                            val messageIterator = iterable.iterator()
                            // Each element goes through parseThreadSnapshot. Only non-null
                            // snapshots with a non-null state are kept. For example, three
                            // elements where one fails to parse and one has a null state leave one
                            // state.
                            while (messageIterator.hasNext()) {
                                val threadSnapshot = DirectThreadParser.parseThreadSnapshot(session, null, null, AnalyticsEventFactory.wrapInnerData(ViewUtils3.nextInnerData(messageIterator)), forwardPrefs, true)
                                if (threadSnapshot != null) {
                                    val result2 = threadSnapshot.state
                                    if (result2 != null) {
                                        hasValue.add(result2)
                                    }
                                }
                            }
                            val projection2 = wrapped.innerData
                            val cachedValue3 = projection2.BTy(1939504839, javaClass)
                            val source2 = if (cachedValue3 != null) {
                                CollectionUtils4.wrapAsCollection(cachedValue3)
                            } else {
                                val source = projection2.CPS(1939504839)
                                val items = ListFactory2.createList(source)
                                val sourceIterator = source.iterator()
                                while (sourceIterator.hasNext()) {
                                    items.add(WrappedParticipant(CollectionUtils4.nextGraphQlData(sourceIterator)))
                                }
                                TreeNode4.storeListCopy(projection2, javaClass, items, 1939504839)
                            }
                            val iterable2 = LayoutInflaterUtils.asCollection(source2)
                            val merged = CollectionUtils4.newCollection()
                            val participantIterator = iterable2.iterator()
                            while (participantIterator.hasNext()) {
                                val threadSnapshot = DirectThreadParser.parseThreadSnapshot(session, null, null, AnalyticsEventFactory.wrapInnerData(ViewUtils3.nextInnerData(participantIterator)), forwardPrefs, true)
                                if (threadSnapshot != null) {
                                    val result2 = threadSnapshot.state
                                    if (result2 != null) {
                                        merged.add(result2)
                                    }
                                }
                            }
                            // The participant-derived states are combined with the message-derived
                            // states. Below, the item-derived states are combined with that
                            // result, giving concat(merged2, concat(merged, hasValue)).
                            val list = ListUtils4.concat(merged, hasValue)
                            val viewer = wrapped.innerData
                            val cachedValue4 = viewer.BTy(-1755477578, javaClass)
                            val source3 = if (cachedValue4 != null) {
                                CollectionUtils4.wrapAsCollection(cachedValue4)
                            } else {
                                val source = viewer.CPS(-1755477578)
                                val items = ListFactory2.createList(source)
                                val sourceIterator = source.iterator()
                                while (sourceIterator.hasNext()) {
                                    items.add(WrappedItem(CollectionUtils4.nextGraphQlData(sourceIterator)))
                                }
                                TreeNode4.storeListCopy(viewer, javaClass, items, -1755477578)
                            }
                            val iterable3 = LayoutInflaterUtils.asCollection(source3)
                            val merged2 = CollectionUtils4.newCollection()
                            val itemIterator = iterable3.iterator()
                            while (itemIterator.hasNext()) {
                                val threadSnapshot = DirectThreadParser.parseThreadSnapshot(session, null, null, AnalyticsEventFactory.wrapInnerData(ViewUtils3.nextInnerData(itemIterator)), forwardPrefs, true)
                                if (threadSnapshot != null) {
                                    val result2 = threadSnapshot.state
                                    if (result2 != null) {
                                        merged2.add(result2)
                                    }
                                }
                            }
                            val merged3 = ListUtils4.concat(merged2, list)
                            // The viewer comes from the shared default provider, not from the
                            // request, and must be a ViewerInfo.
                            val fresh = (ProviderHolder.DEFAULT as ValueHolder).value as ViewerInfo
                            // The kind is left unset and the second list is empty. Only the parsed
                            // states and the viewer carry data.
                            val settings = ThreadSnapshotInput(ThreadKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, null, fresh, merged3, EmptyList2, false, false)
                            // Missing fields, or a null from parseNumber, give the defaults: -1
                            // for sequenceId and 0 for nextSequenceId. For example, fields holding
                            // 42 and 7 give a sequenceId of 42 and a nextSequenceId of 7.
                            val reason = wrapped.innerData.C51(-905878277)
                            val errorCode = if (reason != null) ComposeUtils.parseNumber(reason) else null
                            val lastMessageTime = errorCode?.toLong() ?: -1L
                            val label = wrapped.innerData.C51(-1531581705)
                            val retryState = if (label != null) ComposeUtils.parseNumber(label) else null
                            val attemptCount = retryState?.toLong() ?: 0L
                            // A status of 0 and a null failure mark this snapshot as built from a
                            // successful response.
                            val sleepResult = SnapshotData()
                            sleepResult.input = settings
                            sleepResult.status = 0
                            sleepResult.sequenceId = lastMessageTime
                            sleepResult.nextSequenceId = attemptCount
                            sleepResult.failure = null
                            if (fetchLogger != null) {
                                DirectPerfUtils.annotateSnapshotSecond(state.delegate.threadKey, DirectSnapshotMarkerPoint.RESPONSE_PARSING, fetchLogger)
                            }
                            // The follow-up request passes null for the tracker, uses code 20, and
                            // ends its argument list with true, false, unlike the true ending used
                            // by cases 6 and 10. The tracker is not cleared in this case.
                            state.snapshot = sleepResult
                            val mockOptions = state.options
                            val resourceClient = state.options2
                            val debugInfo = state.source
                            val stackTrace = state.pageToken
                            val throwable = state.cache
                            val compileInfo = state.sequence
                            DurationHolder2.launchRequest(session, mockOptions, resourceClient, debugInfo, state.delegate.threadKey, throwable, fetchLogger, forwarding, state, sleepResult, null, state.delegate.threadId, stackTrace, SnapshotRequestCallback(state, 20), compileInfo, true, false)
                        } else {
                            // Failure path for a missing or empty root field.
                            val logger = state.inboxLogger
                            if (logger != null) {
                                logger.attachThreadKey(state.delegate.threadKey)
                            }
                            state.onFailure(RetryableSendRequest.NULL_RESPONSE_ERROR)
                        }
                    }
                }
                // Transport errors for a GraphQL request attach the thread key when a logger
                // exists and then fail the request, without an isComplete check.
                9 -> {
                    val pair = castMessagePair(message)
                    val state = pair.first as SendRequestState
                    val failure = pair.second as Throwable
                    val extras = state.inboxLogger
                    if (extras != null) {
                        extras.attachThreadKey(state.delegate.threadKey)
                    }
                    state.onFailure(failure)
                }
                // Result already parsed into SnapshotData. This mirrors case 6 without the parsing
                // step: no RESPONSE_PARSING markers and no build call. A null snapshot adds the
                // network-fetch annotation and then fails.
                10 -> {
                    val pair = castMessagePair(message)
                    val state = pair.first as FormState
                    val snapshot = pair.second as SnapshotData?
                    if (state.delegate.isComplete) {
                        if (snapshot == null) {
                            val extras = state.inboxLogger
                            if (extras != null) {
                                DirectPerfUtils.annotateNetworkFetchResponse(state.delegate.threadKey, extras)
                            }
                            state.onFailure(RetryableSendRequest.NULL_RESPONSE_ERROR)
                        } else {
                            state.setCallback(null)
                            val forwarding = state.controller
                            forwarding.pool.remove(state)
                            val svc = state as RetryableSendRequest
                            svc.retryState.count = 0
                            svc.retryState.attempts = 0
                            state.snapshot = snapshot
                            // A pending fetch annotates the network-fetch response first. It then
                            // ends both tracker steps and completes with the default ApiResponse.
                            if (state.pendingFetch) {
                                val fetchLogger = state.inboxLogger
                                if (fetchLogger != null) {
                                    DirectPerfUtils.annotateNetworkFetchResponse(state.delegate.threadKey, fetchLogger)
                                }
                                val markerPoint = state.tracker
                                if (markerPoint != null) {
                                    FetchEvents.endStep(markerPoint as FetchEvents, null, "inbox_fetch_request")
                                }
                                val tr3 = state.tracker
                                if (tr3 != null) {
                                    FetchEvents.endStep(tr3 as FetchEvents, null, "network_fetch")
                                }
                                val ok = ApiResponse.getDefaultInstance()
                                state.complete(ok, true, false)
                            } else {
                                // Without a pending fetch, the follow-up request is launched with
                                // code 24 and the snapshot received in the message.
                                val session = state.session
                                val threadKey = state.delegate.threadKey
                                val fetchLogger = state.inboxLogger
                                val mockOptions = state.options
                                val resourceClient = state.options2
                                val troubleshooter = state.tracker
                                val threadId = state.delegate.threadId
                                val versioningState = state.sequence
                                val threadType = state.source
                                val compileInfo = state.cache
                                val debugInfo = state.pageToken
                                val serviceClient = state.useCache
                                DurationHolder2.launchRequest(session, mockOptions, resourceClient, threadType, threadKey, compileInfo, fetchLogger, forwarding, state, snapshot, troubleshooter, threadId, debugInfo, SnapshotRequestCallback(state, 24), versioningState, serviceClient, true)
                            }
                            // As in case 6, the tracker is dropped after either path has used it.
                            state.tracker = null
                        }
                    }
                }
                // Only an isComplete store is updated. Its callback is cleared, it is removed
                // through ThreadRequestBase.removeFromPool, and the parsed result is stored. A
                // null result clears the holder's result and a non-null one sets it.
                11 -> {
                    val pair = castMessagePair(message)
                    val store = pair.first as ViewModelHolder3
                    val parsedResult = pair.second as ThreadParseResult?
                    if (store.delegate.isComplete) {
                        store.setCallback(null)
                        ThreadRequestBase.removeFromPool(store)
                        store.parsed = parsedResult
                        if (parsedResult == null) {
                            ViewModelHolder3.clearResult(store)
                        } else {
                            ViewModelHolder3.setResult(store, parsedResult)
                        }
                    }
                }
                else -> {
                }
            }
            (owner as DurationHolder2).flush()
        } else {
            // Only what values 1 and 3 are valid in this branch. Any other value, such as 2,
            // throws an IllegalStateException whose message includes that value.
            if (message.what != 1) {
                if (message.what != 3) {
                    throw AtomicFactory.newIllegalStateWithIndex("Invalid message.what: ", message.what)
                }
                // A true saveFlag skips the inbox save entirely. Otherwise the save is logged and
                // then written for INBOX_ID.
                if (!(owner as IrisSyncManager).saveFlag) {
                    IrisSyncManager.logDebug(owner, "handleSaveInbox")
                    DirectThreadStoreHelper.getThreadStoreFor(owner).saveSnapshot(Constants2.INBOX_ID)
                }
            } else {
                val manager = owner as IrisSyncManager
                // A realtime message must carry a non-null RealtimeMessage. A null obj throws
                // before any sync work starts.
                val inbound = message.obj ?: throw ViewUtils.createNullException()
                val realtime = inbound as RealtimeMessage
                val payload = realtime.payload
                val taskOwner: TaskOwner
                // Both values are assigned only on paths that reach TaskOwner.dispatch at the end.
                // Every other path returns first.
                val job: () -> Any?

                if (manager.legacyMode) {
                    taskOwner = manager.taskOwner as TaskOwner
                    // In legacy mode the raw payload is handed to RealtimeSyncTask unparsed. No
                    // markers, parse results or delta processing happen here.
                    job = RealtimeSyncTask(payload, taskOwner, 36)
                } else {
                    val reqId = realtime.requestId
                    // reqId may be null, and the config lookup may find nothing. In either case
                    // the started and finished marks are skipped.
                    val requestConfig = IrisSyncManager.findConfig(manager, reqId)
                    requestConfig?.markStarted(reqId)

                    val tracker = ClockProvider.provide()
                    // The marker opened here is ended with 2 after a successful parse and with 3
                    // after an IOException. Every path through the try therefore closes it.
                    tracker.markerStart(505882719)
                    tracker.markerAnnotate(505882719, "is_gql", true)
                    tracker.markerAnnotate(505882719, "source", "handleRealtimeMessageSync")
                    tracker.markerAnnotate(505882719, StringTable.lookup(1271), true)
                    val parsed = try {
                        val dispatcher = SyncMessageParser
                        val session = manager.session
                        val payloadJson = payload
                        val result = dispatcher.parseSyncMessages(session, payloadJson)
                        tracker.markerAnnotate(505882719, StringTable.lookup(2073), result.size)
                        val subtitleKey = StringTable.lookup(2072)
                        val labels = CollectionUtils4.newCollection()
                        val labelIterator = result.iterator()
                        // Only non-null subtitles are joined. For example, deltas with subtitles
                        // "a", null and "b" annotate "a, b". The value list below follows the same
                        // rule.
                        while (labelIterator.hasNext()) {
                            val subtitle = DirectPerfUtils.nextDelta(labelIterator).subtitle
                            if (subtitle != null) {
                                labels.add(subtitle)
                            }
                        }
                        tracker.markerAnnotate(505882719, subtitleKey, ListUtils4.joinStrings(", ", "", "", labels))
                        val valueKey = StringTable.lookup(2167)
                        val ids = CollectionUtils4.newCollection()
                        val idIterator = result.iterator()
                        while (idIterator.hasNext()) {
                            val value = DirectPerfUtils.nextDelta(idIterator).value
                            if (value != null) {
                                ids.add(value)
                            }
                        }
                        tracker.markerAnnotate(505882719, valueKey, ListUtils4.joinStrings(", ", "", "", ids))
                        tracker.markerEnd(505882719, 2)
                        result
                    } catch (ioe: IOException) {
                        val tracker2 = (manager.sessionProviderFactory.invoke() as SessionProvider3).createLogger(Constants2.SOURCE)
                        tracker2.setError(RuntimeException(StringTable.lookup(1656), ioe))
                        tracker2.setFlag("ignition_enabled", true)
                        tracker2.setValue(StringTable.lookup(1299), manager.deviceInfo.sessionSource)
                        tracker2.commit()
                        tracker.markerAnnotate(505882719, "fail_reason", ioe.message)
                        tracker.markerEnd(505882719, 3)
                        val sessionTracker = SessionTracker.forSession(manager.session)
                        if (sessionTracker != null) {
                            sessionTracker.onSyncFailed()
                        }
                        EmptyList2
                    }
                    // The config is looked up again, so markFinished runs after both a successful
                    // and a failed parse.
                    val cfg = IrisSyncManager.findConfig(manager, reqId)
                    cfg?.markFinished(reqId)
                    // Parse results are reported only when there is a request id and a client
                    // config.
                    if (reqId != null) {
                        val clientConfig = (manager.eventHandlers.value as EventHandlerHolder).clientConfig
                        if (clientConfig != null) {
                            // Each parsed delta becomes an event, and events whose countOf is zero
                            // or less count as failed. For example, 5 deltas with 3 non-empty
                            // events report 5 synced and 2 failed with no reason. With 0 non-empty
                            // events the reason is no_parse_results and the request is marked
                            // empty.
                            val mapped = ListFactory2.createList(parsed)
                            val mappedIterator = parsed.iterator()
                            while (mappedIterator.hasNext()) {
                                mapped.add(AnalyticsEventFactory.createEvent(mappedIterator))
                            }
                            val nonEmpty = CollectionUtils4.newCollection()
                            for (value in mapped) {
                                if (CollectionUtils4.countOf(value) > 0L) {
                                    nonEmpty.add(value)
                                }
                            }
                            val syncedMessages = parsed.size
                            val failedMessages = parsed.size - nonEmpty.size
                            val onEmpty = if (nonEmpty.isEmpty()) "no_parse_results" else null
                            clientConfig.recordParseResults(reqId, onEmpty, nonEmpty, syncedMessages, failedMessages)
                            if (nonEmpty.isEmpty()) {
                                clientConfig.markEmpty(reqId)
                            } else if (manager.pendingDeltaId > 0L) {
                                clientConfig.recordDeltaSent(manager.pendingDeltaId, reqId)
                            }
                        }
                    }
                    // The session tracker receives the events together with the first event id,
                    // which may be null.
                    val sessionTracker = SessionTracker.forSession(manager.session)
                    if (sessionTracker != null) {
                        val eventTracker = ListFactory2.createList(parsed)
                        val eventIterator = parsed.iterator()
                        while (eventIterator.hasNext()) {
                            eventTracker.add(AnalyticsEventFactory.createEvent(eventIterator))
                        }
                        sessionTracker.onBatchParsed(ListUtils4.firstId(eventTracker) as Long?, eventTracker)
                    }

                    val allow = manager.filterSet
                    val batchTag = StringTable.lookup(2376)
                    // With an empty filter set, or with the experiment gate off, the whole batch
                    // is applied. Otherwise only deltas that addIfAllowed accepts by createdAt are
                    // applied, both untagged and tagged.
                    if (allow.isEmpty() || !ExperimentGate8.DEFAULT.isAnyEnabled(manager.session)) {
                        val prefs = manager.deltaProcessor
                        prefs.applyBatch(parsed)
                        prefs.applyBatchWithTag(parsed, batchTag)
                    } else {
                        val scratch = CollectionUtils4.newCollection()
                        for (item in parsed) {
                            DeltaFilterUtils.addIfAllowed(item.createdAt, item, scratch, allow)
                        }
                        val prefs = manager.deltaProcessor
                        prefs.applyBatch(scratch)
                        prefs.applyBatchWithTag(scratch, batchTag)
                    }
                    // The debug line lists at most 10 sequence ids, with a count suffix formatted
                    // from parsed.size when the batch is longer.
                    val sequenceIds = ListUtils4.joinLimited(", ", "", "", StringUtils.formatCount("\u2026(", " total)", parsed.size), parsed, ImageUrlFactory.forCode(307), 10)
                    IrisSyncManager.logDebug(manager, StringUtils.format(parsed.size, "IrisSyncManager handleRealtimeMessageSync numMessages: ", ", messages seqIds ", sequenceIds))
                    val session = manager.session
                    val queued = ConnectivityStatus.isOnline(session)
                    val trackerDelegate = manager.deltaProcessor
                    // This call always receives the full parsed batch, not the filtered one,
                    // together with the current online state.
                    trackerDelegate.applyBatchWithFlag(parsed, queued)
                    // There are three outcomes. A legacy manager queues a BatchSyncTask. A
                    // subscribed manager with a loaded store dispatches deltas directly. Otherwise
                    // the batch is parked as pending.
                    if (manager.legacyMode) {
                        // A rejected batch returns without dispatching any task.
                        if (!IrisSyncManager.shouldProcessDeltas(manager, parsed)) {
                            return
                        }
                        taskOwner = manager.taskOwner as TaskOwner
                        job = BatchSyncTask(80, parsed, taskOwner)
                    } else if (manager.irisSubscribed && manager.storeLoaded) {
                        // markRequestStart and markRequestEnd bracket the shouldProcessDeltas
                        // check. A rejected batch also marks the request empty before returning.
                        val liveConfig = IrisSyncManager.findConfig(manager, reqId)
                        if (liveConfig != null) {
                            liveConfig.markRequestStart(reqId)
                        }
                        val accepted = IrisSyncManager.shouldProcessDeltas(manager, parsed)
                        if (liveConfig != null) {
                            liveConfig.markRequestEnd(reqId)
                        }
                        if (!accepted) {
                            if (liveConfig != null) {
                                liveConfig.markEmpty(reqId)
                            }
                            return
                        }
                        // Each delta is wrapped in a SyncItem carrying it as metadata, preserving
                        // the parsed order.
                        val queueItems = ListFactory2.createList(parsed)
                        val queueIterator = parsed.iterator()
                        while (queueIterator.hasNext()) {
                            val metadata = DirectPerfUtils.nextDelta(queueIterator)
                            val batchItem = SyncItem()
                            batchItem.metadata = metadata
                            queueItems.add(batchItem)
                        }
                        IrisSyncManager.dispatchDeltas(manager, reqId, queueItems)
                        return
                    } else {
                        // When not yet subscribed or not yet loaded, each delta gets three metrics
                        // logged: batch size, subscription state and store state. Each also gets a
                        // bootstrap_start event timestamped from its createdAt.
                        val itemCount = parsed.size
                        val countIterator = parsed.iterator()
                        while (countIterator.hasNext()) {
                            MetricLogger.logMetric(trackerDelegate, DirectPerfUtils.nextDelta(countIterator), itemCount, "messages_count")
                        }
                        val irisSubscribed = manager.irisSubscribed
                        val irisIterator = parsed.iterator()
                        while (irisIterator.hasNext()) {
                            MetricLogger.logMetric(trackerDelegate, DirectPerfUtils.nextDelta(irisIterator), irisSubscribed, "is_iris_subscribed")
                        }
                        val storeLoaded = manager.storeLoaded
                        val storeIterator = parsed.iterator()
                        while (storeIterator.hasNext()) {
                            MetricLogger.logMetric(trackerDelegate, DirectPerfUtils.nextDelta(storeIterator), storeLoaded, "is_store_loaded")
                        }
                        val bootstrapIterator = parsed.iterator()
                        while (bootstrapIterator.hasNext()) {
                            BootstrapLogger.logEvent(trackerDelegate, "bootstrap_start", null, CollectionUtils4.timestampOf(DirectPerfUtils.nextDelta(bootstrapIterator).createdAt))
                        }
                        // The event is reported only when the logger instance and every builder
                        // step are non-null. A null anywhere silently drops the report.
                        val reporter = QuickPerformanceLoggerProvider.getQPLInstance()
                        if (reporter != null) {
                            val builder = reporter.markEventBuilder(505876086, "pending_delta_processing_subscription_response")
                            if (builder != null) {
                                val withCount = builder.annotate("messages_count", parsed.size)
                                if (withCount != null) {
                                    val withIris = withCount.annotate("is_iris_subscribed", manager.irisSubscribed)
                                    if (withIris != null) {
                                        val withStore = withIris.annotate("is_store_loaded", manager.storeLoaded)
                                        if (withStore != null) {
                                            withStore.report()
                                        }
                                    }
                                }
                            }
                        }
                        // The batch is kept with its request id so that it can be processed later.
                        // A resync is scheduled only when scheduleFlag is set.
                        val reqSet = manager.pendingDeltas
                        val tracker3 = PendingDelta()
                        tracker3.items = parsed
                        tracker3.requestId = reqId
                        reqSet.add(tracker3)
                        if (manager.scheduleFlag) {
                            IrisSyncManager.scheduleResync(manager)
                        }
                        return
                    }
                }

                // Reached only with a legacy task, either the unparsed RealtimeSyncTask or the
                // accepted BatchSyncTask.
                TaskOwner.dispatch(taskOwner, job)
            }
        }
    }
}
