/*
 * Reports one extraction of signals as a zero-argument callback that returns Unit. It walks the
 * signals, tags each by where it came from, and counts journal-sourced ones as replayed,
 * optionally keeping their ids. When latency reporting is on, it also emits an ig_qs_signal_trace
 * event per signal with its attempt count and latency. After the loop it updates replay metrics.
 * It then either logs this call's extraction result on its own, or merges this call into counters
 * shared with other reporters under their lock and logs cumulative totals only when the set of
 * seen ids grew.
 */
package app.ui;

import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignalSource;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLongArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the inputs of one report, all fixed at construction; invoke changes only the shared
 * counters, the replay metrics and the logged events.
 */
public final class SignalTraceReporter extends LambdaBase implements Function0 {
    /**
     * May be null, which selects the per-call logging path; when set, invoke reads and writes it
     * only while holding its monitor.
     */
    public final SharedCounters sharedState;
    public final String requestId;
    /**
     * Null means the current time is used as the collection time for latency.
     */
    public final Long collectionTimeMs;
    public final String sessionKey;
    public final ArrayList signals;
    public final ArrayList pendingKeys;
    /**
     * Keyed by signal uniqueId; a signal with no entry reports an attempt count of 1.
     */
    public final Map attemptCounts;
    public final QuantumSignalsReplayer signalManager;
    /**
     * Turns on replayed-id collection, the payload byte sum and the logging that depends on
     * whether the set of seen ids grew.
     */
    public final boolean trackIds;
    public final boolean reportLatency;
    public final int attempt;
    public final boolean useSharedId;

    @Override
    public final Object invoke() {
        // Filled only when trackIds is set, and only with journal-sourced ids; later merged into
        // the shared replayed set.
        AbstractCollection replayedIds = CommonUtils.newCollection();
        ArrayList signalList = this.signals;
        Iterator iterator = ViewUtils.iteratorOf(signalList);
        // Counted whether or not ids are tracked; the shared path later overwrites it with a
        // cumulative value.
        int replayedCount = 0;

        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset for each signal so that a signal missing from attemptCounts reports 1, not the
            // previous signal's count.
            int extractionAttemptCount = 1;
            if (!hasNext) {
                break;
            }
            IGQuantumSignalsSignal signal = (IGQuantumSignalsSignal) ViewUtils.nextItem(iterator);
            QuantumSignalsReplayer manager = this.signalManager;
            IGQuantumSignalsSignalSource source = signal.source;
            String sourceTag;
            // A null source is treated like ordinal 0 ("memory"); any ordinal past 2 throws.
            if (source != null) {
                switch (source.ordinal()) {
                    case 0:
                        sourceTag = "memory";
                        break;
                    case 1:
                        sourceTag = "journal_unsent";
                        break;
                    case 2:
                        sourceTag = "journal_inflight";
                        break;
                    default:
                        throw Helpers.noWhenBranchMatched();
                }
            } else {
                sourceTag = "memory";
            }
            boolean sourceTagEquals = "journal_inflight".equals(sourceTag);
            boolean sourceTagEquals2 = "journal_unsent".equals(sourceTag);
            // Both journal tags count as replayed and are logged with this reporter's attempt
            // number.
            if (sourceTagEquals || sourceTagEquals2) {
                ++replayedCount;
                if (this.trackIds) {
                    replayedIds.add(signal.uniqueId);
                }

                manager.logger.logSignal(signal, sourceTag, this.attempt, true, true);
            }
            // 每個信號記一次 ig_qs_signal_trace：source（memory/journal_unsent/journal_inflight）、extraction_attempt_count、是否 resend、collection_to_extraction_latency_ms（僅 memory 且 !timestampIsInteractionStart）、replayed_collection_to_extraction_latency_ms（僅 journal 且 latency>=0）。
            if (this.reportLatency) {
                // Only memory-sourced signals of seen-state types get this extra logSignal call,
                // and only when latency reporting is on.
                if (signal.type.isSeenState && !sourceTagEquals && !sourceTagEquals2) {
                    manager.logger.logSignal(signal, sourceTag, this.attempt, false, true);
                }

                // With attemptCounts {"a"=3}, signal "a" reports 3 and signal "b" keeps the
                // default 1.
                Number attemptCount = MapHelpers.get(signal.uniqueId, this.attemptCounts);
                if (attemptCount != null) {
                    extractionAttemptCount = attemptCount.intValue();
                }
                SignalLogger signalLogger = manager.logger;
                String requestIdValue = this.requestId;
                Number collectionTimeMsBox = this.collectionTimeMs;
                // Trace events need both logger flags; if no typed logger is returned, the signal
                // is skipped silently.
                if (signalLogger.enabled && signalLogger.collectAllSignals) {
                    TypedAnalyticsLogger logger = SignalLogger.typedLoggerOrReport(signalLogger);
                    if (logger != null) {
                        // 耗時量測：collectionTimeMs（無則現在時間）減信號時間戳，得到 ms
                        long nowMs = collectionTimeMsBox != null ? collectionTimeMsBox.longValue() : System.currentTimeMillis();
                        String uniqueId = signal.uniqueId;
                        IGQuantumSignalsType type = signal.type;
                        String eventType = type.thriftName;
                        String itemId = signal.itemId;
                        String itemType = String.valueOf(signal.itemType);
                        String contextId = signal.contextId;
                        boolean isResend = signal.resend;
                        // With collectionTimeMs 10500 and timestampMs 10000 this gives 500; it
                        // goes negative when the signal's timestamp is later than the collection
                        // time.
                        long latencyMs = nowMs - signal.timestampMs;
                        // Memory latency is written even when negative, and replayed latency only
                        // when it is non-negative; neither is written for types whose timestamp
                        // marks interaction start.
                        boolean includeMemoryLatency = sourceTag.equals("memory") && !type.timestampIsInteractionStart;
                        boolean includeReplayedLatency = (sourceTag.equals("journal_unsent") || sourceTag.equals("journal_inflight")) && !type.timestampIsInteractionStart && latencyMs >= 0L;

                        try {
                            // A failing level check only skips the flush
                            boolean flushEnabled;
                            try {
                                flushEnabled = LogGate.instance.isEnabled(3);
                            } catch (Exception e) {
                                flushEnabled = false;
                            }
                            if (flushEnabled) {
                                SignalLogger.dispatchFlush();
                            }

                            AnalyticsEvent3 event = logger.newEvent("ig_qs_signal_trace");
                            // Fields are set and the event is logged only when the event is
                            // sampled.
                            if (event.isSampled()) {
                                event.setString("report_event_name", "ig_qs_signal_trace");
                                event.setString("request_id", requestIdValue);
                                event.setString(StringTable2.getString(453), uniqueId);
                                event.setString(StringTable.getString(116), eventType);
                                event.setString("item_id", itemId);
                                event.setString("item_type", itemType);
                                SignalHelpers.putContextId(event, contextId);
                                event.setLong("extraction_attempt_count", CommonUtils.boxLong(extractionAttemptCount));
                                event.setBoolean("is_resend", ViewUtils.withString(event, StringLookup3.lookupString(53), sourceTag, isResend));
                                if (includeMemoryLatency) {
                                    event.setDouble((double) latencyMs, "collection_to_extraction_latency_ms");
                                }

                                if (includeReplayedLatency) {
                                    event.setLong("replayed_collection_to_extraction_latency_ms", Long.valueOf(latencyMs));
                                }

                                event.log();
                            }
                        } catch (Exception e) {
                            // Any exception while building or logging one event is reported here,
                            // and the loop continues with the next signal.
                            SignalLogger.logError(ArgKeyTable.lookupString(438), e);
                        }
                    }
                }
            }
        }

        // For example, 5 signals with 2 from the journal gives 3 fresh.
        int freshCount = signalList.size() - replayedCount;
        QuantumSignalsReplayer manager = this.signalManager;
        ReplayMetrics replayMetrics = manager.replayMetrics;
        // Metrics are optional; the session key is checked for non-null only when they exist.
        if (replayMetrics != null) {
            String sessionKeyStr = this.sessionKey;
            NullChecks.checkArgNotNull(sessionKeyStr, 1);
            // Updates run only when tracking is enabled and at least one signal was replayed:
            // counter 3 rises by one per such call and counter 4 by the number replayed.
            if (replayMetrics.trackingEnabled && replayedCount > 0) {
                ReplayMetrics.markMilestone(ReplayMilestone.FIRST_REPLAYED_REQUEST, replayMetrics, TimeSource.now(replayMetrics.clock));
                AtomicSwap.compareAndSet(null, sessionKeyStr, replayMetrics.firstReplayedSession);
                AtomicLongArray array = replayMetrics.counters;
                array.incrementAndGet(3);
                array.addAndGet(4, replayedCount);
            }
        }

        SharedCounters sharedCounters = this.sharedState;
        // Without shared counters, each call logs its own result directly.
        if (sharedCounters == null) {
            SignalLogger signalLogger = manager.logger;
            String requestIdValue = this.requestId;
            String sessionKeyValue = this.sessionKey;
            int size = signalList.size();
            Function0 summary = new KeysSummaryFunction(this.pendingKeys, 7);
            Integer strippedCount;
            // The stripped count is computed only when its flag is on; otherwise null is passed to
            // the logger.
            if (signalLogger.strippedCountEnabled) {
                SignalSerializer serializer = manager.serializer;
                int count;
                // Counts signals whose type ordinal is not in the listed set; for example, 4
                // signals with one of ordinal 2 give 3.
                if (serializer.enabled && !signalList.isEmpty()) {
                    Iterator signalIterator = signalList.iterator();
                    count = 0;
                    while (signalIterator.hasNext()) {
                        IGQuantumSignalsType type = SignalHelpers.nextSignal(signalIterator).type;
                        switch (type.ordinal()) {
                            case 0:
                            case 2:
                            case 3:
                            case 4:
                            case 8:
                            case 83:
                            case 84:
                                break;
                            default:
                                // Guards against the count wrapping past Integer.MAX_VALUE into a
                                // negative value.
                                if (++count < 0) {
                                    CountChecks.throwCountOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                        }
                    }
                    // The serializer's flag forces the count to zero.
                    if (count == 0 || Helpers.isTrue(serializer.strippedCountFlag)) {
                        count = 0;
                    }
                } else {
                    count = 0;
                }
                strippedCount = count;
            } else {
                strippedCount = null;
            }

            // This path always passes false for tracking and null for the request count and shared
            // id.
            signalLogger.logExtractionResult(false, null, strippedCount, requestIdValue, sessionKeyValue, null, summary, size, freshCount, replayedCount);
        } else {
            boolean trackIdsValue = this.trackIds;
            int payloadBytes;
            // Payload bytes are summed before taking the lock; a null key fails checkNotNull.
            if (trackIdsValue) {
                Iterator keyIterator = this.pendingKeys.iterator();
                payloadBytes = 0;
                while (keyIterator.hasNext()) {
                    String key = Helpers.nextString(keyIterator);
                    NullChecks.checkNotNull(key);
                    payloadBytes += PayloadSizes.getPayloadByteSize(key);
                }
            } else {
                payloadBytes = 0;
            }

            boolean useShared = this.useSharedId;
            ArrayList keys = this.pendingKeys;
            String requestIdValue = this.requestId;
            String sessionKeyValue = this.sessionKey;
            int size;
            int requestCount = 0;
            String sharedIdValue;
            Function0 summary;
            boolean shouldLog;
            // Every read and write of the shared counters happens inside this block, so reporters
            // sharing them see consistent request counts, id sets and byte totals.
            synchronized (sharedCounters) {
                // Incremented before any check, so every call is counted even when it ends up not
                // logging.
                sharedCounters.requestCount++;
                if (useShared) {
                    sharedIdValue = sharedCounters.sharedId;
                    // The first caller that wants a shared id creates it, and every later caller
                    // reuses the same one.
                    if (sharedIdValue == null) {
                        sharedIdValue = Helpers.newId();
                        sharedCounters.sharedId = sharedIdValue;
                    }
                } else {
                    sharedIdValue = null;
                }

                size = signalList.size();
                summary = new KeysSummaryFunction(keys, 8);
                checkTracked: {
                    if (trackIdsValue) {
                        Set seenIds = sharedCounters.seenIds;
                        if (seenIds == null) {
                            seenIds = CommonUtils.newSet();
                            sharedCounters.seenIds = seenIds;
                        }
                        Set replayedSet = sharedCounters.replayedIds;
                        if (replayedSet == null) {
                            replayedSet = CommonUtils.newSet();
                            sharedCounters.replayedIds = replayedSet;
                        }

                        // Example: if seenIds is {a,b} and this call adds b and c, the size goes
                        // from 2 to 3, so the set grew; adding only a and b would suppress the
                        // log.
                        int previousSize = seenIds.size();
                        Iterator signalIterator = signalList.iterator();
                        while (signalIterator.hasNext()) {
                            seenIds.add(SignalHelpers.nextSignal(signalIterator).uniqueId);
                        }

                        replayedSet.addAll(replayedIds);
                        boolean grew;
                        // The first request always logs, even when it adds no new ids (for
                        // example, an empty signal list).
                        if (sharedCounters.requestCount != 1) {
                            grew = seenIds.size() > previousSize;
                        } else {
                            grew = true;
                        }

                        // In tracking mode, the reported size, replayed and fresh counts become
                        // distinct totals across all calls sharing the counters, and the summary
                        // switches to the cumulative payload bytes.
                        size = seenIds.size();
                        replayedCount = replayedSet.size();
                        freshCount = seenIds.size() - replayedSet.size();
                        long totalBytes = sharedCounters.payloadBytes += (long) payloadBytes;
                        summary = new CountFunction(totalBytes, 8);
                        if (!grew) {
                            shouldLog = false;
                            break checkTracked;
                        }
                    }
                    // Without trackIds every call logs, carrying the request count read inside the
                    // lock.
                    requestCount = sharedCounters.requestCount;
                    shouldLog = true;
                }
            }

            // Logging happens outside the lock, using the values captured inside it.
            if (shouldLog) {
                SignalLogger signalLogger = manager.logger;
                Integer requestCountBox = requestCount;
                signalLogger.logExtractionResult(trackIdsValue, requestCountBox, null, requestIdValue, sessionKeyValue, sharedIdValue, summary, size, freshCount, replayedCount);
            }
        }

        // Returns Unit to satisfy the Function0 contract.
        return Unit.INSTANCE;
    }

    /**
     * Passes arity 0 to LambdaBase and only stores its arguments; nothing runs until invoke.
     */
    public SignalTraceReporter(SharedCounters sharedState, QuantumSignalsReplayer signalManager, Long collectionTimeMs, String requestId, String sessionKey, ArrayList signals, ArrayList pendingKeys, Map attemptCounts, int attempt, boolean trackIds, boolean reportLatency, boolean useSharedId) {
        super(0);
        this.sharedState = sharedState;
        this.signalManager = signalManager;
        this.collectionTimeMs = collectionTimeMs;
        this.requestId = requestId;
        this.sessionKey = sessionKey;
        this.signals = signals;
        this.pendingKeys = pendingKeys;
        this.attemptCounts = attemptCounts;
        this.attempt = attempt;
        this.trackIds = trackIds;
        this.reportLatency = reportLatency;
        this.useSharedId = useSharedId;
    }
}
