/*
 * Read-only tree model, also Displayable, for one media item: its id, path, URI, MIME type, alt
 * text, width, timestamp and author.
 */
package app.ui;

public interface MediaDetailInfo extends TreeModel, Displayable {
    String getMediaId();

    String getPath();

    String getUri();

    String getMimeType();

    String getAltText();

    Integer getWidth();

    Long getTimestamp();

    String getAuthor();
}
