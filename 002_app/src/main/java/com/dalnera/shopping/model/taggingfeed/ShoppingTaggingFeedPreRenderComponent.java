/*
 * Describes one component to draw in the tagging feed before its data arrives: an id, numeric
 * codes for component type, layout and loading state, and an optional title. The numeric codes are
 * turned into names both for hashing and for the Parcel form, so the Parcel carries names rather
 * than numbers.
 */
package com.dalnera.shopping.model.taggingfeed;

import X.ComponentTypeNames;
import X.ContentValuesUtils;
import X.IntFieldAccessor;
import X.LoadingStateNames;
import X.ParcelableCreators;
import X.Preconditions;
import X.CoroutineUtils;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShoppingTaggingFeedPreRenderComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(6);
    public String componentId;
    public Integer layoutType;
    public Integer loadingState;
    public Integer componentType;
    public ShoppingTaggingFeedPreRenderComponent$Title title;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShoppingTaggingFeedPreRenderComponent)) {
                return false;
            }
            ShoppingTaggingFeedPreRenderComponent shoppingTaggingFeedPreRenderComponent = (ShoppingTaggingFeedPreRenderComponent) obj;
            if (!Preconditions.areEqual(this.componentId, shoppingTaggingFeedPreRenderComponent.componentId) || this.componentType != shoppingTaggingFeedPreRenderComponent.componentType || this.layoutType != shoppingTaggingFeedPreRenderComponent.layoutType || !Preconditions.areEqual(this.title, shoppingTaggingFeedPreRenderComponent.title) || this.loadingState != shoppingTaggingFeedPreRenderComponent.loadingState) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.componentType;
        int combineNullable = IntFieldAccessor.combineNullable(num, ComponentTypeNames.nameOf(num), CoroutineUtils.hashOfString(this.componentId));
        Integer num2 = this.layoutType;
        int combineNullable2 = IntFieldAccessor.combineNullable(num2, LoadingStateNames.nameOf(num2), combineNullable);
        // enumHash stays 0 when loadingState is null, so a missing state adds nothing to the hash.
        int enumHash = 0;
        int hashObject = (combineNullable2 + TimeUtils.hashObject(this.title)) * 31;
        Number number = this.loadingState;
        if (number != null) {
            int intValue = number.intValue();
            // Code 1 maps to FEED_SHIMMER and 2 to SPINNER. Every other value, such as 0 or 3,
            // maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and the name is passed together with the
            // raw number.
            enumHash = ContentValuesUtils.enumHash(intValue != 1 ? intValue != 2 ? "UNSET_OR_UNRECOGNIZED_ENUM_VALUE" : "SPINNER" : "FEED_SHIMMER", intValue);
        }
        return hashObject + enumHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelVersion(parcel, 0);
        parcel.writeString(this.componentId);
        // componentType and layoutType are written as names from their lookup helpers, not as
        // numbers.
        parcel.writeString(ComponentTypeNames.nameOf(this.componentType));
        parcel.writeString(LoadingStateNames.nameOf(this.layoutType));
        ShoppingTaggingFeedPreRenderComponent$Title shoppingTaggingFeedPreRenderComponent$Title = this.title;
        // A 0 means there is no title; a 1 is followed by the title's text and subtitle.
        if (shoppingTaggingFeedPreRenderComponent$Title == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shoppingTaggingFeedPreRenderComponent$Title.writeToParcel(parcel, i);
        }
        Number number = this.loadingState;
        // A null loadingState writes only 0 and stops. Otherwise the method writes 1 and then the
        // state's name: loadingState 2 writes 1 then SPINNER, and 7 writes 1 then
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        if (number == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        int intValue = number.intValue();
        parcel.writeString(intValue != 1 ? intValue != 2 ? "UNSET_OR_UNRECOGNIZED_ENUM_VALUE" : "SPINNER" : "FEED_SHIMMER");
    }
}
