/*
 * Decides for each prefetch event whether to pass it on and whether collection should continue.
 * When shouldContinue reports false, the event is dropped and false is returned. Otherwise the
 * event is emitted to the collector, so the first event of any other type than loading or items is
 * still emitted before collection ends.
 */
package com.dalnera.barcelona.permalink.data;

import X.Continuation;
import X.CoroutineSingletons;
import X.FailureResult;
import X.FlowCollector;
import X.ItemsEvent;
import X.LoadingEvent;
import X.ResultHelper;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PermalinkPrefetchHandOverKt$collectPermalinkPrefetchResponses$2 extends SuspendLambda implements Function3 {
    public int label;
    public boolean predicateResult;
    public Object flow;
    public Object value;
    public final Function0 shouldContinue;

    public PermalinkPrefetchHandOverKt$collectPermalinkPrefetchResponses$2(Continuation continuation, Function0 function0) {
        this.shouldContinue = function0;
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object event, Object completion) {
        // A fresh instance per event keeps each call's suspension state separate.
        PermalinkPrefetchHandOverKt$collectPermalinkPrefetchResponses$2 lambda = new PermalinkPrefetchHandOverKt$collectPermalinkPrefetchResponses$2((Continuation) completion, this.shouldContinue);
        lambda.flow = collector;
        lambda.value = event;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        FlowCollector flowCollector = (FlowCollector) this.flow;
        Object event = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            if (resumeResult instanceof FailureResult) {
                ResultHelper.throwOnFailure(resumeResult);
            }
            // Checked before emitting, so when it returns false this event is not emitted.
            if (!((Boolean) this.shouldContinue.invoke()).booleanValue()) {
                return false;
            }
            // The event is kept in a field because locals do not survive the suspension inside
            // emit.
            this.flow = null;
            this.value = event;
            this.predicateResult = true;
            this.label = 1;
            if (flowCollector.emit(event, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Resumed after emit; predicateResult was set true before suspending, so execution
            // reaches the final check.
            boolean emitted = this.predicateResult;
            ResultHelper.throwOnFailure(resumeResult);
            if (!emitted) {
                return false;
            }
        }
        // Keep collecting only after loading or item events.
        return Boolean.valueOf((event instanceof LoadingEvent) || (event instanceof ItemsEvent));
    }
}
