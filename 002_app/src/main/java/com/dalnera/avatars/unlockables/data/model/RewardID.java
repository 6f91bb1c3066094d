/*
 * Parcelable wrapper around a single reward ID string that compares, hashes and prints by that
 * string.
 */
package com.dalnera.avatars.unlockables.data.model;

import X.StringFormatter;
import X.Intrinsics;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardID implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.creator(27);
    public final String value;

    public RewardID(String str) {
        this.value = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The value's own equals is called, so value must be non-null for both equals and
        // hashCode.
        return (obj instanceof RewardID) && this.value.equals(((RewardID) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // For value "abc" this yields RewardID(value=abc).
        return StringFormatter.concat("RewardID(value=", this.value, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.A0X(parcel);
        parcel.writeString(this.value);
    }
}
