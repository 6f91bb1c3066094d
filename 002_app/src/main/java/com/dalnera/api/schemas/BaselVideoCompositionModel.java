/*
 * Getters for a name, metadata, attribution info and seven Lists with no element type: audio
 * tracks, effects, overlays, segments, stickers, text layers and transitions.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface BaselVideoCompositionModel extends GraphQLMediaFetcher, Parcelable {
    List getAudioTracks();

    BaselTemplateAttributionInfo getAttributionInfo();

    List getEffects();

    List getOverlays();

    List getSegments();

    List getStickers();

    List getTextLayers();

    List getTransitions();

    String getName();

    BaselVideoCompositionMetadata getMetadata();
}
