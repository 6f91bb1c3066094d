/*
 * Turns a five-argument suspend lambda call into a pair of its first argument and its boolean
 * flag. It does not suspend: invoke copies the two kept values into a fresh instance, and
 * invokeSuspend builds the pair straight away.
 */
package com.dalnera.barcelona.search.serp.viewmodel;

import X.ClickCallback;
import X.Continuation;
import X.Pair;
import X.ResultUtils;
import X.SuspendLambda;

import kotlin.Unit;

public final class SerpTrendLiveChatManager$init$1$1 extends SuspendLambda implements ClickCallback {
    public Object item;
    public boolean isEnabled;

    public SerpTrendLiveChatManager$init$1$1(Continuation continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object isEnabled, Object obj2, Object obj3, Object continuation) {
        boolean isEnabled2 = (Boolean) isEnabled;
        ((Number) obj3).intValue();
        Continuation continuation2 = (Continuation) continuation;
        // Each call gets its own instance, so the item and flag fields are never shared between
        // calls.
        SerpTrendLiveChatManager$init$1$1 serpTrendLiveChatManager$init$1$1 = new SerpTrendLiveChatManager$init$1$1(continuation2);
        serpTrendLiveChatManager$init$1$1.item = obj;
        serpTrendLiveChatManager$init$1$1.isEnabled = isEnabled2;
        return serpTrendLiveChatManager$init$1$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object item = this.item;
        boolean isEnabled = this.isEnabled;
        ResultUtils.throwOnFailure(data);
        return new Pair(item, Boolean.valueOf(isEnabled));
    }
}
