/*
 * Mutable model holding one Integer that may be null, reachable by getter, by its single field id,
 * or under "max_position_gap" in the field map. Equality and hashing use only that value. The
 * parcel form is the single int returned by ErrorReporter.writeNullFlag, and the creator for index
 * 53 restores it.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.ErrorReporter;
import X.GraphQLTypedModel;
import X.Preconditions;
import X.SchemaParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MaxPositionGapForcedInsertionImpl extends GraphQLTypedModel implements Parcelable, MaxPositionGapForcedInsertion {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(53);
    public Integer maxPositionGap;

    @Override
    public final Object getFieldValue(int i) {
        // Only this one id is accepted; any other id throws through
        // StickerUtils.unknownFieldException.
        if (i != 2078359995) {
            throw StickerUtils.unknownFieldException(i);
        }
        return getMaxPositionGap();
    }

    @Override
    public final Integer getMaxPositionGap() {
        return this.maxPositionGap;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        return BooleanHelpers.putValue("max_position_gap", this.maxPositionGap, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MaxPositionGapForcedInsertionImpl) && Preconditions.areEqual(this.maxPositionGap, ((MaxPositionGapForcedInsertionImpl) obj).maxPositionGap);
    }

    @Override
    public final int hashCode() {
        Integer num = this.maxPositionGap;
        // A null gap hashes to 0, and so does a gap of 0, since Integer.valueOf(0).hashCode() is
        // 0; equals still tells them apart.
        return num == null ? 0 : num.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // writeNullFlag is given both the parcel and the value, and its int result is then written
        // as well.
        parcel.writeInt(ErrorReporter.writeNullFlag(parcel, this.maxPositionGap));
    }

    public MaxPositionGapForcedInsertionImpl(String str) {
        super(str);
    }
}
