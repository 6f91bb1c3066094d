/*
 * Read-only view of four booleans for where a shared system comment shows.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveShareSystemComment extends Parcelable, GraphQLMediaFetcher {
    boolean getShowInFeed();

    boolean getShowInStory();

    boolean getShowInDirect();

    boolean getShowInLive();
}
