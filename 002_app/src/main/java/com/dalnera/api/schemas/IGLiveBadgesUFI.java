/*
 * Declares one primitive flag for whether badges stay always on.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveBadgesUFI extends Parcelable, GraphQLMediaFetcher {
    boolean getBadgesAlwaysOnEnabled();
}
