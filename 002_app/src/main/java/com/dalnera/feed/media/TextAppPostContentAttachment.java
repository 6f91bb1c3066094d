/*
 * Contract for a post attachment: a content type plus one media item.
 */
package com.dalnera.feed.media;

import X.ContentType;
import X.MediaItem3;
import X.ModelInterface;

import android.os.Parcelable;

public interface TextAppPostContentAttachment extends ModelInterface, Parcelable {
    ContentType getContentType();

    MediaItem3 getMediaItem();
}
