/*
 * Copies the ANR details of an app exit record into a ScreenRequest under four AnrKeys entries.
 */
package app.ui;

import android.app.ApplicationExitInfo;
import android.app.ApplicationExitInfo$AnrInfo;

public abstract class AnrInfoReader {
    public static void copyAnrInfo(ApplicationExitInfo info, ScreenRequest writer) {
        try {
            ApplicationExitInfo$AnrInfo anrInfo = info.getAnrInfo();
            if (anrInfo == null) {
                return;
            }
            // All four values are read before any is written, so a getter that throws leaves the
            // writer untouched; the catch below logs that error and swallows it.
            int anrId = anrInfo.getAnrId();
            int anrType = anrInfo.getAnrType();
            long timeoutMs = anrInfo.getTimeoutMillis();
            boolean isUserPerceptible = anrInfo.isUserPerceptible();
            writer.putInt(AnrKeys.ANR_ID, anrId);
            writer.putInt(AnrKeys.ANR_TYPE, anrType);
            writer.putLong(AnrKeys.TIMEOUT_MILLIS, timeoutMs);
            writer.putBoolean(AnrKeys.USER_PERCEPTIBLE, isUserPerceptible);
        } catch (Throwable th) {
            Logger9.error("lacrima", "Error reading ANR info", th);
        }
    }
}
