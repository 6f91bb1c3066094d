/*
 * Keeps the state of HatchMessageGesturesKt.awaitDragGesture across a suspension, a time and an x
 * and y offset among it; on resume it stores the result, sets the label's sign bit and calls
 * awaitDragGesture again with this continuation.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

/**
 * Continuation impl for Hatch gesture detection coroutines.
 */
public final class HatchGestureContinuation extends ContinuationImpl2 {
    public int state;
    public Object result;
    public Object first;
    public long timeMs;
    public float offsetY;
    public float offsetX;

    // Primary constructor
    public HatchGestureContinuation(SuspendCompletion completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        return HatchMessageGesturesKt.awaitDragGesture(null, this, 0.0f, 0.0f);
    }
}
