package app.ui;

import androidx.compose.ui.input.nestedscroll.NestedScrollNode;

import kotlin.coroutines.Continuation;

public final class NestedScrollFlingContinuation extends ContinuationImpl3 {
    /**
     * The sign bit of result, not label, is the resumed flag for this continuation.
     */
    public long label;
    public long spilledValue;
    public int result;
    public Object velocityX;
    /**
     * The node whose suspend call is re-entered on resume. It is fixed at construction.
     */
    public final NestedScrollNode velocityY;

    public NestedScrollFlingContinuation(NestedScrollNode velocityY, Continuation result) {
        super(result);
        this.velocityY = velocityY;
    }

    // Stores the result and sets the sign bit of result to mark the call as resumed.
    @Override
    public final Object invokeSuspend(Object velocityY) {
        this.velocityX = velocityY;
        int result = this.result;
        this.result = result | 0x80000000;
        // Re-enters the node's call with this continuation and zero for both long arguments.
        return this.velocityY.E4h(this, 0L, 0L);
    }
}
