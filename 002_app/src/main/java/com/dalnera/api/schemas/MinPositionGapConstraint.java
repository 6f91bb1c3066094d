/*
 * Exposes one nullable integer, the minimum position gap, as a parcelable schema type.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MinPositionGapConstraint extends GraphQLMediaFetcher, Parcelable {

    Integer getMinPositionGap();
}
