/*
 * Maps a feedback hub tab string to its FeedbackTab; an unrecognized string is reported without
 * raising an error and falls back to POST_ACTIVITY.
 */
package app.ui;

public abstract class FeedbackTabMapper {
    public static final FeedbackTab toTabType(String str) {
        // str must not be null, since a switch on a null String throws NullPointerException.
        switch (str) {
            case "quotes":
                return FeedbackTab.QUOTEPOSTS;
            case "post_activity":
                return FeedbackTab.POST_ACTIVITY;
            case "likes":
                return FeedbackTab.LIKES;
            case "votes":
                return FeedbackTab.COMMUNITY_VOTES;
            case "highlights":
                return FeedbackTab.HIGHLIGHTS;
            case "reposts":
                return FeedbackTab.REPOSTS;
            default:
                break;
        }
        ConfigManager.INSTANCE.reportWithoutError(IntConstants.SECOND, "feedback_hub_unrecognized_tab_type", EventPayload2.of(str, 47));
        return FeedbackTab.POST_ACTIVITY;
    }
}
