/*
 * Parcelable contract exposing one nested MinPositionGapConstraint, the only field of these
 * eligibility constraints.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface CommonCurrencyEligibilityConstraints extends GraphQLMediaFetcher, Parcelable {
    MinPositionGapConstraint getMinPositionGapConstraint();
}
