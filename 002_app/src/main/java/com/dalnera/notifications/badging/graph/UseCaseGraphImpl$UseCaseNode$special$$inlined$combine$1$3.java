/*
 * Emits the latest values of a flow combine to the downstream collector as a list. invoke stores
 * the collector and value array on a new instance and starts invokeSuspend, a two-step state
 * machine where label 0 wraps and emits and label 1 is the resume after a suspended emit.
 */
package com.dalnera.notifications.badging.graph;

import X.CoroutineFailure;
import X.CoroutineSingletons;
import X.Continuation;
import X.FlowCollector4;
import X.Preconditions;
import X.ResultUtils;
import X.SuspendLambda;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UseCaseGraphImpl$UseCaseNode$special$$inlined$combine$1$3 extends SuspendLambda implements Function3 {
    public Object collector;
    public Object values;
    /**
     * 0 before the emit and 1 once it has started, which tells invokeSuspend whether it is
     * starting or resuming.
     */
    public int label;

    public UseCaseGraphImpl$UseCaseNode$special$$inlined$combine$1$3(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final Continuation continuation = (Continuation) obj3;
        final UseCaseGraphImpl$UseCaseNode$special$$inlined$combine$1$3 useCaseGraphImpl$UseCaseNode$special$$inlined$combine$1$3 = new UseCaseGraphImpl$UseCaseNode$special$$inlined$combine$1$3(continuation);
        useCaseGraphImpl$UseCaseNode$special$$inlined$combine$1$3.collector = obj;
        useCaseGraphImpl$UseCaseNode$special$$inlined$combine$1$3.values = obj2;
        return useCaseGraphImpl$UseCaseNode$special$$inlined$combine$1$3.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final FlowCollector4 flowCollector4 = (FlowCollector4) this.collector;
        final Object[] objArr = (Object[]) this.values;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        final boolean z2 = obj instanceof CoroutineFailure;
        // On resume the emit has already run, so only a failed result is rethrown before finishing
        // with Unit.
        if (i != 0) {
            if (z2) {
                ResultUtils.throwOnFailure(obj);
            }
        } else {
            if (z2) {
                ResultUtils.throwOnFailure(obj);
            }
            Preconditions.checkValue(objArr, 0);
            // Arrays.asList gives a fixed-size list backed by the array rather than a copy.
            final List asList = Arrays.asList(objArr);
            // Cleared before emitting so the collector and values are not held while the coroutine
            // is suspended.
            this.collector = null;
            this.values = null;
            this.label = 1;
            // If emit suspends, the suspended marker is returned and the label 1 branch runs on
            // resume.
            if (flowCollector4.emit(asList, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
