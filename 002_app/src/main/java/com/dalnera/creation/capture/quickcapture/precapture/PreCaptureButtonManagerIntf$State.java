/*
 * Holds three optional flags and an optional number as a Parcelable state value. writeToParcel
 * writes them in a fixed order: the three flags through the nullable-Boolean helper, then the
 * number. Every field is final, so an instance cannot change after construction.
 */
package com.dalnera.creation.capture.quickcapture.precapture;

import common.NullChecks;
import common.ParcelCreator;
import common.ParcelDoubleWriter;
import common.ParcelWriters;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreCaptureButtonManagerIntf$State implements Parcelable {
    /**
     * Boxed rather than primitive, so null can mean "not set", and the nullable writer keeps null
     * apart from false.
     */
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final Double value;
    public static final Parcelable.Creator CREATOR = new ParcelCreator(33);

    /**
     * The no-argument form leaves all four values null.
     */
    public PreCaptureButtonManagerIntf$State() {
        this(null, null, null, null);
    }

    public PreCaptureButtonManagerIntf$State(Boolean firstFlag, Boolean secondFlag, Boolean thirdFlag, Double value) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        NullChecks.checkParameterNotNull(parcel, 0);
        ParcelWriters.writeNullableBoolean(parcel, this.firstFlag);
        ParcelWriters.writeNullableBoolean(parcel, this.secondFlag);
        ParcelWriters.writeNullableBoolean(parcel, this.thirdFlag);
        Double d = this.value;
        // A null value ends the output with the single int written below. A present value is
        // handed to ParcelDoubleWriter instead of being written here.
        if (d == null) {
            // 0 marks a missing value
            parcel.writeInt(0);
            return;
        }
        ParcelDoubleWriter.writeDouble(parcel, d);
    }
}
