/*
 * Declares read-only accessors for one media item's text, file location, dimensions, duration,
 * orientation, thumbnail and tag data.
 */
package app.ui;

import android.net.Uri;

import java.util.List;

public interface MediaDescriptor {
    String getCaption();

    UserTagInfo getDescription();

    int getDuration();

    String getFileName();

    int getHeight();

    String getPath();

    List getSpec();

    String getTags();

    Uri getThumbnailUri();

    boolean isPortrait();

    int getWidth();
}
