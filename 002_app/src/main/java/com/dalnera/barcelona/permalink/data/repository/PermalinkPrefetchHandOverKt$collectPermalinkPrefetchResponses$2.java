/*
 * Builds one step of a flow transform. Each call gets a collector and a value, checks a condition,
 * and emits the value downstream only while that condition holds. The Boolean result is false when
 * the condition fails, and in that case nothing is emitted. After an emit, the result is true only
 * for the two prefetched data types. Collector and value are copied onto a fresh instance per
 * call, so no state carries over between values.
 */
package com.dalnera.barcelona.permalink.data.repository;

import X.TimeUtils;
import X.SuspendLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.PrefetchedData;
import X.ResultUnwrapper;
import X.PrefetchCachedData;
import X.FlowCollector4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PermalinkPrefetchHandOverKt$collectPermalinkPrefetchResponses$2 extends SuspendLambda implements Function3 {
    public boolean shouldHandOver;
    public Object collector;
    public Object value;
    public int label;
    /**
     * The condition is checked once per value, before emitting. The same supplier is passed to
     * every instance that invoke creates.
     */
    public final Function0 condition;

    public PermalinkPrefetchHandOverKt$collectPermalinkPrefetchResponses$2(Continuation continuation, Function0 function0) {
        super(3, continuation);
        this.condition = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        Function0 function0 = this.condition;
        PermalinkPrefetchHandOverKt$collectPermalinkPrefetchResponses$2 lambda = new PermalinkPrefetchHandOverKt$collectPermalinkPrefetchResponses$2(continuation,
                function0);
        lambda.collector = obj;
        lambda.value = obj2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowCollector4 flowCollector = (FlowCollector4) this.collector;
        Object obj2 = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean z = true;
        // This path resumes after a suspended emit. The saved flag had to be true to reach the
        // emit, so the check below only repeats it.
        if (i != 0) {
            boolean z2 = this.shouldHandOver;
            ResultUnwrapper.throwOnFailure(obj);
            if (!z2) {
                return false;
            }
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            boolean z2 = TimeUtils.invokeAsBoolean(this.condition);
            if (!z2) {
                return false;
            }
            // State is saved before emit because a suspended emit resumes this method with label
            // 1. The collector is cleared because the resumed path never uses it.
            this.collector = null;
            this.value = obj2;
            this.shouldHandOver = z2;
            this.label = 1;
            if (flowCollector.emit(obj2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        if (!(obj2 instanceof PrefetchedData) && !(obj2 instanceof PrefetchCachedData)) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
