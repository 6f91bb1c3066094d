/*
 * Declares TreeModel getters for a media item. getMediaList and getTags return raw Lists, so only
 * implementations fix their element types.
 */
package app.ui;

import com.dalnera.model.mediasize.ImageInfo;

import java.util.List;

/**
 * Source interface for a media item.
 */
public interface MediaItemSource extends TreeModel {
    String getId();

    String getTitle();

    String getSubtitle();

    String getLocation();

    String getThumbnailUrl();

    MediaAuthor getAuthor();

    String getCaption();

    List getMediaList();

    ImageInfo getImageInfo();

    List getTags();
}
