/*
 * A Flow whose collect runs the upstream flow through a wrapping collector chosen by variant: 0
 * wraps the emitter and argument in EventDispatcher3 kind 5, 1 in EventDispatcher3 kind 6, and any
 * other value in FlowOperator kind 7. collect is written as a resumable state machine: label 0
 * starts collecting the upstream, label 1 means the upstream suspended earlier and has now
 * finished, and the result is Unit after any failure is rethrown.
 */
package app.ui;

import kotlin.Unit;

public final class TransformingFlow implements Flow {
    /**
     * Chooses the collector type; 0 and 1 are handled specially and every other value takes the
     * FlowOperator path.
     */
    public final int variant;
    public final Object upstream;
    public final Object argument;

    /**
     * The second argument becomes argument and the third becomes upstream, so new
     * TransformingFlow(1, x, f) collects f and hands x to its collector.
     */
    public TransformingFlow(int i, Object obj, Object obj2) {
        this.variant = i;
        this.upstream = obj2;
        this.argument = obj;
    }

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        int i = this.variant;
        ContinuationImpl continuationImpl2;
        Object obj2;
        Flow flow;
        Emitter collector;
        prepare:
        {
            Object obj;
            Object value;
            int collectorKind;
            if (i != 0) {
                if (i != 1) {
                    int i2;
                    // A continuation is reused only when its tag matches this branch (25 here, 23
                    // and 21 in the others) and the high bit of its label is set; clearing that
                    // bit turns 0x80000001 into 1. Any other case wraps the caller's continuation
                    // in a new one.
                    if (continuation instanceof ContinuationImpl && (continuationImpl2 = (ContinuationImpl) continuation).variant == 25 && ((i2 = continuationImpl2.label) & Integer.MIN_VALUE) != 0) {
                        continuationImpl2.label = i2 - Integer.MIN_VALUE;
                    } else {
                        continuationImpl2 = new ContinuationImpl(this, continuation, 25);
                    }
                    // On resume, result holds what the upstream produced; failures in it are
                    // rethrown before anything proceeds.
                    obj = continuationImpl2.result;
                    obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i3 = continuationImpl2.label;
                    if (i3 == 0) {
                        CollectionUtils4.throwOnFailure(obj);
                        flow = (Flow) this.upstream;
                        collector = new FlowOperator(7, emitter, this.argument);
                        break prepare;
                    }
                    // Labels other than 0 and 1 are invalid and throw.
                    if (i3 != 1) {
                        throw CollectionUtils4.newResumeException();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                int i2;
                if (continuation instanceof ContinuationImpl && (continuationImpl2 = (ContinuationImpl) continuation).variant == 23 && ((i2 = continuationImpl2.label) & Integer.MIN_VALUE) != 0) {
                    continuationImpl2.label = i2 - Integer.MIN_VALUE;
                } else {
                    continuationImpl2 = new ContinuationImpl(this, continuation, 23);
                }
                obj = continuationImpl2.result;
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = continuationImpl2.label;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw CollectionUtils4.newResumeException();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                CollectionUtils4.throwOnFailure(obj);
                flow = (Flow) this.upstream;
                value = this.argument;
                collectorKind = 6;
            } else {
                int i2;
                if (continuation instanceof ContinuationImpl && (continuationImpl2 = (ContinuationImpl) continuation).variant == 21 && ((i2 = continuationImpl2.label) & Integer.MIN_VALUE) != 0) {
                    continuationImpl2.label = i2 - Integer.MIN_VALUE;
                } else {
                    continuationImpl2 = new ContinuationImpl(this, continuation, 21);
                }
                obj = continuationImpl2.result;
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = continuationImpl2.label;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw CollectionUtils4.newResumeException();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                CollectionUtils4.throwOnFailure(obj);
                flow = (Flow) this.upstream;
                value = this.argument;
                collectorKind = 5;
            }
            collector = new EventDispatcher3(collectorKind, emitter, value);
        }
        // Set before calling the upstream so that a resume after suspension takes the label 1 path
        // and returns instead of collecting again.
        continuationImpl2.label = 1;
        // A suspended upstream returns the COROUTINE_SUSPENDED marker, which is passed straight
        // up; otherwise collection finished without suspending and Unit is returned.
        if (flow.collect(collector, continuationImpl2) == obj2) {
            return obj2;
        }
        return Unit.INSTANCE;
    }
}
