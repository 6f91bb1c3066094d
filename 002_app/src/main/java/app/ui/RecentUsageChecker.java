/*
 * Decides whether the app counts as recently used. It reads a stored last-use time and a usage-day
 * bitmask from preferences, tuned by two config values. A threshold of -1 or below reduces the
 * test to use earlier today. Otherwise, a last use inside the configured window of hours returns
 * true. Failing that, the bitmask's previous seven days are scored against the threshold.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.TimeUnit;

public final class RecentUsageChecker {
    public ConfigDefaults4 mobileConfig;
    public EditorProvider prefs;
    public UserSession userSession;

    public final boolean isRecentlyUsed() {
        UserSession session = this.userSession;
        boolean z = false;
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) CollectionUtils4.mobileConfig(session, false);
        long threshold = config.BqH(36611679915745218L);
        if (threshold <= -1) {
            // Day numbers are epoch milliseconds divided by 86400000, the milliseconds in a day,
            // so this compares whole UTC days.
            long currentTimeMillis = System.currentTimeMillis() / 86400000;
            long j3 = this.prefs.getLong("last_used_time", 0);
            if (currentTimeMillis - (j3 / 86400000) < 1) {
                z = true;
            }
            return z;
        }
        long windowHours = config.BqH(36611679915810755L);
        if (windowHours > -1) {
            long j4 = this.prefs.getLong("last_used_time", 0);
            // A last use of 0, meaning nothing stored, never counts as inside the window.
            if (j4 > 0 && System.currentTimeMillis() - j4 < TimeUnit.HOURS.toMillis(windowHours)) {
                return true;
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() / 86400000;
        EditorProvider store = this.prefs;
        boolean contains = store.contains("usage_days_anchor_day");
        int i = 0;
        long anchorDay;
        int bitmask;
        if (contains) {
            anchorDay = store.getLong("usage_days_anchor_day", currentTimeMillis3);
            bitmask = store.getInt("usage_days_bitmask", 0);
        } else {
            EditorProvider store2 = this.prefs;
            boolean contains2 = store2.contains("last_used_time");
            bitmask = 0;
            // With no stored bitmask, a last use within the past 7 days sets the single bit for
            // its day offset, anchored at today.
            if (contains2) {
                long j6 = currentTimeMillis3 - store2.getLong("last_used_time", 0) / 86400000;
                if (0 <= j6 && j6 < 8) {
                    bitmask = 1 << ((int) j6);
                }
            }
            anchorDay = currentTimeMillis3;
        }
        // Shifting by the days since the anchor ages the bits so bit n means n days ago. A gap of
        // 8 or more days leaves i at 0, and an anchor at or after today keeps the bits unshifted.
        long j7 = currentTimeMillis3 - anchorDay;
        if (j7 > 0) {
            if (j7 < 8) {
                bitmask <<= (int) j7;
                i = bitmask & 255;
            }
        } else {
            i = bitmask & 255;
        }
        // Days 1..7 before today score by recency, by the streak starting yesterday and by count.
        int i3 = 1;
        int i5 = 0;
        int streak = 0;
        int count = 0;
        boolean z3 = true;
        do {
            if (((i >> i3) & 1) == 1) {
                i5 += 8 - i3;
                count++;
                if (z3) {
                    streak++;
                }
            } else {
                z3 = false;
            }
        } while (++i3 < 8);
        // Example: use 1, 2 and 4 days ago scores 7+6+4 = 17 with streak 2 and count 3, so 17+4+3
        // = 24 is compared with threshold.
        if (i5 + streak * 2 + count >= threshold) {
            return true;
        }
        return z;
    }
}
