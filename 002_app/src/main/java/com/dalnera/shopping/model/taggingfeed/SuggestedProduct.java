/*
 * Holds one suggested product as a product id, a merchant id and an optional name. It supports
 * value equality, a hash over all three fields and a Parcel form of two longs and a string.
 */
package com.dalnera.shopping.model.taggingfeed;

import X.ActorFactory;
import X.GraphQLBooleanReader;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class SuggestedProduct implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(8);
    /**
     * Both ids start at 0 and the name at null, and these initializers run for either constructor.
     */
    public long productId = 0;
    public long merchantId = 0;
    public String productName = null;

    public SuggestedProduct() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SuggestedProduct)) {
                return false;
            }
            SuggestedProduct suggestedProduct = (SuggestedProduct) obj;
            if (this.productId != suggestedProduct.productId || this.merchantId != suggestedProduct.merchantId || !Preconditions.areEqual(this.productName, suggestedProduct.productName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // productId is hashed first and merchantId folded in, then the name's nullable-string hash
        // is added.
        return TimeUtils.hashNullableString(this.productName) + GraphQLBooleanReader.combineLong(this.merchantId, ActorFactory.longHash(this.productId));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // The fields are written as productId, merchantId, productName.
        // ShoppingTaggingFeedClientState writes its suggestedProducts through this method.
        parcel.writeLong(this.productId);
        parcel.writeLong(this.merchantId);
        parcel.writeString(this.productName);
    }

    public SuggestedProduct(int i) {}
}
