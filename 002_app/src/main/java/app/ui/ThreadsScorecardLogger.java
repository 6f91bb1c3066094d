/*
 * Logs two analytics events for a sports scorecard card, a tap and an impression, each on a
 * session-bound event obtained through analyticsLogger10. Both methods fill the same fields in the
 * same order and commit the event at the end. Card position, game ids, scheduled time and sport
 * type are added only when non-null, while the home and away team names are put unconditionally.
 * The shared INSTANCE is created through the int constructor, which ignores its argument.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ThreadsScorecardLogger {
    public static final ThreadsScorecardLogger INSTANCE = new ThreadsScorecardLogger(0);

    public ThreadsScorecardLogger() {
    }

    public ThreadsScorecardLogger(int i) {
        this();
    }

    /**
     * Unlike logCardImpression, the tap adds the tap_target field first; the remaining fields
     * follow the same order.
     */
    public final void logCardTap(TapTarget tapTarget, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long l, Long l2, String str, String str2, String str3, String str4, String str5) {
        AnalyticsEvent3 analyticsEvent3NewEvent = ActionStateHelper.createSessionAccess(analyticsLogger10, userSession).newEvent("threads_scorecard_card_tap");
        InteropHelpers.putModule(analyticsEvent3NewEvent, analyticsLogger10);
        analyticsEvent3NewEvent.putTarget(tapTarget, "tap_target");
        // The Long is unboxed through CoreUtils.toLong only after the null check, so a null
        // position just omits the field.
        if (l != null) {
            analyticsEvent3NewEvent.putLong("card_position", CoreUtils.toLong(l));
        }
        if (str != null) {
            analyticsEvent3NewEvent.putString("game_fbid", str);
        }
        if (str2 != null) {
            analyticsEvent3NewEvent.putString("game_kgid", str2);
        }
        // Team names are put even when they are null.
        analyticsEvent3NewEvent.putString("home_team_name", str3);
        analyticsEvent3NewEvent.putString("away_team_name", str4);
        if (l2 != null) {
            analyticsEvent3NewEvent.putLong("scheduled_game_unixtime", CoreUtils.toLong(l2));
        }
        if (str5 != null) {
            analyticsEvent3NewEvent.putString("sport_type", str5);
        }
        // The event is committed only after all fields are set.
        ActionBarBinder.commit(analyticsEvent3NewEvent);
    }

    /**
     * Builds the same fields as logCardTap without a tap target, under the impression event name.
     */
    public final void logCardImpression(AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long l, Long l2, String str, String str2, String str3, String str4, String str5) {
        AnalyticsEvent3 analyticsEvent3NewEvent = ActionStateHelper.createSessionAccess(analyticsLogger10, userSession).newEvent("threads_scorecard_card_impression");
        InteropHelpers.putModule(analyticsEvent3NewEvent, analyticsLogger10);
        if (l != null) {
            analyticsEvent3NewEvent.putLong("card_position", CoreUtils.toLong(l));
        }
        if (str != null) {
            analyticsEvent3NewEvent.putString("game_fbid", str);
        }
        if (str2 != null) {
            analyticsEvent3NewEvent.putString("game_kgid", str2);
        }
        analyticsEvent3NewEvent.putString("home_team_name", str3);
        analyticsEvent3NewEvent.putString("away_team_name", str4);
        if (l2 != null) {
            analyticsEvent3NewEvent.putLong("scheduled_game_unixtime", CoreUtils.toLong(l2));
        }
        if (str5 != null) {
            analyticsEvent3NewEvent.putString("sport_type", str5);
        }
        ActionBarBinder.commit(analyticsEvent3NewEvent);
    }
}
