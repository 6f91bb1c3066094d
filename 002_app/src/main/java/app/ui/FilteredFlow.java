/*
 * Wraps an upstream flow and, when collected, feeds its values through a collector wrapper chosen
 * by kind before they reach the caller's collector. Kinds 0, 1 and 2 use DogfoodingCollector
 * variants 6, 7 and 8 and return Unit once upstream finishes; any other kind wraps a HotFlow with
 * a TickEmitter and never returns normally. Every branch is a two-state resumable machine: label 0
 * starts collection, and label 1 is entered when a suspended collection resumes.
 */
package app.ui;

import kotlin.Unit;

/**
 * Flow that collects its upstream flow through a wrapping collector chosen by {@code kind}.
 */
public final class FilteredFlow implements Flow {
    /**
     * Values 0 to 2 expect a plain Flow in flow; any other value expects a HotFlow, and the cast
     * fails otherwise.
     */
    public final int kind;
    public final Object flow;

    public FilteredFlow(Object flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(Emitter collector, Continuation continuation) {
        int kind = this.kind;

        MultiCallContinuation stateCont;
        Object arg;
        CoroutineSingletons suspended;
        int state;

        if (kind == 0) {
            // A set sign bit in the label marks a continuation that resumes this call.
            if (continuation instanceof MultiCallContinuation
                    && ((MultiCallContinuation) continuation).kind == 42
                    && (((MultiCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                MultiCallContinuation cont = (MultiCallContinuation) continuation;
                // Clearing the sign bit restores the stored label, so a label of 0x80000001
                // becomes 1 and the resumed call takes the label 1 path.
                cont.label -= Integer.MIN_VALUE;
                stateCont = cont;
            } else {
                // Otherwise a fresh continuation tagged 42 wraps the caller's; the tag check above
                // keeps a continuation from another branch from being taken for this one.
                stateCont = MultiCallContinuation.create(this, continuation, 42);
            }
            arg = stateCont.result;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            state = stateCont.label;
            if (state == 0) {
                // A failure carried in from the caller is rethrown before any collection starts.
                ResultUtils.throwOnFailure(arg);
                Flow upstream = (Flow) this.flow;
                DogfoodingCollector sink = DogfoodingCollector.create(collector, 6);
                // Setting the label before collecting ensures that, if upstream suspends, resuming
                // lands in the label 1 branch instead of starting over.
                stateCont.label = 1;
                if (upstream.collect(sink, stateCont) == suspended) {
                    // Suspension passes straight up; this method runs again later with stateCont
                    // as its continuation.
                    return suspended;
                }
            } else if (state != 1) {
                // Any label other than 0 or 1 is an invalid state.
                throw CollectionHelpers.newIllegalState();
            } else {
                // Upstream has finished: only a failure needs handling before falling through to
                // return Unit.
                ResultUtils.throwOnFailure(arg);
            }
        } else if (kind == 1) {
            // Same machine as kind 0, with tag 44 and wrapper variant 7.
            if (continuation instanceof MultiCallContinuation
                    && ((MultiCallContinuation) continuation).kind == 44
                    && (((MultiCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                MultiCallContinuation cont = (MultiCallContinuation) continuation;
                cont.label -= Integer.MIN_VALUE;
                stateCont = cont;
            } else {
                stateCont = MultiCallContinuation.create(this, continuation, 44);
            }
            arg = stateCont.result;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            state = stateCont.label;
            if (state == 0) {
                ResultUtils.throwOnFailure(arg);
                Flow upstream = (Flow) this.flow;
                DogfoodingCollector sink = DogfoodingCollector.create(collector, 7);
                stateCont.label = 1;
                if (upstream.collect(sink, stateCont) == suspended) {
                    return suspended;
                }
            } else if (state != 1) {
                throw CollectionHelpers.newIllegalState();
            } else {
                ResultUtils.throwOnFailure(arg);
            }
        } else if (kind == 2) {
            // Same machine again, with tag 46 and wrapper variant 8.
            if (continuation instanceof MultiCallContinuation
                    && ((MultiCallContinuation) continuation).kind == 46
                    && (((MultiCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                MultiCallContinuation cont = (MultiCallContinuation) continuation;
                cont.label -= Integer.MIN_VALUE;
                stateCont = cont;
            } else {
                stateCont = MultiCallContinuation.create(this, continuation, 46);
            }
            arg = stateCont.result;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            state = stateCont.label;
            if (state == 0) {
                ResultUtils.throwOnFailure(arg);
                Flow upstream = (Flow) this.flow;
                DogfoodingCollector sink = DogfoodingCollector.create(collector, 8);
                stateCont.label = 1;
                if (upstream.collect(sink, stateCont) == suspended) {
                    return suspended;
                }
            } else if (state != 1) {
                throw CollectionHelpers.newIllegalState();
            } else {
                ResultUtils.throwOnFailure(arg);
            }
        } else {
            FlowCollectContinuation filteredContinuation;
            // Other kinds use a separate continuation type, FlowCollectContinuation, tagged 8.
            if (continuation instanceof FlowCollectContinuation
                    && ((FlowCollectContinuation) continuation).kind == 8
                    && (((FlowCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                filteredContinuation = (FlowCollectContinuation) continuation;
                filteredContinuation.label -= Integer.MIN_VALUE;
            } else {
                filteredContinuation = new FlowCollectContinuation(this, continuation, 8);
            }
            arg = filteredContinuation.result;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state2 = filteredContinuation.label;
            switch (state2) {
                case 0:
                    // Here the result is turned into a ValueRef, which is passed to the
                    // TickEmitter along with the caller's collector.
                    ValueRef ref = CoroutineHelpers.refAfterResult(arg);
                    HotFlow source = (HotFlow) this.flow;
                    TickEmitter nextCollector = new TickEmitter(1, ref, collector);
                    filteredContinuation.label = 1;
                    if (source.collect(nextCollector, filteredContinuation) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultUtils.throwOnFailure(arg);
                    break;
                default:
                    throw CollectionHelpers.newIllegalState();
            }
            // Collecting this flow never completes normally.
            throw ObjectHelpers.newNothingValueException();
        }

        // Reached only by kinds 0 to 2, after upstream collection completes or resumes without
        // failure.
        return Unit.INSTANCE;
    }
}
