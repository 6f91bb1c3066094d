/*
 * Tree model for a media item: id, name, owner, caption, thumbnail, media type and child items.
 */
package app.ui;

import java.util.List;

public interface MediaItem4 extends TreeModel {
    String getThumbnailUrl();
    List getChildren();
    String getCaption();
    MediaKind getMediaType();
    String getName();
    String getOwnerName();
    String getId();
}
