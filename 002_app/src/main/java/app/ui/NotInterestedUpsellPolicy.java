/*
 * Counts calls to incrementNotInterestedUpsellCount in per-session preferences, with the time of
 * the last call, and uses both to decide whether the upsell may show again.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.TimeUnit;

public abstract class NotInterestedUpsellPolicy {
    public static final void incrementNotInterestedUpsellCount(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);

        EditorProvider editorProvider = BadgeStorage.getState(userSession).prefs;
        // The counter starts from 0 when unset. Count and timestamp are written through one editor
        // and applied together.
        int i = editorProvider.getInt("dear_algo_not_interested_upsell", 0) + 1;
        PrefsEditor3 editor = editorProvider.edit();
        editor.putInt("dear_algo_not_interested_upsell", i);
        editor.putLong("dear_algo_not_interested_upsell_last_seen_time", System.currentTimeMillis());
        editor.apply();
    }

    public static final boolean shouldShowNotInterestedUpsell(UserSession userSession) {
        ConfigReader configSource = CollectionUtils4.getConfigSource(userSession, false);
        // Returns false when FeedMenuConfig reports its feature on or when the gate is off.
        if (FeedMenuConfig.isFeatureEnabled(configSource) || !CollectionUtils4.isGateEnabled(configSource, 36322993690198955L)) {
            return false;
        }
        EditorProvider editorProvider = BadgeStorage.getState(userSession).prefs;
        // Shows only while the count is below the configured maximum and the configured number of
        // hours has passed since the stored time. Example: maximum 3, 24 hours, count 2, last call
        // 25 hours ago gives true. A missing timestamp reads as 0.
        return editorProvider.getInt("dear_algo_not_interested_upsell", 0) < CollectionUtils4.getLongConfig(MobileConfigProvider.getConfig(userSession, false), 36604468666832852L) && editorProvider.getLong("dear_algo_not_interested_upsell_last_seen_time", 0) + TimeUnit.HOURS.toMillis(CollectionUtils4.getLongConfig(MobileConfigProvider.getConfig(userSession, false), 36604468666767315L)) <= System.currentTimeMillis();
    }
}
