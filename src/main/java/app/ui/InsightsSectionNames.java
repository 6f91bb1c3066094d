/*
 * Maps the section indexes 0 through 9 to their insights section names.
 */
package app.ui;

public abstract class InsightsSectionNames {
    /**
     * Any other value, such as 10 or -1, returns "audience_details", and a null argument throws
     * NullPointerException when it is unboxed.
     */
    public static String getSectionName(Integer value) {
        switch (value.intValue()) {
            case 0:
                return "summary";
            case 1:
                return "views_over_time";
            case 2:
                return "bonus_earnings";
            case 3:
                return "top_episodes_by_views";
            case 4:
                return "continuation";
            case 5:
                return "top_sources";
            case 6:
                return "actions_after_viewing";
            case 7:
                return "episode_interactions";
            case 8:
                return "top_episodes_by_likes";
            case 9:
                return "audience_breakdown";
            default:
                return "audience_details";
        }
    }
}
