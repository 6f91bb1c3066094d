/*
 * Suspend block with no arguments that asks a recommendations store's page loader for a page of
 * one key, passing the key, a null cursor and the captured limit. create copies the store, key and
 * limit into a new instance bound to the given continuation, and invoke runs that copy from label
 * 0.
 */
package com.dalnera.barcelona.location.recommendations.ui;

import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.RecsStore;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SuspendFunction4;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagicWordRecsDependenciesKt$MagicWordRecsPrefetchFirstPageEffect$1$1$isKept$2 extends SuspendLambda implements Function1 {
    public int label;
    public final int limit;
    public final RecsStore store;
    public final String key;

    @Override
    public final Object invoke(Object obj) {
        return ((MagicWordRecsDependenciesKt$MagicWordRecsPrefetchFirstPageEffect$1$1$isKept$2) ResultUnwrapper.create(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        RecsStore recsStore = this.store;
        String str = this.key;
        int i = this.limit;
        return new MagicWordRecsDependenciesKt$MagicWordRecsPrefetchFirstPageEffect$1$1$isKept$2(recsStore, str, continuation, i);
    }

    public MagicWordRecsDependenciesKt$MagicWordRecsPrefetchFirstPageEffect$1$1$isKept$2(RecsStore recsStore, String str, Continuation continuation, int i) {
        super(1, continuation);
        this.store = recsStore;
        this.key = str;
        this.limit = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 marks a resumption; the page loader's result then arrives as the argument and is
        // returned after the failure check.
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        ResultUtils.throwOnFailure(obj);
        SuspendFunction4 suspendFunction4 = this.store.pageLoader;
        String str = this.key;
        // The page loader takes untyped arguments, so the int limit is boxed, and the cursor slot
        // is passed null.
        Integer boxedLimit = CollectionHelper.boxInt(this.limit);
        this.label = 1;
        Object invoke = suspendFunction4.invoke(str, null, boxedLimit, this);
        if (invoke == coroutineSingletons) {
            return coroutineSingletons;
        }
        return invoke;
    }
}
