/*
 * Tree model for a link preview: its title, subtitle, URL, thumbnail and author name.
 */
package app.ui;

public interface UrlInfo extends TreeModel {
    String getTitle();

    String getSubtitle();

    String getUrl();

    String getThumbnailUrl();

    String getAuthorName();
}
