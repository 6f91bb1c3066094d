/*
 * Holds the suspended state of ForYouFeedHeadLoadGate.awaitHeadLoad: the label, the locals saved
 * in the I$ and L$ fields, and the last result. This lets the gate resume the call later instead
 * of blocking.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedHeadLoadGate;

public final class ForYouFeedHeadLoadContinuation extends ContinuationImpl3 {
    public int I$0;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object result;
    public final ForYouFeedHeadLoadGate this$0;

    public ForYouFeedHeadLoadContinuation(ForYouFeedHeadLoadGate forYouFeedHeadLoadGate, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = forYouFeedHeadLoadGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters awaitHeadLoad with this same object, so it continues from the stored label and
        // saved fields rather than starting again.
        return this.this$0.awaitHeadLoad(this, null, 0);
    }
}
