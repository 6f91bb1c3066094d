/*
 * Suspending three-argument lambda that turns an enabled flag and a count into one Boolean; each
 * call copies the unboxed arguments onto a fresh instance and evaluates them without suspending.
 */
package com.dalnera.barcelona.feed.video;

import X.CoroutineUtils;
import X.SuspendingLambda;
import X.CoroutineContinuation;
import X.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AutoplayRestrictionGate$followRestriction$2 extends SuspendingLambda implements Function3 {
    public int count;
    public boolean enabled;

    public AutoplayRestrictionGate$followRestriction$2(CoroutineContinuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean enabled = CoroutineUtils.unboxBoolean(obj);
        int count = CoroutineUtils.unboxInt(obj2);
        CoroutineContinuation continuation = (CoroutineContinuation) obj3;
        AutoplayRestrictionGate$followRestriction$2 lambda = new AutoplayRestrictionGate$followRestriction$2(continuation);
        lambda.enabled = enabled;
        lambda.count = count;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean enabled = this.enabled;
        int count = this.count;
        ResultUtils.throwOnFailure(obj);
        // Allowed only when enabled and the count is zero.
        boolean allowed;
        // For example, enabled with count 2 gives false, enabled with count 0 gives true, and
        // disabled gives false for any count.
        if (enabled) {
            allowed = true;
            if (count != 0) {
                allowed = false;
            }
        } else {
            allowed = false;
        }
        return allowed;
    }
}
