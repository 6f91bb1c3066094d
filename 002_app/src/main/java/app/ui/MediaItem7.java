package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

/**
 * Tree model exposing a media item's type, id, title, subtitle and thumbnail.
 */
public interface MediaItem7 extends TreeModel {
    MediaType getMediaType();

    String getMediaId();

    String getSubtitle();

    ImageUrl getThumbnail();

    String getTitle();
}
