/*
 * Contract for a hashtag's follow details: flags as Boolean, counts as Integer, text and
 * identifiers as String, plus an ImageUrl. All use boxed or reference types, so each value can be
 * absent.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

public interface MediaFollowHashtagInfo extends GraphQLMediaFetcher, Parcelable {
    Boolean getFeatured();

    Boolean getFollowedBy();

    Integer getFollowerCount();

    Boolean getFollowing();

    Boolean getHidden();

    String getId();

    ImageUrl getImageUrl();

    Boolean getMuted();

    String getName();

    Integer getMediaCount();

    String getPreviewText();

    Boolean getPinned();

    String getShareUrl();

    String getSubtitle();

    Boolean getVerified();
}
