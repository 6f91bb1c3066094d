/*
 * Handles stream group callbacks: it signs key material through the payload signer and logs
 * transport and stream group events to the client. The signer also supplies the stream group name,
 * so it must be a ConnectionState for the three stream callbacks to work.
 */
package app.ui;

import com.facebook.rti.notifgateway.streamgrouphandler.NotifGatewayStreamGroupHandler;

public final class NotifGatewayStreamGroupListener implements NotifGatewayStreamGroupHandler {
    public final NotifGatewayClient client;
    public final PayloadSigner tokenBinder;

    public NotifGatewayStreamGroupListener(NotifGatewayClient notifGatewayClient, PayloadSigner registrationResultReceiver) {
        this.client = notifGatewayClient;
        this.tokenBinder = registrationResultReceiver;
    }

    @Override
    public final byte[] onSignKeyMaterial(byte[] keyMaterial) {
        Preconditions.checkNotNullParameter((Object) keyMaterial, 0);
        // Signing never throws to the caller. Failures are logged with the message and stack trace
        // and an empty array is returned, so a failure and an empty signature look the same by
        // return value alone.
        try {
            byte[] sign = this.tokenBinder.sign(keyMaterial);
            NotifGatewayClient notifGatewayClient = this.client;
            // An empty signature is still returned, but it is logged under a separate event from a
            // successful one.
            if (sign.length == 0) {
                notifGatewayClient.logTokenEvent("token_binding_empty_response", EmptyMap.EMPTY, (String) null);
                return sign;
            }
            notifGatewayClient.logTokenEvent("token_binding_success", EmptyMap.EMPTY, (String) null);
            return sign;
        } catch (Exception e) {
            Logger9.logException("NotifGatewayNativeDGWClient", e, "exception/tokenBindingError");
            this.client.logTokenEvent("token_binding_failed", EmptyMap.EMPTY, StringUtils.joinWith(e.getMessage(), " ", Suppressor.stackTraceOf(e)));
            return new byte[0];
        }
    }

    @Override
    public final void onTransportClosed() {
        NotifGatewayClient notifGatewayClient = this.client;
        // A missing stream group name is logged as an empty string; this cast throws if the signer
        // is not a ConnectionState.
        String streamGroup = ((ConnectionState) this.tokenBinder).streamGroup;
        if (streamGroup == null) {
            streamGroup = "";
        }
        notifGatewayClient.logStreamEvent("onTransportClosed", "streamGroup", streamGroup, EmptyMap.EMPTY, 0L);
    }

    @Override
    public final void onStreamGroupMustDrain(int reason) {
        NotifGatewayClient notifGatewayClient = this.client;
        String streamGroup = ((ConnectionState) this.tokenBinder).streamGroup;
        if (streamGroup == null) {
            streamGroup = "";
        }
        // The drain reason is logged as a string in a one-entry map.
        notifGatewayClient.logStreamEvent("onStreamGroupMustDrain", "streamGroup", streamGroup, MapFactory2.mapOfOne("reason", String.valueOf(reason)), 0L);
    }

    @Override
    public final void onStreamGroupError(int code, String message) {
        // message must be non-null; it is logged next to the code, which is turned into a string.
        Preconditions.checkNotNullParameter((Object) message, 1);
        NotifGatewayClient notifGatewayClient = this.client;
        String streamGroup = ((ConnectionState) this.tokenBinder).streamGroup;
        if (streamGroup == null) {
            streamGroup = "";
        }
        Pair2 messagePair = CollectionUtils4.pairOf("message", message);
        notifGatewayClient.logStreamEvent("onStreamGroupError", "streamGroup", streamGroup, CommonUtils.createMapOfOne("code", String.valueOf(code), messagePair), 0L);
    }
}
