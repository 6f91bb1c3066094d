/*
 * Wraps one next-page request as a one-argument suspend function for loadNextPage. It reads the
 * cursor from a ValueHolder when it runs, then calls the row's fetchPage function with that cursor
 * and the captured page value. The holder object itself is captured, so loadNextPage can write a
 * new cursor into it between fetches and each run uses the current one.
 */
package com.dalnera.barcelona.magicrecs.ui;

import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SuspendLambda;
import X.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MagicWordRecsRowState$loadNextPage$nextPage$1 extends SuspendLambda implements Function1 {
    public int label;
    public final ValueHolder $cursorRef;
    public final int $page;
    public final MagicWordRecsRowState this$0;

    public MagicWordRecsRowState$loadNextPage$nextPage$1(MagicWordRecsRowState magicWordRecsRowState, Continuation continuation, ValueHolder cursorRef, int i) {
        super(1, continuation);
        this.this$0 = magicWordRecsRowState;
        this.$cursorRef = cursorRef;
        this.$page = i;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A new instance shares the same cursor holder, so cursor updates made by loadNextPage
        // stay visible to it.
        return new MagicWordRecsRowState$loadNextPage$nextPage$1(this.this$0, continuation, this.$cursorRef, this.$page);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MagicWordRecsRowState$loadNextPage$nextPage$1) ResultUnwrapper.createLambda(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        ResultUtils.throwOnFailure(obj);
        Function3 function3 = this.this$0.fetchPage;
        // The cursor is read here, when the body runs, and not when the function is built.
        Object cursor = this.$cursorRef.value;
        Integer page = CollectionHelper.boxInt(this.$page);
        // Label 1 is set before the call, so a suspended invocation resumes in the branch above
        // that returns the result.
        this.label = 1;
        Object result = function3.invoke(cursor, page, this);
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return result;
    }
}
