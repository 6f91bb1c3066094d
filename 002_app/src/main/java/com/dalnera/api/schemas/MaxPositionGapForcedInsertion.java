/*
 * Contract exposing one boxed Integer, the maximum position gap, which may be null.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MaxPositionGapForcedInsertion extends GraphQLMediaFetcher, Parcelable {
    Integer getMaxPositionGap();
}
