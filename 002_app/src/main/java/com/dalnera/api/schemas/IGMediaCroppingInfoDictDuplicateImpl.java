/*
 * Holds four nullable crop edges (bottom, left, right and top) as public Integer fields, left null
 * by the String constructor until a caller sets them. Lookup by field id and the map form are
 * delegated to MediaCroppingInfoHelper. Equality, hashing and parceling each take the edges in the
 * order bottom, left, right, top.
 */
package com.dalnera.api.schemas;

import common.BaseModel;
import common.FieldUtils;
import common.MediaCroppingInfoHelper;
import common.ModelUtils;
import common.ParcelHelper;
import common.Preconditions;
import common.SchemaCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGMediaCroppingInfoDictDuplicateImpl extends BaseModel implements Parcelable, IGMediaCroppingInfoDictDuplicate {
    public static final Parcelable.Creator CREATOR = SchemaCreator.of(55);
    public Integer cropBottom;
    public Integer cropLeft;
    public Integer cropRight;
    public Integer cropTop;

    public IGMediaCroppingInfoDictDuplicateImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        return MediaCroppingInfoHelper.getField(this, i);
    }

    @Override
    public final Map toFieldMap() {
        return MediaCroppingInfoHelper.toMap(this);
    }

    @Override
    public final Integer getCropBottom() {
        return this.cropBottom;
    }

    @Override
    public final Integer getCropLeft() {
        return this.cropLeft;
    }

    @Override
    public final Integer getCropRight() {
        return this.cropRight;
    }

    @Override
    public final Integer getCropTop() {
        return this.cropTop;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGMediaCroppingInfoDictDuplicateImpl) {
                IGMediaCroppingInfoDictDuplicateImpl iGMediaCroppingInfoDictDuplicateImpl = (IGMediaCroppingInfoDictDuplicateImpl) obj;
                // All four edges must match; the BaseModel string plays no part.
                if (Preconditions.areEqual(this.cropBottom, iGMediaCroppingInfoDictDuplicateImpl.cropBottom) && Preconditions.areEqual(this.cropLeft, iGMediaCroppingInfoDictDuplicateImpl.cropLeft) && Preconditions.areEqual(this.cropRight, iGMediaCroppingInfoDictDuplicateImpl.cropRight) && Preconditions.areEqual(this.cropTop, iGMediaCroppingInfoDictDuplicateImpl.cropTop)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash over the four edges with multiplier 31, wrapping on int overflow: if the
        // per-edge hashes were 1, 2, 3 and 4, the result would be ((1*31+2)*31+3)*31+4 = 31810.
        return ((FieldUtils.hashInteger(this.cropBottom) * 31 + FieldUtils.hashInteger(this.cropLeft)) * 31 + FieldUtils.hashInteger(this.cropRight)) * 31 + ModelUtils.hashNullable(this.cropTop);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelFlags(parcel, 0);
        // Bottom, left and right go through ParcelHelper.writeOptionalInteger, in a fixed order
        // that a reader has to follow.
        ParcelHelper.writeOptionalInteger(parcel, this.cropBottom);
        ParcelHelper.writeOptionalInteger(parcel, this.cropLeft);
        ParcelHelper.writeOptionalInteger(parcel, this.cropRight);
        Integer num = this.cropTop;
        // Top is written inline: a null edge becomes a single 0 int, otherwise
        // ParcelHelper.writeIntegerWithFlag writes the value with flag 1.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeIntegerWithFlag(parcel, num, 1);
        }
    }
}
