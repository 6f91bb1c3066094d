/*
 * Creates the base event that most loggers here start from. It fills the session and prompt tags,
 * the device init hash and subtype, device info, a form summary and per-card binding params from
 * the inspector state. It only builds the event; callers add their own params and send it.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Iterator;

public abstract class EventBuilder3 {
    /**
     * The four codes go to the AutofillEvent constructor in order, together with the session id
     * from the prompt config.
     */
    public static final AutofillEvent buildEvent(InspectorState m, Integer integer, Integer flow, Integer num, Integer step) {
        String deviceInitHash = m.getSessionState().deviceInit.initHash;
        PaymentState paymentState = m.sessionState;
        PromptConfig config = paymentState.promptConfig;


        String sessionId = config.sessionId;

        AutofillEvent event = new AutofillEvent(integer, flow, num, step, sessionId);
        event.primaryTag = config.primaryTag;
        event.deviceInitHash = deviceInitHash;
        event.productTag = config.productTag;
        event.surfaceTag = config.surfaceTag;
        // The subtype comes from the same device init hash stored just above.
        event.deviceInitSubtype = UriUtils.getSubtype(deviceInitHash);

        String deviceInfo = "unknown";
        // Catching any Exception keeps the build going when device info cannot be read.
        try {
            deviceInfo = CodepointJoiner.getDeviceInfoString();
        } catch (Exception e) {
            // Keeps "unknown" when the device info cannot be read.
        }
        Preconditions.requireNonNullValue(deviceInfo);
        event.deviceInfo = deviceInfo;
        event.formSummary = FormStateSummary.summarize(m.formState);
        FormState2 cardState = paymentState.cardState;
        Preconditions.requireNonNullValue(cardState);
        java.util.Map bindings = CardDetailPolicy.toBindingInfoMap(cardState.cardDetails);
        Preconditions.requireNonNullValue(bindings);
        // Each key of the bindings map gets a CardParamWriter holding its status, bind and update
        // dates, and the cvv_stored and is_expired flags.
        AbstractMap map = BooleanHelper.createLinkedHashMapForMap(bindings);
        Iterator iterator = CollectionUtils4.iterator(bindings);
        while (iterator.hasNext()) {
            java.util.Map.Entry next = CollectionUtils4.nextEntry(iterator);
            Object key = next.getKey();
            // A new writer for each card keeps one card's values out of another card's entry.
            DoubleParamWriter params = new CardParamWriter(0);
            params.putValue("status", ((CardBindingInfo) next.getValue()).status);
            params.putValue("bind_date", ((CardBindingInfo) next.getValue()).bindDate);
            params.putValue("updated_date", ((CardBindingInfo) next.getValue()).updatedDate);
            params.putFlag("cvv_stored", ((CardBindingInfo) next.getValue()).cvvStored);
            params.putFlag("is_expired", ((CardBindingInfo) next.getValue()).isExpired);
            map.put(key, params);
        }
        event.cardBindings = map;
        String timestamp = config.timestamp;
        // The prompt config's timestamp is stored under the key found at table index 51.
        event.putParam(ArgKeyTable.lookupString(51), timestamp);
        return event;
    }
}
