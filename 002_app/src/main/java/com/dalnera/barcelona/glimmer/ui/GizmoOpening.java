/*
 * Runs a suspendable opening sequence. When a source is present, it first runs a RetryDelayState
 * block under TimeoutHelper with a limit of 300, then runs a PulseLambda twice through
 * SuspendRunner. In every case it finishes by animating animatable to
 * ErrorResultFactory.getFloat() using openingAnimationSpec. play is a hand-built state machine
 * whose labels 1 to 3 mark those three suspension points. Pulse progress is saved in the
 * continuation so that a resumed call carries on from the right pulse.
 */
package com.dalnera.barcelona.glimmer.ui;

import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.AnimationSpec;
import X.Animatable;
import X.CoroutineScopeHolder;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.RetryDelayState;
import X.TimeoutHelper;
import X.GizmoSource;
import X.OpeningContinuation;
import X.SuspendRunner;
import X.PulseLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class GizmoOpening {
    public float fraction;
    public Animatable animatable;
    public MutableState openedState;
    public MutableState visibleState;
    public MutableState pulsingState;
    public MutableState expandedState;
    public MutableState settledState;
    public GizmoSource source;
    public CoroutineScopeHolder scope;

    public final Object play(Continuation completion) {
        OpeningContinuation continuation;
        int flags;
        // The continuation is reused only for a resume ($t 0 with the high label bit set). Any
        // other completion gets a new OpeningContinuation wrapped around it.
        if (completion instanceof OpeningContinuation && (continuation = (OpeningContinuation) completion).$t == 0 && ((flags = continuation.label) & 0x80000000) != 0) {
            continuation.label = flags - Integer.MIN_VALUE;
        } else {
            continuation = new OpeningContinuation(this, completion, 0);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        pulses: {
            int pulse;
            int pulseCount;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            throw CoroutineUtils.illegalResumeException();
                        }
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    // On resuming after a pulse, the saved index is advanced. With pulseCount 2,
                    // the resume after pulse 0 runs pulse 1, and the resume after pulse 1 reaches
                    // 2 and moves on to the animation.
                    pulse = continuation.pulseIndex;
                    pulseCount = continuation.pulseCount;
                    ResultUtils.throwOnFailure(result);
                    if (++pulse >= pulseCount) {
                        break pulses;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    pulse = 0;
                    pulseCount = 2;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                // Without a source, the timeout step and both pulses are skipped and only the
                // final animation runs.
                if (this.source == null) {
                    break pulses;
                }
                RetryDelayState retryDelayState = new RetryDelayState(this, null, 53);
                continuation.label = 1;
                if (TimeoutHelper.runWithTimeout(continuation, retryDelayState, 300L) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                pulse = 0;
                pulseCount = 2;
            }
            // Runs the pulse block pulseCount times, resuming at the saved pulse index.
            do {
                PulseLambda pulseLambda = new PulseLambda(85);
                // Count and index are stored before each suspension because local variables are
                // lost once play returns COROUTINE_SUSPENDED.
                continuation.pulseCount = pulseCount;
                continuation.pulseIndex = pulse;
                continuation.label = 2;
                if (SuspendRunner.run(pulseLambda, continuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } while (++pulse < pulseCount);
        }
        Animatable animatable = this.animatable;
        Float target = ErrorResultFactory.getFloat();
        AnimationSpec animationSpec = GlimmerViewerScreenKt.openingAnimationSpec;
        // Label 3 makes the resumed call return Unit once the animation ends, without animating
        // again.
        continuation.label = 3;
        if (Animatable.animate(animatable, animationSpec, target, continuation) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
