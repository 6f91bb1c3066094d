/*
 * Declares read access to a seed media label and a boxed Boolean vertical SERP eligibility value,
 * which may be null.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface ShopEverythingSeedMediaMetadata extends GraphQLMediaFetcher, Parcelable {
    String getLabel();

    Boolean getVerticalSerpEligible();
}
