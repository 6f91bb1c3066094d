/*
 * Tree model with a profile's headline, bio, website, contact, follower count, badge, stats and
 * avatar.
 */
package app.ui;

public interface ProfileFields extends TreeModel {
    String getHeadline();
    ProfileContact getContact();
    Integer getFollowerCount();
    ProfileBadge getBadge();
    String getWebsite();
    String getBio();
    ProfileStats getStats();
    ProfileAvatar getAvatar();
}
