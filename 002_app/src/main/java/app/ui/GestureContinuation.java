/*
 * Resumption object shared by two suspend functions, chosen by kind: nonzero calls
 * HatchMessageGesturesKt.awaitTimedGesture again, zero calls
 * VerticalScrollIndicatorKt.animateScrollIndicator again. Apart from the label and result, it
 * keeps only timeMs across a suspension.
 */
package app.ui;

import com.dalnera.basel.common.ui.scrollindicator.VerticalScrollIndicatorKt;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

/**
 * Continuation impl for gesture-related suspend functions (variant).
 */
public final class GestureContinuation extends ContinuationImpl2 {
    public long timeMs;
    public int state;
    public Object result;
    public final int kind; // selects which suspend function is resumed

    // Primary constructor
    public GestureContinuation(int kind, SuspendCompletion completion) {
        super(completion);
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        int currentKind = this.kind;
        this.result = result;
        // Without this sign bit, the callee would treat the call as a fresh start.
        state |= 0x80000000;
        if (currentKind != 0) {
            return HatchMessageGesturesKt.awaitTimedGesture(null, this, 0L);
        }
        return VerticalScrollIndicatorKt.animateScrollIndicator(null, this, 0L);
    }
}
