/*
 * Runs a suspending block behind a condition that is checked before the block and again after it,
 * and returns a Boolean that is true only when both checks pass and the block returns true.
 * onAccepted follows a success only if onEnabled also holds. onCleanup runs at the end of both
 * outcomes when it is non-null and onEnabled holds.
 */
package com.dalnera.barcelona.hatch;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.RefreshLoopContinuation;
import X.ResultUtils;
import X.TimeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BcnMuseSetupActivityKt {
    // Runs the suspending block only while the condition holds; onCleanup runs afterwards whenever onEnabled holds.
    public static final Object runGatedSuspendAction(Continuation continuation, Function0 condition, Function0 onEnabled, Function0 onAccepted, Function0 onCleanup, Function1 block) {
        RefreshLoopContinuation frame;
        int savedLabel;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof RefreshLoopContinuation && (frame = (RefreshLoopContinuation) continuation).$t == 6 && ((savedLabel = frame.label) & Integer.MIN_VALUE) != 0) {
            // A set sign bit marks a pending resumption of this frame; clearing it restores the
            // saved resume point.
            frame.label = savedLabel - Integer.MIN_VALUE;
        } else {
            frame = new RefreshLoopContinuation(6, continuation);
        }
        Object action = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        boolean passed = true;
        gate: {
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                // Resuming at point 1 reloads the callbacks from the frame, because the frame is
                // what carries them across the suspension.
                onCleanup = (Function0) frame.onCleanup;
                onAccepted = (Function0) frame.onAccepted;
                onEnabled = (Function0) frame.onEnabled;
                condition = (Function0) frame.condition;
                // A failed block result is rethrown here, so onCleanup does not run when the block
                // fails.
                ResultUtils.throwOnFailure(action);
            } else {
                ResultUtils.throwOnFailure(action);
                if (!TimeUtils.invokeBoolean(condition)) {
                    passed = false;
                    break gate;
                }
                frame.condition = condition;
                frame.onEnabled = onEnabled;
                frame.onAccepted = onAccepted;
                frame.onCleanup = onCleanup;
                frame.label = 1;
                action = block.invoke(frame);
                if (action == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Because the condition is read again here, a change while the block was suspended
            // fails the call even when the block returned true.
            if (CoroutineUtils.unboxBoolean(action) && TimeUtils.invokeBoolean(condition)) {
                if (TimeUtils.invokeBoolean(onEnabled)) {
                    onAccepted.invoke();
                }
            } else {
                passed = false;
            }
        }
        if (onCleanup != null && TimeUtils.invokeBoolean(onEnabled)) {
            onCleanup.invoke();
        }
        return passed;
    }
}
