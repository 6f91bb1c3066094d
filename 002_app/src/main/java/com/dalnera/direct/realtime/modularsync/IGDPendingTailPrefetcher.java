/*
 * Pages through the "PENDING" entry of an IGDMergedDataProvider as a resumable suspending
 * function. It first runs an initialization block under a 30-second timeout. It then fetches one
 * page at a time, each under its own 30-second timeout, and waits a mobile-config delay between
 * pages. prefetchTail keeps its locals (provider, limit, ready, delayMs, attempts, page) on a
 * PrefetchTailContinuation and switches on its label when resumed, so every suspension point saves
 * that state first and every resume branch restores it. Only the two timeouts are logged; every
 * other stop returns Unit quietly.
 */
package com.dalnera.direct.realtime.modularsync;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayHelper;
import X.DirectFlag;
import X.DirectFlags;
import X.Logger;
import X.MergedDataEntry;
import X.MobileConfigProvider;
import X.ModularSyncGate;
import X.PrefetchLambda;
import X.PrefetchTailContinuation;
import X.Preconditions;
import X.RestoreResult;
import X.ResultUtils;
import X.SessionFlags;
import X.StringFormatter;
import X.StringTable;
import X.TimeoutHelper;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/**
 * The static prefetchTail reads only userSession from its prefetcher argument, to look up the
 * delay between pages.
 */
public final class IGDPendingTailPrefetcher {
    public UserSession userSession;
    public AtomicBoolean prefetching;
    public AtomicBoolean prefetched;
    public AtomicInteger attemptCount;

    /**
     * Suspending state machine: waits for the subscription to initialize, then fetches up to
     * {@code limit} pages of the "PENDING" tail, pausing between pages.
     */
    public static final Object prefetchTail(IGDMergedDataProvider provider, IGDPendingTailPrefetcher prefetcher,
            Continuation continuation, int limit) {
        IGDMergedDataProvider currentProvider = provider;
        PrefetchTailContinuation prefetchTailContinuation;
        resolveContinuation: {
            // A continuation of this type with the sign bit of its label set is a resume of this
            // same call, so clearing the bit recovers the label and reuses the saved frame. Any
            // other continuation belongs to the caller and is wrapped in a fresh frame.
            if (continuation instanceof PrefetchTailContinuation) {
                prefetchTailContinuation = (PrefetchTailContinuation) continuation;
                int pendingLabel = prefetchTailContinuation.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    prefetchTailContinuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            prefetchTailContinuation = new PrefetchTailContinuation(prefetcher, continuation);
        }
        // result holds the value handed back on resume, and label picks the step to continue from:
        // 0 is a fresh start, 1 follows initialization, 2 follows the delay between pages, and 3
        // follows a page fetch.
        Object result = prefetchTailContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = prefetchTailContinuation.label;
        String tag = StringTable.get(1332);
        done: {
            String message;
            logMessage: {
                int page;
                pageTimedOut: {
                    boolean ready;
                    long delayMs;
                    int attempts;
                    fetchPage: {
                        nextPage: {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            throw CoroutineUtils.unreachable();
                                        }
                                        // Resumed after a page fetch
                                        page = prefetchTailContinuation.page;
                                        attempts = prefetchTailContinuation.attempts;
                                        delayMs = prefetchTailContinuation.delayMs;
                                        ready = prefetchTailContinuation.ready;
                                        limit = prefetchTailContinuation.limit;
                                        currentProvider = (IGDMergedDataProvider) prefetchTailContinuation.provider;
                                        ResultUtils.throwOnFailure(result);
                                        RestoreResult pageResult = (RestoreResult) result;
                                        // A null page result is treated as a timeout and is logged
                                        // with this page's number.
                                        if (pageResult == null) {
                                            break pageTimedOut;
                                        }
                                        // These are the same outcome rules as the inline fetch
                                        // path below: only a success that has more pages
                                        // continues, while a failure or the last page ends
                                        // quietly. Jumping to nextPage reruns the limit check and
                                        // the delay before the next fetch.
                                        if (pageResult.succeeded) {
                                            attempts++;
                                            if (pageResult.hasMore) {
                                                page++;
                                                break nextPage;
                                            }
                                        }
                                        break done;
                                    }
                                    // Resumed after the delay between pages
                                    page = prefetchTailContinuation.page;
                                    attempts = prefetchTailContinuation.attempts;
                                    delayMs = prefetchTailContinuation.delayMs;
                                    ready = prefetchTailContinuation.ready;
                                    limit = prefetchTailContinuation.limit;
                                    currentProvider = (IGDMergedDataProvider) prefetchTailContinuation.provider;
                                    ResultUtils.throwOnFailure(result);
                                    break fetchPage;
                                }
                                // Resumed after subscription initialization
                                limit = prefetchTailContinuation.limit;
                                currentProvider = (IGDMergedDataProvider) prefetchTailContinuation.provider;
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                PrefetchLambda initializeBlock = new PrefetchLambda(provider, prefetcher, null, 9);
                                // The frame is filled before the call because a suspended return
                                // discards the locals; label 1 sends the resume back to the
                                // readiness check below.
                                prefetchTailContinuation.provider = provider;
                                prefetchTailContinuation.limit = limit;
                                prefetchTailContinuation.label = 1;
                                result = TimeoutHelper.withTimeout(prefetchTailContinuation, initializeBlock, 30000L);
                                if (result == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            // If initialization does not report ready, no page is fetched and only
                            // the initialization timeout message is logged.
                            ready = Preconditions.isTrue(result);
                            if (!ready) {
                                message = "prefetchTail: subscription initialization timed out";
                                break logMessage;
                            }
                            // The delay between pages is read once per run from the prefetcher's
                            // session config, not once per page.
                            delayMs = CoroutineUtils.getLong(CoroutineUtils.getMobileConfig(prefetcher.userSession),
                                    36610060715499012L);
                            page = 0;
                            attempts = 0;
                        }
                        // A limit of 0 or less fetches nothing. Example with limit 3: pages 0, 1
                        // and 2 are fetched, with a delay before pages 1 and 2. If page 2 succeeds
                        // with more data, page becomes 3 and the run ends.
                        if (page >= limit) {
                            break done;
                        }
                        // The first page is fetched at once; each later page waits delayMs first.
                        if (page > 0) {
                            prefetchTailContinuation.provider = currentProvider;
                            prefetchTailContinuation.limit = limit;
                            prefetchTailContinuation.ready = ready;
                            prefetchTailContinuation.delayMs = delayMs;
                            prefetchTailContinuation.attempts = attempts;
                            prefetchTailContinuation.page = page;
                            prefetchTailContinuation.label = 2;
                            if (DelayHelper.delay(prefetchTailContinuation, delayMs) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                    }
                    while (true) {
                        // The pending entry is read again on every iteration, so the run stops as
                        // soon as the entry disappears or its state becomes null or false between
                        // pages.
                        MergedDataEntry mergedDataEntry = (MergedDataEntry) currentProvider.entries.get("PENDING");
                        if (mergedDataEntry == null) {
                            break done;
                        }
                        Boolean value = mergedDataEntry.state.getValue();
                        if (value == null) {
                            break done;
                        }
                        boolean booleanValue = value;
                        // The 30-day staleness stop applies only when all of these hold: the
                        // direct flag is not disabled, the session flags and the first config bool
                        // are on, and the modular-sync gate is off, blocked, or has its own config
                        // bool off. Otherwise a true state goes straight to the fetch.
                        if (booleanValue) {
                            UserSession session = currentProvider.userSession;
                            DirectFlag flag = DirectFlag.INSTANCE;
                            Preconditions.checkNotNull(session, 0);
                            if (!DirectFlags.isDisabled(session, flag) && SessionFlags.isEnabled(session)
                                    && CoroutineUtils.getBoolean(MobileConfigProvider.getValue(session, false),
                                            36328585737494800L)) {
                                UserSession gateSession = currentProvider.userSession;
                                Preconditions.checkNotNull(gateSession, 0);
                                if (!ModularSyncGate.isEnabled(gateSession) || ModularSyncGate.isBlocked(gateSession)
                                        || !CoroutineUtils.getBoolean(MobileConfigProvider.getValue(gateSession, false),
                                                36328585742934321L)) {
                                    MergedDataEntry pendingEntry =
                                            (MergedDataEntry) currentProvider.entries.get("PENDING");
                                    if (pendingEntry != null) {
                                        Number timestamp = pendingEntry.state.getTimestamp();
                                        // Stop once the pending data is at least 30 days old
                                        if (timestamp != null && System.currentTimeMillis() - timestamp.longValue()
                                                >= TimeUnit.DAYS.toMillis(30L)) {
                                            break done;
                                        }
                                    }
                                }
                            }
                        }
                        // A false state means nothing is pending, so no page is requested.
                        if (!booleanValue) {
                            break done;
                        }
                        PrefetchLambda fetchBlock = new PrefetchLambda(currentProvider, null, 8, 42);
                        prefetchTailContinuation.provider = currentProvider;
                        prefetchTailContinuation.limit = limit;
                        prefetchTailContinuation.ready = ready;
                        prefetchTailContinuation.delayMs = delayMs;
                        prefetchTailContinuation.attempts = attempts;
                        prefetchTailContinuation.page = page;
                        // Label 3 makes a suspended fetch resume in the label-3 branch above,
                        // which applies the same outcome rules as this inline path.
                        prefetchTailContinuation.label = 3;
                        Object fetchResult = TimeoutHelper.withTimeout(prefetchTailContinuation, fetchBlock, 30000L);
                        if (fetchResult == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        RestoreResult pageResult = (RestoreResult) fetchResult;
                        if (pageResult == null) {
                            // Leaving the while loop lands at the page timeout message for the
                            // current page.
                            break;
                        }
                        // A failed page ends the run without logging; attempts only counts pages
                        // that succeeded.
                        if (!pageResult.succeeded) {
                            break done;
                        }
                        attempts++;
                        // The left test short-circuits, so page advances only when more data
                        // exists. Reaching limit stops the run even if more remains.
                        if (!pageResult.hasMore || ++page >= limit) {
                            break done;
                        }
                        if (page > 0) {
                            prefetchTailContinuation.provider = currentProvider;
                            prefetchTailContinuation.limit = limit;
                            prefetchTailContinuation.ready = ready;
                            prefetchTailContinuation.delayMs = delayMs;
                            prefetchTailContinuation.attempts = attempts;
                            prefetchTailContinuation.page = page;
                            prefetchTailContinuation.label = 2;
                            if (DelayHelper.delay(prefetchTailContinuation, delayMs) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                    }
                }
                // The message reports a 1-based page. For example, a timeout on page index 1 with
                // limit 3 passes 2 and 3.
                message = StringFormatter.format("prefetchTail: page ", "/", " timed out", page + 1, limit);
            }
            // Both timeout messages share this tag; all other exits skip logging.
            Logger.log(tag, message);
        }
        return Unit.INSTANCE;
    }
}
