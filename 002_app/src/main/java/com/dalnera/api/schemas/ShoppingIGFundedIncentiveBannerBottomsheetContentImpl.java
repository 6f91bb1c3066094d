/*
 * Parcelable model of bottom sheet text holding a description and a name. getFieldByKey, toMap,
 * equals, hashCode and writeToParcel each handle description before name. The Parcel record is
 * just the two strings in that order, so a reader must consume them the same way.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLHelpers;
import X.ModelBase;
import X.Preconditions;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.Map;

public final class ShoppingIGFundedIncentiveBannerBottomsheetContentImpl extends ModelBase implements Parcelable, ShoppingIGFundedIncentiveBannerBottomsheetContent {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(21);
    public String description;
    public String name;

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Resolves a field by its numeric key.
    @Override
    public final Object getFieldByKey(int i) {
        if (i == -1724546052) {
            return getDescription();
        }
        if (i == 3373707) {
            return getName();
        }
        // Unknown keys throw via StickerUtils.unknownField; they never fall back to null.
        throw StickerUtils.unknownField(i);
    }

    @Override
    public final Map toMap() {
        AbstractMap map = CollectionHelpers.newLinkedHashMap();
        // Put unconditionally, so the description key is present even when its value is null, and
        // because it is inserted first it leads in the map's iteration order.
        map.put("description", this.description);
        return GraphQLHelpers.putValueAndReturn("name", this.name, map);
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
        if (!(other instanceof ShoppingIGFundedIncentiveBannerBottomsheetContentImpl)) {
            return false;
        }
        ShoppingIGFundedIncentiveBannerBottomsheetContentImpl shoppingIGFundedIncentiveBannerBottomsheetContentImpl = (ShoppingIGFundedIncentiveBannerBottomsheetContentImpl) other;
        return Preconditions.areEqual(this.description, shoppingIGFundedIncentiveBannerBottomsheetContentImpl.description) && Preconditions.areEqual(this.name, shoppingIGFundedIncentiveBannerBottomsheetContentImpl.name);
    }

    @Override
    public final int hashCode() {
        int descriptionHash = CollectionHelpers.hashOf(this.description);
        // The description hash is computed first and passed as the seed when the name is folded
        // in, which keeps the same field order as equals.
        return CollectionHelpers.hashCombine(this.name, descriptionHash);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Preconditions.checkParcel(out);
        out.writeString(this.description);
        out.writeString(this.name);
    }

    public ShoppingIGFundedIncentiveBannerBottomsheetContentImpl(String str) {
        super(str);
    }
}
