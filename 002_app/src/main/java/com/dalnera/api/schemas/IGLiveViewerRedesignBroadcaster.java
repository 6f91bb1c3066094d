/*
 * Read-only view of five broadcaster switches: the redesign itself plus the viewer list, comments,
 * hearts and join requests.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveViewerRedesignBroadcaster extends Parcelable, GraphQLMediaFetcher {
    boolean isRedesignEnabled();

    boolean isViewerListEnabled();

    boolean isCommentsEnabled();

    boolean isHeartsEnabled();

    boolean isJoinRequestsEnabled();
}
