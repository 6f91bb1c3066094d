/*
 * Builds a flow whose collection runs upstream values through a transforming collector on their
 * way to the caller's emitter. The tag decides which stored object is the upstream flow and which
 * collector wrapper is created, and every case hands that wrapper the emitter. Each case uses its
 * own continuation kind and follows the same one-step state machine: state 0 sets up and starts
 * upstream collection, and state 1 only returns once a suspended collection resumes. All cases
 * share the tail that performs the single collect call.
 */
package app.ui;

import kotlin.Unit;

public final class TransformingFlow3 implements AOQ {
    public final int tag;
    public final Object upstream;
    public final Object value;

    /**
     * The constructor takes value before upstream. For most tags, upstream is the flow to collect
     * and value is the extra object given to the collector, but tag 2 swaps these roles.
     */
    public TransformingFlow3(int tag, Object value, Object upstream) {
        this.tag = tag;
        this.upstream = upstream;
        this.value = value;
    }

    @Override
    public final Object collect(Qcj emitter, _2cf continuation) {
        DispatchContinuation3 cont;
        int flags;
        Object result;
        _2et suspended;
        AOQ flow;
        Qcj collector;
        switch (this.tag) {
            // Kind 6 ties this case to its own continuation objects. A continuation created by
            // another case carries a different kind and is never reused here.
            case 0: {
                // Reuse the continuation only when it belongs to this call and is being resumed
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 6
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 6);
                }

                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                // State 0 is first entry, state 1 means the earlier collect has finished after
                // suspending, and any other state is rejected as illegal.
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                flow = (AOQ) this.upstream;
                // Tag 0 of TransformingCollector takes value as its receiver, so values pass on
                // only while that receiver is not marked supported.
                collector = new TransformingCollector(0, this.value, emitter);
                break;
            }
            case 1: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 14
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 14);
                }

                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                flow = (AOQ) this.upstream;
                // This case uses ZeroStateCollector with tag 15 rather than TransformingCollector.
                // The emitter is passed first and value second.
                collector = new ZeroStateCollector(15, emitter, this.value);
                break;
            }
            case 2: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 31
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 31);
                }

                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                // The roles are reversed here: value is the flow being collected, and upstream
                // becomes the collector's aggregator.
                flow = (AOQ) this.value;
                // Collector tag 3 makes the emitter its receiver, which is where that tag forwards
                // the summed counts.
                collector = new TransformingCollector(3, emitter, this.upstream);
                break;
            }
            case 3: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 35
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 35);
                }

                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                flow = (AOQ) this.upstream;
                // Collector tag 4 reads its aggregator from the holder in value and emits each
                // counts total to the emitter.
                collector = new TransformingCollector(4, this.value, emitter);
                break;
            }
            case 4: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 38
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 38);
                }

                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                flow = (AOQ) this.upstream;
                // Collector tag 5 forwards a pair only when the badge condition built from the
                // repository in value holds.
                collector = new TransformingCollector(5, this.value, emitter);
                break;
            }
            case 5: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 55
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 55);
                }

                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                flow = (AOQ) this.upstream;
                // Collector tag 7 ignores each upstream value and emits a Boolean derived from the
                // activity in value.
                collector = new TransformingCollector(7, this.value, emitter);
                break;
            }
            default: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 57
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 57);
                }

                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                flow = (AOQ) this.upstream;
                // Tag 8 has no explicit case in TransformingCollector, so that collector's default
                // branch runs and emits the sheet host's current fragment or null.
                collector = new TransformingCollector(8, this.value, emitter);
                break;
            }
        }

        // State 1 is stored before collecting, so that resuming after a suspension returns through
        // case 1 instead of starting upstream collection again.
        cont.flags = 1;
        // The suspension marker from upstream is returned as is, so this collect suspends along
        // with it; any other result completes with Unit.
        if (flow.collect(collector, cont) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
