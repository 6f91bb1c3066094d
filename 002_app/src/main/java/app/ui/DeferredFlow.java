/*
 * Gives a state-like flow whose value comes from calling producer on every read, while collection
 * goes to source. getValue and toList both call producer again, so toList always holds one
 * element. collect forwards the converted source to the collector and then, instead of completing,
 * waits for cancellation.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredFlow implements StateFlow2 {
    public Function0 producer;
    public Flow source;

    @Override
    public final List toList() {
        return Collections.singletonList(this.producer.invoke());
    }

    @Override
    public final Object collect(Emitter collector, Continuation continuation) {
        CollectContinuation state;
        int label;
        // A resumption is this state class with tag 60 and label's sign bit set; clearing the bit
        // restores the saved step, otherwise a fresh state wraps the caller.
        if (continuation instanceof CollectContinuation && (state = (CollectContinuation) continuation).$tag == 60 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new CollectContinuation(this, continuation, 60);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw CollectionUtils4.createStateError();
                }
                ResultKt.throwOnFailure(result);
                throw ObjectHelpers.newZeroState();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Flow flow = FlowConverter.toFlow(this.source);
            // Step 1 is recorded first, so a suspended source resumes here and goes on to the
            // cancellation wait.
            state.label = 1;
            if (flow.collect(collector, state) == suspended) {
                return suspended;
            }
        }
        // After the source completes, suspend until cancelled
        state.label = 2;
        if (DelayHelper.awaitCancellation(state) != suspended) {
            throw ObjectHelpers.newZeroState();
        }
        return suspended;
    }

    @Override
    public final Object getValue() {
        return this.producer.invoke();
    }
}
