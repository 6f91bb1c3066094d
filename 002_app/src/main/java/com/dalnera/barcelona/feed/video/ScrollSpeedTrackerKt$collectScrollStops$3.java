/*
 * Suspending lambda that reacts to a Boolean scroll-stop signal. When the signal is true it calls
 * onScrollStopped and ends. When it is false it waits 2 ms and then calls onScrollSettled as a
 * suspending function, with this lambda as its continuation. A label of 0 is the first run, 1 is
 * the resume after the delay and 2 is the resume after onScrollSettled.
 */
package com.dalnera.barcelona.feed.video;

import X.CoroutineFailure;
import X.SuspendingLambda;
import X.CoroutineContinuation;
import X.SuspensionState;
import X.DelayHelper;
import X.ResultUtils;
import X.SuspendBiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollSpeedTrackerKt$collectScrollStops$3 extends SuspendingLambda implements SuspendBiFunction {
    public int label;
    public boolean stopped;
    public final Function0 onScrollStopped;
    public final Function1 onScrollSettled;

    public ScrollSpeedTrackerKt$collectScrollStops$3(CoroutineContinuation continuation, Function0 onScrollStopped, Function1 onScrollSettled) {
        this.onScrollStopped = onScrollStopped;
        this.onScrollSettled = onScrollSettled;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ScrollSpeedTrackerKt$collectScrollStops$3 scrollSpeedTrackerKt$collectScrollStops$3 = new ScrollSpeedTrackerKt$collectScrollStops$3(continuation, this.onScrollStopped, this.onScrollSettled);
        // Each invocation gets a new instance carrying the callbacks and the Boolean argument, so
        // runs never share label or stopped.
        scrollSpeedTrackerKt$collectScrollStops$3.stopped = ((Boolean) obj).booleanValue();
        return scrollSpeedTrackerKt$collectScrollStops$3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollSpeedTrackerKt$collectScrollStops$3) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.stopped;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Any state other than 0 or 1 is the resume after onScrollSettled, whose result is
                // discarded.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            if (obj instanceof CoroutineFailure) {
                ResultUtils.throwOnFailure(obj);
            }
        } else {
            if (obj instanceof CoroutineFailure) {
                ResultUtils.throwOnFailure(obj);
            }
            if (z) {
                this.onScrollStopped.invoke();
                return Unit.INSTANCE;
            }
            // stopped is written back before each suspension so the same value is read again on
            // resumption.
            this.stopped = z;
            this.label = 1;
            if (DelayHelper.delay(this, 2L) == suspended) {
                return suspended;
            }
        }
        // Both a delay that did not suspend and the resume from state 1 continue here.
        Function1 settled = this.onScrollSettled;
        this.stopped = z;
        this.label = 2;
        if (settled.invoke(this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
