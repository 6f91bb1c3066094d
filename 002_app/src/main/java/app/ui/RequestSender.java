/*
 * Sends one request with a signal envelope built from a fresh request id, the default interaction
 * type, the target surface and an ad key resolved from the id.
 */
package app.ui;

public final class RequestSender {
    public EventLogger12 channel;
    public RequestService service;
    public ReelSignalConfig executor;
    public OriginSurface target;

    public final void sendRequest(RequestContext context, ContentType4 contentType, Object id, Object data) {
        String reqId = CollectionUtils4.newRequestId();
        InteractionType3 type = InteractionType3.DEFAULT;
        Integer integer0 = Constants2.KIND_A;
        AdKey adKey = service.resolveAdKey(id);
        // KIND_A fills both integer slots of the envelope.
        SignalEnvelope envelope = new SignalEnvelope(adKey, contentType, type, target, integer0, integer0, reqId, null, false);
        ViewUtils.dispatchEvent(channel, service.buildRequest(context, id, data), envelope, false);
    }
}
