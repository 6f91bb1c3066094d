/*
 * Author details for reels media: username, profile picture URL and a nullable verified flag.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MiruReelsMediaAuthorInfoDict extends GraphQLMediaFetcher, Parcelable {

    String getUsername();

    String getProfilePicUrl();

    Boolean getIsVerified();
}
