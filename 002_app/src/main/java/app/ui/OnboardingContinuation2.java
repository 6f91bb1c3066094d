/*
 * Resumes one of three suspended calls picked by kind: 0 calls handleEvent and 1 calls handleStep
 * on the control plane in holder, while any other kind collects from the FlowSource in collector.
 * Each branch records the resume value, sets the sign bit of label, and returns the callee's
 * result unchanged.
 */
package app.ui;

import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingControlPlane;

public final class OnboardingContinuation2 extends ContinuationImpl2 {
    public final int kind;
    public Object holder;
    public Object collector;
    public int label;
    public int index;
    public int count;
    public int size;
    public Object result;

    /**
     * Kind 2 puts the source in collector; the resume value then goes to holder, which that branch
     * does not read.
     */
    public OnboardingContinuation2(FlowSource source, _2cf continuation) {
        super(continuation);
        kind = 2;
        this.collector = source;
    }

    public OnboardingContinuation2(BcnMuseOnboardingControlPlane plane, _2cf continuation, int i) {
        super(continuation);
        kind = i;
        this.holder = plane;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int selector = kind;
        if (selector != 0) {
            if (selector != 1) {
                holder = o;
                label |= 0x80000000;
                return ((FlowSource) collector).collect(
                        null, this);
            }
            result = o;
            label |= 0x80000000;
            return ((BcnMuseOnboardingControlPlane) holder).handleStep(
                    null, this);
        }
        result = o;
        label |= 0x80000000;
        return ((BcnMuseOnboardingControlPlane) holder).handleEvent(
                null, this, 0);
    }
}
