/*
 * Counts the logger's own failures and sends typed analytics events for collected signals,
 * extractions, deliveries and send results. The log entry points check `enabled` (or, for
 * deliveries, the side-channel and event-bus flags), then get a typed event-logger factory through
 * `resolveTypedLogger`, which resolves it once per instance and caches the result even when it is
 * null. Most events are handed to `loggerExecutor` as tasks, so they are built off the caller's
 * thread; signals logged synchronously and extraction results are built inline. Error counts
 * become bucket names ending in 1, 10, 100 or 1000_plus. With `useBucketing`, per-name atomic
 * maximum and pending-delta counters make sure a row is sent only when a value enters a new
 * bucket, and amounts whose dispatch failed are kept for the next call. The static `executor` runs
 * warning, error and flush tasks for all instances, and `omitDispatcher`, when set, receives
 * "attach", "send" and "error" reports.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$AdInteraction;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Cta;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Engagement;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Iab;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$MediaTap;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$ProfileVisit;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$SeenState;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Xout;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsType;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountedJournalErrorLogger {
    /**
     * Called by `typedLoggerOrReport` once for each bucket threshold crossed while no typed logger
     * is available; it gets the bucket key and, only on the first attempt, the throwable saved
     * during resolution.
     */
    public static TwoArgFunction unavailableHandler = new SharedLambda(10);

    /**
     * Ascending, and matching the boundaries in `bucketKey`. `bucketKeys` walks them in this
     * order, and `recordErrorType` reports only values that equal one of them exactly.
     */
    public static final long[] BUCKET_THRESHOLDS = {1L, 10L, 100L, 1000L};

    /**
     * Shared by every instance for warning, error and flush tasks. It is set once in the static
     * initializer.
     */
    public static Executor executor;

    public static final ConcurrentHashMap sharedCounters;

    public static final ConcurrentHashMap sharedGauges;

    public UserSession session;

    public LoggerConfig loggerConfig;

    public LaneSettings laneSettings;

    /**
     * Row names in this set are skipped by `logCountInternal` instead of being queued as count
     * events.
     */
    public ConcurrentHashMap.KeySetView suppressedEvents;

    /**
     * Bucket keys already sent to `omitDispatcher` as "error". Because `add` returns false for a
     * duplicate, each key is reported at most once per instance.
     */
    public ConcurrentHashMap.KeySetView loggedTypedErrorTypes;

    /**
     * Per-name amount that has not yet been dispatched. `recordBucketedCount` drains it with
     * `getAndSet(0)` and adds the amount back if `dispatchCount` fails.
     */
    public ConcurrentHashMap pendingDeltas;

    /**
     * Per-name highest value that opened a new bucket. `recordBucketedCount` raises it with
     * compare-and-set.
     */
    public ConcurrentHashMap accumulatedMaxes;

    /**
     * Callbacks run by `runContributors` on each `flushLanes`. Being copy-on-write, the list can
     * be iterated while other threads add to it.
     */
    public CopyOnWriteArrayList contributors;

    public Executor loggerExecutor;

    /**
     * Failures in the current contributor pass only. It is reset to zero after each pass and
     * reported as a lane count.
     */
    public AtomicInteger contributorFailures;

    /**
     * Running total of build failures for this instance, only ever incremented. Feeding this
     * growing total to `recordBucketedCount` lets it move through the buckets over time.
     */
    public AtomicLong eventBuildFailures;

    /**
     * Number of calls that found no typed logger while a session was present. The bucket keys
     * reported by `typedLoggerOrReport` come from this value.
     */
    public AtomicLong unavailableCount;

    /**
     * Invoked only when `emissionUuidEnabled` is set.
     */
    public Function0 emissionIdProvider;

    /**
     * Invoked only when `dispatchIdEnabled` is set, on the caller's thread before the send task is
     * queued.
     */
    public Function0 dispatchIdProvider;

    /**
     * Called with the session by `resolveTypedLogger`, at most once per instance.
     */
    public Function1 typedLoggerFactory;

    public boolean useBucketing;

    public boolean sideChannelEnabled;

    public boolean enabled;

    public boolean dispatchIdEnabled;

    public boolean optionalFlag;

    public boolean auxiliaryFlag;

    public boolean eventBusEnabled;

    public boolean includeProductId;

    public boolean strippedCountEnabled;

    public boolean legacyFlag;

    public boolean emissionUuidEnabled;

    public boolean logAllSignals;

    public boolean cumulativeSizeEnabled;

    public volatile int contributorCount;

    public volatile LaneFlushState laneFlushState;

    /**
     * Volatile. Callers copy it into a local first, so a concurrent replacement cannot change the
     * reporter partway through one report.
     */
    public volatile OmitReporter omitDispatcher;

    public volatile Function0 laneMonitorEnabled;

    public volatile TwoArgFunction laneMonitorCallback;

    public volatile boolean flushScheduled;

    /**
     * With `typedLoggerResolved`, forms a double-checked cache. The logger is written before the
     * flag, so any reader that sees the flag as true also sees the logger value.
     */
    public volatile EventLoggerFactory typedLogger;

    public volatile Throwable typedLoggerError;

    public volatile boolean typedLoggerResolved;

    static {
        Executor created;
        // If `NamedExecutor` construction throws an Exception, the fallback keeps `executor`
        // non-null, so the static log helpers always have something to submit to.
        try {
            created = new NamedExecutor(2015553371);
        } catch (Exception e) {
            created = FallbackExecutor.INSTANCE;
        }
        executor = created;
        sharedCounters = new ConcurrentHashMap<>();
        sharedGauges = new ConcurrentHashMap<>();
    }

    /**
     * Lock-free fast path on the volatile flag, then a re-check under the instance's monitor so
     * only one thread calls the factory. A null result is cached too, whether there was no session
     * or the factory threw, so resolution is never retried. The throwable is kept for the first
     * unavailable report.
     */
    public static final EventLoggerFactory resolveTypedLogger(CountedJournalErrorLogger countedJournalErrorLogger) {
        if (countedJournalErrorLogger.typedLoggerResolved) {
            return countedJournalErrorLogger.typedLogger;
        }
        synchronized (countedJournalErrorLogger) {
            if (countedJournalErrorLogger.typedLoggerResolved) {
                return countedJournalErrorLogger.typedLogger;
            }
            EventLoggerFactory eventLoggerFactory = null;
            try {
                UserSession userSession = countedJournalErrorLogger.session;
                // Without a session the factory is not called, and null is cached as the final
                // answer.
                if (userSession != null) {
                    eventLoggerFactory = (EventLoggerFactory) countedJournalErrorLogger.typedLoggerFactory.invoke(userSession);
                }
            } catch (Throwable th) {
                countedJournalErrorLogger.typedLoggerError = th;
            }
            // Assign the logger before raising the flag; in the other order, a fast-path reader
            // could return a stale null.
            countedJournalErrorLogger.typedLogger = eventLoggerFactory;
            countedJournalErrorLogger.typedLoggerResolved = true;
            return countedJournalErrorLogger.typedLogger;
        }
    }

    /**
     * Returns the cached factory. When it is null but a session exists, each call counts a miss
     * and reports every threshold this increment crosses. For example, the 10th miss calls
     * `bucketKeys(name, 9, 10)` and reports only "qs_typed_logger_unavailable_10"; misses 2
     * through 9 cross nothing and report nothing.
     */
    public static final EventLoggerFactory typedLoggerOrReport(CountedJournalErrorLogger countedJournalErrorLogger) {
        EventLoggerFactory eventLoggerFactory = resolveTypedLogger(countedJournalErrorLogger);
        if (eventLoggerFactory == null && countedJournalErrorLogger.session != null) {
            long attempts = countedJournalErrorLogger.unavailableCount.incrementAndGet();
            for (Object key : bucketKeys("qs_typed_logger_unavailable", attempts - 1L, attempts)) {
                // The stored throwable is attached only when `attempts` is 1, so it is delivered
                // once instead of on every later bucket.
                unavailableHandler.invoke(key, attempts == 1L ? countedJournalErrorLogger.typedLoggerError : null);
            }
        }
        return eventLoggerFactory;
    }

    /**
     * Maps a positive count to its bucket label: 1–9 gives "1", 10–99 gives "10", 100–999 gives
     * "100", and 1000 or more gives "1000_plus". For example, ("x", 250) gives "x_100". Zero or
     * negative counts return null, and every caller treats null as "nothing to record".
     */
    public static final String bucketKey(String str, long j) {
        String str2;
        if (j <= 0L) {
            return null;
        }
        if (j >= 1000L) {
            str2 = "1000_plus";
        } else if (j >= 100L) {
            str2 = "100";
        } else {
            str2 = j >= 10L ? "10" : "1";
        }
        return StringConcat.concat(str, "_", str2);
    }

    /** Returns the bucket keys for every threshold crossed in (from, to]. */
    public static final List bucketKeys(String str, long from, long to) {
        // The list is allocated only when a key is found. For example, (0, 150] yields the keys
        // for 1, 10 and 100, while an empty range such as (12, 15] returns the shared empty list.
        List keys = null;
        for (long threshold : BUCKET_THRESHOLDS) {
            if (threshold > from && threshold <= to) {
                String key = bucketKey(str, threshold);
                if (key != null) {
                    if (keys == null) {
                        keys = new ArrayList<>(4);
                    }
                    keys.add(key);
                }
            }
        }
        return keys == null ? EmptyListHolder.INSTANCE : keys;
    }

    public static final void scheduleFlush() {
        System.currentTimeMillis();
        enqueueFlush();
    }

    /**
     * Any throwable from `execute`, such as a rejected submission, is swallowed, so flushing never
     * raises into the logging caller.
     */
    @NeverInline
    public static final void enqueueFlush() {
        try {
            executor.execute(new FlushTask());
        } catch (Throwable unused) {
        }
    }

    /**
     * Each contributor failure is counted on its own, and the outer catch counts one more if
     * iterating the list itself throws.
     */
    public static final void runContributors(CountedJournalErrorLogger countedJournalErrorLogger) {
        try {
            Iterator it = countedJournalErrorLogger.contributors.iterator();
            while (it.hasNext()) {
                Function0 function0 = (Function0) it.next();
                try {
                    function0.invoke();
                } catch (Throwable unused) {
                    countedJournalErrorLogger.contributorFailures.incrementAndGet();
                }
            }
        } catch (Throwable unused2) {
            countedJournalErrorLogger.contributorFailures.incrementAndGet();
        }
        // Reads and resets in one atomic step, so failures are reported once even if passes
        // overlap. `recordLaneCount` then ignores the report when the logger is disabled.
        int andSet = countedJournalErrorLogger.contributorFailures.getAndSet(0);
        if (andSet > 0) {
            try {
                countedJournalErrorLogger.recordLaneCount("lane_flush_contributor_threw", andSet);
            } catch (Throwable unused3) {
            }
        }
    }

    /**
     * Logs the failure asynchronously and passes the new lifetime total to the bucketed counter.
     * For example, the 1st, 10th and 100th failures each land on an exact threshold and trigger an
     * error-type report.
     */
    public static final void onEventBuildFailed(CountedJournalErrorLogger countedJournalErrorLogger, Throwable th) {
        logError("QSv2Logger: an event failed to build", th);
        countedJournalErrorLogger.recordBucketedCount("event_build_threw_count", countedJournalErrorLogger.eventBuildFailures.incrementAndGet());
    }

    @NeverInline
    public static final void logWarning(String str) {
        try {
            executor.execute(new WarningLogTask(str));
        } catch (Throwable unused) {
        }
    }

    @NeverInline
    public static final void logError(String str, Throwable th) {
        try {
            executor.execute(new ErrorLogTask(str, th));
        } catch (Throwable unused) {
        }
    }

    /**
     * True only when debug logging at level 3 is enabled. Any Exception while checking counts as
     * not loggable.
     */
    public static final boolean isLoggable() {
        try {
            return DebugLog.instance.isLoggable(3);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * The `finally` block makes sure `onFlushed` runs after every enabled flush, even if the
     * contributor pass throws. It is passed the lane monitor's current setting.
     */
    public final void flushLanes() {
        if (this.enabled) {
            try {
                runContributors(this);
            } finally {
                LaneFlushState.onFlushed(this.laneFlushState, this, (Boolean) this.laneMonitorEnabled.invoke());
            }
        }
    }

    public final void logSignalCollected(IGQuantumSignalsSignal signal, String containerModule, int position, boolean force, boolean synchronous) {
        // Logged only when enabled and either forced by the caller or `logAllSignals` is set.
        if (this.enabled && (force || this.logAllSignals)) {
            EventLoggerFactory eventLoggerFactory = typedLoggerOrReport(this);
            if (eventLoggerFactory != null) {
                String signalId = signal.signalId;
                IGQuantumSignalsType type = signal.type;
                String typeName = type.thriftName;
                String sourceModule = signal.source.serverValue;
                String itemId = signal.itemId;
                String itemType = String.valueOf(signal.itemType);
                String containerModule2 = signal.containerModule;
                IGQuantumSignalsFields fields = signal.fields;
                int ordinal = type.ordinal();
                String productId = null;
                // Only these signal types carry a product id in their fields.
                if (ordinal == 1 || ordinal == 7 || ordinal == 10 || ordinal == 13 || ordinal == 14 || ordinal == 18
                        || ordinal == 32 || ordinal == 34 || ordinal == 35 || ordinal == 40 || ordinal == 60
                        || ordinal == 61 || ordinal == 62 || ordinal == 66 || ordinal == 79 || ordinal == 80
                        || ordinal == 81 || ordinal == 82) {
                    // For the listed type ordinals, the product id comes from whichever field
                    // subtype is present. `SeenState` and `Iab` leave it null. Any other subtype
                    // throws `UnmatchedBranchException`, which is thrown before either try block
                    // and so propagates to the caller.
                    if (fields instanceof IGQuantumSignalsFields$Engagement) {
                        productId = ((IGQuantumSignalsFields$Engagement) fields).productId;
                    } else if (fields instanceof IGQuantumSignalsFields$Cta) {
                        productId = ((IGQuantumSignalsFields$Cta) fields).productId;
                    } else if (fields instanceof IGQuantumSignalsFields$MediaTap) {
                        productId = ((IGQuantumSignalsFields$MediaTap) fields).productId;
                    } else if (fields instanceof IGQuantumSignalsFields$ProfileVisit) {
                        productId = ((IGQuantumSignalsFields$ProfileVisit) fields).productId;
                    } else if (fields instanceof IGQuantumSignalsFields$AdInteraction) {
                        productId = ((IGQuantumSignalsFields$AdInteraction) fields).productId;
                    } else if (fields instanceof IGQuantumSignalsFields$Xout) {
                        productId = ((IGQuantumSignalsFields$Xout) fields).productId;
                    } else if (!(fields instanceof IGQuantumSignalsFields$SeenState) && !(fields instanceof IGQuantumSignalsFields$Iab)) {
                        throw new UnmatchedBranchException(0);
                    }
                }
                // `signal_id` is filled only when `includeProductId` is set; the raw `signalId` is
                // still passed to the async task as its own argument.
                String str = this.includeProductId ? signalId : null;
                // Asynchronous path: every value is captured into the task and run on
                // `loggerExecutor`. If submission fails, the event is dropped without any error
                // count.
                if (!synchronous) {
                    try {
                        this.loggerExecutor.execute(new SignalCollectedTask(eventLoggerFactory, this, this, str, typeName, itemId, itemType, containerModule2, containerModule, productId, signalId, sourceModule, position));
                        return;
                    } catch (Throwable unused) {
                        return;
                    }
                }
                try {
                    // Synchronous path: the event is built on the caller's thread. Fields are set
                    // only for sampled events, and an Exception is logged rather than rethrown.
                    if (isLoggable()) {
                        enqueueFlush();
                    }
                    AnalyticsEvent eventBuilder = eventLoggerFactory.newEvent("ig_qs_signal_collected");
                    if (eventBuilder.isSampled()) {
                        eventBuilder.putString("report_event_name", "ig_qs_signal_collected");
                        eventBuilder.putString("signal_id", str);
                        eventBuilder.putString("signal_type", typeName);
                        eventBuilder.putString("item_id", itemId);
                        eventBuilder.putString("item_type", itemType);
                        eventBuilder.putString("container_module", containerModule2);
                        eventBuilder.putString(EventFieldNames.get(53), containerModule);
                        eventBuilder.putString("product_id", productId);
                        eventBuilder.log();
                    }
                } catch (Exception e) {
                    logError("QSv2Logger: an event failed to build", e);
                }
            }
        }
    }

    public final void logDelivery(BatchInfo batchInfo, String label, String detail, Map extras) {
        // Gated by the side-channel and event-bus flags instead of `enabled`. The session id is
        // resolved on the caller's thread before the task is queued.
        if (this.sideChannelEnabled || this.eventBusEnabled) {
            EventLoggerFactory eventLoggerFactory = typedLoggerOrReport(this);
            if (eventLoggerFactory != null) {
                UserSession userSession = this.session;
                String sessionId = userSession != null ? SessionInfo.from(userSession).getId() : null;
                try {
                    this.loggerExecutor.execute(new DeliveryLogTask(eventLoggerFactory, this, this, batchInfo, label, detail, sessionId, extras));
                } catch (Throwable unused) {
                }
            }
        }
    }

    public final void logSendResult(Boolean flag, Integer firstCount, Integer secondCount, Integer thirdCount, Integer fourthCount,
            Integer fifthCount, String requestId, String containerModule, String deliveryOutcome, String detail, int signalCount, int extraCount, long elapsed) {
        if (this.enabled) {
            // Lane state is told about the send before any reporting, so it is updated even when
            // no typed logger is available.
            this.laneFlushState.onSend();
            // An unchanged string means the prefix was absent, so `strippedOutcome` becomes null
            // and the "send" branch runs instead of "attach". `deliveryOutcome` must be non-null
            // for the `equals` call.
            String strippedOutcome = StringPrefixes.removePrefix(OutcomePrefixes.get(455), deliveryOutcome);
            if (deliveryOutcome.equals(strippedOutcome)) {
                strippedOutcome = null;
            }
            OmitReporter omitReporter = this.omitDispatcher;
            if (strippedOutcome != null) {
                if (omitReporter != null && omitReporter.shouldReport(OmitReason.OMIT_REASON)) {
                    omitReporter.report(null, "attach", EmptyMapHolder.INSTANCE,
                            Maps.of(new KeyValue("container_module", containerModule), new KeyValue(OmitFieldNames.get(3), strippedOutcome)),
                            815673085, 0L, false);
                }
            } else if (omitReporter != null) {
                // Whether the outcome equals this particular table entry is passed as the report's
                // final flag, along with `elapsed` and the signal count.
                boolean matchesOutcome = deliveryOutcome.equals(DeliveryOutcomes.get(118));
                if (omitReporter.shouldReport(OmitReason.CRASH_ARM)) {
                    omitReporter.report(null, "send", SingletonMaps.of(new KeyValue("signal_count", Long.valueOf(signalCount))),
                            Maps.of(new KeyValue("container_module", containerModule), new KeyValue("delivery_outcome", deliveryOutcome)),
                            815673085, elapsed, matchesOutcome);
                }
            }
            EventLoggerFactory eventLoggerFactory = typedLoggerOrReport(this);
            if (eventLoggerFactory != null) {
                // Generated on the caller's thread, and only when enabled; otherwise the task gets
                // null.
                String dispatchId = this.dispatchIdEnabled ? (String) this.dispatchIdProvider.invoke() : null;
                try {
                    this.loggerExecutor.execute(new SendResultTask(eventLoggerFactory, this, this, flag, firstCount, secondCount, thirdCount, fourthCount, fifthCount,
                            requestId, containerModule, deliveryOutcome, detail, dispatchId, extraCount, signalCount, elapsed));
                } catch (Throwable unused) {
                }
            }
        }
    }

    public final void logExtractionResult(Boolean cumulative, Integer attemptIndex, Integer strippedCount, String requestId, String containerModule,
            String invocationId, Function0 payloadSizeProvider, int signalCount, int memoryCount, int journalCount) {
        // Always built on the caller's thread. Exceptions from building are logged and not
        // rethrown.
        if (this.enabled) {
            EventLoggerFactory eventLoggerFactory = typedLoggerOrReport(this);
            if (eventLoggerFactory != null) {
                try {
                    // Wrapping the provider means it is invoked only when the event is sampled.
                    LazyValue payloadSize = Lazies.of(payloadSizeProvider);
                    AnalyticsEvent eventBuilder = eventLoggerFactory.newEvent("ig_qs_signals_extracted");
                    if (eventBuilder.isSampled()) {
                        boolean includeEmission = this.emissionUuidEnabled;
                        Long noIndex = null;
                        String emissionId = includeEmission ? (String) this.emissionIdProvider.invoke() : null;
                        if (isLoggable()) {
                            payloadSize.getValue();
                            enqueueFlush();
                        }
                        eventBuilder.putString("report_event_name", "ig_qs_signals_extracted");
                        eventBuilder.putString("request_id", requestId);
                        eventBuilder.putString("container_module", containerModule);
                        eventBuilder.putLong("signal_count", (long) signalCount);
                        // The size is narrowed to an int before being stored as a long.
                        eventBuilder.putLong("payload_size_bytes", (long) ((Number) payloadSize.getValue()).intValue());
                        eventBuilder.putLong("source_memory_count", (long) memoryCount);
                        eventBuilder.putLong("source_journal_count", (long) journalCount);
                        // The emission fields are added together or not at all. A missing attempt
                        // index is stored as null.
                        if (includeEmission) {
                            eventBuilder.putString("per_emission_uuid", emissionId);
                            eventBuilder.putString("extraction_invocation_id", invocationId);
                            eventBuilder.putLong("extraction_attempt_index", attemptIndex != null ? Long.valueOf(attemptIndex.intValue()) : noIndex);
                        }
                        // Each optional field needs both its flag and a non-null argument.
                        if (this.strippedCountEnabled && strippedCount != null) {
                            eventBuilder.putLong("signal_id_stripped_count", (long) strippedCount.intValue());
                        }
                        if (this.cumulativeSizeEnabled && cumulative != null) {
                            eventBuilder.putBoolean("payload_size_is_cumulative", cumulative);
                        }
                        eventBuilder.log();
                    }
                } catch (Exception e) {
                    logError("QSv2Logger: an event failed to build", e);
                }
            }
        }
    }

    @NeverInline
    public final void logCount(String str) {
        // A plain named count: -1 fills both the count and the total.
        logCountInternal(str, -1L, -1L);
    }

    public final void recordLaneCount(String str, long j) {
        // Zero or negative amounts and a disabled logger are ignored.
        if (this.enabled && j > 0L) {
            this.laneFlushState.addLaneCount(str, j);
        }
    }

    /**
     * Skips non-positive values, records the error type, then either logs the bucketed name as a
     * plain count (for example, ("event_build_threw_count", 42) logs "event_build_threw_count_10")
     * or, with bucketing, sends only the growth since the last bucket change plus any pending
     * amount. For example, with a stored max of 3 and j = 40 in a different bucket, the max
     * becomes 40 and 37 is dispatched.
     */
    public final void recordBucketedCount(String str, long j) {
        String strBucketKey = bucketKey(str, j);
        if (strBucketKey != null) {
            recordErrorType(str, j);
            if (!this.useBucketing) {
                logCount(strBucketKey);
            } else if (j > 0L) {
                AtomicLong atomicLong = (AtomicLong) this.accumulatedMaxes.computeIfAbsent(str, NewMaxCounter.INSTANCE);
                AtomicLong atomicLong2 = (AtomicLong) this.pendingDeltas.computeIfAbsent(str, NewDeltaCounter.INSTANCE);
                long delta;
                // Raise the stored maximum only when the value reaches a new bucket.
                while (true) {
                    long current = atomicLong.get();
                    if (j > current && !Objects.equals(LaneRowNames.bucketOf(j), LaneRowNames.bucketOf(current))) {
                        // A failed compare-and-set means another thread changed the maximum, so
                        // the loop retries with a fresh value.
                        if (!atomicLong.compareAndSet(current, j)) {
                            continue;
                        }
                        delta = j - current;
                        if (delta != 0L) {
                            break;
                        }
                    } else {
                        delta = 0L;
                    }
                    // No new bucket was reached. Continue only if an earlier failed dispatch left
                    // a pending amount to retry.
                    if (atomicLong2.get() <= 0L) {
                        return;
                    }
                    break;
                }
                // Claiming the pending amount with `getAndSet` keeps concurrent callers from
                // sending the same amount twice.
                long total = delta + atomicLong2.getAndSet(0L);
                if (total > 0L && !dispatchCount(str, total)) {
                    // The amount is returned to pending when dispatch fails, so a later call can
                    // retry it.
                    atomicLong2.addAndGet(total);
                }
            }
        }
    }

    /**
     * Reports "error" only when j equals a threshold exactly, and only the first time for each
     * bucket key. For example, j = 10 reports "name_10" once, while j = 11 reports nothing. The
     * key is marked as seen even when no reporter is set or `shouldReport` declines, so it is
     * never reported later.
     */
    public final void recordErrorType(String str, long j) {
        String strBucketKey = bucketKey(str, j);
        if (strBucketKey != null && this.enabled && ArrayUtils.contains(BUCKET_THRESHOLDS, j) && this.loggedTypedErrorTypes.add(strBucketKey)) {
            OmitReporter omitReporter = this.omitDispatcher;
            if (omitReporter != null && omitReporter.shouldReport(OmitReason.CRASH_ARM)) {
                omitReporter.report(null, "error", EmptyMapHolder.INSTANCE, SingletonMaps.of(new KeyValue("error_type", strBucketKey)), 815673085, 0L, false);
            }
        }
    }

    public final void logCountInternal(String str, long count, long total) {
        if (this.enabled) {
            // With bucketing, names that (after dropping "exact.") do not match
            // `LaneRowNames.PATTERN` but end in a bucket suffix are sent to `recordBucketedCount`
            // with that threshold. The row name is built from the full original string.
            boolean bucketing = this.useBucketing;
            if (bucketing) {
                String exactName = StringPrefixes.removePrefix("exact.", str);
                if (!LaneRowNames.PATTERN.matches(exactName)) {
                    if (exactName.endsWith("_1000_plus")) {
                        recordBucketedCount(LaneRowNames.rowName(str, bucketing), 1000L);
                        return;
                    }
                    if (exactName.endsWith("_100")) {
                        recordBucketedCount(LaneRowNames.rowName(str, bucketing), 100L);
                        return;
                    }
                    if (exactName.endsWith("_10")) {
                        recordBucketedCount(LaneRowNames.rowName(str, bucketing), 10L);
                        return;
                    }
                    if (exactName.endsWith("_1")) {
                        recordBucketedCount(LaneRowNames.rowName(str, bucketing), 1L);
                        return;
                    }
                }
            }
            String row = LaneRowNames.rowName(str, bucketing);
            EventLoggerFactory eventLoggerFactory = typedLoggerOrReport(this);
            // Other counts are queued unless their row is suppressed or no typed logger exists;
            // failure to submit drops the count.
            if (eventLoggerFactory != null && !this.suppressedEvents.contains(row)) {
                try {
                    this.loggerExecutor.execute(new CountLogTask(eventLoggerFactory, this, this, row, count, total));
                } catch (Throwable unused) {
                }
            }
        }
    }

    public final void logSendOutcome(String requestId, String containerModule, String deliveryOutcome) {
        // A send result with only the identifiers and outcome; every count and `elapsed` are zero
        // and the optional values are null.
        logSendResult(null, null, null, null, null, null, requestId, containerModule, deliveryOutcome, null, 0, 0, 0L);
    }

    public final boolean checkLaneRow(String str, long j) {
        // When the lane monitor is enabled, a flush is queued and the row counts as handled.
        // Otherwise the callback's answer decides.
        if ((Boolean) this.laneMonitorEnabled.invoke()) {
            new StringBuilder("event=lane_monitor row=").append(str).append(" count=").append(j).append(" total=")
                    .append(j).toString();
            System.currentTimeMillis();
            enqueueFlush();
            return true;
        }
        return (Boolean) this.laneMonitorCallback.invoke(str, j);
    }

    /**
     * Returns true when there is nothing to send or the task was queued. It returns false when
     * disabled, when no typed logger exists, or when submission throws, and `recordBucketedCount`
     * then keeps the amount pending.
     */
    public final boolean dispatchCount(String str, long delta) {
        if (delta <= 0L) {
            return true;
        }
        if (this.enabled) {
            EventLoggerFactory eventLoggerFactory = typedLoggerOrReport(this);
            if (eventLoggerFactory != null) {
                String row = LaneRowNames.rowName(str, this.useBucketing);
                try {
                    this.loggerExecutor.execute(new DeltaLogTask(eventLoggerFactory, this, this, row, delta));
                    return true;
                } catch (Throwable unused) {
                    return false;
                }
            }
        }
        return false;
    }
}
