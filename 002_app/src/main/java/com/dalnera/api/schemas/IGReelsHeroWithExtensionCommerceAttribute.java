/*
 * Read-only pair of string ids for a commerce attribute: dimension and value.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGReelsHeroWithExtensionCommerceAttribute extends GraphQLMediaFetcher, Parcelable {
    String getDimensionId();

    String getValueId();
}
