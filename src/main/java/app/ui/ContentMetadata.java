/*
 * Declares read access to a content item's title, body, URLs, author, source, tags, count, pin
 * state and timestamp.
 */
package app.ui;

import java.util.List;

public interface ContentMetadata {

   List getTags();

   String getThumbnailUrl();

   String getBody();

   int getCount();

   String getAuthorId();

   boolean isPinned();

   String getSource();

   String getTitle();

   long getTimestamp();

   String getUrl();


}
