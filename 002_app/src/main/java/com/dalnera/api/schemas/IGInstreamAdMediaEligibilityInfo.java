/*
 * Declares read access to instream ad eligibility data: a raw list of reasons plus a nullable
 * status and nullable minimum and maximum durations in seconds.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface IGInstreamAdMediaEligibilityInfo extends Parcelable, GraphQLMediaFetcher {
    List getEligibilityReasons();

    Integer getEligibilityStatus();

    Integer getMaxDurationSeconds();

    Integer getMinDurationSeconds();
}
