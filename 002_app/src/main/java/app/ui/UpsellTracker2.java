package app.ui;

import android.content.SharedPreferences;

import redex.$StoreFenceHelper;

/**
 * Tracks upsell impression and dismissal state in SharedPreferences,
 * with every key suffixed by the tracker's scope:
 *   - af_upsell_impression_count_       : total impression count
 *   - af_upsell_impression_count_today_ : impressions on the current day
 *   - af_upsell_cycle_count_            : number of days with an impression
 *   - af_upsell_dismiss_count_          : total dismissal count
 *   - af_upsell_last_dismiss_ts_        : last dismissal timestamp
 *   - af_upsell_last_impression_ts_     : last impression timestamp
 *   - af_upsell_last_impression_date_ms_: start of the day of the last impression
 */
public final class UpsellTracker2 {

    public PreferencesHolder preferencesStore;

    public String userScope;

    /**
     * Resolves the current upsell status.
     *
     * Cooldown durations:
     *   259_200_000L (3 days)   — after a dismissal
     *    43_200_000L (12 hours) — after an impression on the same day
     *   172_800_000L (48 hours) — after the day of the last impression
     *
     * @param nowMs  current time in ms since epoch
     * @return UpsellAbsent.INSTANCE when nothing suppresses the upsell,
     *         else an UpsellBlocked carrying the reason
     */
    public static final UpsellState resolveStatus(UpsellTracker2 tracker, long nowMs) {
        PreferencesHolder store = tracker.preferencesStore;
        String userId = tracker.userScope;
        Preconditions.checkIndex(userId, 0);
        SharedPreferences prefs = store.preferences;

        // A missing key reads as 0, so a scope with no history goes on to the impression checks.
        int dismissCount = prefs.getInt(StringUtils.concat("af_upsell_dismiss_count_", userId), 0);

        Integer status;
        // Two or more dismissals block the upsell with no time limit. Nothing in this class lowers
        // the count.
        if (dismissCount >= 2) {
            status = Constants2.STATUS_LIMIT_REACHED;
        } else if (dismissCount <= 0
                || nowMs - prefs.getLong(StringUtils.concat("af_upsell_last_dismiss_ts_", userId), 0L) >= 259200000L) {
            // No recent dismissal: check whether a prior impression suppresses the upsell.
            PreferencesHolder store2 = tracker.preferencesStore;
            String userId2 = tracker.userScope;
            Preconditions.requireNonNull(userId2);
            SharedPreferences prefs2 = store2.preferences;

            // Both keys default to 0, and the checks below treat 0 as never impressed.
            long lastImpressionDateMs = prefs2.getLong(
                    StringUtils.concat("af_upsell_last_impression_date_ms_", userId2), 0L);
            long lastImpressionTs = prefs2.getLong(
                    StringUtils.concat("af_upsell_last_impression_ts_", userId2), 0L);

            if (lastImpressionDateMs <= 0L) {
                // Never impressed before
                return UpsellAbsent.INSTANCE;
            }

            // Days are UTC epoch days, not local days. For example, 90_000_000 / 86_400_000 = 1,
            // so a time 25 hours after the epoch falls on day 1.
            if (lastImpressionDateMs / 86400000L == nowMs / 86400000L) {
                // Already had an impression today — check whether the cooldown has elapsed.
                if (lastImpressionTs <= 0L || nowMs - lastImpressionTs >= 43200000L) {
                    return UpsellAbsent.INSTANCE;
                }
                status = Constants2.STATUS_SAME_DAY;
            } else {
                // The stored date is the start of its day, so the 48 hours run from UTC midnight.
                // An impression at any time on day D unblocks at the start of day D+2.
                if (nowMs - lastImpressionDateMs >= 172800000L) {
                    return UpsellAbsent.INSTANCE;
                }
                status = Constants2.STATUS_NEXT_CYCLE;
            }
        } else {
            status = Constants2.STATUS_DISMISSED;
        }

        UpsellBlocked blocked = new UpsellBlocked();
        blocked.reason = status;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return blocked;
    }

    /**
     * Records an upsell impression and updates the rolling counters.
     */
    public final void recordImpression(long nowMs) {
        // apply() updates the in-memory preferences at once, so the reads below see the values
        // written above. Each key is applied separately, not as one atomic change.
        PreferencesHolder store = this.preferencesStore;
        String userId = this.userScope;
        Preconditions.checkIndex(userId, 0);
        SharedPreferences prefs = store.preferences;

        // Increment total impression count
        int totalCount = prefs.getInt(StringUtils.concat("af_upsell_impression_count_", userId), 0) + 1;
        prefs.edit().putInt(StringUtils.concat("af_upsell_impression_count_", userId), totalCount).apply();
        prefs.edit().putLong(StringUtils.concat("af_upsell_last_impression_ts_", userId), nowMs).apply();

        // Check whether today matches the last impression date (epoch-day granularity)
        long lastDateMs = prefs.getLong(
                StringUtils.concat("af_upsell_last_impression_date_ms_", userId), 0L);
        // A stored 0 is day 0, so a first impression counts as a new day unless nowMs also falls
        // in day 0.
        long lastDay = lastDateMs / 86400000L;
        long nowDay = nowMs / 86400000L;

        String keyPrefix;
        if (lastDay == nowDay) {
            keyPrefix = "af_upsell_impression_count_today_";
        } else {
            // New day — reset daily counter
            prefs.edit()
                    .putInt(StringUtils.concat("af_upsell_impression_count_today_", userId), 1)
                    .apply();
            // Update last impression date to start of this day (epoch-day granularity)
            prefs.edit()
                    .putLong(StringUtils.concat("af_upsell_last_impression_date_ms_", userId),
                            nowDay * 86400000L)
                    .apply();
            // On a new day the today counter restarts at 1 and the cycle counter is bumped
            // instead, so the cycle count tracks distinct days with an impression.
            keyPrefix = "af_upsell_cycle_count_";
        }

        int perDayCount = prefs.getInt(StringUtils.concat(keyPrefix, userId), 0) + 1;
        prefs.edit().putInt(StringUtils.concat(keyPrefix, userId), perDayCount).apply();
    }

    /**
     * Records a user-initiated dismissal.
     */
    public final void recordDismissal(long nowMs) {
        PreferencesHolder store = this.preferencesStore;
        String userId = this.userScope;
        Preconditions.checkIndex(userId, 0);
        SharedPreferences prefs = store.preferences;

        // The second dismissal switches resolveStatus to STATUS_LIMIT_REACHED.
        int dismissCount = prefs.getInt(StringUtils.concat("af_upsell_dismiss_count_", userId), 0) + 1;
        prefs.edit().putInt(StringUtils.concat("af_upsell_dismiss_count_", userId), dismissCount).apply();
        prefs.edit().putLong(StringUtils.concat("af_upsell_last_dismiss_ts_", userId), nowMs).apply();
    }
}
