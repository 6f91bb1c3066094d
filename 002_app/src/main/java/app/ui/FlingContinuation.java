/*
 * Carries the suspended state of FlingAnimationSpec.animateFling, two floats and four object
 * slots, across a suspension; invokeSuspend stores the result, flags the label as resuming and
 * calls animateFling again with this continuation.
 */
package app.ui;

/**
 * Continuation for FlingAnimationSpec.animateFling.
 */
public final class FlingContinuation extends ContinuationImpl2 {
    public float value1;
    public float value2;
    public int state;
    public Object first;
    public Object second;
    public Object result;
    public Object third;
    public Object fourth;
    public final FlingAnimationSpec spec;

    // Primary constructor
    public FlingContinuation(FlingAnimationSpec spec, SuspendCompletion completion) {
        super(completion);
        this.spec = spec;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        return spec.animateFling(null, this, 0.0f);
    }
}
