/*
 * Logs one click inside an in-app browser inner frame as an analytics event named
 * "iab_inner_frame" with the action "click_element". When run, it first checks that the holder's
 * load state is ready. It then reads the URL, navigation id and source, and frame name from four
 * suppliers, so the values are taken at run time rather than at construction. It builds the event,
 * copies the typed click fields into log parameters, attaches the session, navigation, URL and
 * timestamp, then logs and sends the event. Failures from event creation onward are caught and
 * written to the error log.
 */
package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class IabClickLogTask implements Runnable {
    public final HatchChatState frameHolder;
    public final Map eventParams;
    /**
     * Each supplier is invoked exactly once per run, and its result is cast to String, so it must
     * return a String or null.
     */
    public final Function0 textSupplier;
    public final Function0 navigationIdSupplier;
    public final Function0 navigationSourceSupplier;
    public final Function0 frameNameSupplier;

    public IabClickLogTask(HatchChatState hatchChatState, Map map, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.frameHolder = hatchChatState;
        this.eventParams = map;
        this.textSupplier = function0;
        this.navigationIdSupplier = function02;
        this.navigationSourceSupplier = function03;
        this.frameNameSupplier = function04;
    }

    @Override
    public final void run() {
        double doubleValue;
        // If the frame is not ready, nothing is logged and none of the suppliers are invoked.
        if (!HashUtils3.isReady(this.frameHolder.loadState)) {
            return;
        }
        IabFrameContext iabFrameContext = this.frameHolder.frameContext;
        Map map = this.eventParams;
        // These casts sit outside the try block, so a supplier that returns a non-String throws a
        // ClassCastException out of run instead of being logged.
        String str = (String) this.textSupplier.invoke();
        String str2 = (String) this.navigationIdSupplier.invoke();
        String str3 = (String) this.navigationSourceSupplier.invoke();
        String str4 = (String) this.frameNameSupplier.invoke();
        try {
            AnalyticsEvent3 createEvent = iabFrameContext.analytics.createEvent("iab_inner_frame");
            boolean sampled = createEvent.isSampled();
            map.get(ClickEventField.XPATH);
            // Unsampled events return here, before any click field is read or converted.
            if (!sampled) {
                return;
            }
            Object obj = map.get(ClickEventField.XPATH);
            // Each field is kept only if it has the expected runtime type (String here, Double for
            // numbers); any other value, or a missing key, becomes null.
            String castOrNull2 = obj instanceof String ? (String) obj : null;
            Object obj2 = map.get(ClickEventField.TAG_NAME);
            String castOrNull3 = obj2 instanceof String ? (String) obj2 : null;
            Object obj3 = map.get(ClickEventField.TEXT_CONTENT);
            String castOrNull4 = obj3 instanceof String ? (String) obj3 : null;
            Object obj4 = map.get(ClickEventField.ARIA_LABEL);
            String castOrNull5 = obj4 instanceof String ? (String) obj4 : null;
            Object obj5 = map.get(ClickEventField.CLASS_NAME);
            String castOrNull6 = obj5 instanceof String ? (String) obj5 : null;
            Object obj6 = map.get(ClickEventField.EVENT_TIME);
            Double d = obj6 instanceof Double ? (Double) obj6 : null;
            // The time offset prefers EVENT_TIME, then TIMESTAMP, then 0.0. For example, if
            // EVENT_TIME is absent and TIMESTAMP is 152.7, the result is 152.
            if (d != null) {
                doubleValue = d.doubleValue();
            } else {
                Object obj7 = map.get(ClickEventField.TIMESTAMP);
                Double castOrNull7 = obj7 instanceof Double ? (Double) obj7 : null;
                doubleValue = castOrNull7 != null ? castOrNull7.doubleValue() : 0.0d;
            }
            // The cast truncates toward zero; NaN becomes 0, and values past the long range clamp
            // to Long.MIN_VALUE or Long.MAX_VALUE.
            long j = (long) doubleValue;
            Object obj13 = map.get(ClickEventField.EVENT_TIMESTAMP_MS);
            Double doubleOrNull = obj13 instanceof Double ? (Double) obj13 : null;
            double doubleValue2;
            // Use the reported millisecond timestamp only if it is finite and plausible, else the clock
            if (doubleOrNull != null && Math.abs(doubleOrNull.doubleValue()) <= Double.MAX_VALUE && doubleOrNull.doubleValue() >= 1.0E12d) {
                // NaN fails the abs test because comparisons with NaN are false. A value such as
                // 5000.0 fails the 1.0E12 floor, so the clock value is used instead.
                doubleValue2 = doubleOrNull.doubleValue();
            } else {
                // The clock supplier must return a Number; any other type throws a
                // ClassCastException, which the catch below logs.
                doubleValue2 = ((Number) iabFrameContext.clockSupplier.invoke()).doubleValue();
            }
            Object obj8 = map.get(ClickEventField.CLIENT_X);
            Double castOrNull8 = obj8 instanceof Double ? (Double) obj8 : null;
            Object obj9 = map.get(ClickEventField.CLIENT_Y);
            Double castOrNull9 = obj9 instanceof Double ? (Double) obj9 : null;
            Object obj10 = map.get(ClickEventField.RESOLVED_TARGET_TEXT_CONTENT);
            String castOrNull10 = obj10 instanceof String ? (String) obj10 : null;
            Object obj11 = map.get(ClickEventField.RESOLVED_TARGET_XPATH);
            String castOrNull11 = obj11 instanceof String ? (String) obj11 : null;
            Object obj12 = map.get(ClickEventField.RESOLVED_TARGET_STABLE_SELECTOR);
            String castOrNull12 = obj12 instanceof String ? (String) obj12 : null;
            // Values that are null are passed straight to put and putNumber; these calls do not
            // filter them out.
            LogEventParams logEventParamsImpl = new LogEventParamsImpl(0);
            logEventParamsImpl.put("xpath", castOrNull2);
            logEventParamsImpl.put("tag", castOrNull3);
            logEventParamsImpl.put("inner_text", castOrNull4);
            logEventParamsImpl.put("aria_label", castOrNull5);
            // The class-name field goes under a key taken from the constant string table rather
            // than a literal.
            logEventParamsImpl.put(ConstantStrings.getConstantString(26), castOrNull6);
            logEventParamsImpl.putNumber(castOrNull8, "x_position");
            logEventParamsImpl.putNumber(castOrNull9, "y_position");
            logEventParamsImpl.putLong("event_time_offset_ms", j);
            logEventParamsImpl.put("resolved_button_text", castOrNull10);
            logEventParamsImpl.put("resolved_button_xpath", castOrNull11);
            logEventParamsImpl.put("stable_selector", castOrNull12);
            // A missing frame name falls back to the context's default before it is used as the
            // session id.
            if (str4 == null) {
                str4 = iabFrameContext.defaultFrameName;
            }
            ObjectHelpers.setIabSessionId(createEvent, str4);
            if (str2 == null) {
                str2 = null;
            }
            ViewUtils.setAttribute(createEvent, "navigation_id", str2, str3);
            if (str == null) {
                str = null;
            }
            ObjectHelpers.setUrl(createEvent, str);
            StringResolver2.setTimestamp(createEvent, doubleValue2);
            // The event is logged with its parameters before send is called; send receives the
            // already logged event.
            createEvent.log(logEventParamsImpl, "click_element");
            ActionBarBinder.send(createEvent);
        } catch (Exception e) {
            // Every exception from event creation onward ends here, so a failure to log never
            // propagates to the code running this task.
            Logger9.logError("IABInnerFrameDataLogger", "Failed to log click event", e);
        }
    }
}
