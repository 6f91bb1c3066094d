/*
 * Parcelable contract for an insertion rule, combining a consumption cost, eligibility
 * constraints, forced insertions and an optional insertion count.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface CommonCurrencyInsertionRule extends GraphQLMediaFetcher, Parcelable {
    CommonCurrencyConsumptionCost getConsumptionCost();

    CommonCurrencyEligibilityConstraints getEligibilityConstraints();

    CommonCurrencyForcedInsertions getForcedInsertions();

    Integer getInsertionCount();
}
