/*
 * Parcelable model of a banner button's style: a background style, a text style and the button
 * text. Field lookup by key and map conversion are delegated to ButtonStyleHelpers, which receives
 * this instance. Equality, hashing and parceling are done here over all three fields, in the order
 * background, text style, button text.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.GraphQLHelpers;
import X.ModelBase;
import X.Preconditions;
import X.BackgroundStyle;
import X.TextStyle;
import X.ButtonStyleHelpers;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class ShoppingIGFundedIncentiveBannerButtonStyle extends ModelBase implements Parcelable, ShoppingIGFundedIncentiveBannerButtonStyleIntf {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(22);
    public BackgroundStyle backgroundStyle;
    public String buttonText;
    public TextStyle textStyle;

    @Override
    public final BackgroundStyle getBackgroundStyle() {
        return this.backgroundStyle;
    }

    @Override
    public final TextStyle getTextStyle() {
        return this.textStyle;
    }

    @Override
    public final String getButtonText() {
        return this.buttonText;
    }

    @Override
    public final Object getFieldByKey(int i) {
        return ButtonStyleHelpers.getFieldByKey(this, i);
    }

    @Override
    public final Map toMap() {
        return ButtonStyleHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingIGFundedIncentiveBannerButtonStyle)) {
            return false;
        }
        ShoppingIGFundedIncentiveBannerButtonStyle shoppingIGFundedIncentiveBannerButtonStyle = (ShoppingIGFundedIncentiveBannerButtonStyle) other;
        // Both style fields are compared by reference with ==, so distinct instances with equal
        // contents are unequal. Button text is compared with String.equals, and a null text
        // matches only another null.
        return this.backgroundStyle == shoppingIGFundedIncentiveBannerButtonStyle.backgroundStyle && this.textStyle == shoppingIGFundedIncentiveBannerButtonStyle.textStyle && (this.buttonText == null ? shoppingIGFundedIncentiveBannerButtonStyle.buttonText == null : this.buttonText.equals(shoppingIGFundedIncentiveBannerButtonStyle.buttonText));
    }

    @Override
    public final int hashCode() {
        int backgroundHash = CollectionHelpers.hashOfObject(this.backgroundStyle);
        int textStyleHash = CollectionHelpers.hashCombineObject(this.textStyle, backgroundHash);
        // The background hash seeds the text style combine, and that result seeds the button text
        // combine, following the same field order as equals.
        return CollectionHelpers.hashCombine(this.buttonText, textStyleHash);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Preconditions.checkParcel(out);
        // Both style objects are written through GraphQLHelpers.writeParcelable before the plain
        // string; this order is the record layout a reader must follow.
        GraphQLHelpers.writeParcelable(out, this.backgroundStyle);
        GraphQLHelpers.writeParcelable(out, this.textStyle);
        out.writeString(this.buttonText);
    }

    public ShoppingIGFundedIncentiveBannerButtonStyle(String str) {
        super(str);
    }
}
