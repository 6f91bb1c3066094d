/*
 * Immutable crop rectangle given as two corner points, (x1, y1) and (x2, y2), stored as doubles
 * typed "XDTMediaCroppingCoordinates". No range or ordering checks are made, so any double, NaN
 * included, is stored as passed. equals compares each coordinate with Double.compare, and hashCode
 * combines the same four values. Lookup by field id and conversion to a map go through
 * MediaCroppingCoordinatesFields, and the parcel holds x1, y1, x2, y2 as four doubles for the
 * creator at index 56.
 */
package com.dalnera.api.schemas;

import X.DoubleHashing;
import X.GraphQLHelpers;
import X.GraphQLTypedModel;
import X.MediaCroppingCoordinatesFields;
import X.Preconditions;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class MediaCroppingCoordinates extends GraphQLTypedModel implements MediaCroppingCoordinatesIntf, Parcelable {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(56);
    public final double x1;
    public final double x2;
    public final double y1;
    public final double y2;

    /**
     * Arguments are taken in x1, y1, x2, y2 order; x1 greater than x2 is accepted unchanged.
     */
    public MediaCroppingCoordinates(double x1, double y1, double x2, double y2) {
        super("XDTMediaCroppingCoordinates");
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final double getX1() {
        return this.x1;
    }

    @Override
    public final double getY1() {
        return this.y1;
    }

    @Override
    public final double getX2() {
        return this.x2;
    }

    @Override
    public final double getY2() {
        return this.y2;
    }

    @Override
    public final Object getFieldValue(int i) {
        return MediaCroppingCoordinatesFields.readField(this, i);
    }

    @Override
    public final Map toFieldMap() {
        return MediaCroppingCoordinatesFields.buildFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Double.compare treats NaN as equal to NaN but 0.0 and -0.0 as different, since
            // Double.compare(0.0, -0.0) returns 1.
            return (other instanceof MediaCroppingCoordinates) && Double.compare(this.x1, ((MediaCroppingCoordinates) other).x1) == 0 && Double.compare(this.y1, ((MediaCroppingCoordinates) other).y1) == 0 && Double.compare(this.x2, ((MediaCroppingCoordinates) other).x2) == 0 && Double.compare(this.y2, ((MediaCroppingCoordinates) other).y2) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing folds x1, then y1 and x2 through addDoubleHashCode, and adds y2 last without a
        // further multiply.
        int i = DoubleHashing.hashCodeOf(this.x1) * 31;
        int i1 = GraphQLHelpers.addDoubleHashCode(this.y1, i);
        return GraphQLHelpers.addDoubleHashCode(this.x2, i1) + DoubleHashing.hashCodeOf(this.y2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The write order x1, y1, x2, y2 matches the constructor arguments and is the order the
        // reader has to follow.
        parcel.writeDouble(this.x1);
        parcel.writeDouble(this.y1);
        parcel.writeDouble(this.x2);
        parcel.writeDouble(this.y2);
    }
}
