/*
 * Static helpers that add device and app context to analytics data: a map of chip, core count, RAM
 * and build fields, the active connection type, and an application state string.
 * setApplicationState and setCustomFields derive that state the same way from SessionEvents. It is
 * not_set when no session instance exists, a string from the table when the app went to
 * background, and foregrounded otherwise.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DeviceInfoReporter {
    public Context context;
    public Function1 callback;

    /**
     * Core count and RAM are turned into strings with String.valueOf, and the manufacturer's key
     * is looked up from the string table.
     */
    public static final Map getDeviceInfo() {
        return MapFactory.mapOf(CollectionUtils4.pairOf("chip_vendor", DeviceSpecs.chipVendor.getValue()), CollectionUtils4.pairOf("chip_name", DeviceSpecs.chipName.getValue()), CollectionUtils4.pairOf("chip_number_cores", String.valueOf(DeviceSpecs.getCoreCount())), CollectionUtils4.pairOf("ram_kb", String.valueOf(DeviceSpecs.getRamKb())), CollectionUtils4.pairOf("brand", Build.BRAND), CollectionUtils4.pairOf(StringTable.getString(614), Build.MANUFACTURER), CollectionUtils4.pairOf("model", Build.MODEL));
    }

    public static void setApplicationState(AnalyticsEvent3 analyticsEvent3) {
        String applicationState;
        if (SessionEvents.instance == null) {
            applicationState = "not_set";
        } else if (SessionEvents.wentToBackground()) {
            applicationState = StringTable.getString(249);
        } else {
            applicationState = "foregrounded";
        }
        analyticsEvent3.putString("application_state", applicationState);
    }

    /**
     * The context comes from the publish helper's logger, so publishHelper and its publishLogger
     * must both be non-null.
     */
    public static void setConnectionInfo(AnalyticsEvent3 analyticsEvent3, PublishHelper publishHelper) {
        analyticsEvent3.putString("connection", ActiveNetworkInfo.getConnectionType(publishHelper.publishLogger.context));
    }

    /**
     * Writes the custom fields map, then sets application_state with the same rule as
     * setApplicationState, so one call covers both keys.
     */
    public static void setCustomFields(AnalyticsEvent3 analyticsEvent3, Map map) {
        String applicationState;
        analyticsEvent3.putMap("custom_fields", map);
        if (SessionEvents.instance == null) {
            applicationState = "not_set";
        } else if (SessionEvents.wentToBackground()) {
            applicationState = StringTable.getString(249);
        } else {
            applicationState = "foregrounded";
        }
        analyticsEvent3.putString("application_state", applicationState);
    }
}
