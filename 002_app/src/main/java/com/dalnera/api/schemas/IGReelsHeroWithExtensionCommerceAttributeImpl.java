/*
 * Stores a commerce attribute as two public mutable strings, a dimension id and a value id,
 * assigned after construction. The same pair drives the snake-case map, lookup by integer id, the
 * parcel stream, equality and hashing. Because every method reads the fields directly, a change to
 * either field shows up at once in all of them.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapPutHelpers;
import X.ModelBase;
import X.Preconditions;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGReelsHeroWithExtensionCommerceAttributeImpl extends ModelBase implements Parcelable, IGReelsHeroWithExtensionCommerceAttribute {
    public static final Parcelable.Creator CREATOR = new ModelCreator(75);
    public String dimensionId;
    public String valueId;

    @Override
    public final String getDimensionId() {
        return this.dimensionId;
    }

    @Override
    public final String getValueId() {
        return this.valueId;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Inserted first into an ordered map, so dimension_id always precedes value_id in the
        // output.
        MapPutHelpers.putString("dimension_id", getDimensionId(), map);
        return GraphQLBooleanReader.putAndReturn("value_id", getValueId(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IGReelsHeroWithExtensionCommerceAttributeImpl)) {
                return false;
            }
            IGReelsHeroWithExtensionCommerceAttributeImpl instagramReelsHeroWithExtensionCommerceAttributeIntf = (IGReelsHeroWithExtensionCommerceAttributeImpl) obj;
            if (!Preconditions.areEqual(this.dimensionId, instagramReelsHeroWithExtensionCommerceAttributeIntf.dimensionId) || !Preconditions.areEqual(this.valueId, instagramReelsHeroWithExtensionCommerceAttributeIntf.valueId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // String hashes combine as dimension*31 + value. For example, 10 and 3 give 313.
        return (TimeUtils.hashOfString(this.dimensionId) * 31) + TimeUtils.hashOfStringLast(this.valueId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Parcel.writeString accepts null, so both strings go out without a presence flag. The
        // dimension id must stay first to match the reading side.
        parcel.writeString(this.dimensionId);
        parcel.writeString(this.valueId);
    }

    @Override
    public final Object getValueById(int i) {
        // Unknown ids throw rather than returning null, so callers must only pass the two ids
        // handled here.
        if (i == -1256111468) {
            return getDimensionId();
        }
        if (i != -1410163031) {
            throw TimeUtils.unknownFieldId(i);
        }
        return getValueId();
    }

    public IGReelsHeroWithExtensionCommerceAttributeImpl(String typeName) {
        super(typeName);
    }
}
