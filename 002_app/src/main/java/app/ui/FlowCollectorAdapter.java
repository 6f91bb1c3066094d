/*
 * A cold Flow whose collect wraps the downstream collector in an EventEmitter and collects one
 * upstream flow with it. kind selects the wiring. Kind 0 collects firstFlow and builds the emitter
 * from the transformer, secondFlow and the collector. Any other kind collects secondFlow and
 * builds the emitter from the transformer, the collector and firstFlow. collect is a suspend state
 * machine: label 0 starts collection, and label 1 is the re-entry after the upstream collect
 * suspended and later resumed.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements Flow {
    /**
     * Zero selects the firstFlow wiring, and every other value selects the secondFlow wiring.
     */
    public final int kind;
    public final Object firstFlow;
    public final Object secondFlow;
    public final Object transformer;

    /**
     * Parameter order differs from field order: the second argument is the transformer, and the
     * last argument becomes firstFlow.
     */
    public FlowCollectorAdapter(int kind, Object transformer, Object secondFlow, Object firstFlow) {
        this.kind = kind;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.transformer = transformer;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ContinuationImpl continuationImpl;
        Object result;
        CoroutineSingletons suspended;
        Flow flow;
        EventEmitter eventEmitter;
        if (this.kind != 0) {
            SuspendContinuation2 state;
            resume: {
                // Reuse the caller's continuation when it is being resumed
                if (continuation instanceof SuspendContinuation2) {
                    state = (SuspendContinuation2) continuation;
                    continuationImpl = state;
                    // A continuation is reused only when it carries this branch's tag 11 and has
                    // the top bit of resumeFlags set. Clearing that bit marks the resumption as
                    // taken.
                    if (state.kind == 11) {
                        int label = state.resumeFlags;
                        if ((label & 0x80000000) != 0) {
                            state.resumeFlags = label - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                }
                // First call: wrap the caller's continuation so that this method can be re-entered
                // when the upstream collect resumes.
                state = new SuspendContinuation2(this, continuation, 11);
                continuationImpl = state;
            }
            result = state.secondaryState;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.resumeFlags;
            // Only labels 0 and 1 exist, so any other label throws.
            if (label != 0) {
                if (label != 1) {
                    throw CollectionUtils5.unexpectedState();
                }
                // Re-entry after the upstream collect finished: rethrow its failure if there is
                // one, otherwise complete.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
            flow = (Flow) this.secondFlow;
            Object transform = this.transformer;
            Object other = this.firstFlow;
            eventEmitter = new EventEmitter(1, transform, collector, other);
            // The label is set before collecting, so a suspended collect re-enters through the
            // label 1 path.
            state.resumeFlags = 1;
        } else {
            CollectContinuation state;
            resume: {
                // Reuse the caller's continuation when it is being resumed
                if (continuation instanceof CollectContinuation) {
                    state = (CollectContinuation) continuation;
                    continuationImpl = state;
                    // Same reuse rule as the other branch, with tag 54 and CollectContinuation.
                    if (state.kind == 54) {
                        int label = state.resumeFlags;
                        if ((label & 0x80000000) != 0) {
                            state.resumeFlags = label - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                }
                state = new CollectContinuation(this, continuation, 54);
                continuationImpl = state;
            }
            result = state.result;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.resumeFlags;
            if (label != 0) {
                if (label != 1) {
                    throw CollectionUtils5.unexpectedState();
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
            flow = (Flow) this.firstFlow;
            Object other = this.secondFlow;
            Object transform = this.transformer;
            eventEmitter = new EventEmitter(0, transform, other, collector);
            // As in the other branch, the label is set to 1 before the upstream collect starts.
            state.resumeFlags = 1;
        }
        // Passing COROUTINE_SUSPENDED through hands control back to the caller. Any other return
        // means collection finished without suspending.
        if (flow.collect(eventEmitter, continuationImpl) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
