/*
 * Holds a component's title text and optional subtitle, with value equality, a hash of both
 * strings and a Parcel form that writes text and then subtitle.
 */
package com.dalnera.shopping.model.taggingfeed;

import X.CoroutineUtils;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShoppingTaggingFeedPreRenderComponent$Title implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(7);
    public String subtitle;
    public String text;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShoppingTaggingFeedPreRenderComponent$Title)) {
                return false;
            }
            ShoppingTaggingFeedPreRenderComponent$Title shoppingTaggingFeedPreRenderComponent$Title = (ShoppingTaggingFeedPreRenderComponent$Title) obj;
            // Two titles are equal only when both text and subtitle match.
            if (!Preconditions.areEqual(this.text, shoppingTaggingFeedPreRenderComponent$Title.text) || !Preconditions.areEqual(this.subtitle, shoppingTaggingFeedPreRenderComponent$Title.subtitle)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // subtitle goes through the nullable-string hash and text through a separate string hash,
        // and the two results are added.
        return TimeUtils.hashNullableString(this.subtitle) + CoroutineUtils.hashOfString(this.text);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // text is written before subtitle, so a reader must take them back in that order.
        parcel.writeString(this.text);
        parcel.writeString(this.subtitle);
    }
}
