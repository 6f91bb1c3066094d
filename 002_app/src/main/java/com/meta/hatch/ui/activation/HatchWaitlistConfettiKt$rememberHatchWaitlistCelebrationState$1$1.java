/*
 * Runs as a suspending effect that fires a one-time confetti celebration when a tracked count
 * rises. It returns at once unless shouldCelebrate is set and count exceeds the value held by
 * starCounter. Otherwise it stores the new count in starCounter and triggers haptic feedback. It
 * then snaps the state's alpha to zero and its progress to the value resolved from the state's
 * config. When runAnimation is set, it finally suspends in a coroutine scope that runs
 * CelebrationLambda on that state, and label records which of the three suspension points to
 * resume after.
 */
package com.meta.hatch.ui.activation;

import X.AnimationSpecs;
import X.Animatable;
import X.CelebrationLambda;
import X.CelebrationState;
import X.ConfettiSpec;
import X.ConfettiSpecs;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.Function2;
import X.HapticFeedback;
import X.Primitives;
import X.ResultUtils;
import X.StarCounter;
import X.SuspendLambda;

import kotlin.Unit;

public final class HatchWaitlistConfettiKt$rememberHatchWaitlistCelebrationState$1$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before start, 1 after the alpha snap, 2 after the progress snap, 3 after the
     * animation scope.
     */
    public int label;
    public final boolean shouldCelebrate;
    public final int count;
    public final HapticFeedback hapticFeedback;
    public final CelebrationState state;
    public final boolean runAnimation;
    public final StarCounter starCounter;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy for each run with the same captured values; the constructor takes
        // count and the two flags after the continuation, not in field order.
        return new HatchWaitlistConfettiKt$rememberHatchWaitlistCelebrationState$1$1(this.starCounter, this.hapticFeedback, this.state, continuation, this.count, this.shouldCelebrate, this.runAnimation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HatchWaitlistConfettiKt$rememberHatchWaitlistCelebrationState$1$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    public HatchWaitlistConfettiKt$rememberHatchWaitlistCelebrationState$1$1(StarCounter jm, HapticFeedback hapticFeedback, CelebrationState celebrationState, Continuation continuation, int i, boolean z, boolean z2) {
        super(2, continuation);
        this.shouldCelebrate = z;
        this.count = i;
        this.hapticFeedback = hapticFeedback;
        this.state = celebrationState;
        this.runAnimation = z2;
        this.starCounter = jm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        afterSnap:
        {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Label 3: the animation scope has completed, so nothing remains to do.
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Label 2: both snaps are done, so go straight to the runAnimation check.
                    break afterSnap;
                }
                // Label 1: alpha is already zero; fall through to the progress snap.
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                if (!this.shouldCelebrate) {
                    return Unit.INSTANCE;
                }
                int i2 = this.count;
                StarCounter jm = this.starCounter;
                ConfettiSpec defaultSpec = ConfettiSpecs.DEFAULT;
                // Celebrate only when the count has grown past the last celebrated one.
                if (i2 <= jm.getCount()) {
                    return Unit.INSTANCE;
                }
                // The count is stored before any suspension, so a rerun with the same count, e.g.
                // 5 right after 5 was celebrated, returns at the check above.
                jm.setCount(i2);
                this.hapticFeedback.performHapticFeedback(16);
                Animatable animatable = this.state.alpha;
                Float zero = Primitives.zeroFloat();
                // The label is set before the call so that, if snapTo suspends, resumption
                // continues at the progress snap.
                this.label = 1;
                if (animatable.snapTo(zero, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            CelebrationState celebrationState = this.state;
            Animatable animatable2 = celebrationState.progress;
            Float target = AnimationSpecs.boxFloat(ConfettiSpecs.resolve(celebrationState.config).value);
            this.label = 2;
            if (animatable2.snapTo(target, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        if (this.runAnimation) {
            CelebrationState celebrationState = this.state;
            CelebrationLambda lambda = new CelebrationLambda(null, celebrationState, 64);
            this.label = 3;
            if (CoroutineUtils3.coroutineScope(this, lambda) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
