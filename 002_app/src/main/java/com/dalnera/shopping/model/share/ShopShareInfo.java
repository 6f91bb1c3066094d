/*
 * Holds the data for sharing a shop and writes it into an Android Parcel: strings, a share flag,
 * an image URL and two product lists go out in one fixed order, and any reader has to follow that
 * order.
 */
package com.dalnera.shopping.model.share;

import X.ConfigUtils;
import X.ErrorReporter;
import X.ParcelableCreators;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Iterator;
import java.util.List;

public final class ShopShareInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(3);
    public List productIds;
    public List suggestedProducts;
    public ImageUrl imageUrl;
    public String caption;
    public String linkUrl;
    public String merchantName;
    public String title;
    public String subtitle;
    public boolean isShared;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelVersion(parcel, 0);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.linkUrl);
        // The flag is written as an int: 1 for true and 0 for false.
        parcel.writeInt(this.isShared ? 1 : 0);
        parcel.writeParcelable(this.imageUrl, i);
        parcel.writeString(this.merchantName);
        parcel.writeString(this.caption);
        parcel.writeStringList(this.productIds);
        List list = this.suggestedProducts;
        // A null suggestedProducts list writes a single 0 and ends the method; otherwise its
        // elements are written one per loop step.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        Iterator it = ErrorReporter.nonNullListIterator(parcel, list);
        while (it.hasNext()) {
            ConfigUtils.writeParcelableNext(parcel, it, i);
        }
    }
}
