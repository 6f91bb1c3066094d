/*
 * Holds the suspended state of the gateway host's static openConnection function; invokeSuspend
 * records the resumed value, flags label, and re-enters openConnection with the stored host and
 * this continuation, passing null, 0, 0L and false for the rest.
 */
package app.ui;

import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;

public final class GatewayContinuationB extends ContinuationImpl3 {
    /**
     * invokeSuspend leaves the saved int, long, object and flag fields untouched, so their values
     * carry over into the re-entered openConnection.
     */
    public int savedInt;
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
    public final HatchNoiseNetworkClient$GatewayConnectionEngineHost host;

    public GatewayContinuationB(HatchNoiseNetworkClient$GatewayConnectionEngineHost hatchNoiseNetworkClient$GatewayConnectionEngineHost, CoroutineContinuation completion) {
        super(completion);
        this.host = hatchNoiseNetworkClient$GatewayConnectionEngineHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return HatchNoiseNetworkClient$GatewayConnectionEngineHost.openConnection(this.host, null, this, null, null, 0, 0L, false);
    }
}
