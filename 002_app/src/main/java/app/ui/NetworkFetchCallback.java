/*
 * Implements single-argument callbacks for several jobs, chosen by kind. These are fetch results
 * and failures for a network fetcher, a session failure handler, a background-init failure
 * handler, construction of a playback request for a native MoQ client, and performance-logging
 * steps that take a time in milliseconds. The fields primary and secondary carry whatever each
 * kind needs, and the constructors decide which object goes in which slot. invoke runs the chosen
 * branch inside a catch that rethrows any Throwable unchanged. Kinds 0 and 7 return their own
 * objects; every other kind returns Unit.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.brirenex.tigon.moq.TigonMoQClient;
import com.brirenex.tigon.moq.TigonMoQPurpose;
import com.brirenex.tigon.moq.TigonMoQRecoveryConfig;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.barcelona.messaging.modularsync.networkfetcher.BcnMDCoreNetworkFetcher;
import com.dalnera.common.session.UserSession;
import com.dalnera.video.player.hero.moq.IgMoqLiveProtocolModule;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * primary and secondary are untyped and are cast in each branch, so a callback built with the
 * wrong pair for its kind fails with ClassCastException when invoke runs.
 */
public final class NetworkFetchCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The fetcher goes in secondary, where kinds 1 to 4 read it, and the second argument goes in
     * primary.
     */
    public NetworkFetchCallback(BcnMDCoreNetworkFetcher fetcher, EmptyResult3 empty, int kind) {
        super(1);
        this.kind = kind;
        this.secondary = fetcher;
        this.primary = empty;
    }

    @NeverInline
    public NetworkFetchCallback(int kind, Object primary, Object secondary) {
        super(1);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * For every kind, the Integer ends up in primary and the config in secondary; kind 8 reads
     * primary as that Integer.
     */
    public NetworkFetchCallback(ClientConfig config, Integer num, int kind) {
        super(1);
        this.kind = kind;
        if (kind != 8) {
            this.secondary = config;
            this.primary = num;
        } else {
            this.primary = num;
            this.secondary = config;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable a branch raises, checked ones included, is passed through sneakyThrow, so
        // callers see the original exception rather than a wrapper.
        try {
            switch (kind) {
                case 0:
                    // The Compose state is set to true only when the flag read from primary is
                    // true; this branch never sets it back to false. It returns a DisposeHandle
                    // instead of Unit.
                    if (ComposeUtils3.getBooleanFlow(this.primary)) {
                        InteropUtils.setStateTrue((MutableState) this.secondary);
                    }
                    return new DisposeHandle(0);
                // This failure path writes the error object into an error-level log and completes
                // the fetcher's result with null.
                case 1: {
                    ((BcnMDCoreNetworkFetcher) this.secondary).logger.e("BcnMDCoreNetworkFetcher",
                            StringConcat.join("getMessageRange: Failed to fetch message range with error ", obj), null);
                    ((ContentFetcher) this.primary).setResult(null);
                    break;
                }
                case 2: {
                    BindingResult bindingResult = (BindingResult) obj;
                    Preconditions.requireNonNull(bindingResult);
                    BcnMDCoreNetworkFetcher fetcher = (BcnMDCoreNetworkFetcher) this.secondary;
                    BcnMediaRepository mediaRepository = fetcher.mediaRepository;
                    SessionConfigReader logger = fetcher.logger;
                    UserSession session = fetcher.session;
                    // The snapshot is built from the binding result with the fetcher's logger,
                    // media repository and session.
                    FolderSnapshot snapshot = FilteredFolderSnapshots.createMDCoreFilteredFolderSnapshot(
                            bindingResult, logger, mediaRepository, session);
                    // A null snapshot notifies the optional error callback with the builder's
                    // name, but setResult still runs, completing the result with null.
                    if (snapshot == null) {
                        Function1 errorCallback = fetcher.errorCallback;
                        if (errorCallback != null) {
                            errorCallback.invoke("createMDCoreFilteredFolderSnapshot");
                        }
                    }
                    ((ContentFetcher) this.primary).setResult(snapshot);
                    // The perf span is closed and the render request is recorded after the result
                    // is set, on both the null and the non-null path.
                    PerfLogger perfLogger = PerformanceLoggerHolder.getInstance().getLogger(null);
                    if (perfLogger != null) {
                        InboxSnapshotLogger.endSpan((InboxSnapshotLogger) perfLogger, null, StringTable.getString(2055));
                    }
                    FilteredFolderSnapshots.recordRenderRequested(bindingResult, logger, session, fetcher.config);
                    break;
                }
                // Unlike kind 1, this logs at info level and also ends the messaging performance
                // flow as failed before setting a null result.
                case 3: {
                    ((BcnMDCoreNetworkFetcher) this.secondary).logger.i("BcnMDCoreNetworkFetcher",
                            StringConcat.join("loadFilteredThreads: Failed to fetch filtered threads with error ", obj));
                    FOAMessagingPerformanceLogger performanceLogger = PerformanceLoggerHolder.getInstance().getLogger(null);
                    if (performanceLogger != null) {
                        performanceLogger.onEndFlowFail("inbox_server_request: loadFilteredThreads");
                    }
                    ((ContentFetcher) this.primary).setResult(null);
                    break;
                }
                // Same handling as kind 3 for a failed thread page, but without touching the
                // performance flow.
                case 4: {
                    ((BcnMDCoreNetworkFetcher) this.secondary).logger.i("BcnMDCoreNetworkFetcher",
                            StringConcat.join("loadMoreThreadsForFilteredFolder: Failed to fetch filtered thread list page with error ",
                            obj));
                    ((ContentFetcher) this.primary).setResult(null);
                    break;
                }
                case 5: {
                    FailureEvent failureEvent = (FailureEvent) obj;
                    SessionFactory11 sessionFactory = (SessionFactory11) this.secondary;
                    // secondary may be null; then neither clearPending nor handleError runs, but
                    // primary is still released.
                    if (sessionFactory != null) {
                        sessionFactory.clearPending();
                    }
                    if (failureEvent != null && sessionFactory != null) {
                        sessionFactory.handleError(failureEvent);
                    }
                    CollectionUtils4.release(this.primary);
                    break;
                }
                case 6: {
                    Throwable error = (Throwable) obj;
                    Preconditions.checkIndex(error, 0);
                    ((AtomicBoolean) this.primary).set(false);
                    LaneSession laneSession = LazyLogger18.getLaneSession((UserSession) this.secondary);
                    // If the lane session exists and is not destroyed, its ready latch is counted
                    // down, so threads waiting on that latch are released instead of blocking
                    // after this failure.
                    if (laneSession != null && !laneSession.destroyed.get()) {
                        CountDownLatch readyLatch = laneSession.readyLatch;
                        if (readyLatch != null) {
                            readyLatch.countDown();
                        }
                    }
                    SignalLogger.logError("kickOffBackgroundInit: dispatch failed \u2014 V2 infra background init never started; session falls back to V1 until next getInfra call retries",
                            error);
                    break;
                }
                case 7: {
                    ClipItem clipItem = (ClipItem) obj;
                    Preconditions.checkIndex(clipItem, 0);
                    Context context = (Context) this.primary;
                    TigonMoQClient tigonMoQClient;
                    try {
                        TigonMoQState tigonMoQState = TigonMoQState.INSTANCE;
                        // getDir creates the directory if needed. getCanonicalPath may throw
                        // IOException, which reaches the caller through the outer catch.
                        String string44 = context.getDir("tigon_moq_dns", 0).getCanonicalPath();
                        Preconditions.checkNotNull(string44);
                        // One native client per process, bound to the DNS cache directory it was created with.
                        synchronized (tigonMoQState) {
                            // A later caller with the same path reuses the stored client; a
                            // different path throws IllegalStateException.
                            tigonMoQClient = TigonMoQState.client;
                            if (tigonMoQClient != null) {
                                if (!string44.equals(TigonMoQState.label)) {
                                    throw CollectionUtils4.illegalState("Tigon MoQ client was initialized with a different DNS cache directory");
                                }
                            } else {
                                tigonMoQClient = new TigonMoQClient(string44, false);
                                // A non-null stored background flag is pushed to the native side
                                // right after the client is created; null means there is nothing
                                // to apply.
                                Boolean bl = TigonMoQState.enabled;
                                if (bl != null) {
                                    TigonMoQClient.setAppInBackgroundNative(bl);
                                }
                                TigonMoQState.label = string44;
                                TigonMoQState.client = tigonMoQClient;
                            }
                        }
                    } catch (LinkageError e) {
                        // A LinkageError, such as a native library that fails to load, is rethrown
                        // as IllegalStateException with the original error as its cause.
                        throw new IllegalStateException("MoQ native client unavailable", e);
                    }
                    MoqLiveConfig liveConfig = IgMoqLiveProtocolModule.create(clipItem, (HeroPlayerSetting) this.secondary);
                    TigonMoQRecoveryConfig recovery = liveConfig.moqConfig.recovery;
                    Number number = recovery.outageTimeoutMs;
                    // The extra window applies only when an outage timeout is set and the startup
                    // window is on. For example, with startTimeMs 1000, an outage of 4000 and the
                    // window on, the extra is 10000 and the timeout is 17000; with no outage
                    // timeout the timeout is 7000.
                    long l = number != null && recovery.startupOutageWindow ? number.longValue() + 6000L : 0L;
                    long l3 = liveConfig.startTimeMs + 6000L + l;
                    // Recovery is enabled by either the config's force flag or the startup outage
                    // window.
                    boolean bl = liveConfig.forceRecovery || recovery.startupOutageWindow;
                    MoQConnectTask connectTask = new MoQConnectTask(tigonMoQClient, liveConfig, null, 0);
                    TigonMoQRequestBuilder request = new TigonMoQRequestBuilder();
                    request.timeoutMs = l3;
                    request.recoveryEnabled = bl;
                    request.connector = connectTask;
                    // The request starts with a fresh counter, a closed flag of false, two empty
                    // references and an empty concurrent queue, and is tagged for playback.
                    request.counter = CoreFactories.newAtomicCounter();
                    request.closed = CoreFactories.newAtomicBoolean(false);
                    request.currentRef = ContinuationSink.newRef(null);
                    request.nextRef = ContinuationSink.newRef(null);
                    request.purpose = TigonMoQPurpose.PLAYBACK;
                    request.queue = new ConcurrentLinkedQueue<>();
                    // The volatile write orders the field stores above before the request is
                    // returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return request;
                }
                case 8: {
                    // The argument is a time in milliseconds; a null Integer in primary skips all
                    // logging.
                    long ms = CollectionUtils4.asLong(obj);
                    Integer n = (Integer) this.primary;
                    if (n != null) {
                        int value = n.intValue();
                        // The same Integer is both the key used to look up the logger and the
                        // value annotated on the request failure.
                        PerfLogger perfLogger = PerformanceLoggerHolder.getInstance().getLogger(n);
                        if (perfLogger != null) {
                            perfLogger.recordFailureTime(ms);
                            InboxSnapshotLogger inboxSnapshotLogger = (InboxSnapshotLogger) perfLogger;
                            inboxSnapshotLogger.markerAnnotate(inboxSnapshotLogger.markerId, "inbox_snapshot_request_failure", value);
                        }
                    }
                    break;
                }
                case 9: {
                    long ms = CollectionUtils4.asLong(obj);
                    // The logger comes from primary through asLogger and may be null, in which
                    // case nothing is recorded. The same holds for kinds 10 to 12 and the default.
                    PerfLogger perfLogger = ContinuationSink.asLogger(this.primary);
                    if (perfLogger != null) {
                        Long boxedMs = ms;
                        // This ends the parse span with the time. Kind 11 records the same span
                        // name through stageSpan, and kind 10 marks a failure point for it.
                        InboxSnapshotLogger.endSpan((InboxSnapshotLogger) perfLogger, boxedMs, "parse_inbox_snapshot_payload");
                    }
                    break;
                }
                case 10: {
                    long ms = CollectionUtils4.asLong(obj);
                    PerfLogger perfLogger = ContinuationSink.asLogger(this.primary);
                    if (perfLogger != null) {
                        InboxSnapshotLogger inboxSnapshotLogger = (InboxSnapshotLogger) perfLogger;
                        inboxSnapshotLogger.markerPoint(inboxSnapshotLogger.markerId, "parse_inbox_snapshot_payload_fail", null, ms);
                    }
                    break;
                }
                case 11: {
                    long ms = CollectionUtils4.asLong(obj);
                    PerfLogger perfLogger = ContinuationSink.asLogger(this.primary);
                    if (perfLogger != null) {
                        Long boxedMs = ms;
                        InboxSnapshotLogger.stageSpan((InboxSnapshotLogger) perfLogger, boxedMs, "parse_inbox_snapshot_payload");
                    }
                    break;
                }
                case 12: {
                    long ms = CollectionUtils4.asLong(obj);
                    PerfLogger perfLogger = ContinuationSink.asLogger(this.primary);
                    if (perfLogger != null) {
                        Long boxedMs = ms;
                        InboxSnapshotLogger inboxSnapshotLogger = (InboxSnapshotLogger) perfLogger;
                        // The attempt count is incremented before it is annotated, so the first
                        // execution is annotated as 1.
                        int attempts = inboxSnapshotLogger.attemptCount.incrementAndGet();
                        inboxSnapshotLogger.markerAnnotate(inboxSnapshotLogger.markerId, "attempt_count", attempts);
                        InboxSnapshotLogger.stageSpan(inboxSnapshotLogger, boxedMs, "execute_snapshot");
                    }
                    break;
                }
                case 13: {
                    long ms = CollectionUtils4.asLong(obj);
                    FOAMessagingPerformanceLogger performanceLogger = ContinuationSink.asLogger(this.primary);
                    InboxSnapshotLogger inboxSnapshotLogger;
                    // An InboxSnapshotLogger records the final failure with its time and stops
                    // there. Any other non-null logger only ends its flow as failed, without the
                    // time.
                    if (performanceLogger instanceof InboxSnapshotLogger) {
                        inboxSnapshotLogger = (InboxSnapshotLogger) performanceLogger;
                    } else {
                        inboxSnapshotLogger = null;
                    }
                    if (inboxSnapshotLogger != null) {
                        inboxSnapshotLogger.recordFailure("final_retry_failure", ms);
                        break;
                    }
                    if (performanceLogger != null) {
                        performanceLogger.onEndFlowFail("final_retry_failure");
                    }
                    break;
                }
                default: {
                    long ms = CollectionUtils4.asLong(obj);
                    PerfLogger perfLogger = ContinuationSink.asLogger(this.primary);
                    if (perfLogger != null) {
                        // Any kind from 14 up lands here and ends the logger's flow as failed with
                        // the given time.
                        perfLogger.endFlowFail(ms);
                    }
                    break;
                }
            }
            // Every kind except 0 and 7 falls through to here and returns Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException from getCanonicalPath) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
