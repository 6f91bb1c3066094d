/*
 * Read-only view of an activity badge: text, rank, label, description, visibility, URL and id.
 */
package app.ui;

public interface ThCommunityActivityBadgeDict extends GraphTreeModel {
    String getBadgeText();

    Integer getBadgeRank();

    String getLabel();

    String getDescription();

    Boolean isVisible();

    String getBadgeUrl();

    String getId();
}
