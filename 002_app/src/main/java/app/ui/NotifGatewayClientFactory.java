/*
 * Creates notification gateway parts: createDispatcher turns a provider function into the
 * NetworkListener that createClient then takes as its dispatcher.
 */
package app.ui;

import com.facebook.rti.notifgateway.NotifGatewayDGWClientConfig;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

public interface NotifGatewayClientFactory {
    NotifGatewayClient createClient(NetworkListener dispatcher, NotifGatewayDGWClientConfig notifGatewayDGWClientConfig, NotifGatewayCallback callback, PayloadSigner payloadSigner, String clientName, ScheduledExecutorService scheduledExecutorService);

    NetworkListener createDispatcher(Function0 provider);
}
