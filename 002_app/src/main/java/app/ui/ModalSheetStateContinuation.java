/*
 * Continuation state for a suspending animateTo call on a ModalBottomSheetState, whose resumption
 * stores the result and re-enters animateTo with this object.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

/* Coroutine continuation */
public final class ModalSheetStateContinuation extends ContinuationImpl3 {
    public float targetOffset;
    public int targetState3;
    public Object targetState;
    public Object result;
    public final ModalBottomSheetState this$0;

    public ModalSheetStateContinuation(ModalBottomSheetState modalBottomSheetState, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = modalBottomSheetState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of targetState3 is set before re-entering animateTo, flagging this object
        // as a resumed continuation.
        this.targetState3 |= Integer.MIN_VALUE;
        return this.this$0.animateTo(null, this, 0.0f);
    }
}
