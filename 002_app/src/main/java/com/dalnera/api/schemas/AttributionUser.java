/*
 * Read side of an attributed user: username, full name, profile picture and a nullable Boolean
 * verified flag.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface AttributionUser extends GraphQLMediaFetcher, Parcelable {
   String getUsername();

   ProfilePicture getProfilePicture();

   String getFullName();

   Boolean getVerified();
}
