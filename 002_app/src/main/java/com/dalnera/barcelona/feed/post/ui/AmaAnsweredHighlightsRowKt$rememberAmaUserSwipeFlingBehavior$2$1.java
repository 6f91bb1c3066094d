/*
 * Wraps another fling behavior and, once the delegate's fling ends, settles the pending request
 * held in a shared job holder. It reads the request that is current when the fling starts and lets
 * the delegate fling. If that request is still current, it either drops the request when the
 * visible items no longer begin with its items, or stores the item id at the position taken from
 * the list layout and marks it completed. It also calls onComplete when the request was already
 * cancelled. A failed fling clears the holder while the request's job is still the current one.
 * The delegate's remaining velocity is returned unchanged.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.AnimationSpecs;
import X.CollectionUtils3;
import X.Continuation;
import X.ContinuationHelpers;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FlingBehavior;
import X.ImmutableList2;
import X.IndexHolder;
import X.ItemIdUtils;
import X.JobHolder;
import X.ListState;
import X.PendingJob;
import X.PendingRequest;
import X.Preconditions;
import X.ResultUtils;
import X.ScrollScope;
import X.SharedContinuation;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AmaAnsweredHighlightsRowKt$rememberAmaUserSwipeFlingBehavior$2$1 implements FlingBehavior {
    /**
     * Shared with the code that starts requests. current is read at fling start and cleared or
     * settled here.
     */
    public final JobHolder $recentJobHolder;
    public final FlingBehavior delegate;
    public final LazyListState $listState;
    /**
     * Holds the visible items as an ImmutableList2, read both for the prefix check and for the id
     * lookup.
     */
    public final ListState $visibleItemState;

    public AmaAnsweredHighlightsRowKt$rememberAmaUserSwipeFlingBehavior$2$1(FlingBehavior flingBehavior,
            LazyListState lazyListState, ListState listState, JobHolder jobHolder) {
        this.$recentJobHolder = jobHolder;
        this.delegate = flingBehavior;
        this.$listState = lazyListState;
        this.$visibleItemState = listState;
    }

    @Override
    public final Object performFling(ScrollScope scrollScope, Continuation continuation, float f) {
        try {
            // Reuse the caller's continuation when it already belongs to this fling (tag 26).
            int isTagged;
            if (continuation instanceof SharedContinuation) {
                int typeTag = ((SharedContinuation) continuation).typeTag;
                isTagged = 1;
                if (typeTag != 26) {
                    isTagged = 0;
                }
            } else {
                isTagged = 0;
            }
            SharedContinuation sharedContinuation;
            if (isTagged != 0) {
                sharedContinuation = (SharedContinuation) continuation;
                int label = sharedContinuation.label;
                // A set sign bit marks a resume of this same call, so the bit is cleared and the
                // saved label is used. Otherwise, and for any other continuation, a fresh one
                // tagged 26 is obtained.
                if ((label & 0x80000000) != 0) {
                    sharedContinuation.label = label - Integer.MIN_VALUE;
                } else {
                    sharedContinuation = SharedContinuation.obtain(this, continuation, 26);
                }
            } else {
                sharedContinuation = SharedContinuation.obtain(this, continuation, 26);
            }
            Object result = sharedContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = sharedContinuation.label;
            int completedNormally = 1;
            Throwable error;
            PendingRequest pendingRequest;
            boxing: {
                failed: {
                    // Label 0 is a fresh call and 1 is a resume after the delegate suspended; any
                    // other label throws.
                    if (label != 0) {
                        if (label != 1) {
                            error = CoroutineUtils.illegalResumeState();
                            throw error;
                        }
                        // The request captured before suspending is restored rather than read
                        // again, so a request set during the fling is not the one settled here.
                        pendingRequest = (PendingRequest) sharedContinuation.L$0;
                        try {
                            ResultUtils.throwOnFailure(result);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // May be null, in which case the fling is only delegated and nothing is
                        // settled.
                        pendingRequest = this.$recentJobHolder.current;
                        try {
                            FlingBehavior flingBehavior = this.delegate;
                            // Saved before the delegate runs, because the delegate may resume this
                            // continuation later.
                            sharedContinuation.L$0 = pendingRequest;
                            sharedContinuation.label = 1;
                            result = flingBehavior.performFling(scrollScope, sharedContinuation, f);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    float remainingVelocity;
                    try {
                        remainingVelocity = CoroutineUtils.unboxFloat(result);
                        // Clears the continuation's saved state once the result is in hand.
                        ContinuationHelpers.clear(sharedContinuation);
                        if (pendingRequest != null) {
                            // When the index is null, the id stays null and is still stored as the
                            // request's result.
                            Number index = IndexHolder.box(this.$listState.getLayoutInfo());
                            JobHolder jobHolder = this.$recentJobHolder;
                            ListState visibleItemState = this.$visibleItemState;
                            ImmutableList2 visibleItems = (ImmutableList2) visibleItemState.getValue();
                            String itemId;
                            if (index != null) {
                                int intValue = index.intValue();
                                itemId = ItemIdUtils.idAt((ImmutableList2) visibleItemState.getValue(), intValue);
                            } else {
                                itemId = null;
                            }
                            Preconditions.checkIndex(visibleItems, 1);
                            // Only the request that was current at fling start is touched; a newer
                            // request is left alone.
                            if (jobHolder.current == pendingRequest) {
                                List list = pendingRequest.items;
                                // Example: visible items [a, b, c] and request items [a, b] match,
                                // so the request is settled. Request items [a, x] do not match, so
                                // the holder is cleared without a result.
                                if (!Preconditions.areEqual(CollectionUtils3.take(visibleItems, list.size()), list)) {
                                    jobHolder.current = null;
                                } else {
                                    pendingRequest.result = itemId;
                                    pendingRequest.completed = true;
                                    // The callback fires here only for a request that was already
                                    // cancelled; the request is removed from the holder before
                                    // onComplete runs with the id.
                                    if (jobHolder.current == pendingRequest && pendingRequest.cancelled) {
                                        jobHolder.current = null;
                                        Function1 onComplete = pendingRequest.onComplete;
                                        if (onComplete != null) {
                                            onComplete.invoke(itemId);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    try {
                        // A failure while boxing skips the failed block, so completedNormally
                        // stays 1 and the holder is left untouched.
                        return AnimationSpecs.boxFloat(remainingVelocity);
                    } catch (Throwable t) {
                        error = t;
                        break boxing;
                    }
                }
                completedNormally = 0;
            }
            // Drop the pending request if the fling failed while it was still the current one.
            if (completedNormally == 0 && pendingRequest != null) {
                JobHolder jobHolder = this.$recentJobHolder;
                PendingJob job = pendingRequest.job;
                // A pending request must carry a job. The holder is cleared only if its current
                // request has that same job.
                Preconditions.checkNotNull(job);
                PendingRequest current = jobHolder.current;
                if (Preconditions.areEqual(current != null ? current.job : null, job)) {
                    jobHolder.current = null;
                    throw error;
                }
            }
            // The original exception is rethrown on every failure path.
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable without wrapping, so checked exceptions pass through undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
