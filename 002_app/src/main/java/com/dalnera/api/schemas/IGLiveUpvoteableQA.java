/*
 * Read-only view of one on or off switch for upvoteable questions.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveUpvoteableQA extends Parcelable, GraphQLMediaFetcher {
    boolean isEnabled();
}
