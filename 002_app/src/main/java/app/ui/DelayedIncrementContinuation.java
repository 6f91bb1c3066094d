/*
 * Coroutine body that waits the given number of milliseconds and then records count + 1 on the
 * shared TraceMarker, but only when stage is 0. The state field drives the resume: 0 starts the
 * delay, and any other value continues after it.
 */
package app.ui;

import kotlin.Unit;

public final class DelayedIncrementContinuation extends SuspendLambda2 implements SuspendFunction2 {
    public final Long delay;
    public final int stage;
    public final int count;
    public int state;

    public DelayedIncrementContinuation(Long delay, CoroutineContinuation completion, int stage, int count) {
        super(2, completion);
        this.delay = delay;
        this.stage = stage;
        this.count = count;
    }

    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        DelayedIncrementContinuation continuation = new DelayedIncrementContinuation(
                delay, completion, stage, count);
        return continuation;
    }

    /**
     * Builds a fresh instance through createFrom and runs it with Unit, so each call starts from
     * state 0.
     */
    public final Object invoke(Object value, Object completion) {
        DelayedIncrementContinuation continuation = 
                (DelayedIncrementContinuation) CollectionUtils4.createFrom(
                        completion, value, this);
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        
        if (state != 0) {
            ResultUtils.checkFailure(result);
        } else {
            ResultUtils.checkFailure(result);
            long delayMillis = delay.longValue();
            // State is set before the delay so that, if the delay suspends, the resume skips it
            // and goes straight to the stage check.
            state = 1;
            if (DelayHelper.delay(this, delayMillis) == suspended) {
                return suspended;
            }
        }
        
        TraceMarker marker = TraceMarker.INSTANCE;
        int currentStage = stage;
        synchronized (marker) {
            // Example: stage 0 with count 4 records 5, while any nonzero stage returns without
            // recording.
            if (0 != currentStage) {
                return unit;
            }
        }
        TraceMarker.record(marker, count + 1);
        
        return unit;
    }
}
