/*
 * Wraps another fling behavior so each fling starts no faster than a fixed speed in either
 * direction, then lets the wrapped behavior run it. performFling is a resumable suspending state
 * machine: on first entry it clamps the velocity and calls the delegate, and if the delegate
 * suspends, the same continuation re-enters in state 1 with the delegate's result.
 */
package com.dalnera.barcelona.feed.common.ui;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.FlingBehavior;
import X.FloatUtils;
import X.LinkedHashSetFactory;
import X.PerformFlingContinuation;
import X.ResultHelper;
import X.ScrollScope;

public final class LiveChatFeedEntryPointKt$LiveChatFeedEntryPoint$flingBehavior$1$1 implements FlingBehavior {
    public final FlingBehavior delegate;
    /**
     * Magnitude limit; its negation is the lower bound, so 8000 allows velocities from -8000 to
     * 8000.
     */
    public final float maxVelocity;

    public LiveChatFeedEntryPointKt$LiveChatFeedEntryPoint$flingBehavior$1$1(FlingBehavior flingBehavior, float f) {
        delegate = flingBehavior;
        maxVelocity = f;
    }

    // Clamps the fling velocity to [-maxVelocity, maxVelocity] before handing it to the delegate.
    @Override
    public final Object performFling(ScrollScope scrollScope, Continuation continuation, float f) {
        PerformFlingContinuation performFlingContinuation;
        int i;
        // Reuse the continuation when resuming, otherwise start a new one.
        if (continuation instanceof PerformFlingContinuation
                && (performFlingContinuation = (PerformFlingContinuation) continuation).kind == 4
                && ((i = performFlingContinuation.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit restores the real state number; a continuation of another
            // kind, or without that bit, gets a fresh one.
            performFlingContinuation.label = i - Integer.MIN_VALUE;
        } else {
            performFlingContinuation = new PerformFlingContinuation(this, continuation, 4);
        }
        Object obj = performFlingContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = performFlingContinuation.label;
        if (i2 != 0) {
            // State 1 means the delegate suspended and obj now holds its result; any other state
            // is invalid.
            if (i2 != 1) {
                throw CollectionUtils.illegalResumeException();
            }
            ResultHelper.throwOnFailure(obj);
        } else {
            ResultHelper.throwOnFailure(obj);
            FlingBehavior flingBehavior = delegate;
            float f2 = maxVelocity;
            // For example, with maxVelocity 8000 a velocity of -12000 becomes -8000, while 500
            // passes through unchanged.
            float clampedVelocity = FloatUtils.coerceIn(f, -f2, f2);
            // The state is set before the call so that a suspended delegate resumes in the state 1
            // branch.
            performFlingContinuation.label = 1;
            obj = flingBehavior.performFling(scrollScope, performFlingContinuation, clampedVelocity);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return LinkedHashSetFactory.boxFloat(CollectionUtils.unboxFloat(obj));
    }
}
