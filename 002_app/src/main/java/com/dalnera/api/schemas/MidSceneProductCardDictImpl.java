/*
 * Immutable product-card record with Android and iOS AdLinks plus a label, its type name fixed to
 * "XDTMidSceneProductCardDict". ProductCardDictHelpers handles field lookup and map building,
 * given this instance. Equality, hashing and parceling run here over the three fields in the order
 * Android link, iOS link, label.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.SchemaBase;
import X.Preconditions;
import X.ProductCardDictHelpers;
import X.DictCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class MidSceneProductCardDictImpl extends SchemaBase implements Parcelable, MidSceneProductCardDict {
    /**
     * The fields are final, so the hash cannot drift while an instance sits in a hash-based
     * collection.
     */
    public final AdLink androidLink;
    public final AdLink iosLink;
    public final String label;
    public static final Parcelable.Creator CREATOR = DictCreator.create(71);
    /**
     * Arguments are positional: first the Android link, then the iOS link, then the label.
     */
    public MidSceneProductCardDictImpl(AdLink adLink, AdLink adLink2, String str) {
        super("XDTMidSceneProductCardDict");
        this.androidLink = adLink;
        this.iosLink = adLink2;
        this.label = str;
    }

    @Override
    public final AdLink getAndroidLink() {
        return this.androidLink;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ProductCardDictHelpers.getFieldValue(this, i);
    }

    @Override
    public final AdLink getIosLink() {
        return this.iosLink;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Map toMap() {
        return ProductCardDictHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MidSceneProductCardDictImpl) {
                MidSceneProductCardDictImpl midSceneProductCardDictImpl = (MidSceneProductCardDictImpl) obj;
                if (Preconditions.areEqual(this.androidLink, midSceneProductCardDictImpl.androidLink) && Preconditions.areEqual(this.iosLink, midSceneProductCardDictImpl.iosLink) && Preconditions.areEqual(this.label, midSceneProductCardDictImpl.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two rounds of 31 give ((android * 31) + ios) * 31 + label, which matches the field order
        // used by equals.
        return (((TimeUtils.nullableHashCode(this.androidLink) * 31) + TimeUtils.nullableHashCode(this.iosLink)) * 31) + TimeUtils.lastStringHashCode(this.label);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Writing the Android link, then the iOS link, then the label defines the parcel layout.
        parcel.writeParcelable(this.androidLink, i);
        parcel.writeParcelable(this.iosLink, i);
        parcel.writeString(this.label);
    }
}
