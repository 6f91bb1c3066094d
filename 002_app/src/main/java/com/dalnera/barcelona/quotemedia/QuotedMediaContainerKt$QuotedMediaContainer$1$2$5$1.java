/*
 * Waits and then shows: a two-argument suspending lambda that delays 3000 ms when useDelay is true
 * and 0 ms otherwise, and then calls En0(true) on the held MutableState.
 */
package com.dalnera.barcelona.quotemedia;

import X.BinaryFunction;
import X.Continuation;
import X.CoroutineFailure;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.ResultUtils;
import X.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class QuotedMediaContainerKt$QuotedMediaContainer$1$2$5$1
        extends SuspendLambda
        implements BinaryFunction {

    public int resumeLabel;
    public final boolean useDelay;
    public final MutableState visibleState;

    /**
     * Arity 2 is passed to the base class, matching the two arguments that invoke receives.
     */
    public QuotedMediaContainerKt$QuotedMediaContainer$1$2$5$1(MutableState state, Continuation $completion, boolean useDelay) {
        super(2, $completion);
        this.useDelay = useDelay;
        this.visibleState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean useDelay = this.useDelay;
        return new QuotedMediaContainerKt$QuotedMediaContainer$1$2$5$1(this.visibleState, continuation, useDelay);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuotedMediaContainerKt$QuotedMediaContainer$1$2$5$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long delayMillis;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means the delay has already run, so resuming only rethrows a failed result
        // before the state update.
        if (this.resumeLabel != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            if (obj instanceof CoroutineFailure) {
                ResultUtils.throwOnFailure(obj);
            }
            if (this.useDelay) {
                delayMillis = 3000L;
            } else {
                delayMillis = 0L;
            }
            // The label is set before the delay, so a suspended delay resumes past this point
            // instead of delaying again.
            this.resumeLabel = 1;
            if (DelayHelper.delay(this, delayMillis) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        this.visibleState.En0(true);
        return Unit.INSTANCE;
    }
}
