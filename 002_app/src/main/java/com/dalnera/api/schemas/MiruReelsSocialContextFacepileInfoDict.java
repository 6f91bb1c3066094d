/*
 * Exposes a single profile picture URL for a facepile entry.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MiruReelsSocialContextFacepileInfoDict extends GraphQLMediaFetcher, Parcelable {

    String getProfilePicUrl();
}
