/*
 * Declares the read-only view of a parcelable track model built on GraphQLMediaFetcher. It covers
 * numbered text and flag fields, two image URLs, lyrics, a track item list, overlay and cover
 * info, and an id.
 */
package com.dalnera.api.schemas;

import X.TrackOverlay;
import X.TrackCoverInfo;
import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

public interface TrackData extends GraphQLMediaFetcher, Parcelable {
    Integer getNumber1();

    String getText4();

    String getText1();

    ImageUrl getImageUrl2();

    LyricsIntf getLyrics();

    String getText8();

    List getTrackItems();

    String getText5();

    String getText3();

    String getText9();

    /**
     * Two flags are primitive boolean while the others are boxed Boolean, so only the boxed ones
     * can report a missing value as null.
     */
    boolean isFlag5();

    Boolean getFlag4();

    String getText7();

    TrackOverlay getOverlayInfo();

    String getText6();

    String getText10();

    Boolean getFlag2();

    String getText12();

    String getText11();

    ImageUrl getImageUrl1();

    String getText2();

    TrackCoverInfo getCoverInfo();

    boolean isTrackFlagEnabled();

    String getSubtitle();

    Boolean getFlag3();

    Boolean getFlag1();

    String getDescription();

    String getId();
}
