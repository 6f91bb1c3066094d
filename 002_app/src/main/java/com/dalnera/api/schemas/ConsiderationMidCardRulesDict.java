/*
 * Parcelable contract exposing an optional eligibility Boolean and an optional dwell-time
 * threshold in milliseconds as an Integer.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface ConsiderationMidCardRulesDict extends GraphQLMediaFetcher, Parcelable {
    Boolean getIsEligible();

    Integer getTriggerDwellTimeThresholdInMs();
}
