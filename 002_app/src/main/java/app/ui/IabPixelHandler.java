/*
 * Logs pixel events from a string map, but only when a mobile-config flag is on and the logger
 * entry is sampled. The map must hold an "id" that parses as a base-10 long and an "ev" name; when
 * either is missing the event is dropped. Absent "cd" and "dpo" are logged as empty strings, and
 * the timestamp defaults as noted below.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class IabPixelHandler implements EventHandler {
    public EventLoggerFactory pixelSource;
    public UserSession userSession;

    @Override
    public final String getName() {
        return ConstantStrings.getConstantString(161);
    }

    @Override
    public final void handleEvent(Map map) {
        if (CollectionUtils4.getBooleanFlag(CollectionUtils4.getMobileConfig(this.userSession), 36314850431078946L)) {
            AnalyticsEvent8 createEntry = ObjectHelpers.createEntry(this.pixelSource.getLogger("on_device_iab_pixel"), 630);
            // Only sampled entries are filled and logged, so for unsampled events the map is never
            // read.
            if (ObjectHelpers.isSampled(createEntry)) {
                String stringFromMap = ObjectHelpers.getStringFromMap("id", map);
                if (stringFromMap != null) {
                    // A null parse result for the id drops the event without logging anything.
                    Long pixelId = NumberParser.toLongOrNull(stringFromMap, 10);
                    if (pixelId != null) {
                        // The event name only has to be present; its content is not checked.
                        String stringFromMap2 = ObjectHelpers.getStringFromMap("ev", map);
                        if (stringFromMap2 != null) {
                            String timestamp = ObjectHelpers.getStringFromMap("ts", map);
                            Long parsedTimestamp;
                            long clientTs;
                            // A missing or unparsable timestamp is logged as 0
                            if (timestamp != null && (parsedTimestamp = NumberParser.toLongOrNull(timestamp, 10)) != null) {
                                clientTs = parsedTimestamp.longValue();
                            } else {
                                clientTs = 0L;
                            }
                            createEntry.setLong("pixel_id", pixelId);
                            createEntry.setString("event_name", stringFromMap2);
                            String stringFromMap3 = ObjectHelpers.getStringFromMap("cd", map);
                            createEntry.setString("cd", stringFromMap3 == null ? "" : stringFromMap3);
                            String stringFromMap4 = ObjectHelpers.getStringFromMap("dpo", map);
                            createEntry.setString("dpo", stringFromMap4 == null ? "" : stringFromMap4);
                            createEntry.setLong("client_ts", clientTs);
                            // E.g. a map holding only id "42" and ev "Purchase" logs pixel_id 42,
                            // event_name Purchase, cd "", dpo "" and client_ts 0.
                            createEntry.logEvent();
                        }
                    }
                }
            }
        }
    }
}
