/*
 * Records file cache write, flush and load outcomes into counters and reports selected ones as
 * performance marker events. Writes and flushes update one of two CacheStats buckets, chosen by
 * the sign of getPendingCount: stateB when the process state is available and stateA otherwise.
 * Failures go through recordFailure, which tracks consecutive-failure streaks and reports at
 * power-of-two streak lengths and on the first success after a streak. Every event goes through
 * logEvent, which does nothing when no marker logger is set, and the process state label comes
 * from getProcessState.
 */
package app.ui;

import com.facebook.perf.background.BackgroundStartupDetector;
import com.facebook.quicklog.EventBuilder;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileCacheLogger {
    public UserSession session;
    public Function0 processStateSupplier;
    public LazyValue3 poolA;
    public LazyValue3 poolB;
    public LazyValue3 poolC;
    public volatile boolean processStateKnown;
    public volatile CacheMarkerState markerState;
    public volatile long ageMs;
    public volatile long sizeBytes;
    public volatile String processState;
    public volatile String lastError;
    public volatile String lastLoadError;
    public AtomicInteger errorCount;
    public AtomicInteger failureCount;
    public AtomicInteger failureMax;
    public AtomicInteger pendingCount;
    public AtomicBoolean flag;
    public volatile int reelsFirst;
    public volatile CacheStats stateA;
    public volatile CacheStats stateB;
    public volatile int coldStartFlag;

    public final int getPendingCount() {
        // Encodes in the sign whether the process state is available. When it is, the count is
        // returned as is; when it is not, the result is -1 minus the count, so 0 becomes -1 and 3
        // becomes -4. recordFlush and recordWrite only test the sign.
        if (this.processStateKnown || ((DeferredInitTask2) this.processStateSupplier).invoke() != null) {
            return this.errorCount.get();
        }
        return (-1) - this.errorCount.get();
    }

    /**
     * Tracks a consecutive-failure streak in failureCount. A success resets the streak and, if the
     * streak was above zero, reports fc_write_recovered with its old length; the tags passed in go
     * unused in that case. A failure bumps the streak, raises failureMax when one is given, and
     * wraps tags with the error and the streak length.
     */
    private final void recordFailure(String failureKey, String async, Throwable writeError, AtomicInteger failureCount, AtomicInteger failureMax, Function1 tags) {
        String stage;
        if (writeError == null) {
            int previousFailures = failureCount.getAndSet(0);
            if (previousFailures <= 0) {
                return;
            }
            tags = new RecoveryAnnotator(previousFailures, failureKey, 6);
            stage = "fc_write_recovered";
        } else {
            int incrementAndGet = failureCount.incrementAndGet();
            if (failureMax != null) {
                // raise the recorded maximum atomically
                while (true) {
                    int i = failureMax.get();
                    if (incrementAndGet <= i) {
                        break;
                    } else if (failureMax.compareAndSet(i, incrementAndGet)) {
                        break;
                    }
                }
            }
            // report only when the consecutive failure count is a power of two
            if (((incrementAndGet - 1) & incrementAndGet) != 0) {
                // Streaks of 1, 2, 4 and 8 report. A streak of 3 gives (2 & 3) = 2 and returns
                // here, while 4 gives (3 & 4) = 0 and reports.
                return;
            }
            tags = new LambdaWrapper(writeError, tags, failureKey, incrementAndGet, 7);
            stage = "fc_write_failed";
        }
        // Both branches report with async as the error key and the current process state label.
        logEvent(this, stage, async, getProcessState(this), tags);
    }

    /**
     * Starts an event under a fixed marker id and annotates it with the event name, the
     * reels-first value, the start type and a cold start label. errorKey is added only when
     * non-null, and annotator then adds its own fields before the event is reported. When
     * Environment2.markerLogger is null, nothing is built and annotator is never called.
     */
    public static final void logEvent(final FileCacheLogger fileCacheLogger, String eventName, String errorKey, String startType, Function1 annotator) {
        MarkerLoggerState markerLoggerState = Environment2.markerLogger;
        if (markerLoggerState != null) {
            EventBuilder markEventBuilder = markerLoggerState.markEventBuilder(138024305, eventName);
            markEventBuilder.annotate("fc_event", eventName);
            markEventBuilder.annotate("is_reels_first", fileCacheLogger.reelsFirst);
            markEventBuilder.annotate("start_type", startType);
            String coldStartMode;
            // Maps the detector's mode codes 0 to 4 to labels; any other code yields
            // NOT_SPECIFIED.
            switch (BackgroundStartupDetector._coldStartMode) {
                case 0:
                    coldStartMode = "UNKNOWN";
                    break;
                case 1:
                    coldStartMode = "DEFINITELY_BACKGROUND";
                    break;
                case 2:
                    coldStartMode = StartupModeStrings.get(163);
                    break;
                case 3:
                    coldStartMode = "DEFINITELY_FOREGROUND";
                    break;
                case 4:
                    coldStartMode = "PROBABLY_FOREGROUND";
                    break;
                default:
                    coldStartMode = "NOT_SPECIFIED";
                    break;
            }
            markEventBuilder.annotate(StringTable.get(2011), coldStartMode);
            if (errorKey != null) {
                markEventBuilder.annotate(StringTable.get(1122), errorKey);
            }
            annotator.invoke(markEventBuilder);
            markEventBuilder.report();
        }
    }

    /**
     * Adds one flush's figures to a stats bucket, reports flushes that ran before load, and feeds
     * the flush failure streak. readStats may be null, but statsSnapshot is read directly and must
     * be non-null. A non-null failureKey also becomes lastError.
     */
    public final void recordFlush(FlushRequest readStats, FlushStats statsSnapshot, String failureKey, Throwable writeError) {
        if (failureKey != null) {
            this.lastError = failureKey;
        }
        CacheStats stats;
        // A bucket carried on the request takes precedence; otherwise the bucket follows the sign
        // of getPendingCount, as in recordWrite.
        if (readStats == null || (stats = readStats.stats) == null) {
            if (getPendingCount() >= 0) {
                stats = this.stateB;
            } else {
                stats = this.stateA;
            }
        }
        stats.flushCount.incrementAndGet();
        stats.totalFlushedEntries.addAndGet(statsSnapshot.flushedEntries);
        stats.totalFlushedBytes.addAndGet(statsSnapshot.flushedBytes);
        stats.totalDurationMs.addAndGet(statsSnapshot.durationMs);
        stats.totalDroppedEntries.addAndGet(statsSnapshot.droppedEntries);
        stats.totalPendingEntries.addAndGet(statsSnapshot.pendingEntries);
        AtomicInteger atomicInteger = stats.maxBatchSize;
        int i = statsSnapshot.batchSize;
        // raise the recorded maximum atomically
        while (true) {
            // Loops again only when a larger batch size loses the compare-and-set race. A batch of
            // 10 against a stored 12 leaves 12 in place.
            int i2 = atomicInteger.get();
            if (i > i2 && !atomicInteger.compareAndSet(i2, i)) {
            } else {
                break;
            }
        }
        // A flush made before loading finished is counted and reported as its own event, apart
        // from the failure handling below.
        if (!statsSnapshot.afterLoad) {
            stats.flushBeforeLoadCount.incrementAndGet();
            LambdaDispatch v = new LambdaDispatch(statsSnapshot, 74);
            logEvent(this, "fc_flush_before_load", failureKey, getProcessState(this), v);
        }
        if (writeError != null) {
            stats.flushErrorCount.incrementAndGet();
        }
        // All flush failure streaks share this.failureCount across both buckets, while the longest
        // streak is recorded per bucket.
        recordFailure("full_flush", failureKey, writeError, this.failureCount, stats.flushFailureStreakMax, new LambdaDispatch(statsSnapshot, 75));
    }

    /**
     * Keeps the latest description in lastLoadError even when no marker logger exists; the
     * annotation is attached only when one does.
     */
    public final void recordLoadError(Throwable error) {
        String description = this.lastLoadError = CollectionUtils4.describe(error);
        MarkerLoggerState markerLoggerState = Environment2.markerLogger;
        if (markerLoggerState != null) {
            markerLoggerState.markerAnnotate(138024305, 0, "fc_load_error", description);
        }
    }

    /**
     * Counts a write in the chosen bucket and feeds the write failure streak. That streak uses
     * pendingCount as its counter and records no maximum, because null is passed for failureMax.
     */
    public final void recordWrite(int totalAccesses, String async, Throwable writeError) {
        if (async != null) {
            this.lastError = async;
        }
        CacheStats stats;
        if (getPendingCount() >= 0) {
            stats = this.stateB;
        } else {
            stats = this.stateA;
        }
        stats.writeCount.incrementAndGet();
        if (writeError != null) {
            stats.writeErrorCount.incrementAndGet();
        }
        AtomicInteger atomicInteger = this.pendingCount;
        SafeDispatchFunction mxu = new SafeDispatchFunction(totalAccesses, 17);
        recordFailure(StringTable.get(2247), async, writeError, atomicInteger, null, mxu);
    }

    public final void markPoint(String checkpoint) {
        ViewMathUtils.loggerOf(this.poolC).markerPoint(138024305, 0, checkpoint);
    }

    /**
     * Once the state is known, returns the stored state, or none when it is null. Otherwise the
     * supplier's answer is used. If that answer is null, the label is background when a stored
     * state exists or the start was a background one, and unknown otherwise.
     */
    public static final String getProcessState(FileCacheLogger fileCacheLogger) {
        if (fileCacheLogger.processStateKnown) {
            String state = fileCacheLogger.processState;
            return state == null ? "none" : state;
        }
        String suppliedState = (String) ((DeferredInitTask2) fileCacheLogger.processStateSupplier).invoke();
        if (suppliedState == null) {
            return (fileCacheLogger.processState != null || SessionEvents.isBackgroundStart()) ? "background" : "unknown";
        }
        return suppliedState;
    }

    public static final void annotatePoolStats(EventBuilder eventBuilder, PoolStats poolStats) {
        eventBuilder.annotate("pool_size", poolStats.size);
        eventBuilder.annotate("pool_stale_count", poolStats.staleCount);
        // Integer division, so 119999 ms is reported as 1 minute.
        eventBuilder.annotate("pool_oldest_age_min", poolStats.oldestAgeMs / 60000L);
        eventBuilder.annotate("pool_empty_blob_count", poolStats.emptyBlobCount);
    }
}
