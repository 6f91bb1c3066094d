/*
 * Logs an in-app-browser scroll-end event built from a click-event map. When run, it checks the
 * frame state and invokes four supplier functions. If the logger samples the event, it fills
 * session id, navigation id, URL, timestamp, event type and a nested scroll_data map before
 * flushing. An exception inside the logging block is logged under IABInnerFrameDataLogger rather
 * than escaping run.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class IabScrollEndLogTask implements Runnable {
    public final HatchChatState frame;
    public final java.util.Map eventData;
    public final Function0 screenIdProvider;
    public final Function0 navigationIdProvider;
    public final Function0 sourceProvider;
    public final Function0 urlProvider;

    public IabScrollEndLogTask(HatchChatState hatchChatState, java.util.Map map, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.frame = hatchChatState;
        this.eventData = map;
        this.screenIdProvider = function0;
        this.navigationIdProvider = function02;
        this.sourceProvider = function03;
        this.urlProvider = function04;
    }

    @Override
    public final void run() {
        double d;
        HatchChatState hatchChatState = this.frame;
        // Nothing is logged while the frame state is empty.
        if (ChangeTracker.isNotEmpty(hatchChatState.frameState)) {
            IabFrameContext iabFrameContext = hatchChatState.frameContext;
            java.util.Map map = this.eventData;
            // The four providers are invoked outside the try, so an exception they throw is not
            // caught here.
            String str = (String) this.screenIdProvider.invoke();
            String str2 = (String) this.navigationIdProvider.invoke();
            String str3 = (String) this.sourceProvider.invoke();
            String str4 = (String) this.urlProvider.invoke();
            try {
                AnalyticsEvent3 event = iabFrameContext.logger.createEvent("iab_inner_frame");
                boolean sampled = event.isSampled();
                map.get(ClickEventField.CENTER_XPATH);
                // When the event is not sampled, no field is set and nothing is flushed.
                if (sampled) {
                    Object obj = map.get(ClickEventField.TIMESTAMP);
                    Double d2 = null;
                    if (obj instanceof Double) {
                        d2 = (Double) obj;
                    }
                    // Only a Double timestamp is used; a missing or other-typed value becomes 0.
                    // The cast to long truncates toward zero, so 1523.9 becomes an offset of 1523.
                    if (d2 != null) {
                        d = d2.doubleValue();
                    } else {
                        d = 0.0d;
                    }
                    long j = (long) d;
                    String str5 = str4;
                    // The urlProvider value serves as the session id. When it returns null, the
                    // frame context's fallbackSessionId is used instead.
                    if (str4 == null) {
                        str5 = iabFrameContext.fallbackSessionId;
                    }
                    BundleUtils2.setIabSessionId(event, str5);
                    ViewUtils.setField(event, "navigation_id", str2 == null ? null : str2, str3);
                    BundleUtils2.setUrl(event, str == null ? null : str);
                    event.setEventTs((Double) iabFrameContext.timestampProvider.invoke(), "event_ts");
                    // event_type is scroll_end_container only when IS_CONTAINER_SCROLL passes
                    // isTrue; otherwise it is null.
                    event.setString("event_type", Preconditions.isTrue(map.get(ClickEventField.IS_CONTAINER_SCROLL)) ? "scroll_end_container" : null);
                    ParamReader paramReader = new ParamMap(0);
                    Object obj2 = map.get(ClickEventField.CENTER_XPATH);
                    // Each center-element field keeps its value only when the map holds a String;
                    // any other type is written as null.
                    paramReader.put("center_element_xpath", obj2 instanceof String ? (String) obj2 : null);
                    Object obj3 = map.get(ClickEventField.CENTER_TAG_NAME);
                    paramReader.put("center_element_tag_name", obj3 instanceof String ? (String) obj3 : null);
                    Object obj4 = map.get(ClickEventField.CENTER_TEXT_CONTENT);
                    paramReader.put("center_element_text_content", obj4 instanceof String ? (String) obj4 : null);
                    paramReader.putLong("event_time_offset_ms", j);
                    event.setParams(paramReader, "scroll_data");
                    ActionBarBinder.flushSafely(event);
                }
            } catch (Exception e) {
                Logger9.logError("IABInnerFrameDataLogger", "Failed to log scroll end event", e);
            }
        }
    }
}
