/*
 * Flow that wraps its upstream: collect builds an intermediate emitter from the key, the set and
 * the caller's emitter, then collects the upstream into it, so values reach the caller only
 * through that wrapper. Kind chooses the wrapper: a CrossFrameFieldScanner3 for any nonzero kind
 * and a ForwardingEmitter for 0.
 */
package app.ui;

import java.util.Set;

import kotlin.Unit;

/** Collects the upstream flow through an emitter built from the key and set. */
public final class SuspendingCollector2 implements Flow {
    public final int kind;
    public final Object upstream;
    public final String key;
    public final Object set;

    /**
     * The constructor takes key, set, upstream and kind in that order; the set is stored as an
     * Object and passed on without inspection.
     */
    public SuspendingCollector2(String str, Set set, Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
        this.key = str;
        this.set = set;
    }

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        FlowResumerA state;
        Object result;
        SuspendMarker suspended;
        Flow flow;
        Emitter collector;
        if (this.kind != 0) {
            // Both branches use FlowResumerA but with tags 7 and 5, so a resumed frame is matched
            // only by the branch that created it; the sign bit marks a resumption and is cleared
            // before the label is read.
            if (continuation instanceof FlowResumerA
                    && (state = (FlowResumerA) continuation).kind == 7
                    && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = FlowResumerA.create(this, continuation, 7);
            }
            result = state.result;
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    throw CollectionUtils4.illegalState();
                }
                // Label 1 means the upstream collection has already finished, so only a stored
                // failure is rethrown.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
            flow = (Flow) this.upstream;
            String str = this.key;
            Object values = this.set;
            collector = new CrossFrameFieldScanner3(values, emitter, str, 3);
        } else {
            if (continuation instanceof FlowResumerA
                    && (state = (FlowResumerA) continuation).kind == 5
                    && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = FlowResumerA.create(this, continuation, 5);
            }
            result = state.result;
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    throw CollectionUtils4.illegalState();
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
            flow = (Flow) this.upstream;
            String str = this.key;
            Object values = this.set;
            collector = new ForwardingEmitter(emitter, values, str, 28);
        }
        // Label 1 is set before collecting so that a suspended collection resumes at the
        // completion check.
        state.label = 1;
        if (flow.collect(collector, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
