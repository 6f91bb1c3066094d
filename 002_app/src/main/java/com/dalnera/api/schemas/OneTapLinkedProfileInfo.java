/*
 * Parcelable contract for a linked profile: username, picture URL, full name, email, phone number
 * and a nullable linked flag.
 */
package com.dalnera.api.schemas;

import shared.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface OneTapLinkedProfileInfo extends Parcelable, GraphQLMediaFetcher {
    String getUsername();

    String getProfilePicUrl();

    String getFullName();

    String getEmail();

    String getPhoneNumber();

    Boolean isLinked();
}
