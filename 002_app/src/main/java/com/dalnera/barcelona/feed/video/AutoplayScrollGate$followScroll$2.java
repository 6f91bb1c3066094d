/*
 * Suspending one-argument lambda that ends a scroll after a pause: when the given ScrollState
 * reports scrolling, it delays 200 ms, then clears the scrolling flag and calls onScrollStopped.
 * If the flag is already false it returns at once without calling the callback. A label of 0 is
 * the first run and 1 is the resume after the delay, which repeats the same finish.
 */
package com.dalnera.barcelona.feed.video;

import X.CoroutineFailure;
import X.SuspendingLambda;
import X.CoroutineContinuation;
import X.SuspensionState;
import X.ScrollState;
import X.DelayHelper;
import X.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AutoplayScrollGate$followScroll$2 extends SuspendingLambda implements Function1 {
    public int label;
    public final ScrollState scrollState;
    public final Function0 onScrollStopped;

    public AutoplayScrollGate$followScroll$2(ScrollState scrollState, CoroutineContinuation continuation, Function0 onScrollStopped) {
        this.scrollState = scrollState;
        this.onScrollStopped = onScrollStopped;
        super(1, continuation);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        ScrollState scrollState = this.scrollState;
        Function0 onScrollStopped = this.onScrollStopped;
        return new AutoplayScrollGate$followScroll$2(scrollState, continuation, onScrollStopped);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AutoplayScrollGate$followScroll$2) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
            this.scrollState.isScrolling = false;
            this.onScrollStopped.invoke();
        } else {
            if (obj instanceof CoroutineFailure) {
                ResultUtils.throwOnFailure(obj);
            }
            if (this.scrollState.isScrolling) {
                this.label = 1;
                // label is set before the delay so that resuming takes the state 1 branch above.
                if (DelayHelper.delay(this, 200L) == suspended) {
                    return suspended;
                }
                this.scrollState.isScrolling = false;
                this.onScrollStopped.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
