/*
 * Wraps one call to MagicWordRecsRowState.fetchPage as a one-argument suspend function, capturing
 * the row, the item limit and the refresh flag so that loadItems can hand it to runLoad.
 */
package com.dalnera.barcelona.magicrecs.ui;

import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagicWordRecsRowState$load$result$1 extends SuspendLambda implements Function1 {
    public int label;
    public final int $limit;
    public final boolean $refresh;
    public final MagicWordRecsRowState this$0;

    public MagicWordRecsRowState$load$result$1(MagicWordRecsRowState magicWordRecsRowState, Continuation continuation, int i, boolean z) {
        super(1, continuation);
        this.this$0 = magicWordRecsRowState;
        this.$limit = i;
        this.$refresh = z;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each new continuation gets a fresh instance carrying the same captured row, limit and
        // refresh values, so the function can be started again.
        return new MagicWordRecsRowState$load$result$1(this.this$0, continuation, this.$limit, this.$refresh);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MagicWordRecsRowState$load$result$1) ResultUnwrapper.createLambda(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means fetchPage suspended earlier and obj now holds its result; a
        // failure is rethrown, and otherwise that result is returned unchanged.
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        ResultUtils.throwOnFailure(obj);
        MagicWordRecsRowState magicWordRecsRowState = this.this$0;
        this.label = 1;
        // The captured limit is passed in fetchPage's page argument, and label 1 marks the step to
        // resume at.
        Object result = MagicWordRecsRowState.fetchPage(magicWordRecsRowState, this, this.$limit, this.$refresh);
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return result;
    }
}
