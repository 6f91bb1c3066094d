/*
 * Exposes a music payload: audio asset ID, title, subtitle, artist name, start time and duration
 * in milliseconds, a thumbnail, a waveform, and saved and hidden flags.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.MusicThumbnail;
import X.MusicWaveform;

import android.os.Parcelable;

public interface TextAppTappableMusicPayload extends GraphQLMediaFetcher, Parcelable {
    String getArtistName();

    String getAudioAssetId();

    Integer getDurationMs();

    Integer getStartTimeMs();

    String getSubtitle();

    MusicThumbnail getThumbnail();

    String getTitle();

    MusicWaveform getWaveform();

    Boolean isHidden();

    Boolean isSaved();
}
