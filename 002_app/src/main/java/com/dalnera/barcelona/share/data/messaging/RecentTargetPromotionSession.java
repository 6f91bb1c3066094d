/*
 * Loads the user's recent chat threads at most once per session and ranks them as share targets.
 * `promote` returns early if a promotion or an error is already recorded; otherwise it calls
 * `fetchPromotion`. `fetchPromotion` reads the stored user id from preferences, parses it as a
 * decimal long, reads the clock, and fetches threads with a 150 ms timeout. From the same threads
 * it builds a lenient and a strict `TargetSnapshot` through `buildTargets`. A failed fetch is
 * logged and recorded as a non-retryable `PromotionError`, so later calls do not refetch;
 * cancellation is always rethrown. On completion `promote` returns a `PromotionOutcome` that holds
 * either the fetched result or an empty placeholder.
 */
package com.dalnera.barcelona.share.data.messaging;

import shared.CoroutineUtils;
import shared.ThreadEntity;
import shared.BooleanHelpers;
import shared.CollectionHelper;
import shared.Converters;
import shared.Logger;
import shared.PrefsHelper;
import shared.Continuation;
import shared.CoroutineSingletons;
import shared.ResultUtils;
import shared.EmptyMap;
import shared.ChatThread;
import shared.PromoteContinuation;
import shared.CoroutineRunner;
import shared.EmptySet;
import shared.EmptyList2;
import shared.PrefKeys2;
import shared.Preconditions;
import shared.CollectionUtils3;
import shared.NumberParser;
import shared.TargetSource;
import shared.PromotionError;
import shared.PromotionResult;
import shared.TargetSnapshot;
import shared.UserSessionProvider;
import shared.ThreadFilter;
import shared.FailureReason;
import shared.TargetRanker;
import shared.PromotionOutcome;
import shared.RecentTargetsContinuation;
import shared.RecentThreadsFetcher;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class RecentTargetPromotionSession {
    public UserSessionProvider userSessionProvider;
    /**
     * Set by `promote` after a failed fetch; once it is non-null, later `promote` calls skip
     * fetching.
     */
    public PromotionError error;
    public Set excludedIds;
    /**
     * Invoked once per fetch to get the current time in milliseconds, which serves both as the
     * recency reference and as the result's timestamp.
     */
    public Function0 clock;
    public Function0 onCancel;
    public Function0 onComplete;
    public Function0 onFailure;
    public Function0 onSuccess;
    /**
     * Set by `promote` after a successful fetch; while it is non-null, `promote` returns it
     * without fetching again.
     */
    public PromotionResult promotion;

    /**
     * Builds one snapshot. For every `TargetSource` it stores that source's ranking of the
     * threads, then collects the ids of threads that `TargetRanker.isRecent` accepts against a
     * cutoff. The `strict` flag is passed to both the ranking and the recency test.
     */
    public static final TargetSnapshot buildTargets(String userId, List threads, long nowMillis, boolean strict) {
        List sources = TargetSource.VALUES;
        AbstractMap map = BooleanHelpers.newLinkedHashMap(BooleanHelpers.capacityFor(sources));
        for (Object next : sources) {
            map.put(next, TargetRanker.INSTANCE.rank(FailureReason.DEFAULT, (TargetSource) next, userId, threads, nowMillis, strict));
        }
        // The null check runs only after the ranking loop, so a null `userId` has already been
        // passed to `rank` for every source before it fails here.
        Preconditions.checkNotNull(userId);
        // Cutoff 30 days before now
        long cutoff = nowMillis - 2592000000L;
        ArrayList recentThreads = CoroutineUtils.newArrayList();
        for (Object next : threads) {
            if (TargetRanker.isRecent((ChatThread) next, cutoff, strict)) {
                recentThreads.add(next);
            }
        }
        HashSet recentIds = CollectionHelper.newHashSet();
        for (ChatThread thread : (ArrayList<ChatThread>) recentThreads) {
            Object id;
            // A group thread, or a thread whose recipient list without the user is empty, is keyed
            // by its thread id. Any other thread is keyed by its first recipient. Because
            // `recentIds` is a set, several threads with the same recipient collapse to one entry.
            if (ThreadFilter.classify(thread, userId).isGroup() || (id = CollectionUtils3.firstOrNull(ThreadFilter.getRecipientIds(thread, userId))) == null) {
                id = thread.threadId;
            }
            recentIds.add(id);
        }
        TargetSnapshot builder = new TargetSnapshot();
        builder.rankings = map;
        builder.recentIds = recentIds;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return builder;
    }

    /**
     * Suspending fetch that always yields a `PromotionResult`. It returns the empty placeholder
     * when there is no stored id, when the id does not parse, or when the thread fetch times out.
     */
    public static final Object fetchPromotion(RecentTargetPromotionSession recentTargetPromotionSession, Continuation continuation) {
        RecentTargetsContinuation frame;
        int label;
        // Reuse the frame when resuming, otherwise start a new one
        if (continuation instanceof RecentTargetsContinuation
                && (frame = (RecentTargetsContinuation) continuation).typeTag == 5
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clears the resume flag in the sign bit, leaving state 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RecentTargetsContinuation(recentTargetPromotionSession, continuation, 5, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object promotion;
        String userId;
        long nowMillis;
        PromotionResult promotionResult;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.newResumeException();
            }
            // Restores the values saved before suspension, because the locals of the first entry
            // are lost across the resume.
            nowMillis = frame.nowMillis;
            userId = (String) frame.savedUserId;
            promotion = frame.savedPromotion;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            EmptySet emptySet = EmptySet.INSTANCE;
            // Empty placeholder: no rankings, no recent ids, no threads and timestamp 0; both
            // snapshots share the same empty object.
            TargetSnapshot emptySnapshot = new TargetSnapshot();
            emptySnapshot.rankings = emptyMap;
            emptySnapshot.recentIds = emptySet;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            promotionResult = new PromotionResult();
            promotion = promotionResult;
            promotionResult.userId = "";
            promotionResult.snapshot = emptySnapshot;
            promotionResult.strictSnapshot = emptySnapshot;
            promotionResult.threads = emptyList;
            promotionResult.timestamp = 0L;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String storedUserId = PrefsHelper.getString(recentTargetPromotionSession.userSessionProvider.prefs, PrefKeys2.KEY);
            if (storedUserId == null) {
                return promotion;
            }
            // Parses in radix 10; a value that is not a decimal long, such as "abc", gives null
            // and ends the fetch with the placeholder.
            Long parsedUserId = NumberParser.toLongOrNull(storedUserId, 10);
            if (parsedUserId == null) {
                return promotion;
            }
            userId = Converters.longToString(parsedUserId);
            nowMillis = ThreadEntity.invokeLong(recentTargetPromotionSession.clock);
            RecentThreadsFetcher fetcher = new RecentThreadsFetcher(recentTargetPromotionSession, null, 5, nowMillis);
            // The promotion, user id and time are stored in the frame so that state 1 can restore
            // them after `withTimeoutOrNull` resumes.
            frame.savedPromotion = promotion;
            frame.savedUserId = userId;
            frame.nowMillis = nowMillis;
            frame.label = 1;
            // Give up on the thread fetch after 150 ms
            result = CoroutineRunner.withTimeoutOrNull(frame, fetcher, 150L);
            if (result == suspended) {
                return suspended;
            }
        }
        List threads = (List) result;
        // A null list means the 150 ms timeout expired, and the placeholder prepared in state 0 is
        // returned unchanged.
        if (threads != null) {
            TargetSnapshot snapshot = buildTargets(userId, threads, nowMillis, false);
            // Both snapshots use the same threads and the same `nowMillis`, and differ only in the
            // `strict` flag.
            TargetSnapshot strictSnapshot = buildTargets(userId, threads, nowMillis, true);
            promotionResult = new PromotionResult();
            promotion = promotionResult;
            promotionResult.userId = userId;
            promotionResult.snapshot = snapshot;
            promotionResult.strictSnapshot = strictSnapshot;
            promotionResult.threads = threads;
            promotionResult.timestamp = nowMillis;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return promotion;
    }

    /**
     * Runs the fetch once and records its outcome in `promotion` or `error`, then wraps the
     * current promotion, or an empty placeholder, in a `PromotionOutcome` with this session.
     */
    public final Object promote(Continuation continuation) {
        int matches;
        if (continuation instanceof PromoteContinuation) {
            int typeTag = ((PromoteContinuation) continuation).typeTag;
            matches = 1;
            if (typeTag != 70) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        PromoteContinuation frame;
        // A frame is reused only when it is a `PromoteContinuation` with tag 70 and the resume
        // flag is set; every other case creates a new frame.
        if (matches != 0) {
            frame = (PromoteContinuation) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = PromoteContinuation.create(this, continuation, 70);
            }
        } else {
            frame = PromoteContinuation.create(this, continuation, 70);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        done: {
            Exception failure;
            failed: {
                RecentTargetPromotionSession session;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newResumeException();
                    }
                    session = (RecentTargetPromotionSession) frame.savedSession;
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (CancellationException cancellationException) {
                        throw cancellationException;
                    } catch (Exception exception) {
                        failure = exception;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    // Already promoted or already failed
                    if (promotion != null || error != null) {
                        break done;
                    }
                    try {
                        // The session is kept in the frame because state 1 reads it back from
                        // `savedSession`.
                        frame.savedSession = this;
                        frame.label = 1;
                        result = fetchPromotion(this, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                        session = this;
                    } catch (CancellationException cancellationException) {
                        throw cancellationException;
                    } catch (Exception exception) {
                        failure = exception;
                        break failed;
                    }
                }
                try {
                    // The cast can throw, and that exception is recorded like a failed fetch.
                    session.promotion = (PromotionResult) result;
                    break done;
                } catch (CancellationException cancellationException) {
                    throw cancellationException;
                } catch (Exception exception) {
                    failure = exception;
                }
            }
            // Records a non-retryable error with no targets and the default reason. Because
            // `error` is now set, later `promote` calls return the placeholder without fetching
            // again.
            Logger.error("RecentTargetPromotionSession", "Failed to promote recent chats", failure);
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            FailureReason failureReason = FailureReason.DEFAULT;
            PromotionError promotionError = new PromotionError();
            promotionError.targets = emptyList;
            promotionError.details = null;
            promotionError.reason = failureReason;
            promotionError.retryable = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            error = promotionError;
        }
        PromotionResult current = promotion;
        // `promotion` is null here after a recorded error, either from this call or from an
        // earlier one.
        if (current == null) {
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            EmptySet emptySet = EmptySet.INSTANCE;
            TargetSnapshot emptySnapshot = new TargetSnapshot();
            emptySnapshot.rankings = emptyMap;
            emptySnapshot.recentIds = emptySet;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            current = new PromotionResult();
            current.userId = "";
            current.snapshot = emptySnapshot;
            current.strictSnapshot = emptySnapshot;
            current.threads = emptyList;
            current.timestamp = 0L;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return new PromotionOutcome(current, this);
    }
}
