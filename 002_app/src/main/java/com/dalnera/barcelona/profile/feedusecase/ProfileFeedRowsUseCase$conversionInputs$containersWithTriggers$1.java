/*
 * Five-argument suspend lambda that pairs its first and fourth arguments and treats the fifth as
 * the continuation.
 */
package com.dalnera.barcelona.profile.feedusecase;

import X.ClickCallback;
import X.Continuation;
import X.CoroutineUtils;
import X.Pair;
import X.ResultUtils;
import X.SuspendLambda;

import kotlin.Unit;

public final class ProfileFeedRowsUseCase$conversionInputs$containersWithTriggers$1 extends SuspendLambda implements ClickCallback {
    public ProfileFeedRowsUseCase$conversionInputs$containersWithTriggers$1() {
        // Arity 5 matches invoke: four values plus the continuation.
        super(5, null);
    }

    // 把第一个和第四个输入组成 Pair
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Continuation continuation = (Continuation) p5;
        if (continuation != null) {
            continuation.getContext();
        }
        ResultUtils.throwIfFailed(Unit.INSTANCE);
        // Returns right away without suspending; the second and third arguments are ignored.
        return CoroutineUtils.pairOf(p1, p4);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwIfFailed(result);
        return new Pair(null, null);
    }
}
