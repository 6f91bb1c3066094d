/*
 * Predicate for a flow wait. Each emitted int is stored in I$0 by create, and invokeSuspend
 * reports whether it is strictly greater than the index captured at construction.
 */
package com.dalnera.barcelona.permalink.ui;

import X.Continuation;
import X.Function2;
import X.IteratorHelpers;
import X.LambdaHelpers;
import X.ResultUnwrapper;
import X.SuspendLambda;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class PermalinkScreenKt$PermalinkScreen$20$1$2 extends SuspendLambda implements Function2 {
    public int I$0;
    public final int $index;

    @NeverInline
    public PermalinkScreenKt$PermalinkScreen$20$1$2(int i, Continuation continuation) {
        super(2, continuation);
        this.$index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.$index;
        PermalinkScreenKt$PermalinkScreen$20$1$2 permalinkScreenKt$PermalinkScreen$20$1$2 = new PermalinkScreenKt$PermalinkScreen$20$1$2(i, continuation);
        permalinkScreenKt$PermalinkScreen$20$1$2.I$0 = LambdaHelpers.intValueOf(obj);
        return permalinkScreenKt$PermalinkScreen$20$1$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermalinkScreenKt$PermalinkScreen$20$1$2) IteratorHelpers.createWith(obj, obj2, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.I$0;
        ResultUnwrapper.throwOnFailure(obj);
        // The comparison is strict: with index 5, an emitted 5 gives false and 6 gives true, so
        // the wait ends only once the value passes the index.
        return Boolean.valueOf(i > this.$index);
    }
}
