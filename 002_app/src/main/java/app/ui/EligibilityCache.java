/*
 * Answers an eligibility check from a cached boolean in SharedPreferences while its stored
 * timestamp is recent enough, and otherwise defers to a fallback function.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public abstract class EligibilityCache {

    public static boolean isEligible(SharedPreferences prefs, AppInfo appInfo,
                                     Function0 timeSource, Function0 fallback, long ttlDays) {
        String eligibilityKey = StringUtils.concatSuffix(appInfo.getKeyPrefix(), "_eligibility");
        String timestampKey = StringUtils.concatSuffix(appInfo.getKeyPrefix(), "_timestamp");

        // Both keys must exist; if either one is missing, the fallback decides.
        boolean hasEligibility = prefs.contains(eligibilityKey);
        boolean hasTimestamp = prefs.contains(timestampKey);

        if (hasEligibility && hasTimestamp) {
            long storedTimestamp = prefs.getLong(
                    StringUtils.concatSuffix(appInfo.getKeyPrefix(), "_timestamp"), 0L);
            long now = ModelHelpers.invokeForLong(timeSource);
            // The cached value is used only while it is younger than ttlDays days
            boolean withinTtl = ttlDays > 0L && storedTimestamp + (86400000L * ttlDays) >= now;
            if (withinTtl) {
                return prefs.getBoolean(
                        StringUtils.concatSuffix(appInfo.getKeyPrefix(), "_eligibility"), false);
            }
        }

        // Reached when a key is missing or the cached value is stale; the cache is not rewritten
        // here.
        return HashUtils3.invokeBoolean(fallback);
    }
}
