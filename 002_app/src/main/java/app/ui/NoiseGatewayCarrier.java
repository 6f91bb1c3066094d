/*
 * Holds a private helper that passes a noise context and a gateway transport to the static
 * initHybrid of the noise gateway carrier and returns the HybridData it produces. Both
 * constructors leave the object with no state.
 */
package app.ui;

import com.brirenex.tigonhttp.noise.TigonNoiseContext;
import com.brirenex.tigonhttp.noise.TigonNoiseGatewayCarrier;
import com.brirenex.tigonhttp.noise.TigonNoiseGatewayTransport;
import com.facebook.jni.HybridData;

public final class NoiseGatewayCarrier {
    public NoiseGatewayCarrier() {
    }

    private final HybridData initHybrid(TigonNoiseContext tigonNoiseContext, TigonNoiseGatewayTransport tigonNoiseGatewayTransport) {
        return TigonNoiseGatewayCarrier.initHybrid(tigonNoiseContext, tigonNoiseGatewayTransport);
    }

    public NoiseGatewayCarrier(int i) {
    }
}
