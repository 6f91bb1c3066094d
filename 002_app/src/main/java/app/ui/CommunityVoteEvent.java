/*
 * Lists community vote interactions, each holding a snake_case label that getValue returns as its
 * EventSource3 value.
 */
package app.ui;

public enum CommunityVoteEvent implements EventSource3 {
    VOTE_TAP("vote_tap"),
    UNVOTE_TAP("unvote_tap"),
    SHARE_TAP("share_tap"),
    HOW_IT_WORKS_TAP("how_it_works_tap"),
    GUIDELINES_TAP("guidelines_tap"),
    DISMISS_TAP("dismiss_tap"),
    GRADUATION_FAILURE_LET_US_KNOW_TAP("graduation_failure_let_us_know_tap"),
    CREATE_COMMUNITY_TAP("create_community_tap"),
    COMMUNITY_TAP("community_tap"),
    NUDGE_COMMUNITY_TAP("nudge_community_tap"),
    VOTERS_TAP("voters_tap"),
    VOTER_PROFILE_TAP("voter_profile_tap");
    
    /**
     * Set once by the constructor, so a constant's emitted value stays fixed whatever its name.
     */
    public final String label;

    private CommunityVoteEvent(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
