/*
 * Acts as a flow source that collects an upstream flow through a HatchLibraryEventCollector, which
 * wraps the given downstream emitter together with the second stored value. Each of the four
 * branches runs the same suspend state machine and differs only in its continuation tag and the
 * collector variant it builds. collect returns COROUTINE_SUSPENDED when the upstream collect
 * suspends, and Unit once it has finished.
 */
package app.ui;

import kotlin.Unit;

public final class FlowTransformCollector implements FlowSource {
    public final int switching_field;
    public final Object t1;
    public final Object t2;

    /**
     * The constructor stores its arguments crosswise: obj2 becomes t1, the upstream flow, and obj
     * becomes t2, the value handed to the collector.
     */
    public FlowTransformCollector(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.t1 = obj2;
        this.t2 = obj;
    }

    @Override
    public final Object collect(ValueEmitter emitter, SuspendContinuation continuation) {
        // Branch mapping: 0 uses tag 13 and collector variant 0; 1 uses tag 15 with a
        // ValueTransformer and variant 3; 2 uses tag 26 and variant 5; any other value uses tag 32
        // and variant 6.
        int i = this.switching_field;
        StateMachineContinuation stateMachineContinuation;
        SuspendMarkers coroutineSingletons;
        FlowSource flow;
        HatchLibraryEventCollector collector;
        if (i != 0) {
            if (i == 1) {
                int i2;
                // A continuation is reused only when it carries this branch's tag and has its top
                // bit set, marking a resume; clearing the bit leaves the state, for example
                // Integer.MIN_VALUE + 1 becomes 1. Otherwise a new continuation wraps the
                // caller's.
                if (continuation instanceof StateMachineContinuation
                        && (stateMachineContinuation = (StateMachineContinuation) continuation).switching_field == 15
                        && ((i2 = stateMachineContinuation.stateBits) & Integer.MIN_VALUE) != 0) {
                    stateMachineContinuation.stateBits = i2 - Integer.MIN_VALUE;
                } else {
                    stateMachineContinuation = new StateMachineContinuation(this, continuation, 15);
                }
                Object obj2 = stateMachineContinuation.secondary;
                coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
                int i3 = stateMachineContinuation.stateBits;
                // State 0 starts collection. State 1 means collection already finished after
                // suspending, so only a stored failure is rethrown. Any other state throws.
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw CollectionUtils4.newResumeException();
                    }
                    ResultUtils.throwOnFailure(obj2);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj2);
                flow = (FlowSource) this.t1;
                // Here t2 must be a ValueTransformer; the other branches pass it untyped.
                collector = new HatchLibraryEventCollector((ValueTransformer) this.t2, emitter, 3);
            } else if (i != 2) {
                int i4;
                if (continuation instanceof StateMachineContinuation
                        && (stateMachineContinuation = (StateMachineContinuation) continuation).switching_field == 32
                        && ((i4 = stateMachineContinuation.stateBits) & Integer.MIN_VALUE) != 0) {
                    stateMachineContinuation.stateBits = i4 - Integer.MIN_VALUE;
                } else {
                    stateMachineContinuation = new StateMachineContinuation(this, continuation, 32);
                }
                Object obj3 = stateMachineContinuation.secondary;
                coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
                int i5 = stateMachineContinuation.stateBits;
                if (i5 != 0) {
                    if (i5 != 1) {
                        throw CollectionUtils4.newResumeException();
                    }
                    ResultUtils.throwOnFailure(obj3);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj3);
                flow = (FlowSource) this.t1;
                collector = new HatchLibraryEventCollector(6, this.t2, emitter);
            } else {
                int i6;
                if (continuation instanceof StateMachineContinuation
                        && (stateMachineContinuation = (StateMachineContinuation) continuation).switching_field == 26
                        && ((i6 = stateMachineContinuation.stateBits) & Integer.MIN_VALUE) != 0) {
                    stateMachineContinuation.stateBits = i6 - Integer.MIN_VALUE;
                } else {
                    stateMachineContinuation = new StateMachineContinuation(this, continuation, 26);
                }
                Object obj4 = stateMachineContinuation.secondary;
                coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
                int i7 = stateMachineContinuation.stateBits;
                if (i7 != 0) {
                    if (i7 != 1) {
                        throw CollectionUtils4.newResumeException();
                    }
                    ResultUtils.throwOnFailure(obj4);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj4);
                flow = (FlowSource) this.t1;
                collector = new HatchLibraryEventCollector(5, this.t2, emitter);
            }
        } else {
            int i8;
            if (continuation instanceof StateMachineContinuation
                    && (stateMachineContinuation = (StateMachineContinuation) continuation).switching_field == 13
                    && ((i8 = stateMachineContinuation.stateBits) & Integer.MIN_VALUE) != 0) {
                stateMachineContinuation.stateBits = i8 - Integer.MIN_VALUE;
            } else {
                stateMachineContinuation = new StateMachineContinuation(this, continuation, 13);
            }
            Object obj5 = stateMachineContinuation.secondary;
            coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
            int i9 = stateMachineContinuation.stateBits;
            if (i9 != 0) {
                if (i9 != 1) {
                    throw CollectionUtils4.newResumeException();
                }
                ResultUtils.throwOnFailure(obj5);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj5);
            flow = (FlowSource) this.t1;
            collector = new HatchLibraryEventCollector(0, this.t2, emitter);
        }
        // Every branch sets the state to 1 before collecting, so a resume after suspension skips
        // to the end instead of collecting again.
        stateMachineContinuation.stateBits = 1;
        // Only the marker object itself signals suspension; any other result means collection is
        // complete.
        if (flow.collect(collector, stateMachineContinuation) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
