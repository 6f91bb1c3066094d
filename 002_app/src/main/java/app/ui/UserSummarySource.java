/*
 * Declares TreeModel getters for a user summary: mostly strings, three boxed Boolean flags that
 * can be null, and a UserTagBuilder for the privacy level.
 */
package app.ui;

/**
 * Source interface for user summary data.
 */
public interface UserSummarySource extends TreeModel {
    String getFullName();

    String getProfilePicUrl();

    String getBioText();

    String getCategoryName();

    String getBadgeText();

    Boolean isVerifiedFlag();

    String getHandleText();

    String getExternalUrl();

    UserTagBuilder getPrivacyLevel();

    Boolean isPrivateFlag();

    Boolean isBusinessFlag();

    String getFollowerLabel();

    String getUserId();
}
