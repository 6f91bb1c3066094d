/*
 * Contract exposing a nullable Double delay time and a nullable Boolean eligibility flag.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface ReelsAdsSubtleDelayInfoDict extends GraphQLMediaFetcher, Parcelable {
    Double getSubtleDelayTimeMs();

    Boolean getAdEligibleForDelay();
}
