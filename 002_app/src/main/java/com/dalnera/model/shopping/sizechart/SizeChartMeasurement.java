/*
 * Holds a named measurement with an optional low and high integer bound and a unit, and writes
 * them to a Parcel in the order name, low, high, unit.
 */
package com.dalnera.model.shopping.sizechart;

import X.ParcelableCreatorProvider;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class SizeChartMeasurement implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    /**
     * Both bounds are boxed so either can be absent, and absence is sent as a zero flag byte
     * rather than as a sentinel int value.
     */
    public Integer high;
    public Integer low;
    public String name;
    public String unit;

    static {
        CREATOR = ParcelableCreatorProvider.create(31);
    }

    public SizeChartMeasurement() {
    }

    public SizeChartMeasurement(int ignored) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkFlags(parcel, 0);
        parcel.writeString(this.name);
        // each optional bound is a presence byte followed by the value
        if(this.low != null) {
            // Example: with low 10 and high null the parcel receives name, byte 1, int 10, byte 0,
            // unit, so a reader must check each flag byte before it reads an int.
            int lowValue = this.low.intValue();
            parcel.writeByte(((byte)1));
            parcel.writeInt(lowValue);
        }
        else {
            parcel.writeByte(((byte)0));
        }

        if(this.high != null) {
            int highValue = this.high.intValue();
            parcel.writeByte(((byte)1));
            parcel.writeInt(highValue);
        }
        else {
            parcel.writeByte(((byte)0));
        }

        parcel.writeString(this.unit);
    }
}
