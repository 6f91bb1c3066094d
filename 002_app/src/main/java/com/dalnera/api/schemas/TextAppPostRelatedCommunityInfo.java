/*
 * Read-only Parcelable contract for a related community: its id, title, subtitle and verified
 * flag.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppPostRelatedCommunityInfo extends GraphQLMediaFetcher, Parcelable {
    String getCommunityId();

    String getSubtitle();

    String getTitle();

    boolean isVerified();
}
