/*
 * Holds a size chart made of a title, a list of tag strings and a list of SizeChartRow rows, and
 * flattens it into a Parcel in the fixed order tags, rows, title. Each row writes its own fields
 * into the same parcel, so the row layout sits nested inline inside the chart's layout.
 */
package com.dalnera.model.shopping.sizechart;

import X.ErrorReporter;
import X.ParcelableCreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class SizeChart implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(22);
    public List tags;
    public List rows;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public SizeChart() {
        this.title = null;
        this.tags = null;
        this.rows = null;
    }

    /**
     * Leaves every field null, the same state the no-argument constructor sets explicitly.
     */
    public SizeChart(int ignored) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkFlags(parcel, 0);
        parcel.writeStringList(this.tags);
        List rowList = this.rows;
        if(rowList != null) {
            Iterator iterator = ErrorReporter.writeListAndIterate(parcel, rowList);
            while(iterator.hasNext()) {
                // Each element is cast to SizeChartRow, so any other element type in rows throws
                // ClassCastException here.
                Object row = iterator.next();
                ((SizeChartRow)row).writeToParcel(parcel, flags);
            }
        }
        else {
            // a missing list is written as an empty one
            parcel.writeInt(0);
        }

        parcel.writeString(this.title);
    }
}
