/*
 * Parcelable value object pairing an interest id and name with a long score; equality and hashing
 * use all three fields, and CREATOR from CreatorFactory rebuilds instances from a parcel.
 */
package com.dalnera.nux.youralgo.model;

import X.CollectionHelpers;
import X.CreatorFactory;
import X.HashCombiner;
import X.Preconditions;
import X.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

public final class YourAlgoInitialInterest implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(57);
    public long score;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal only when id, name and score all match; id and name are compared
        // with String.equals called on this instance's values.
        if ((obj instanceof YourAlgoInitialInterest) && this.interestId.equals(((YourAlgoInitialInterest) obj).interestId) && this.interestName.equals(((YourAlgoInitialInterest) obj).interestName) && this.score == ((YourAlgoInitialInterest) obj).score) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashCombiner.combine(this.score, ValueHelpers.hashWith(this.interestName, CollectionHelpers.hashOf(this.interestId)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.requireNonNull(parcel);
        parcel.writeString(this.interestId);
        parcel.writeString(this.interestName);
        parcel.writeLong(this.score);
    }

    public String interestId;
    public String interestName;
}
