/*
 * Holds the suspended state of SaveRibbonPlaybackKt.runPlayback without any receiver;
 * invokeSuspend stores the resumed value, flags label and re-enters runPlayback with this
 * continuation, nulls and zeros. The double, float, long, object and flag fields stay unchanged by
 * that step.
 */
package app.ui;

import com.dalnera.barcelona.save.ribbon.SaveRibbonPlaybackKt;

public final class SaveRibbonContinuation extends ContinuationImpl3 {
    public double savedDouble;
    public float savedFloat;
    public int label;
    public long savedLong1;
    public long savedLong2;
    public long savedLong3;
    public Object savedObject1;
    public Object savedObject2;
    public Object savedObject3;
    public Object savedObject4;
    public Object savedObject5;
    public Object savedObject6;
    public boolean savedFlag;
    public Object result;

    public SaveRibbonContinuation(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return SaveRibbonPlaybackKt.runPlayback(this, null, null, 0.0d, 0.0f, 0L, 0L, 0L, false);
    }
}
