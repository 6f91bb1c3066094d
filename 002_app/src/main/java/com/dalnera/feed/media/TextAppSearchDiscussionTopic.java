/*
 * Read-only view of a discussion topic: ids, labels, plain text with matching fragment variants, a
 * media item, tag and keyword lists, trending and local flags, and a topic type.
 */
package com.dalnera.feed.media;

import X.MediaItem3;
import X.ModelInterface;
import X.TopicType;

import android.os.Parcelable;

import com.dalnera.api.schemas.TextAppTextFragments;

import java.util.List;

public interface TextAppSearchDiscussionTopic extends ModelInterface, Parcelable {
    TextAppTextFragments getTitleFragments();

    String getTopicId();

    List getTags();

    String getLabel();

    String getUrl();

    String getDisplayName();

    TextAppTextFragments getSubtitleFragments();

    MediaItem3 getMediaItem();

    List getKeywords();

    String getCategory();

    String getImageUrl();

    String getQueryText();

    /**
     * Returns a boxed Boolean. The implementation stores whatever it is given, so null can come
     * back and is distinct from false.
     */
    Boolean getIsTrending();

    Boolean getIsLocal();

    String getDescription();

    TextAppTextFragments getDescriptionFragments();

    String getSocialContext();

    TextAppTextFragments getSocialContextFragments();

    String getTopicTitle();

    TextAppTextFragments getTopicTitleFragments();

    TopicType getTopicType();
}
