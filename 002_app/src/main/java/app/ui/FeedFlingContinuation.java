/*
 * Keeps a suspended performFling call of FeedColumnFlingBehavior alive. The F$ and L$ fields,
 * label and result hold its state between suspensions, and invokeSuspend re-enters performFling
 * with this object as its continuation.
 */
package app.ui;

import com.dalnera.barcelona.feed.ui.fling.FeedColumnFlingBehavior;

public final class FeedFlingContinuation extends ContinuationImpl3 {
    public float F$0;
    public float F$1;
    public float F$2;
    public float F$3;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;
    public final FeedColumnFlingBehavior this$0;

    public FeedFlingContinuation(FeedColumnFlingBehavior $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before performFling is re-entered with this continuation,
        // while the lower bits keep the step already reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performFling(null, this, 0.0f);
    }
}
