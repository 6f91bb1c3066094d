/*
 * Performs one full write of the flash media cache as a hand-resumed suspend block. It takes the
 * repository's flush mutex, prunes the cached list through the id filter, writes the result to the
 * store, logs a flush summary and unlocks. The label field chooses where invokeSuspend resumes,
 * and every local needed after a suspension is copied into the spilled fields just before it. An
 * exception after the lock is taken unlocks the mutex and joins a failure path, which reports the
 * flush token to the tracker and logs a zeroed summary. Both outcomes then run the same tail: an
 * optional ranked top-media merge and, when a log entry was passed, a session summary event.
 */
package com.dalnera.flashcache;

import X.ArgumentChecks;
import X.CacheSummary;
import X.CollectionFactory;
import X.CountOverflow;
import X.EntryHelpers;
import X.ErrorFactory;
import X.FlashMediaCounter;
import X.FlashMediaCounters;
import X.FlashMediaItem;
import X.FlashMediaLogEntry;
import X.FlashMediaState;
import X.FlashMediaStore;
import X.FlashMediaSummary;
import X.FlushMutex;
import X.LogHelper;
import X.MobileConfigProvider;
import X.ResultUnwrapper;
import X.SessionGate;
import X.SessionSummaryLambda;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.SuspendLambdaBase;
import X.SuspendState;

import android.os.SystemClock;

import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Each call to writeToCache builds one instance with a null continuation. The three final fields
 * are the captured call arguments and never change, while the public fields below carry progress
 * between resumptions.
 */
public final class FlashMediaRepository$writeToCache$2$1 extends SuspendLambdaBase implements SuspendBlock {
    /**
     * The spilled fields are written only right before label becomes 1 or 2, and are read back
     * only in the resume branch for that same label. Each branch reads only fields written before
     * its own suspension.
     */
    public int spilledFlushToken;
    public int spilledMissingPayloadCount;
    public int spilledNonImaCount;
    /**
     * Resume point: 0 runs from the start and 1 continues after mutex.lock. Any other value is
     * treated as the return from store.write, since the dispatch only tests for 0 and 1.
     */
    public int label;
    public long spilledDedupDurationMs;
    public Object spilledStoreName;
    public Object spilledMutex;
    public Object spilledRepository;
    public Object spilledReason;
    public Object spilledSummary;
    public Object spilledMediaList;
    public Object spilledPrunedList;
    public boolean spilledRehydrated;
    public final FlashMediaRepository repository;
    public final String reason;
    /**
     * May be null, as with change-count writes. It is passed through to logFlush and decides
     * whether the session summary event is emitted at the end.
     */
    public final FlashMediaLogEntry summary;

    public FlashMediaRepository$writeToCache$2$1(FlashMediaRepository repository, FlashMediaLogEntry summary, String reason, SuspendContinuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.reason = reason;
        this.summary = summary;
    }

    /**
     * Returns a fresh instance with the same captured arguments, so each start gets its own label
     * and spilled state instead of sharing this one.
     */
    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        FlashMediaRepository repo = repository;
        String reasonValue = reason;
        FlashMediaLogEntry entry = summary;
        return new FlashMediaRepository$writeToCache$2$1(repo, entry, reasonValue, continuation);
    }

    /**
     * Builds the started coroutine through create and drives it once with Unit as the initial
     * result. A fresh instance has label 0, so this runs from the top.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlashMediaRepository$writeToCache$2$1) CollectionFactory.createCoroutine(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Control flows through labeled blocks. Breaking out of stored means the store write is done,
     * and countOverflow means a counter wrapped negative. unlockAndRethrow releases the mutex
     * before failing, failed logs the failure, and finished skips to the shared tail.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            int state = label;
            String storeName;
            finished: {
                int flushToken;
                Throwable failure;
                failed: {
                    FlushMutex mutex;
                    Throwable error;
                    unlockAndRethrow: {
                        countOverflow: {
                            long dedupDurationMs;
                            int nonImaCount;
                            int missingPayloadCount;
                            boolean rehydrated;
                            List prunedList;
                            List mediaList;
                            FlashMediaLogEntry entry;
                            String reasonValue;
                            FlashMediaRepository repo;
                            stored: {
                                // Resuming with label 2 restores every spilled local, including
                                // the counts computed before the write, because the summary built
                                // afterwards needs them.
                                if (state != 0) {
                                    if (state != 1) {
                                        // Resumed after the store write
                                        dedupDurationMs = spilledDedupDurationMs;
                                        nonImaCount = spilledNonImaCount;
                                        missingPayloadCount = spilledMissingPayloadCount;
                                        rehydrated = spilledRehydrated;
                                        flushToken = spilledFlushToken;
                                        prunedList = (List) spilledPrunedList;
                                        mediaList = (List) spilledMediaList;
                                        entry = (FlashMediaLogEntry) spilledSummary;
                                        reasonValue = (String) spilledReason;
                                        repo = (FlashMediaRepository) spilledRepository;
                                        mutex = (FlushMutex) spilledMutex;
                                        storeName = (String) spilledStoreName;
                                        try {
                                            // A failure result from store.write is rethrown here
                                            // and routed to unlockAndRethrow, because the mutex is
                                            // held at this point.
                                            ResultUnwrapper.throwOnFailure(result);
                                            break stored;
                                        } catch (Throwable t) {
                                            error = t;
                                            break unlockAndRethrow;
                                        }
                                    }
                                    // Resumed after acquiring the mutex
                                    flushToken = spilledFlushToken;
                                    entry = (FlashMediaLogEntry) spilledSummary;
                                    reasonValue = (String) spilledReason;
                                    repo = (FlashMediaRepository) spilledRepository;
                                    mutex = (FlushMutex) spilledMutex;
                                    storeName = (String) spilledStoreName;
                                    try {
                                        // A failure delivered with the lock resumption goes
                                        // straight to failed without unlocking, since the lock was
                                        // never confirmed as held.
                                        ResultUnwrapper.throwOnFailure(result);
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    ResultUnwrapper.throwOnFailure(result);
                                    repo = repository;
                                    // The store name and flush token are fetched before locking,
                                    // so the failure path can still report them if the lock itself
                                    // fails. The token from start identifies this flush in the
                                    // later succeed or fail call.
                                    storeName = ((FlashMediaStore) repo.storeDelegate.getValue()).getName();
                                    flushToken = repo.flushTracker.start("full_flush");
                                    try {
                                        mutex = repo.flushTask;
                                        reasonValue = reason;
                                        entry = summary;
                                        // Spilled before the lock so that, if lock suspends, the
                                        // label 1 branch can restore the same values on
                                        // resumption.
                                        spilledStoreName = storeName;
                                        spilledMutex = mutex;
                                        spilledRepository = repo;
                                        spilledReason = reasonValue;
                                        spilledSummary = entry;
                                        spilledFlushToken = flushToken;
                                        label = 1;
                                        // When lock suspends, returning the marker ends this call;
                                        // the continuation later re-enters invokeSuspend with
                                        // label 1.
                                        if (mutex.lock(null, this) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                try {
                                    // Read under the mutex for the summary. purgeQueue is cleared
                                    // next, so ids queued by purges before rehydration are dropped
                                    // once a full write starts.
                                    rehydrated = FlashMediaRepository.getCacheState(repo).rehydrated;
                                    repo.purgeQueue.clear();
                                    mediaList = FlashMediaRepository.getMediaList(repo);
                                    // Counts items whose imaMedia flag is false, and an empty list
                                    // short-circuits to 0; for flags true, false, false the count
                                    // is 2. An increment that wraps past Integer.MAX_VALUE to a
                                    // negative value throws through CountOverflow.
                                    if (mediaList instanceof Collection && mediaList.isEmpty()) {
                                        nonImaCount = 0;
                                    } else {
                                        Iterator iterator = mediaList.iterator();
                                        nonImaCount = 0;
                                        while (iterator.hasNext()) {
                                            if (!((FlashMediaItem) iterator.next()).imaMedia && ++nonImaCount < 0) {
                                                CountOverflow.throwCountOverflow();
                                                throw ErrorFactory.createAndThrow();
                                            }
                                        }
                                    }
                                    // uptimeMillis is monotonic, so the duration measured around
                                    // filterValidIds cannot go negative if the wall clock is
                                    // changed.
                                    long startMs = SystemClock.uptimeMillis();
                                    // With verifyOwnership true, every item's id is resolved
                                    // through its media tree. The ids that match the filter gate
                                    // are then removed from the cache state two lines down.
                                    HashSet filteredIds = FlashMediaRepository.filterValidIds(repo, mediaList, true);
                                    dedupDurationMs = SystemClock.uptimeMillis() - startMs;
                                    FlashMediaRepository.getCacheState(repo).removeItems(filteredIds);
                                    // lastCount holds the cached count after removal and is passed
                                    // as the count for the last-write-time update. Once it is set,
                                    // maybeFlushOnChanges can also act.
                                    repo.lastCount = EntryHelpers.boxInt(FlashMediaRepository.countCached(repo));
                                    // Non-internal sessions record the last write time before the
                                    // store write; internal sessions record it only after the
                                    // write returns.
                                    if (!SessionGate.isInternalUser(repo.userSession)) {
                                        FlashMediaRepository.updateLastWriteTime(repo, repo.lastCount);
                                    }
                                    // The list is read again after removeItems, so the store write
                                    // and the payload counts see the state after pruning.
                                    // mediaList keeps the earlier reference for the ima counts.
                                    prunedList = FlashMediaRepository.getMediaList(repo);
                                    countPayloads: {
                                        // The loop keeps going while a payload is present or the
                                        // incremented missing count is still non-negative, so it
                                        // exits to countOverflow only on wraparound. For payloads
                                        // bytes, null, null the count ends at 2.
                                        if (!(prunedList instanceof Collection) || !prunedList.isEmpty()) {
                                            Iterator iterator = prunedList.iterator();
                                            missingPayloadCount = 0;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break countPayloads;
                                                }
                                            } while (((FlashMediaItem) iterator.next()).payloadBytes != null || ++missingPayloadCount >= 0);
                                            break countOverflow;
                                        }
                                        missingPayloadCount = 0;
                                    }
                                    FlashMediaStore store = (FlashMediaStore) repo.storeDelegate.getValue();
                                    long purgeThresholdMs = FlashMediaRepository.getPurgeThresholdMs(repo);
                                    spilledStoreName = storeName;
                                    spilledMutex = mutex;
                                    spilledRepository = repo;
                                    spilledReason = reasonValue;
                                    spilledSummary = entry;
                                    spilledMediaList = mediaList;
                                    spilledPrunedList = prunedList;
                                    spilledFlushToken = flushToken;
                                    spilledRehydrated = rehydrated;
                                    spilledMissingPayloadCount = missingPayloadCount;
                                    spilledNonImaCount = nonImaCount;
                                    spilledDedupDurationMs = dedupDurationMs;
                                    // Every local read after the write is spilled before label 2,
                                    // because store.write may suspend and this call then returns
                                    // the marker.
                                    label = 2;
                                    if (store.write(prunedList, this, purgeThresholdMs) == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break unlockAndRethrow;
                                }
                            }
                            Throwable storeError;
                            FlashMediaCounters counters;
                            FlashMediaSummary flushSummary;
                            try {
                                // The store's last error is read after the write and passed to
                                // logFlush as the error for this flush.
                                storeError = ((FlashMediaStore) repo.storeDelegate.getValue()).lastError();
                                if (SessionGate.isInternalUser(repo.userSession)) {
                                    FlashMediaRepository.updateLastWriteTime(repo, repo.lastCount);
                                }
                                // Resetting the change counter makes maybeFlushOnChanges count
                                // afresh from this write.
                                repo.flushCount = 0;
                                repo.flushTracker.succeed(storeName, flushToken, EntryHelpers.boxInt(FlashMediaRepository.countCached(repo)));
                                counters = repo.flushCounters;
                                int size = prunedList.size();
                                Iterator iterator = prunedList.iterator();
                                // Payload sizes are summed, with absent payloads counted as 0;
                                // payloads of 100 bytes, none and 50 bytes give 150.
                                long totalBytes = 0L;
                                while (iterator.hasNext()) {
                                    byte[] payload = ((FlashMediaItem) iterator.next()).payloadBytes;
                                    totalBytes += payload != null ? payload.length : 0L;
                                }
                                int imaWithoutSeenState;
                                countIma: {
                                    // Counts ima items whose seenState is null in the list read
                                    // before pruning, with the same wraparound rule as the other
                                    // counters.
                                    if (!(mediaList instanceof Collection) || !mediaList.isEmpty()) {
                                        Iterator items = mediaList.iterator();
                                        imaWithoutSeenState = 0;
                                        FlashMediaItem item;
                                        do {
                                            if (!items.hasNext()) {
                                                break countIma;
                                            }
                                            item = (FlashMediaItem) items.next();
                                        } while (!item.imaMedia || item.seenState != null || ++imaWithoutSeenState >= 0);
                                        break countOverflow;
                                    }
                                    imaWithoutSeenState = 0;
                                }
                                ArgumentChecks.checkNotNullParam(reasonValue, 0);
                                // The summary mixes counts from both lists. mediaCount and the
                                // byte total come from the pruned list, while nonImaCount and
                                // imaWithoutSeenState come from mediaList.
                                flushSummary = new FlashMediaSummary();
                                flushSummary.reason = reasonValue;
                                flushSummary.rehydrated = rehydrated;
                                flushSummary.mediaCount = size;
                                flushSummary.missingPayloadCount = missingPayloadCount;
                                flushSummary.payloadBytes = totalBytes;
                                flushSummary.nonImaCount = nonImaCount;
                                flushSummary.dedupDurationMs = dedupDurationMs;
                                flushSummary.imaWithoutSeenState = imaWithoutSeenState;
                            } catch (Throwable t) {
                                error = t;
                                break unlockAndRethrow;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                counters.logFlush(entry, flushSummary, storeName, storeError);
                            } catch (Throwable t) {
                                error = t;
                                break unlockAndRethrow;
                            }
                            try {
                                // On success the mutex is released and control jumps past the
                                // failure path to the tail.
                                mutex.unlock(null);
                                break finished;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // Reached only by breaking out on a wrapped counter. The thrown error
                            // is caught so it still passes through the unlock below.
                            CountOverflow.throwCountOverflow();
                            throw ErrorFactory.createAndThrow();
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    // Release the mutex before propagating the error
                    try {
                        // When error is an exception, throwing it inside this try hands it to
                        // failure through the catch, so the failed path sees the original
                        // throwable. If unlock itself throws, that exception becomes the failure
                        // instead.
                        mutex.unlock(null);
                        throw error;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // The failure summary uses the current cached count as mediaCount and zero for
                // every other count. logFlush receives the constructor's summary, with the failure
                // passed where the success path passes the store error.
                LogHelper.logError("FlashMediaRepository", "Full flush failed", failure);
                FlashMediaRepository repo = repository;
                // The failure message and the token from start close out this flush in the
                // tracker; storeName is the value read before locking.
                repo.flushTracker.fail(null, failure.getMessage(), storeName, flushToken);
                FlashMediaCounters counters = repo.flushCounters;
                String reasonValue = reason;
                boolean rehydrated = FlashMediaRepository.getCacheState(repo).rehydrated;
                int cached = FlashMediaRepository.countCached(repo);
                ArgumentChecks.checkNotNullParam(reasonValue, 0);
                FlashMediaSummary flushSummary = new FlashMediaSummary();
                flushSummary.reason = reasonValue;
                flushSummary.rehydrated = rehydrated;
                flushSummary.mediaCount = cached;
                flushSummary.missingPayloadCount = 0;
                flushSummary.payloadBytes = 0L;
                flushSummary.nonImaCount = 0;
                flushSummary.dedupDurationMs = 0L;
                flushSummary.imaWithoutSeenState = 0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                counters.logFlush(summary, flushSummary, storeName, failure);
            }
            FlashMediaRepository repo = repository;
            UserSession session = repo.userSession;
            ArgumentChecks.checkNotNullParam(session, 0);
            boolean internal = SessionGate.isInternalUser(session);
            // The config key depends on whether the session is internal. When the flag is on, the
            // current list is ranked, cut to a configured top count and merged into the pending
            // ids.
            if (CollectionFactory.readBoolean(MobileConfigProvider.getUnsafe(session, false), internal ? 36329320176772237L : 36329320176313480L)) {
                FlashMediaRepository.mergePendingRemovals(repo,
                        repo.selectTopMedia(repo.applyRanking(FlashMediaRepository.getMediaList(repo)),
                        CollectionFactory.readInt(MobileConfigProvider.getUnsafe(session, false), 36610795153071786L)));
            }
            FlashMediaLogEntry entry = summary;
            // Only writes that carry a log entry, such as the one onAppBackgrounded builds, emit
            // the session summary.
            if (entry != null) {
                FlashMediaCounters counters = repo.flushCounters;
                FlashMediaState cacheState = FlashMediaRepository.getCacheState(repo);
                long maxAgeMs = FlashMediaRepository.getMaxAgeMs(repo);
                long currentTimeMillis = System.currentTimeMillis();
                CacheSummary cacheSummary = FlashMediaState.summarize(cacheState.items, maxAgeMs, currentTimeMillis);
                FlashMediaCounter counter = entry.counter;
                String source = entry.source;
                int sequence = entry.sequence;
                FlashMediaCounters.logEvent(counters, "fc_session_summary", storeName, source,
                        new SessionSummaryLambda(sequence, 4, counter, counters, cacheSummary));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable escaping the state machine is rethrown unchanged, including errors the
            // inner exception catches do not take.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
