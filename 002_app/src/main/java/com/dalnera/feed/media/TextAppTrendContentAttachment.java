/*
 * Contract for a trend attachment: a content type plus the discussion topic it points to.
 */
package com.dalnera.feed.media;

import X.ContentType;
import X.ModelInterface;

import android.os.Parcelable;

public interface TextAppTrendContentAttachment extends ModelInterface, Parcelable {
    ContentType getContentType();

    TextAppSearchDiscussionTopic getTopic();
}
