/*
 * Mutable wrapper around a single nullable Integer gap, typed by a name the caller supplies.
 * getFieldValue resolves one int key, and toMap yields a one-entry map under "min_position_gap".
 * equals, hashCode and writeToParcel all depend on that one value.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.TimeUtils;
import X.BooleanHelpers;
import X.ErrorReporter;
import X.SchemaBase;
import X.Preconditions;
import X.DictCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MinPositionGapConstraintImpl extends SchemaBase implements Parcelable, MinPositionGapConstraint {
    /**
     * Boxed, so it can be null; it stays null until assigned.
     */
    public Integer minPositionGap;
    public static final Parcelable.Creator CREATOR = new DictCreator(72);
    public MinPositionGapConstraintImpl(String _typename) {
        super(_typename);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only this key is known. Every other key throws from TimeUtils.invalidFieldException.
        if (i == 2014491533) {
            return getMinPositionGap();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final Integer getMinPositionGap() {
        return this.minPositionGap;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        return BooleanHelpers.putAndReturn("min_position_gap", getMinPositionGap(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MinPositionGapConstraintImpl) {
                MinPositionGapConstraintImpl minPositionGapConstraintImpl = (MinPositionGapConstraintImpl) obj;
                if (Preconditions.areEqual(this.minPositionGap, minPositionGapConstraintImpl.minPositionGap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.minPositionGap;
        // A null gap hashes to 0. Otherwise the result is Integer's own hash, which is the int
        // value itself, so a gap of 3 hashes to 3.
        return num == null ? 0 : num.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Exactly one int goes into the parcel. ErrorReporter.nullableIntToWrite derives it from
        // the parcel and the Integer, so the layout is whatever that helper produces.
        parcel.writeInt(ErrorReporter.nullableIntToWrite(parcel, this.minPositionGap));
    }
}
