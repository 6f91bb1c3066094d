/*
 * Routes collection of an upstream flow, held in source, through a FlowEmitter2 built from the two
 * stored values and the caller's emitter, so each upstream value passes through that emitter on
 * its way out. The tag selects both the emitter variant and the continuation kind. Each collect
 * call runs as a one-step coroutine state machine: state 0 starts upstream collection, and state 1
 * only finishes the call after upstream has suspended and resumed.
 */
package app.ui;

import kotlin.Unit;

public final class CombinedFlow2 implements AOQ {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object source;

    /**
     * The second argument is stored in second and the third in first, so callers pass them in the
     * reverse of field order. Source must be an AOQ by the time collect runs, because both paths
     * cast it.
     */
    public CombinedFlow2(final int i, final Object dataInLoopBodyAfterInitialization, final Object dataAfterInitialization, final Object combineCallbackSentinel) {
        this.tag = i;
        this.source = combineCallbackSentinel;
        this.first = dataAfterInitialization;
        this.second = dataInLoopBodyAfterInitialization;
    }

    @Override
    public final Object collect(final Qcj emitter, final _2cf continuation) {

        // Tag 0 and every other tag run the same steps. They differ only in continuation kind (61
        // against 62) and in the FlowEmitter2 variant (11 against 12).
        if (this.tag == 0) {
            final Object firstValue = this.first;
            final Object secondValue = this.second;

            DispatchContinuation3 continuation2;
            int flags;
            // Reuse the continuation only when it belongs to this call and is being resumed
            if (continuation instanceof DispatchContinuation3 && (continuation2 = (DispatchContinuation3) continuation).kind == 61
                    && ((flags = continuation2.flags) & 0x80000000) != 0) {
                // Subtracting Integer.MIN_VALUE clears the top bit that marks a resumed call. What
                // remains is the saved state, which is 1 after a suspension.
                continuation2.flags = flags - Integer.MIN_VALUE;
            }
            else {
                continuation2 = new DispatchContinuation3(this, continuation, 61);
            }

            final Object o = continuation2.subject;
            final _2et suspended = _2et.COROUTINE_SUSPENDED;
            // Any state other than 0 or 1 means the continuation was driven out of order, so it is
            // rejected with an IllegalStateException.
            switch (continuation2.flags) {
                default: {
                    throw CollectionUtils4.createIllegalState();
                }
                case 1: {
                    _3jz.A01(o);
                    return Unit.INSTANCE;
                }
                case 0: {
                    _3jz.A01(o);
                    final AOQ collector = (AOQ) this.source;
                    final FlowEmitter2 e = new FlowEmitter2(11, secondValue, firstValue, emitter);
                    // State 1 is stored before calling upstream. If collection suspends and this
                    // continuation is later resumed, the switch then goes straight to case 1 and
                    // returns without collecting a second time.
                    continuation2.flags = 1;
                    // The suspension marker is handed back unchanged so the caller suspends too;
                    // any other result means upstream finished without suspending.
                    if (collector.collect(e, continuation2) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
        }

        final Object firstValue2 = this.first;
        final Object secondValue2 = this.second;

        DispatchContinuation3 continuation3;
        int flags;
        // Kind 62 keeps a continuation from the tag 0 path (kind 61) from being mistaken for one
        // of this path's.
        if (continuation instanceof DispatchContinuation3 && (continuation3 = (DispatchContinuation3) continuation).kind == 62
                && ((flags = continuation3.flags) & 0x80000000) != 0) {
            continuation3.flags = flags - Integer.MIN_VALUE;
        }
        else {
            continuation3 = new DispatchContinuation3(this, continuation, 62);
        }

        final Object o2 = continuation3.subject;
        final _2et suspended = _2et.COROUTINE_SUSPENDED;
        switch (continuation3.flags) {
            default: {
                throw CollectionUtils4.createIllegalState();
            }
            case 1: {
                _3jz.A01(o2);
                return Unit.INSTANCE;
            }
            case 0: {
                _3jz.A01(o2);
                final AOQ collector2 = (AOQ) this.source;
                final FlowEmitter2 e = new FlowEmitter2(12, secondValue2, firstValue2, emitter);
                continuation3.flags = 1;
                if (collector2.collect(e, continuation3) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
