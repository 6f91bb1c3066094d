/*
 * Translates an integer reason code into a fixed snake_case label through one static switch, with
 * no shared state.
 */
package app.ui;

public abstract class TimezoneReasons {
    /**
     * Any code outside 0 to 6 maps to timezone_unchanged. A null num throws on unboxing.
     */
    public static String reasonName(Integer value) {
        // Each code from 0 to 6 returns its own label; for example, 4 returns
        // init_not_completed_after_30s.
        switch (value.intValue()) {
            case 0:
                return "activity_paused";
            case 1:
                return "null_activity_consent_screen";
            case 2:
                return "null_activity_unhandled_type";
            case 3:
                return "daily_limit_null_activity";
            case 4:
                return "init_not_completed_after_30s";
            case 5:
                return "empty_array_controller_not_initialized";
            case 6:
                return "zero_today_in_array";
            // Negative codes and codes above 6 all land here, so the returned label cannot tell
            // them apart.
            default:
                return "timezone_unchanged";
        }
    }
}
