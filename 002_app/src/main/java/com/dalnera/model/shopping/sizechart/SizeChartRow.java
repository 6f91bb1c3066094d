/*
 * A labelled size-chart row whose cells are written as a typed list after the label.
 */
package com.dalnera.model.shopping.sizechart;

import X.ParcelableCreatorProvider;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SizeChartRow implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    public List cells;
    public String label;

    static {
        CREATOR = ParcelableCreatorProvider.create(32);
    }

    public SizeChartRow() {
    }

    public SizeChartRow(int ignored) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkParcel(parcel);
        parcel.writeString(this.label);
        // Parcel.writeTypedList writes -1 for a null list, unlike the 0 that SizeChart writes for
        // a null rows list.
        parcel.writeTypedList(this.cells);
    }
}
