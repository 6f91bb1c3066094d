/*
 * Logs one fx_sso analytics event through the callback's logger, with the event name, the extra
 * map as debug_data, and the initiator account id.
 */
package app.ui;

import java.util.HashMap;

public abstract class SsoEventLogger {

    public static final void logSsoEvent(Callback8 callback, String eventName, String account, HashMap extraMap) {
        AnalyticsEvent3 event = EventLoggerFactory.create(callback).newEvent("fx_sso");
        MiscUtils.logEventName(event, eventName);
        event.putMap("debug_data", extraMap);
        event.putValue("initiator_account_id", LayoutInflaterUtils.wrapString(account));
        event.logEvent();
    }
}
