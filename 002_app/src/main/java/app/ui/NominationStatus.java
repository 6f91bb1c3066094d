/*
 * Lists nomination states, each with a lowercase string label that getValue returns as its
 * ValuedEnum value.
 */
package app.ui;

public enum NominationStatus implements ValuedEnum {
    VOTING_IN_PROGRESS("voting_in_progress"),
    UNDER_REVIEW("under_review"),
    FAILED_COMMUNITY_GUIDELINES("failed_community_guidelines"),
    FAILED_DUPLICATE("failed_duplicate"),
    LEGACY("legacy"),
    NOT_NOMINATED("not_nominated"),
    EMERGING_COMMUNITY("emerging_community"),
    EMERGING_COMMUNITY_WITH_CONTEXT("emerging_community_with_context"),
    VOTING_UNAVAILABLE("voting_unavailable");

    /**
     * Changing a label changes what getValue yields for that constant.
     */
    public final String label;

    NominationStatus(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
