/*
 * Emitter whose behaviour is picked by kind at construction. With kind 0 it is a suspending
 * filter: each value is a ValuePair whose first element is a FeedStyle, and the value is forwarded
 * unchanged to the target emitter unless skipNotLoading is set and that status is NotLoading. Any
 * other kind never suspends; when the value is a ProgressEvent and the flag is set, it passes
 * target to ComposeHelpers.invokeStateFunction.
 */
package app.ui;

import kotlin.Unit;

public final class LoadingStateCollector implements Emitter {

    public final int kind;

    public final boolean skipNotLoading;

    public final Object target;

    public LoadingStateCollector(int fixState, Object target, boolean skipNotLoading) {
        this.kind = fixState;
        this.skipNotLoading = skipNotLoading;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation state) {
        switch (kind) {
            case 0: {
                // Reuses the given continuation when it is this frame being resumed, else starts a new one.
                CoroutineStateMachine sm;
                if (state instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) state).kind == 24
                        && (((CoroutineStateMachine) state).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) state;
                    // Subtracting Integer.MIN_VALUE clears the resume flag in the top bit, so a
                    // stored 0x80000001 becomes 1, leaving the plain step number for the switch
                    // below.
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, state, 24);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        Emitter downstream = (Emitter) target;
                        FeedStyle loaded = (FeedStyle) ((ValuePair) value).first;
                        if (skipNotLoading && loaded.status == FeedActionKind.NotLoading)
                            return Unit.INSTANCE;
                        // Set before the downstream call so that, if that call suspends, the
                        // resumed call lands in case 1 and just finishes.
                        sm.fixState = 1;
                        if (downstream.emit(value, sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            default: {
                if (value instanceof ProgressEvent && skipNotLoading) {
                    ComposeHelpers.invokeStateFunction(target);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
