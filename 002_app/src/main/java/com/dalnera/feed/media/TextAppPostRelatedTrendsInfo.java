/*
 * Read-only view of a trend related to a post: ids, display text, post count, link, local
 * community and its discussion topic.
 */
package com.dalnera.feed.media;

import X.ModelInterface;

import android.os.Parcelable;

import com.dalnera.api.schemas.TextAppTrendLocalCommunity;

public interface TextAppPostRelatedTrendsInfo extends ModelInterface, Parcelable {
    String getTrendId();

    TextAppSearchDiscussionTopic getTopic();

    String getTitle();

    TextAppTrendLocalCommunity getLocalCommunity();

    String getUrl();

    Integer getPostCount();

    String getPostCountText();

    String getTrendName();

    String getDescription();

    String getSubtitle();
}
