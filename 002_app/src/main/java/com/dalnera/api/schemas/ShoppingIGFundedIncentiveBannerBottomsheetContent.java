/*
 * Declares read access to the description and name strings of an IG funded incentive banner bottom
 * sheet.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface ShoppingIGFundedIncentiveBannerBottomsheetContent extends GraphQLMediaFetcher, Parcelable {
    String getDescription();

    String getName();
}
