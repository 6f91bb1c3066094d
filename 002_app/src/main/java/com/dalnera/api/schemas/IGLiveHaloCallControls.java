/*
 * Read-only view of three call-control switches for microphone, camera and screen sharing.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveHaloCallControls extends Parcelable, GraphQLMediaFetcher {
    boolean isMicControlEnabled();

    boolean isCameraControlEnabled();

    boolean isScreenShareControlEnabled();
}
