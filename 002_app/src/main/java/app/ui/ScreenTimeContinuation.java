/*
 * Holds the suspended state of IGScreenTimeApi.fetchUsage; invokeSuspend stores the resumed value,
 * flags label and calls fetchUsage on the stored api with this continuation, a null argument and
 * 0L, leaving the saved long, object and flag fields unchanged.
 */
package app.ui;

import com.dalnera.screentime.IGScreenTimeApi;

public final class ScreenTimeContinuation extends ContinuationImpl3 {
    public int label;
    public long savedLong1;
    public long savedLong2;
    public long savedLong3;
    public long savedLong4;
    public Object savedObject1;
    public Object savedObject2;
    public Object savedObject3;
    public Object savedObject4;
    public boolean savedFlag1;
    public boolean savedFlag2;
    public Object result;
    public final IGScreenTimeApi api;

    public ScreenTimeContinuation(IGScreenTimeApi iGScreenTimeApi, CoroutineContinuation completion) {
        super(completion);
        this.api = iGScreenTimeApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.api.fetchUsage(null, this, 0L);
    }
}
