/*
 * Holds the offset, drag flags and event lists for a toast that can be dragged away, and settles a
 * released drag as a suspendable call. settleDrag projects where the offset would come to rest
 * under decay at the release velocity. If that projection is far enough, the target is the dismiss
 * distance in the projection's direction; otherwise the target is zero. It then animates the
 * offset to that target, writing each frame into the passed MutableState through a StateUpdater.
 * After the animation, dismissedEvent is passed to CollectionUtils.A19 only when the target was
 * non-zero.
 */
package com.dalnera.barcelona.common.ui.toast;

import X.AdLogger;
import X.AnimationConfig;
import X.AnimationSpecs;
import X.AnimationSpecs2;
import X.AnimationStateFactory;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CollectionUtils;
import X.Continuation;
import X.DecayProvider;
import X.DecayUtils;
import X.FlingCalculator;
import X.FloatAnimationState;
import X.ListState;
import X.ResultUtils;
import X.SettleDragContinuation;
import X.StateUpdater;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ToastDragDismissState {
    /**
     * Smallest absolute projected offset that turns a release into a dismissal. The check uses >=,
     * so a projection exactly equal to this value dismisses.
     */
    public float dismissThreshold;
    /**
     * Magnitude of the dismissal target, which takes its sign from the projection. With threshold
     * 200 and distance 500, a projection of -300 passes the threshold and targets -500, while a
     * projection of 150 targets 0.
     */
    public float dismissDistance;
    public AnimationConfig showAnimation;
    public AnimationConfig hideAnimation;
    public MutableState offsetState;
    public MutableState draggingState;
    public ListState dragStartedEvent;
    public ListState dragStoppedEvent;
    public ListState dismissStartedEvent;
    public ListState dismissedEvent;
    public DecayProvider decayProvider;

    public final Object settleDrag(MutableState mutableState, Continuation continuation, float f) {
        SettleDragContinuation settleDragContinuation;
        float fCopySign;
        // Resume our own state machine when the continuation belongs to it, else start a new one.
        if (continuation instanceof SettleDragContinuation
                && ((SettleDragContinuation) continuation).$t == 0
                && (((SettleDragContinuation) continuation).A01 & Integer.MIN_VALUE) != 0) {
            settleDragContinuation = (SettleDragContinuation) continuation;
            // Clearing the marker bit leaves only the stored label, so the dispatch below reads 0
            // or 1.
            settleDragContinuation.A01 -= Integer.MIN_VALUE;
        } else {
            settleDragContinuation = new SettleDragContinuation(this, continuation);
        }
        Object obj = settleDragContinuation.A03;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = settleDragContinuation.A01;
        if (i2 == 0) {
            ResultUtils.A01(obj);
            // The projection combines the decay spec from decayProvider, the current offset read
            // from mutableState, and the release velocity f.
            float projectedDecayOffset = FlingCalculator.A00(DecayUtils.A00(this.decayProvider), AdLogger.A01(mutableState), f);
            if (Math.abs(projectedDecayOffset) >= this.dismissThreshold) {
                fCopySign = Math.copySign(this.dismissDistance, projectedDecayOffset);
                // A zero dismissDistance yields a zero target, which counts as no dismissal, so no
                // start event is sent and no dismissed event follows.
                if (fCopySign != 0.0f) {
                    CollectionUtils.A19(this.dismissStartedEvent);
                }
            } else {
                fCopySign = 0.0f;
            }
            // The animation starts from the current offset with the release velocity, so the
            // settle motion continues the fling instead of starting from rest.
            FloatAnimationState animationStateA00 = AnimationStateFactory.A00(AdLogger.A01(mutableState), f);
            Float targetValue = AnimationSpecs.A18(fCopySign);
            StateUpdater stateUpdater = new StateUpdater(mutableState, 14);
            // The target is stored in the continuation before suspending because the local is lost
            // across the suspension and is needed on resume for the dismissed check.
            settleDragContinuation.A00 = fCopySign;
            settleDragContinuation.A01 = 1;
            obj = SuspendAnimationKt.A02(AnimationSpecs2.A01(), animationStateA00, targetValue, settleDragContinuation, stateUpdater, false);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i2 != 1) {
                throw CoroutineUtils.A0b();
            }
            // Resume path: the target comes back from the continuation saved before the animation
            // suspended.
            fCopySign = settleDragContinuation.A00;
            ResultUtils.A01(obj);
        }
        // This point is reached both when the animation finishes without suspending and after a
        // resume, so the dismissed event is sent once per completed settle.
        if (fCopySign != 0.0f) {
            CollectionUtils.A19(this.dismissedEvent);
        }
        return Unit.INSTANCE;
    }
}
