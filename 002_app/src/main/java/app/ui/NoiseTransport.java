/*
 * Declares a transport driven by a Tigon noise gateway listener that sends named requests with a
 * payload and key and value arrays, sends raw payloads, reports connection and a timestamp, and
 * stops.
 */
package app.ui;

import com.brirenex.tigonhttp.noise.TigonNoiseGatewayListener;

public interface NoiseTransport {
   void stop();

   boolean sendRequest(TigonNoiseGatewayListener listener, String name, byte[] payload, String[] keys, String[] values, int flags);

   boolean isConnected();

   Long getTimestamp();

   boolean sendPayload(byte[] payload);
}
