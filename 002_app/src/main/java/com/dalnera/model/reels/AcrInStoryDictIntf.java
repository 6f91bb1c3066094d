/*
 * Declares the read-only accessors shared by AcrInStoryDict, which returns stored fields, and
 * ImmutablePandoAcrInStoryDict, which reads most values from its tree; both are also Parcelable
 * and ModelInterface.
 */
package com.dalnera.model.reels;

import X.AcrCategory;
import X.AcrPlacement;
import X.MediaItem3;
import X.ModelInterface;

import android.os.Parcelable;

import com.dalnera.api.schemas.TrackSchema;

import java.util.List;

public interface AcrInStoryDictIntf extends ModelInterface, Parcelable {
    AcrCategory getCategory();

    Long getStartTime();

    String getTrackId();

    String getTrackName();

    String getArtistName();

    String getAlbumName();

    Long getEndTime();

    MediaItem3 getMedia();

    Long getExpiryTime();

    AcrPlacement getPlacement();

    List getItems();

    String getLabel();

    TrackSchema getTrack();

    String getFooter();
}
