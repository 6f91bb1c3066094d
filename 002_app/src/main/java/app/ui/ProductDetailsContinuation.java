/*
 * Holds the suspended state of ProductDetailsContext.loadDetails, a flag, a time and two values,
 * and resumes it by storing the result, flagging the label as resuming and calling the static
 * loadDetails with the saved context and this continuation.
 */
package app.ui;

/**
 * Continuation for ProductDetailsContext suspend computation.
 */
public final class ProductDetailsContinuation extends ContinuationImpl2 {
    public boolean flag;
    public long timeMs;
    public Object stateValue;
    public Object innerValue;
    public int state;
    public Object result;
    public final ProductDetailsContext context;

    // Primary constructor
    public ProductDetailsContinuation(ProductDetailsContext context, SuspendCompletion completion) {
        super(completion);
        this.context = context;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        return ProductDetailsContext.loadDetails(null, context, this);
    }
}
