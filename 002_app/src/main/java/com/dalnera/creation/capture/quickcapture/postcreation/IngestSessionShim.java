/*
 * Wraps a list of strings so it can be put into an Android Parcel. writeToParcel writes only that
 * list, and rebuilding goes through the shared CREATOR.
 */
package com.dalnera.creation.capture.quickcapture.postcreation;

import common.NullChecks;
import common.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class IngestSessionShim implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreator.create(32);
    /**
     * Raw List that writeStringList reads as strings. It may be null, which Parcel.writeStringList
     * records as a null list.
     */
    public List stringList;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        NullChecks.checkNotNull(parcel);
        parcel.writeStringList(this.stringList);
    }
}
