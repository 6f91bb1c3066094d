/*
 * Maps a feed item to its media path after a non-null check. A MediaItemModel gives its id, and an
 * ImageItem or MediaItemInfo gives its Medium's path, or null when no Medium is set. A GifItem
 * gives null, and any other subtype throws the exception from createUnsupportedTypeException.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;

public abstract class MediaPaths {
    public static final String getMediaPath(FeedItem3 feedItem3) {
        Preconditions.requireNonNull(feedItem3);
        if (feedItem3 instanceof MediaItemModel) {
            return ((MediaItemModel) feedItem3).id;
        }
        if (feedItem3 instanceof ImageItem) {
            Medium medium = ((ImageItem) feedItem3).medium;
            if (medium == null) {
                return null;
            }
            return medium.path;
        } else if (feedItem3 instanceof MediaItemInfo) {
            Medium medium = ((MediaItemInfo) feedItem3).medium;
            if (medium == null) {
                return null;
            }
            return medium.path;
        } else if (feedItem3 instanceof GifItem) {
            return null;
        } else {
            throw CollectionUtils4.createUnsupportedTypeException();
        }
    }
}
