/*
 * Suspended-call state for two UiStateKt functions chosen by variant: 0 resumes load and stores
 * the resumed value in loadResult, while any other value resumes collect and stores it in
 * collectResult. Both paths flag label and pass this object as the continuation, and the other
 * saved fields are left unchanged.
 */
package app.ui;

import com.dalnera.settings2.core.viewmodel.UiStateKt;

public final class UiStateContinuation extends ContinuationImpl3 {
    public int label;
    public Object savedObject1;
    public Object savedObject2;
    public Object savedObject3;
    public Object savedObject4;
    public Object collectResult;
    public Object loadResult;
    public Object savedObject5;
    public Object savedObject6;
    public Object savedObject7;
    public Object savedObject8;
    public Object savedObject9;
    public boolean savedFlag1;
    public boolean savedFlag2;
    public final int variant;

    public UiStateContinuation(int i, CoroutineContinuation completion) {
        super(completion);
        this.variant = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.variant != 0) {
            this.collectResult = obj;
            // Sign bit marks the call as a resumption.
            this.label |= 0x80000000;
            return UiStateKt.collect(null, null, null, this);
        }
        this.loadResult = obj;
        this.label |= 0x80000000;
        return UiStateKt.load(null, null, null, null, null, null, this, false);
    }
}
