/*
 * Forwards clock-sync audit fields and config to the native FFSingletonJNILogger. The audit call
 * adds the device SDK level to the app fields. The config call logs a warning with any refusal
 * reason, and on a thrown error it logs and counts a start failure instead of propagating.
 */
package app.ui;

import android.os.Build;

import com.facebook.falco.fabric.FFSingletonJNILogger;

public abstract class ClockSyncHelper {
    public static final void applyClockSyncAuditFields(ClockSyncAudit clockSyncAudit) {
        NullChecks.checkParameterNotNull(clockSyncAudit, 0);
        FFSingletonJNILogger.setClockSyncAuditAppFields(clockSyncAudit.appId, clockSyncAudit.appVersion, clockSyncAudit.userAgent, Build.VERSION.SDK_INT);
    }

    public static final void applyClockSyncConfig(String tag, String config) {
        String clockSyncConfig;
        try {
            // A non-null result is the reason the config was refused.
            clockSyncConfig = FFSingletonJNILogger.setClockSyncConfig(config);
            if (clockSyncConfig == null) {
                return;
            }
        } catch (Throwable th) {
            // Each follow-up is guarded on its own, so a failing log still lets the counter run,
            // and nothing escapes the method.
            try {
                LogUtil.logError(tag, th, "ClockSync config refused: start_failed");
            } catch (Throwable unused) {
            }
            try {
                FFSingletonJNILogger.countClockSyncConfigStartFailed();
            } catch (Throwable unused2) {
            }
            return;
        }
        LogUtil.logWarning(tag, "ClockSync config refused: %s", clockSyncConfig);
    }
}
