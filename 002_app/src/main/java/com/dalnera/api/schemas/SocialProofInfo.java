/*
 * Contract exposing two nullable counts: followers and conversations started with the business.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface SocialProofInfo extends GraphQLMediaFetcher, Parcelable {
    Integer getFollowerCount();

    Integer getNumOfConversationsStartedWithBusiness();
}
