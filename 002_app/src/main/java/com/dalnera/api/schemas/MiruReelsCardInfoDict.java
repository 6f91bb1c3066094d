/*
 * Read-only view of a reels card: texts, links, colors, flags, media URLs, a duration, an aspect
 * ratio, author details, an id and a logging id. The Boolean and Double returns are boxed types,
 * so any of those values can be null.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MiruReelsCardInfoDict extends GraphQLMediaFetcher, Parcelable {

    String getCardTitle();

    String getCardSubtitle();

    String getCardDescription();

    String getCardCta();

    String getCardCtaUrl();

    Boolean getIsDismissible();

    String getTrackingToken();

    Boolean getIsSponsored();

    String getMediaUrl();

    Boolean getIsMuted();

    String getThumbnailUrl();

    String getVideoUrl();

    String getPosterUrl();

    Double getDurationSeconds();

    MiruReelsMediaAuthorInfoDict getAuthorInfo();

    String getHeadline();

    String getSubheadline();

    String getFooter();

    String getActionLabel();

    String getActionUrl();

    Boolean getIsLive();

    String getBadgeText();

    String getBackgroundColor();

    String getAccentColor();

    Double getAspectRatio();

    String getDisplayOrder();

    String getId();

    String getLoggingId();
}
