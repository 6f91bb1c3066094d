/*
 * Holds the suspended state of HatchControlPlaneClient.sendRequest; invokeSuspend records the
 * resumed value and re-enters sendRequest on the same client, passing this object as its
 * continuation.
 */
package app.ui;

import com.meta.hatch.network.controlplane.HatchControlPlaneClient;

public final class ControlPlaneContinuation extends ContinuationImpl3 {
    /**
     * The saved long, object and flag fields are not written in this class, so they keep their
     * values unchanged through each re-entry into sendRequest.
     */
    public int label;
    public long savedLong;
    public Object savedObject1;
    public Object savedObject2;
    public Object savedObject3;
    public Object savedObject4;
    public Object savedObject5;
    public Object savedObject6;
    public boolean savedFlag;
    public Object result;
    public final HatchControlPlaneClient client;

    public ControlPlaneContinuation(HatchControlPlaneClient hatchControlPlaneClient, CoroutineContinuation completion) {
        super(completion);
        this.client = hatchControlPlaneClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.client.sendRequest(null, null, null, null, this, null, 0L, false);
    }
}
