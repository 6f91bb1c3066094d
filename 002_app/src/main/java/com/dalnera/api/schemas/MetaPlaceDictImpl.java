/*
 * Immutable place record holding an id and a name, with the type name "XDTMetaPlaceDict" passed to
 * SchemaBase. DictHelpers handles field lookup and map conversion, given this instance. Equality,
 * hashing and parceling happen here, over the same two fields in the same order.
 */
package com.dalnera.api.schemas;

import X.DictHelpers;
import X.SchemaBase;
import X.CreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class MetaPlaceDictImpl extends SchemaBase implements Parcelable, MetaPlaceDict {
    /**
     * Returned by getId. Both fields are final, so an instance cannot change after construction
     * and its hash stays stable inside hash-based collections.
     */
    public final String placeId;
    public final String placeName;
    /**
     * Rebuilds instances from parcels written by writeToParcel. Its integer argument is passed
     * through as it stands.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(10);
    /**
     * The type name is fixed, so every instance reports the same schema type whatever the caller
     * passes.
     */
    public MetaPlaceDictImpl(String str, String str2) {
        super("XDTMetaPlaceDict");
        this.placeId = str;
        this.placeName = str2;
    }

    @Override
    public final Object getFieldValue(int i) {
        return DictHelpers.getFieldValue(this, i);
    }

    @Override
    public final Map toMap() {
        return DictHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true at once. Otherwise only another MetaPlaceDictImpl
        // with an equal id and name matches. Null fails the instanceof check and gives false.
        if (this != obj) {
            if (obj instanceof MetaPlaceDictImpl) {
                MetaPlaceDictImpl metaPlaceDictImpl = (MetaPlaceDictImpl) obj;
                if (Preconditions.areEqual(this.placeId, metaPlaceDictImpl.placeId) && Preconditions.areEqual(this.placeName, metaPlaceDictImpl.placeName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.placeId;
    }

    @Override
    public final String getName() {
        return this.placeName;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31, and a null field counts as 0. For a null id and the
        // name "a" the result is 0 * 31 + 97 = 97.
        String str = this.placeId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.placeName;
        int i = 0;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Writing the id and then the name sets the parcel layout, and a reader must take the two
        // strings back in that order.
        parcel.writeString(this.placeId);
        parcel.writeString(this.placeName);
    }
}
