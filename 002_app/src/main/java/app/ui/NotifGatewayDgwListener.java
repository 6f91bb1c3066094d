/*
 * Forwards stream group events from a gateway connection to the owning client's logger. It acts
 * only on errors and drain requests; the connecting, sent, creation and transport-closed callbacks
 * do nothing. Each logged event carries the session id of the owner's GatewaySession as the stream
 * group id, or an empty string when that id is null.
 */
package app.ui;

public final class NotifGatewayDgwListener implements StreamGroupListener {
    public final NotifGatewayKotlinDGWClient owner;


    public NotifGatewayDgwListener(NotifGatewayKotlinDGWClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnecting() {
    }

    @Override
    public final void onRequestSentOverWire() {
    }

    @Override
    public final void onStreamGroupCreation() {
    }

    @Override
    public final void onStreamGroupError(StreamError errorReason, String errorMessage) {
        ParamChecks.checkIndex(errorMessage, 1);
        Logger9.logFormatted("NotifGatewayKotlinDGWClient", "onStreamGroupError: %s", errorMessage);
        NotifGatewayKotlinDGWClient notifGatewayKotlinDGWClient = this.owner;
        DgwLogger dgwLogger = notifGatewayKotlinDGWClient.fbnsDgwLogger;
        // The owner's session is cast to GatewaySession, so a session of any other type fails here
        // with a ClassCastException.
        String groupId = ((GatewaySession) notifGatewayKotlinDGWClient.session).sessionId;
        if (groupId == null) {
            groupId = "";
        }
        KeyValue messageEntry = CollectionUtils4.pairOf("message", errorMessage);
        // The error message is logged first, then sent again as event data next to the numeric
        // error code, which is turned into text.
        dgwLogger.logEvent("onStreamGroupError", "streamGroup", groupId, CommonUtils.createMapOfOne("code", String.valueOf(errorReason.code), messageEntry), 0L);
    }

    @Override
    public final void onStreamGroupMustDrain(DrainReason reason) {
        NotifGatewayKotlinDGWClient notifGatewayKotlinDGWClient = this.owner;
        DgwLogger dgwLogger = notifGatewayKotlinDGWClient.fbnsDgwLogger;
        String groupId = ((GatewaySession) notifGatewayKotlinDGWClient.session).sessionId;
        if (groupId == null) {
            groupId = "";
        }
        // A drain event records only the reason code, as text, under a single map entry.
        dgwLogger.logEvent("onStreamGroupMustDrain", "streamGroup", groupId, MapFactory2.mapOfOne("reason", String.valueOf(reason.reasonCode)), 0L);
    }

    @Override
    public final void onTransportClosed() {
    }
}
