/*
 * Builds and sends a sampled analytics event for an upsell, tagged with the session user's id, a
 * gate looked up by name, and the caller's debug map. When the event is not sampled, nothing is
 * annotated or logged.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class FoaUpsellLogger {
    public UserSession userSession;

    public final void logUpsellEvent(EventSource2 event, String gateName, Map map) {
        UserSession userSession = this.userSession;
        Long userId = Conversions.toLong(userSession.userId);
        ThreadsAppType threadsAppType = ThreadsAppType.INSTAGRAM;
        AnalyticsEvent3 createEvent = EventLoggerFactory.getLogger(userSession).createEvent("fx_foa_to_wa_upsells_product");
        if (createEvent.isSampled()) {
            createEvent.annotateEvent(event, "event");
            FoaGate gate = FoaGate.DEFAULT;
            FoaGate[] values = FoaGate.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                FoaGate value = values[i];
                // This is a case-insensitive match on enum constant names. An unknown or null name
                // keeps DEFAULT, so "default" and "Default" both give DEFAULT.
                if (value.name().equalsIgnoreCase(gateName)) {
                    gate = value;
                    break;
                }
                i++;
            }
            FeatureUtils.logLinkingFlow(gate, threadsAppType, createEvent, userId, null);
            createEvent.annotateString("waterfall_trace_id", null);
            createEvent.annotateMap("debug_data", map);
            createEvent.annotateString("current_module", null);
            // Sending must come last so the event carries every annotation made above.
            createEvent.logEvent();
        }
    }
}
