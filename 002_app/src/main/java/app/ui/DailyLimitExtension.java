/*
 * Keeps a per-day daily-limit extension in a preferences store: a target in milliseconds, the
 * off-device time already counted against it, an extension day and a v3 limit. Readers return a
 * value only while the stored day equals clock.today(), so an extension from an earlier day reads
 * as absent without being cleared. consumeExtension shrinks the target by newly reported
 * off-device time, and clearExtensionState removes the stored keys.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class DailyLimitExtension {
    /**
     * Shared instance; the class holds no instance state, so every instance behaves alike.
     */
    public static final DailyLimitExtension INSTANCE;

    static {
        DailyLimitExtension dailyLimitExtension = new DailyLimitExtension(0);
        INSTANCE = dailyLimitExtension;
    }

    public DailyLimitExtension() {
    }

    public DailyLimitExtension(int ignored) {
    }

    /**
     * Resolves the session's preference stores through storeFactory and picks the
     * TIME_TOOLS_REMINDER store, which holds the keys read below.
     */
    @NeverInline
    public static final EditorProvider getPrefs(ReminderSettings2 reminderSettings2) {
        return ((PreferenceStores) reminderSettings2.storeFactory.invoke(reminderSettings2.session)).getStore(PersonalizationKey.TIME_TOOLS_REMINDER);
    }

    /**
     * Returns null when getExtensionTargetMs finds no active extension. Only off-device time
     * beyond what today's stored count already covers is subtracted: target 600000, stored count
     * 100000 and offDeviceMs 250000 give a delta of 150000, a new target of 450000 and a stored
     * count of 250000.
     */
    public final Long consumeExtension(EditorProvider editorProvider, Clock clock, long offDeviceMs) {
        Long extensionTargetMs = getExtensionTargetMs(editorProvider, clock);
        if (extensionTargetMs == null) {
            return null;
        }
        long longValue = extensionTargetMs.longValue();
        int extensionDay = editorProvider.getInt("igtt_daily_limit_extension_day", -1);
        int today = clock.today();
        long previousOffDeviceMs = 0;
        if (extensionDay == today) {
            previousOffDeviceMs = editorProvider.getLong("igtt_daily_limit_extension_off_device_ms", 0L);
        }
        long extensionTargetMs2 = offDeviceMs - previousOffDeviceMs;
        if (extensionTargetMs2 <= 0) {
            // Nothing new spent off device: the stored target stays as it is.
            return extensionTargetMs;
        }
        // The result may reach zero or below; the next getExtensionTargetMs then reports no
        // extension, because only positive targets count.
        long newTargetMs = longValue - extensionTargetMs2;
        PrefsEditor3 edit = editorProvider.edit();
        edit.putLong("igtt_daily_limit_extension_target_ms", newTargetMs);
        edit.putLong("igtt_daily_limit_extension_off_device_ms", offDeviceMs);
        edit.apply();
        return Long.valueOf(newTargetMs);
    }

    /**
     * A missing key reads as -1, so both a missing target and a non-positive target give null.
     */
    public static final Long getExtensionTargetMs(EditorProvider editorProvider, Clock clock) {
        if (editorProvider.getInt("igtt_daily_limit_extension_day", -1) != clock.today()) {
            return null;
        }
        long targetMs = editorProvider.getLong("igtt_daily_limit_extension_target_ms", -1L);
        if (targetMs > 0) {
            return Long.valueOf(targetMs);
        }
        return null;
    }

    /**
     * Applies the same day and positivity rules as the target, here to the v3 limit key.
     */
    public static final Long getExtensionV3LimitMs(EditorProvider editorProvider, Clock clock) {
        if (editorProvider.getInt("igtt_daily_limit_extension_day", -1) != clock.today()) {
            return null;
        }
        long limitMs = editorProvider.getLong("igtt_daily_limit_extension_v3_limit_ms", -1L);
        if (limitMs > 0) {
            return Long.valueOf(limitMs);
        }
        return null;
    }

    public static final void clearExtensionState(EditorProvider editorProvider, Clock clock) {
        PrefsEditor3 edit = editorProvider.edit();
        edit.remove("igtt_daily_limit_extension_target_ms");
        edit.remove(StringPool.get(1234));
        edit.remove("igtt_daily_limit_extension_off_device_ms");
        edit.remove("igtt_daily_limit_extension_v3_limit_ms");
        edit.remove("igtt_daily_limit_extension_v3_use_case");
        // The day key is removed only when it marks another day, so today's day entry survives
        // while the other keys are dropped.
        if (editorProvider.getInt("igtt_daily_limit_extension_day", -1) != clock.today()) {
            edit.remove("igtt_daily_limit_extension_day");
        }
        edit.apply();
    }
}
