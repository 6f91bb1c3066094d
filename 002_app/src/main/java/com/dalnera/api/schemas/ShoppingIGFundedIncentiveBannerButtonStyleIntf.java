/*
 * Declares read access to a banner button's background style, text style and button text,
 * extending GraphQLMediaFetcher and Parcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.BackgroundStyle;
import X.TextStyle;

import android.os.Parcelable;

public interface ShoppingIGFundedIncentiveBannerButtonStyleIntf extends GraphQLMediaFetcher, Parcelable {
    BackgroundStyle getBackgroundStyle();

    String getButtonText();

    TextStyle getTextStyle();
}
