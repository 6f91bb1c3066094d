/*
 * Mutable model with one public string, imageUrl, exposed by getter, by its single field id, or
 * under "image_url" in the field map. Equality and hashing use only imageUrl, and a null URL
 * hashes to 0. The parcel form is that one string, read back by the creator for index 55.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.GraphQLTypedModel;
import X.Preconditions;
import X.SchemaParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MediaBackgroundImageImpl extends GraphQLTypedModel implements Parcelable, MediaBackgroundImage {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.forIndex(55);
    public String imageUrl;

    public MediaBackgroundImageImpl(String __typename) {
        super(__typename);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any id other than this one throws through StickerUtils.unknownFieldException.
        if (i != -877823861) {
            throw StickerUtils.unknownFieldException(i);
        }
        return getImageUrl();
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The map returned by putValue is the result.
        return BooleanHelpers.putValue("image_url", this.imageUrl, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MediaBackgroundImageImpl) && Preconditions.areEqual(this.imageUrl, ((MediaBackgroundImageImpl) other).imageUrl);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.imageUrl;
        // An unset URL gives 0, and so does an empty one, since "".hashCode() is 0.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The string is written even when null, so the parcel layout stays one entry.
        parcel.writeString(this.imageUrl);
    }
}
