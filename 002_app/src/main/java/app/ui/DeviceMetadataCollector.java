/*
 * Builds a map of device details (total memory, maximum CPU frequency, model, brand, manufacturer,
 * year class) plus caller-supplied strings, or an empty map when DeviceStats is disabled.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;

public final class DeviceMetadataCollector {
    public final HashMap getDeviceMetadata(Context context, String instanaSessionId, String str, String... strArr) {
        Checks.requireNonNull(instanaSessionId);
        // The varargs array is copied before the flag check, so collect never receives the
        // caller's own array.
        String[] strArrCopyOf = Arrays.copyOf(strArr, strArr.length);
        if (!DeviceStats.enabled) {
            return new HashMap();
        }
        // The fixed array alternates key then value; add or remove entries in pairs so keys and
        // values stay aligned.
        return DeviceStats.collect(context, instanaSessionId, str, new String[]{"device_total_memory", Long.toString(DeviceInfo2.getTotalMemory(context)), "device_max_cpu_frequency", Integer.toString(DeviceInfo2.getMaxCpuFrequency()), "device_type", Build.MODEL, "brand", Build.BRAND, StringTable.getString(614), Build.MANUFACTURER, "year_class", Integer.toString(YearClassHelper.getYearClass(context))}, strArrCopyOf);
    }
}
