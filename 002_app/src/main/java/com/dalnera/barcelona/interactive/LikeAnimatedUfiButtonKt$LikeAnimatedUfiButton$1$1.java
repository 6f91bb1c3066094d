/*
 * Suspending lambda of one argument whose body does no animation work: invokeSuspend passes its
 * incoming result to CoroutineUtils.returnUnit and returns null, and invoke does the same with
 * Unit.
 */
package com.dalnera.barcelona.interactive;

import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LikeAnimatedUfiButtonKt$LikeAnimatedUfiButton$1$1 extends SuspendLambda implements Function1 {

    public LikeAnimatedUfiButtonKt$LikeAnimatedUfiButton$1$1(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each create builds a new instance bound to the given continuation, so no frame is shared
        // between runs.
        return new LikeAnimatedUfiButtonKt$LikeAnimatedUfiButton$1$1(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        new LikeAnimatedUfiButtonKt$LikeAnimatedUfiButton$1$1(continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineUtils.returnUnit(unit);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.returnUnit(obj);
        return null;
    }
}
