/*
 * Emitter with two modes selected by kind. Kind 0 sorts FlowEvent values: ValueEvent payloads are
 * appended to the target list, an ErrorEvent's error is stored in the sink holder, and completion
 * is ignored. Any other kind passes each value to target as a suspending function and, when the
 * outcome counts as an abort, records the value in sink and throws EmitAbortException to unwind
 * the collection feeding it.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;

public final class ResultCollector implements Emitter {

    public final int kind;

    public final Object target;

    public final Object sink;

    public ResultCollector(int fixState, Object target, Object sink) {
        this.kind = fixState;
        this.sink = sink;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation state) {
        switch (kind) {
            case 0: {
                FlowEvent run = (FlowEvent) value;
                if (run instanceof ValueEvent) {
                    Object obj = run.payload;
                    // Null payloads are dropped, so this path adds only non-null items to the
                    // list.
                    if (obj != null) {
                        ((List) target).add(obj);
                    }
                } else if (run instanceof ErrorEvent) {
                    ((ValueHolder) sink).value = ((ErrorEvent) run).error;
                } else if (!(run instanceof CompletionEvent)) {
                    // Any event type besides value, error and completion is rejected rather than
                    // ignored.
                    throw RuntimeHelpers.unsupportedEvent();
                }
                break;
            }
            default: {
                // Reuses the given continuation when it is this frame being resumed, else starts a new one.
                EmitStateMachine sm;
                if (state instanceof EmitStateMachine
                        && ((EmitStateMachine) state).kind == 45
                        && (((EmitStateMachine) state).fixState & 0x80000000) != 0) {
                    sm = (EmitStateMachine) state;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = new EmitStateMachine(state, this, 45);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        SuspendFunction2 fn = (SuspendFunction2) target;
                        // The value is kept on the frame because the parameter is lost if invoke
                        // suspends; case 1 restores it for the abort check.
                        sm.copy = value;
                        sm.fixState = 1;
                        result = fn.invoke(value, sm);
                        if (result == suspended) return suspended;
                        break;
                    case 1:
                        value = sm.copy;
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
                // Reached both on a direct return and after resumption, so the abort test sees the
                // function's result either way.
                if (RuntimeHelpers.isAbortResult(result)) {
                    ((ValueHolder) sink).value = value;
                    throw new EmitAbortException(this);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
