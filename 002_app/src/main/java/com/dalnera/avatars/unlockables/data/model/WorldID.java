/*
 * Parcelable wrapper around a mutable world ID string, with a static check that rejects null or
 * empty IDs.
 */
package com.dalnera.avatars.unlockables.data.model;

import X.CoroutineUtils;
import X.Intrinsics;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

public final class WorldID implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.creator(28);
    public String value;

    /**
     * Throws the exception built by CoroutineUtils.illegalArgument for null or ""; any other
     * string, even a single space, passes.
     */
    public static void validate(String str) {
        if (str == null || str.length() == 0) {
            throw CoroutineUtils.illegalArgument("World ID cannot be null or empty.");
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WorldID) && Intrinsics.areEqual(this.value, ((WorldID) obj).value);
    }

    /**
     * A null value hashes to 0 instead of throwing.
     */
    @Override
    public final int hashCode() {
        String str = this.value;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.value;
        // The value is passed to Intrinsics.A0Z and then returned unchanged, so the string form is
        // the bare ID with no wrapper text.
        Intrinsics.A0Z(str);
        return str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.A0X(parcel);
        parcel.writeString(this.value);
    }
}
