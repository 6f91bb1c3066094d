/*
 * Forwards success, failure and resume calls to super.inner and marks itself resumed on each one.
 * Cancellation goes to ContinuationHelper together with the delegate scope.
 */
package app.ui;

import kotlin.Unit;

public final class SuspendingCollector extends SuspendingBase {
    public CoroutineScope5 delegate;

    public SuspendingCollector(ParentCoroutineContext context, StateFlowHolder3 $this$lazyStateIn, boolean startedInGesture, boolean enqueueDelayMs) {
        super(context, $this$lazyStateIn, startedInGesture, enqueueDelayMs);
    }

    @Override
    public final void onCancelled() {
        ContinuationHelper.cancel(this.delegate, this);
    }

    @Override
    public final boolean onFailure(Throwable rejection) {
        // Failure marks the collector resumed only after the inner handler runs, while resume and
        // success mark it first.
        boolean r = super.inner.onFailure(rejection);
        markResumed();
        return r;
    }

    @Override
    public final Object onResume(Object result, CoroutineScope5 $completion) {
        markResumed();
        Object r = super.inner.onResume(result, $completion);
        // A suspended inner result is passed up unchanged; any other result becomes Unit.
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object onSuccess(Object success) {
        markResumed();
        return super.inner.onSuccess(success);
    }
}
