/*
 * Keeps the last config sync time as a peak timestamp, together with the device boot count at that
 * sync. The time is only reported back while the device has not rebooted since then. The time and
 * the count are read through accessors[0] and accessors[1].
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public abstract class MobileConfigSyncPrefs {
    public static final PropertyInfo[] accessors =
            new PropertyInfo[]{ new PropertyRef(MobileConfigSyncPrefs.class, "mobileConfigLastSyncTimePeak", "getMobileConfigLastSyncTimePeak(Lcom/dalnera/preferences/user/UserPreferences;)J", 1), new PropertyRef(MobileConfigSyncPrefs.class, "mobileConfigLastSyncBootCount", "getMobileConfigLastSyncBootCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1) };
    public static final DeeplinkGateway lastSyncTimePeak = PrefsReader.longPref("mobile_config_last_sync_time_peak", 0L, false);
    public static final DeeplinkGateway lastSyncBootCount = PrefsReader.intPref("mobile_config_last_sync_boot_count", -1);

    public static final long getMobileConfigLastSyncTime(AiConsentPrefsFactory user) {
        NullChecks.checkIndex(user, 0);

        int bootCount = ((Number) lastSyncBootCount.getValue(user, accessors[1])).intValue();

        // Falls back to getContext while the cached static context is still null.
        Context context = AppContextProvider.context;
        if (context == null) {
            context = AppContextProvider.getContext();
        }

        ContentResolver resolver = context.getContentResolver();
        int currentBootCount = Settings.Global.getInt(resolver, "boot_count", -1);

        // A mismatch gives 0: a stored count of 12 against a current 13 returns 0, while 13
        // against 13 returns the stored time. If the system has no boot_count and nothing was
        // stored, both are -1, so they match and the stored time, default 0, is returned.
        if (bootCount != currentBootCount) {
            return 0L;
        }

        return ((Number) lastSyncTimePeak.getValue(user, accessors[0])).longValue();
    }
}
