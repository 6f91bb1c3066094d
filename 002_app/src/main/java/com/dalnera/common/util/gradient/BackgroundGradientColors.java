/*
 * A Parcelable pair of ints, startColor and endColor, both 0 from the no-argument constructor.
 * writeToParcel writes startColor first and endColor second, and the CREATOR must read them back
 * in that same order for the values to match.
 */
package com.dalnera.common.util.gradient;

import X.ParcelableCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class BackgroundGradientColors implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(14);
    public int endColor;
    public int startColor;

    @Override
    public final int describeContents() {
        return 0;
    }

    public BackgroundGradientColors() {
        this(0, 0);
    }

    public BackgroundGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        parcel.writeInt(this.startColor);
        parcel.writeInt(this.endColor);
    }
}
