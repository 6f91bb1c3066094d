/*
 * Declares two primitive flags, audio and video, that can never be null.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveAudioVideoToggleIntf extends Parcelable, GraphQLMediaFetcher {
    boolean getAudioEnabled();

    boolean getVideoEnabled();
}
