/*
 * Logs one analytics event for a basketball game action, with the challenge type, direction,
 * screen, flags, shot counts and thread id taken from the arguments. The event is created from a
 * session-bound entry, and its fields are written and sent only when the event is sampled. The
 * game screen is turned into an entry-point enum by ordinal, and the shorter method fills the
 * unused arguments with null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class BasketballGameLogger {
    /**
     * Shared instance, so callers need not build their own.
     */
    public static final BasketballGameLogger INSTANCE = new BasketballGameLogger(0);

    public BasketballGameLogger() {
    }

    public BasketballGameLogger(int i) {
        this();
    }

    public final void logBasketballGame(ChallengeType challengeType, ChallengeDirection challengeDirection, GameScreen gameScreen, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Boolean bool, Boolean bool2, Integer num, Integer num2, String str, String str2) {
        AnalyticsEntry sessionAccess = ComposeHelpers2.createSessionAccess(analyticsLogger10, userSession);
        AnalyticsEvent8 event = ObjectHelpers.wrapEvent(sessionAccess.createEvent("barcelona_slide_basketball_game_action"), 108);
        // An unsampled event gets no fields and is never sent.
        if (ObjectHelpers.isSampled(event)) {
            ViewHelpers2.logModuleName(event, analyticsLogger10);
            event.putEnum(challengeType, "basketball_game_action");
            event.putString("basketball_game_thread_id", str);
            BasketballEntryPoint entryPoint;
            // The mapping uses ordinal position, so reordering GameScreen changes the logged entry
            // point. A sixth constant throws, and a null screen logs a null entry point.
            if (gameScreen != null) {
                int iOrdinal = gameScreen.ordinal();
                if (iOrdinal == 0) {
                    entryPoint = BasketballEntryPoint.BASKETBALL_EMOJI_MESSAGE;
                } else if (iOrdinal == 1) {
                    entryPoint = BasketballEntryPoint.BASKETBALL_GAME_ADMIN_MESSAGE;
                } else if (iOrdinal == 2) {
                    entryPoint = BasketballEntryPoint.BASKETBALL_GAME_END;
                } else if (iOrdinal == 3) {
                    entryPoint = BasketballEntryPoint.BASKETBALL_GAME_LEADERBOARD;
                } else if (iOrdinal == 4) {
                    entryPoint = BasketballEntryPoint.BASKETBALL_GAME_SCREEN;
                } else {
                    throw CollectionUtils4.unreachable();
                }
            } else {
                entryPoint = null;
            }
            event.putEnum(entryPoint, "basketball_game_entry_point");
            event.putString(StringConstants.lookupString(365), str2);
            event.putBoolean("is_basketball_game_high_score", bool);
            event.putBoolean("is_basketball_game_team_selected", bool2);
            event.putEnum(challengeDirection, "basketball_game_score_share_scenario");
            // A missing count stays null instead of becoming 0.
            event.putLong("basketball_game_shots_attempt", num != null ? ModelHelpers.toLong(num) : null);
            event.putLong("basketball_game_shots_success", num2 != null ? ModelHelpers.toLong(num2) : null);
            event.logEvent();
        }
    }

    /**
     * Sends no direction, no shot counts and a null value for the field keyed by string 365.
     */
    public final void logBasketballGameSimple(ChallengeType challengeType, GameScreen gameScreen, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Boolean bool, Boolean bool2, String str) {
        logBasketballGame(challengeType, null, gameScreen, analyticsLogger10, userSession, bool, bool2, null, null, str, null);
    }
}
