/*
 * Holds the suspended state of the gateway host's static connect function; invokeSuspend stores
 * the resumed value, flags label, and calls connect with the stored host and this continuation.
 */
package app.ui;

import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;

public final class GatewayContinuation extends ContinuationImpl3 {
    /**
     * invokeSuspend leaves the saved int, long and object fields untouched, so any value they hold
     * carries over into the re-entered connect call.
     */
    public int savedInt;
    public int label;
    public long savedLong1;
    public long savedLong2;
    public long savedLong3;
    public long savedLong4;
    public Object savedObject1;
    public Object savedObject2;
    public Object result;
    public final HatchNoiseNetworkClient$GatewayConnectionEngineHost host;

    public GatewayContinuation(HatchNoiseNetworkClient$GatewayConnectionEngineHost hatchNoiseNetworkClient$GatewayConnectionEngineHost, CoroutineContinuation completion) {
        super(completion);
        this.host = hatchNoiseNetworkClient$GatewayConnectionEngineHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return HatchNoiseNetworkClient$GatewayConnectionEngineHost.connect(null, this.host, this, null, 0L);
    }
}
