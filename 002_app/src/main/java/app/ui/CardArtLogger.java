/*
 * Sends one event about card art, naming the surface it appeared on, why it failed and the network
 * params.
 */
package app.ui;

public abstract class CardArtLogger {
    public static final void logCardArtToast(InspectorState m, Boolean bool, Boolean bool2, Integer num, Integer num2, String str) {
        Preconditions.requireNonNullValue(m);
        Integer eventType = Constants2.INT_85;
        Integer flow = Constants2.INT_12;
        Integer stage = Constants2.INT_0;
        AutofillEvent event = EventBuilder3.buildEvent(m, eventType, flow, stage, flow);
        // A nonzero num means the toast and zero means the card selector. A nonzero num2 means the
        // art failed to load and zero means it was null. Both codes must be non-null.
        event.putParam(StringConstants2.getStringByIndex(56), num.intValue() != 0 ? "vc_card_art_toast" : "vc_card_art_card_selector");
        event.putParam("fail_reason", num2.intValue() != 0 ? "card_art_load_failed" : "null_card_art");
        NetworkParamsLogger.addNetworkParams(event, bool, bool2, str);
        InspectorState.sendWithUpdate(m, event);
    }
}
