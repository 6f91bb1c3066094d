/*
 * Combines a value with three boolean signals and yields the value only while every signal is
 * true, and null otherwise. Each invoke copies its five arguments into a new instance and
 * evaluates it at once, so no state carries over between calls.
 */
package com.dalnera.barcelona.hatch;

import X.ClickCallback;
import X.Continuation;
import X.CoroutineUtils;
import X.ResultUtils;
import X.SuspendLambda;

import kotlin.Unit;

public final class BcnMuseChatOpenObserver$observe$job$1$1$1 extends SuspendLambda implements ClickCallback {
    /**
     * Arguments stored by invoke and read back by invokeSuspend.
     */
    public Object value;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;

    public BcnMuseChatOpenObserver$observe$job$1$1$1(Continuation continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The three signals arrive as objects and are turned into booleans before they are stored.
        boolean first = CoroutineUtils.toBoolean(obj2);
        boolean second = CoroutineUtils.toBoolean(obj3);
        boolean third = CoroutineUtils.toBoolean(obj4);
        Continuation continuation = (Continuation) obj5;
        BcnMuseChatOpenObserver$observe$job$1$1$1 bcnMuseChatOpenObserver$observe$job$1$1$1 = new BcnMuseChatOpenObserver$observe$job$1$1$1(continuation);
        bcnMuseChatOpenObserver$observe$job$1$1$1.value = obj;
        bcnMuseChatOpenObserver$observe$job$1$1$1.flagOne = first;
        bcnMuseChatOpenObserver$observe$job$1$1$1.flagTwo = second;
        bcnMuseChatOpenObserver$observe$job$1$1$1.flagThree = third;
        // invokeSuspend has no suspension point, so the result is returned directly from this
        // call.
        return bcnMuseChatOpenObserver$observe$job$1$1$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.value;
        boolean z = this.flagOne;
        boolean z2 = this.flagTwo;
        boolean z3 = this.flagThree;
        ResultUtils.throwOnFailure(obj);
        // The value passes only while all three flags are set.
        if (z && z2 && z3) {
            // Example: a value with signals true, true, false gives null; with all three true, the
            // same value is returned.
            return obj2;
        }
        return null;
    }
}
