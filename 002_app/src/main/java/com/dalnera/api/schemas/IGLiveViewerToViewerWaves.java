/*
 * Read-only view of one switch for viewer-to-viewer waves.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveViewerToViewerWaves extends Parcelable, GraphQLMediaFetcher {
    boolean isEnabled();
}
