/*
 * Implements the MDCoreNetworkFetcher contract by building a session-scoped SyncFetcher at
 * construction and answering a small set of calls directly, while many operations throw the
 * exception from BodyReader.unsupported(). getAccountStatus sends one GraphQL fence query tagged
 * with this instance's syncId and maps the reply to a Timestamp or one of three marker objects.
 * scheduleReminder runs a request, wait and recheck loop: it asks snapshotRequestCallback for a
 * thread snapshot, awaits it, then looks the thread up in threadStore and reports success or
 * failure to syncMonitor. The suspending methods are explicit coroutine state machines whose
 * continuation objects carry the label and locals across each suspension.
 */
package com.dalnera.direct.realtime.modularsync.networkfetcher;

import X.AccountType;
import X.ActiveSessionCounter;
import X.AppContextProvider;
import X.BodyReader;
import X.CacheStore;
import X.ClickCallback;
import X.CoroutineHelper;
import X.CoroutineUtils;
import X.ConnectivityChecker;
import X.CollectionHelper;
import X.Converters;
import X.ErrorResult;
import X.ErrorResultFactory;
import X.FetchResult;
import X.FetchSuccess;
import X.FlowContinuation;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.LambdaHelper;
import X.LazyFactory;
import X.Logger;
import X.MobileConfigProvider;
import X.ModelExtractor;
import X.NetworkCall;
import X.ParamsBuilder;
import X.PreviewEventRunnable;
import X.Preconditions;
import X.RequestContext;
import X.ResultUnwrapper;
import X.RetryPolicy;
import X.RetryStrategy;
import X.SessionSupplier;
import X.SnapshotCallback;
import X.SnapshotDetails;
import X.SnapshotPriority;
import X.StringFormatter;
import X.StringTable;
import X.SyncConfig;
import X.SyncDiagnostics;
import X.SyncEvents;
import X.SyncFetcher;
import X.SyncFlags;
import X.SyncIdGenerator;
import X.SyncListener;
import X.SyncMonitor;
import X.SyncBatchSize;
import X.SyncRequest;
import X.SyncRetryDefaults;
import X.SyncState;
import X.ThreadKey;
import X.ThreadRecord;
import X.ThreadRecordEntry;
import X.ThreadSnapshotState;
import X.ThreadContinuation;
import X.ThreadStoreFactory;
import X.LooperProvider;
import X.ScheduleFetchRunnable;
import X.EmptyResponseMapper;
import X.Timestamp;
import X.NoTimestamp;
import X.NegativeTimestamp;
import X.UnknownTimestamp;
import X.ModelFactory;
import X._02bn;
import X._02ed;
import X._03js;
import X._06mN;

import android.os.Handler;
import android.os.Looper;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;
import com.meta.mdcore.retry.MDCoreRetryPolicyFactory$retryWaitingForNetwork$1;
import com.meta.mdcore.retry.MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DirectMDCoreNetworkFetcher implements MDCoreNetworkFetcher {
    public final CacheStore cacheStore;
    /**
     * Invoked by scheduleReminder once per attempt with the thread id, HIGH priority, a
     * SnapshotCallback wrapping a fresh _03js, and the boxed snapshot version; the method then
     * calls A0E on that same _03js with its continuation.
     */
    public final ClickCallback snapshotRequestCallback;
    /**
     * Read after each snapshot attempt in scheduleReminder; a non-null getThread result ends the
     * retry loop.
     */
    public final DirectThreadStoreImpl threadStore;
    public final ActiveSessionCounter activeSessionCounter;
    public final UserSession userSession;
    /**
     * Obtained through CoroutineUtils.getOrCreate for the session. It receives the snapshot start
     * event and the final publish or publishError from scheduleReminder.
     */
    public final SyncMonitor syncMonitor;
    public final SyncFetcher syncFetcher;
    /**
     * Generated once per instance from SyncIdGenerator and sent as a query parameter by
     * getAccountStatus, so each fetcher's fence queries carry its own id.
     */
    public final String syncId;
    /**
     * A SessionSupplier that is invoked on each getAccountStatus call, and its result is cast to
     * GraphQlExecutor to run the fence query.
     */
    public final Function0 executorSupplier;
    /**
     * Supplies the looper passed to SyncFetcher and the looper behind the Handler in
     * scheduleFetch.
     */
    public final LooperProvider looperProvider;

    public DirectMDCoreNetworkFetcher(UserSession session, ClickCallback snapshotCallback) {
        SessionSupplier sessionSupplier = new SessionSupplier(session, 46);
        String string = String.valueOf(SyncIdGenerator.INSTANCE.nextId());

        this.userSession = session;
        this.snapshotRequestCallback = snapshotCallback;
        this.executorSupplier = sessionSupplier;
        this.syncId = string;
        this.threadStore = ThreadStoreFactory.get(session);
        this.looperProvider = LooperProvider.get(session);
        this.cacheStore = CacheStore.get(session);
        this.activeSessionCounter = ActiveSessionCounter.get(session);
        this.syncMonitor = (SyncMonitor) CoroutineUtils.getOrCreate(session, SyncMonitor.class, new ModelFactory(session, 33));

        Looper looper = this.looperProvider.looper;
        // Both helpers capture this fetcher and become SyncFetcher's onSnapshotRequest and
        // onThreadRequest hooks below.
        LambdaHelper lambdaHelper = new LambdaHelper(this, 11);
        LambdaHelper lambdaHelper2 = new LambdaHelper(this, 12);
        SyncConfig syncConfig = SyncConfig.get(session);
        // Sync stays off unless ConnectivityChecker reports installation for the app context and
        // SyncFlags allows it for the session. If it is installed but the flag is off, diagnostic
        // 432 is reported and the value stays false. If it is not installed, the value stays false
        // with no report.
        boolean isSyncEnabled = false;
        if (ConnectivityChecker.isInstalled(AppContextProvider.get())) {
            if (!SyncFlags.isEnabled(session)) {
                SyncDiagnostics.report(432);
            } else {
                isSyncEnabled = true;
            }
        }
        // Both ints go straight into the SyncFetcher constructor and are not kept on this object.
        int isFetchThreadMessagesV2Enabled = SyncBatchSize.get(session);
        int configValue = CoroutineUtils.getInt(MobileConfigProvider.get(session), 36591983195586740L);

        Preconditions.checkNotNull(looper);
        Preconditions.requireNotNull(syncConfig);

        SyncFetcher fetcher = new SyncFetcher(looper, session, syncConfig, isFetchThreadMessagesV2Enabled, configValue,
                isSyncEnabled);
        fetcher.onSnapshotRequest = lambdaHelper;
        fetcher.onThreadRequest = lambdaHelper2;
        // Each fetcher gets its own concurrent maps for pending snapshot and thread requests, plus
        // a scheduler wrapped by LazyFactory.lazy around a PreviewEventRunnable bound to this
        // session and fetcher.
        fetcher.pendingSnapshots = CoroutineHelper.newConcurrentMap();
        fetcher.pendingThreads = CoroutineHelper.newConcurrentMap();
        fetcher.lazyScheduler = LazyFactory.lazy(new PreviewEventRunnable(243, session, fetcher));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        this.syncFetcher = fetcher;
    }

    @Override
    public final void registerListener(SyncListener listener) {
    }

    /**
     * Static, so the fetcher is passed in explicitly. A mobile config flag picks the retry policy:
     * when the flag is enabled it is the waiting-for-network policy, otherwise the network-aware
     * exponential backoff built with Integer.MAX_VALUE. The runnable is posted to a Handler on the
     * provider's looper, so the fetch starts on that looper's thread after this method returns,
     * not on the caller's thread.
     */
    public static final void scheduleFetch(DirectMDCoreNetworkFetcher fetcher, SyncRequest request) {
        RetryPolicy retryPolicy;
        if (CoroutineUtils.isEnabled(MobileConfigProvider.get(fetcher.userSession), 36325476180119580L)) {
            retryPolicy = new MDCoreRetryPolicyFactory$retryWaitingForNetwork$1();
        } else {
            retryPolicy = new MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1(Integer.MAX_VALUE);
        }
        RetryStrategy retryStrategy = SyncRetryDefaults.DEFAULT_STRATEGY;
        Handler handler = new Handler(fetcher.looperProvider.looper);
        ScheduleFetchRunnable scheduler = new ScheduleFetchRunnable(fetcher, retryPolicy, retryStrategy, request);
        handler.post(scheduler);
    }

    @Override
    public final Object getAccountStatus(_02bn continuation) {
        // When the incoming continuation is this method's own FlowContinuation (kind 1) with the
        // high bit of label set, the call is a resumption. The bit is cleared and the stored label
        // and result are used; otherwise a fresh continuation wraps the caller's.
        FlowContinuation flowContinuation;
        if (continuation instanceof FlowContinuation && (flowContinuation = (FlowContinuation) continuation).kind == 1
                && (flowContinuation.label & Integer.MIN_VALUE) != 0) {
            flowContinuation.label -= Integer.MIN_VALUE;
        } else {
            flowContinuation = new FlowContinuation(this, continuation, 1);
        }
        Object result = flowContinuation.result;
        _02ed singletons = _02ed.COROUTINE_SUSPENDED;
        int label = flowContinuation.label;
        // Label 0 is the first entry: it builds and sends the query and returns
        // COROUTINE_SUSPENDED if NetworkCall.execute does. Label 1 is the resumption, which checks
        // the stored result for failure and falls through to parsing it. Any other label throws.
        if (label == 0) {
            ResultUnwrapper.throwOnFailure(result);
            GraphQlExecutor executor = (GraphQlExecutor) this.executorSupplier.invoke();
            ParamsBuilder queryParams = CoroutineUtils.newParamsMap();
            ParamsBuilder extraParamsBuilder = CoroutineUtils.newParamsMap();

            String sessionId = this.syncId;
            Preconditions.checkValid(sessionId, 0);
            queryParams.put(StringTable.getString(156), sessionId);
            // The sync id and sync group 223 are the only query parameters; the extra parameter
            // map and the variable list are both empty.
            queryParams.put("sync_group", 223);
            RequestContext requestContext = Converters.createRequestContext();
            TreeMap params = CoroutineUtils.toTreeMap(queryParams);
            TreeMap extraParams = CoroutineUtils.toTreeMap(extraParamsBuilder);
            List emptyVars = CoroutineUtils.emptyList();
            EmptyResponseMapper mapper = (EmptyResponseMapper) EmptyResponseMapper.INSTANCE;
            GraphQLRequest unsafeParseRequest = (GraphQLRequest) GraphQLRequestBuilder.build(
                    requestContext, "IGDSyncMonitorFenceQuery", "mdcore_sync_monitor_fence_sequence_id",
                    (List) emptyVars, params, extraParams, mapper);

            GraphQLRequest request = unsafeParseRequest.setRequestPurpose(3).setEnsureCacheWrite(false);
            flowContinuation.label = 1;
            result = NetworkCall.execute(executor, request, flowContinuation);
            if (result == singletons) return singletons;
        } else if (label != 1) {
            throw CoroutineUtils.illegalState();
        } else {
            ResultUnwrapper.throwOnFailure(result);
        }

        // A FetchSuccess whose model has the sequence field yields a Timestamp holding that value,
        // so 42 gives value 42. A negative value such as -1 gives NegativeTimestamp, and a model
        // without the field gives NoTimestamp. A FetchSuccess with a null model, or any
        // ErrorResult, gives UnknownTimestamp. Any other result type throws.
        FetchResult fetchResult = (FetchResult) result;
        if (fetchResult instanceof FetchSuccess) {
            GraphQLNode model = (GraphQLNode) ModelExtractor.extractModel(fetchResult);
            if (model != null) {
                // Clearing model when the field is absent sends that case into the NoTimestamp
                // return just below.
                if (!model.innerData.hasFieldValue(-517161301)) {
                    model = null;
                }
                if (model == null) {
                    return NoTimestamp.INSTANCE;
                }
                if (model.innerData.getLongField(-517161301) < 0) {
                    return NegativeTimestamp.INSTANCE;
                }
                long sequenceId = model.innerData.getLongField(-517161301);
                Timestamp timestamp = new Timestamp();
                ((Timestamp) timestamp).value = sequenceId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return timestamp;
            }
        } else if (!(fetchResult instanceof ErrorResult)) {
            throw CoroutineUtils.unexpectedState();
        }
        return UnknownTimestamp.INSTANCE;
    }

    @Override
    public final int getMaxRetries() {
        // A fixed value, as is getTimeoutSeconds below; neither reads session or mobile config.
        return 20;
    }

    @Override
    public final int getTimeoutSeconds() {
        return 20;
    }

    @Override
    public final void onConnectionStateChanged(SyncState state, Integer id) {
    }

    @Override
    public final Object sendReaction(String threadId, String messageId, String cid, _02bn continuation, int mode, boolean isLoggedIn, boolean isOpen) {
        // Like the other throwing operations in this class, it does no work and no suspension; it
        // throws the exception built by BodyReader.unsupported().
        throw BodyReader.unsupported();
    }

    @Override
    public final Object sendInviteRequest(AccountType accountType, String threadId, String userId, String message,
                                          _02bn continuation) {
        throw BodyReader.unsupported();
    }

    @Override
    public final Object fetchThreadMessages(Integer num, String threadId, _02bn continuation) {
        // Reuses a resumed FlowContinuation only when its kind is 2, so it is never confused with
        // getAccountStatus's kind 1 continuation.
        FlowContinuation flowContinuation;
        if (continuation instanceof FlowContinuation && (flowContinuation = (FlowContinuation) continuation).kind == 2
                && (flowContinuation.label & Integer.MIN_VALUE) != 0) {
            flowContinuation.label -= Integer.MIN_VALUE;
        } else {
            flowContinuation = new FlowContinuation(this, continuation, 2);
        }
        Object result = flowContinuation.inboxResult;
        int label = flowContinuation.label;
        // This method never suspends. Label 0 only logs that resnapshotting is skipped, label 1
        // only rechecks the stored result, and both return the same fixed SyncState.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            Logger.debug("DirectMDCoreNetworkFetcher", "loadInbox: no onResnapshotRequestCallback configured, skipping resnapshot");
        }
        Boolean trueVal1 = ErrorResultFactory.trueValue();
        _06mN emptyList = _06mN.A00;
        // The fixed state carries TRUE from ErrorResultFactory, a null second value, the shared
        // empty _06mN list twice, sync group 223 and zero for both longs.
        return new SyncState(trueVal1, null, emptyList, emptyList, 223, 0L, 0L);
    }

    @Override
    public final Object fetchUserById(String userId, _02bn continuation) {
        throw BodyReader.unsupported();
    }

    @Override
    public final Object fetchUsersBatch(List list, _02bn continuation) {
        throw BodyReader.unsupported();
    }

    @Override
    public final Object sendMessage(AccountType accountType, String threadId, String messageId, String text,
                                    _02bn continuation) {
        throw BodyReader.unsupported();
    }

    @Override
    public final Object updateContactStatus(String contactId, String status, _02bn continuation, boolean dark) {
        throw BodyReader.unsupported();
    }

    @Override
    public final Object fetchMediaUpload(String mediaId, String uploadId, String mimeType, _02bn continuation, boolean width, boolean height) {
        throw BodyReader.unsupported();
    }

    @Override
    public final Object updateThreadSettings(Integer muteMode, String muteUntil, String chatTheme,
                                             _02bn continuation, boolean isCreator) {
        throw BodyReader.unsupported();
    }

    @Override
    public final Object addThreadMembers(Integer num, String threadId, List members, _02bn continuation) {
        throw BodyReader.unsupported();
    }

    @Override
    public final Object deleteContact(String contactId, String contactName, _02bn continuation) {
        throw BodyReader.unsupported();
    }

    @Override
    public final Object scheduleReminder(Integer num, String threadId, String messageId,
                                         _02bn continuation, long reminderTime) {
        String resolvedThreadId = threadId;
        ThreadContinuation threadContinuation;
        // Uses the same resume check as above, but ThreadContinuation has no kind field, so only
        // the high label bit decides whether it is reused.
        if (continuation instanceof ThreadContinuation && ((threadContinuation = (ThreadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            threadContinuation.label -= Integer.MIN_VALUE;
        } else {
            threadContinuation = new ThreadContinuation(this, continuation);
        }
        Object result = threadContinuation.result;
        _02ed singletons = _02ed.COROUTINE_SUSPENDED;
        int label = threadContinuation.label;
        ThreadRecord thread;
        long ts;
        int maxAttempts;
        fetchFailed:
        {
            fetched:
            {
                int attempt;
                // On resumption (label 1), all loop locals are reloaded from the continuation and
                // the thread is looked up at once, since execution resumes after the awaited
                // snapshot call. The same found, retry and give-up checks as the loop then run
                // before the loop is re-entered.
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    attempt = threadContinuation.attempt;
                    maxAttempts = threadContinuation.maxAttempts;
                    ts = threadContinuation.snapshotVersion;
                    reminderTime = threadContinuation.timestampMs;
                    resolvedThreadId = CoroutineHelper.resolveThreadId(threadContinuation.threadId, result);
                    thread = this.threadStore.getThread(resolvedThreadId);
                    if (thread != null) {
                        break fetched;
                    }
                    if (attempt < maxAttempts) {
                        Logger.debug("DirectMDCoreNetworkFetcher",
                                StringFormatter.format(attempt, "loadThread: threadId: ", resolvedThreadId, " no data after attempt ", ", retrying network fetch"));
                    }
                    if (attempt == maxAttempts) {
                        break fetchFailed;
                    }
                    attempt = attempt + 1;
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    // On first entry the snapshot version is one below the given time, so
                    // reminderTime 1000 gives ts 999. That value is boxed and sent with every
                    // snapshot request and is used to publish the outcome.
                    ts = reminderTime - 1;
                    SyncMonitor syncMonitor = this.syncMonitor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    String stage = ts == CollectionHelper.boxLong(ts) ? "thread_snapshot_start" : "wait_for_thread_snapshot_start";
                    SyncEvents.recordEvent(syncMonitor, stage, null, CoroutineUtils.asLong(reminderTime));
                    // Two attempts in total: attempt 1 fails, logs a retry and becomes 2; attempt
                    // 2 fails, equals maxAttempts and exits to the failure path. At most two
                    // snapshot requests are made per call.
                    attempt = 1;
                    maxAttempts = 2;
                }
                // Request a snapshot, wait for it, then look the thread up again until it appears or attempts run out.
                while (true) {
                    _03js snapshotDone = new _03js(null);
                    ClickCallback clickCallback = this.snapshotRequestCallback;
                    SnapshotCallback snapshotCallback = new SnapshotCallback(snapshotDone);
                    clickCallback.invoke(resolvedThreadId, ErrorResultFactory.trueValue(), SnapshotPriority.HIGH, snapshotCallback, CollectionHelper.boxLong(ts));
                    // All loop state is saved into the continuation before the possible
                    // suspension, because the resumed call re-enters at label 1 and rebuilds its
                    // locals from these fields.
                    threadContinuation.threadId = resolvedThreadId;
                    threadContinuation.timestampMs = reminderTime;
                    threadContinuation.snapshotVersion = ts;
                    threadContinuation.maxAttempts = maxAttempts;
                    threadContinuation.attempt = attempt;
                    threadContinuation.label = 1;
                    // If this returns COROUTINE_SUSPENDED, the method returns that marker, and the
                    // later resumption goes through the label 1 branch above.
                    if (snapshotDone.A0E(threadContinuation) == singletons) return singletons;
                    thread = this.threadStore.getThread(resolvedThreadId);
                    if (thread != null) {
                        break;
                    }
                    if (attempt < maxAttempts) {
                        Logger.debug("DirectMDCoreNetworkFetcher",
                                StringFormatter.format(attempt, "loadThread: threadId: ", resolvedThreadId, " no data after attempt ", ", retrying network fetch"));
                    }
                    if (attempt == maxAttempts) {
                        break fetchFailed;
                    }
                    attempt = attempt + 1;
                }
            }
            // On the success path, a single ThreadRecordEntry carrying reminderTime is published
            // under version ts. The method then returns a ThreadSnapshotState holding the found
            // thread, the resolved id twice, empty lists, sync group 223, zero and ts.
            SyncMonitor syncMonitor2 = this.syncMonitor;
            List recordList = Collections.singletonList(new ThreadRecordEntry(null, reminderTime, null));
            syncMonitor2.publish(CollectionHelper.boxLong(ts), recordList);
            _06mN emptyList = _06mN.A00;
            ThreadKey threadKey = ThreadKey.DEFAULT;
            SnapshotDetails snapshot = new SnapshotDetails(null, null, null, null, null, null, null, null, null, null);
            return new ThreadSnapshotState(snapshot, threadKey, thread, resolvedThreadId, resolvedThreadId, emptyList, emptyList, 223, 0L, ts);
        }
        // The failure path is reached only when attempt equals maxAttempts. It logs the attempt
        // count, sends publishError with the same version and record, and returns null instead of
        // a state object.
        Logger.debug("DirectMDCoreNetworkFetcher",
                StringFormatter.format(maxAttempts, "loadThread: threadId: ", resolvedThreadId, " snapshot request completed but no data available after ", " attempts"));
        SyncMonitor syncMonitor2 = this.syncMonitor;
        List recordList = Collections.singletonList(new ThreadRecordEntry(null, reminderTime, null));
        syncMonitor2.publishError(null, CollectionHelper.boxLong(ts),
                StringFormatter.format("No data available after ", " attempts", maxAttempts),
                recordList);
        return null;
    }

    @Override
    public final Object uploadAttachment(byte[] bytes) {
        // Returns null for any input without reading the bytes.
        return null;
    }
}
