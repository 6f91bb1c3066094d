/*
 * Flow emitter with two modes selected by kind, each written as a small suspend state machine. One
 * mode filters by running a predicate on a shared held value. The other combines the held value
 * with each incoming value through a three-argument function, stores the result and emits it
 * downstream. The holder is state shared across emissions.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 forwards a value only when the predicate accepts the held value;
 * any other kind folds each value into the holder and emits the result.
 */
public final class ConditionalFlowCollector implements Emitter {
    public final int kind;
    public final Object downstream;
    public final Object holder;
    public final Object function;

    @NeverInline
    public ConditionalFlowCollector(int i, Object obj, Object obj2, Object obj3) {
        // The constructor stores its arguments in reverse of the field order: the first object is
        // the function, the second the holder and the third the downstream emitter.
        this.kind = i;
        this.downstream = obj3;
        this.holder = obj2;
        this.function = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result;
        SuspendMarker suspended;
        Object emitted;
        if (this.kind != 0) {
            FlowResumerD state;
            // A FlowResumerD frame tagged 13 whose label carries the sign bit is a resumption of
            // this method, and the bit is cleared so the label reads 0, 1 or 2; otherwise a fresh
            // frame wraps the caller's continuation.
            if (continuation instanceof FlowResumerD
                    && (state = (FlowResumerD) continuation).kind == 13
                    && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new FlowResumerD(this, continuation, 13);
            }
            result = state.result;
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = state.label;
            ValueHolder30 valueHolder;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                valueHolder = (ValueHolder30) state.value;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                valueHolder = (ValueHolder30) this.holder;
                Function3 function3 = (Function3) this.function;
                Object current = valueHolder.value;
                // The holder is saved in the frame before the call so that, if the function
                // suspends, label 1 can restore it on resumption.
                state.value = valueHolder;
                state.label = 1;
                result = function3.invoke(current, obj, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The function's result replaces the held value, and the value sent downstream is then
            // read back from the holder: with a held 2, an input 3 and an adding function, 5 is
            // stored and 5 is emitted.
            valueHolder.value = result;
            Emitter emitter = (Emitter) this.downstream;
            Object latest = ((ValueHolder30) this.holder).value;
            // Clearing the saved holder before the downstream call drops the frame's reference to
            // it; label 2 only rethrows a failure and returns Unit.
            state.value = null;
            state.label = 2;
            emitted = emitter.emit(latest, state);
        } else {
            SuspendLambdaState state;
            if (continuation instanceof SuspendLambdaState
                    && (state = (SuspendLambdaState) continuation).kind == 27
                    && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new SuspendLambdaState(this, continuation, 27);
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
            Emitter emitter = (Emitter) this.downstream;
            Object current = ((ValueHolder30) this.holder).value;
            // With no held value the predicate is skipped and ComposeUtils.emptyValue() is tested
            // instead; any result that isTrue does not count as true drops the input without
            // emitting.
            if (!CollectionUtils4.isTrue(current == null ? ComposeUtils.emptyValue() : ((Function1) this.function).invoke(current))) {
                return Unit.INSTANCE;
            }
            state.label = 1;
            emitted = emitter.emit(obj, state);
        }
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
