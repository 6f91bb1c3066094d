/*
 * Declares read access to a short drama creator's follower count and verified status, both boxed
 * and so possibly null.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface ShortDramaCreator extends GraphQLMediaFetcher, Parcelable {
    Integer getFollowerCount();

    Boolean getVerified();
}
