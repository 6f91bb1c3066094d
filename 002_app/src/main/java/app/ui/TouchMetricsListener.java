/*
 * A TouchListener shared through instance that pairs a tracked impression with the touch that
 * preceded it. When a gate (default false) is on and the event is a TrackedImpression, it reads
 * the TouchData stored for the session. It then logs a TOUCH_CLICK_CONSISTENCY event under the
 * session's trigger id. If nothing of type TouchData is stored, nothing is logged.
 */
package app.ui;

import java.util.AbstractMap;

import org.json.JSONObject;

public final class TouchMetricsListener implements TouchListener {
    public static final TouchMetricsListener instance = new TouchMetricsListener(0);

    public TouchMetricsListener() {
    }

    @Override
    public final void onEvent(SessionContext6 sessionContext6, ImpressionData eventData) {
        Preconditions.checkIndex(eventData, 0);
        Preconditions.checkIndex(sessionContext6, 1);

        if (CollectionUtils4.isEnabled(MobileConfigProvider.getGateWithDefault(sessionContext6, false), 36313085199780148L) && (eventData instanceof TrackedImpression)) {
            TouchMetrics forSession = TouchMetrics.forSession(sessionContext6);
            Preconditions.checkNotNull(forSession);

            String key = StringTable.getString(1665);
            // The key is read from StringTable. Whatever is stored under it is used only if it is
            // a TouchData.
            ImpressionData recentObject = forSession.store.get(key);
            if (recentObject instanceof TouchData) {
                TouchData touchData = (TouchData) recentObject;
                if (touchData != null) {
                    TouchData touchData2 = touchData;

                    // Get trigger ID
                    String triggerId = forSession.getTriggerId(Constants2.TRIGGER);

                    // Prepare data
                    AbstractMap outerMap = CollectionUtils4.newLinkedHashMap();
                    // The touch JSON pairs the touch value, under a key taken from StringPool,
                    // with its timestamp converted to a string.
                    java.util.Map pairsMap = MapFactory.mapOf(
                            CollectionUtils4.pair(StringPool.get(9, 10, 83), touchData2.touchValue),
                            CollectionUtils4.pair("timestamp", String.valueOf(touchData2.getTimestamp()))
                    );
                    JSONObject jsonObject1 = new JSONObject(pairsMap);
                    // touch_data is stored as a wrapped JSONObject, while media_metrics_data below
                    // is stored as a plain JSON string.
                    outerMap.put("touch_data", CollectionUtils4.wrap(jsonObject1));

                    KeyValuePair itemIdPair = CollectionUtils4.pair("item_id", eventData.getItemId());
                    KeyValuePair triggerIdPair = CollectionUtils4.pair("trigger_id", triggerId);
                    TrackedImpression trackedImpression = (TrackedImpression) eventData;
                    String eventTraceId = trackedImpression.getEventTraceId();
                    // Every value is a string. A null event trace id becomes an empty string, and
                    // the tracking codes are stored through toString.
                    java.util.Map pairsMapMediaMetrics = MapFactory.mapOf(
                            itemIdPair,
                            triggerIdPair,
                            CollectionUtils4.pair("event_trace_id", eventTraceId == null ? "" : eventTraceId),
                            CollectionUtils4.pair("timestamp", String.valueOf(eventData.getTimestamp())),
                            CollectionUtils4.pair("tracking_codes", trackedImpression.getTrackingCodes().toString())
                    );
                    JSONObject mediaMetricsJson = new JSONObject(pairsMapMediaMetrics);
                    outerMap.put("media_metrics_data", mediaMetricsJson.toString());

                    // The trigger id is sent both inside media_metrics_data and as an argument of
                    // its own.
                    forSession.logEvent(
                            MetricType.TOUCH_CLICK_CONSISTENCY,
                            triggerId,
                            outerMap
                    );
                }
            }
        }
    }

    public TouchMetricsListener(int i) {
    }
}
