/*
 * Read-only tree model for a media card: its texts, URLs, a badge and a button.
 */
package app.ui;

public interface MediaInfo3 extends TreeModel {
    String getTitle();

    String getDescription();

    String getSubtitle();

    String getUrl();

    String getThumbnailUrl();

    String getBadge();

    String getIconUrl();

    ButtonInfo2 getButton();
}
