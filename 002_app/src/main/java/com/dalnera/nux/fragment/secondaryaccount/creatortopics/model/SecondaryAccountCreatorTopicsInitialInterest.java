/*
 * Value holder for one initial interest (id, name and timestamp) that can be sent through a
 * Parcel; equality, hashing and the parcel layout all use the same three fields.
 */
package com.dalnera.nux.fragment.secondaryaccount.creatortopics.model;

import common.ComposeUtils2;
import common.CoroutineUtils;
import common.ParcelCreators;
import common.Preconditions;
import common.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondaryAccountCreatorTopicsInitialInterest implements Parcelable {
    /**
     * Whatever reads this parcel back must take the id, the name and the timestamp in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreators.creatorFor(56);
    public long interestTimestamp;
    public String interestName;
    public String interestId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if ((o instanceof SecondaryAccountCreatorTopicsInitialInterest)) {
                SecondaryAccountCreatorTopicsInitialInterest secondaryAccountCreatorTopicsInitialInterest = (SecondaryAccountCreatorTopicsInitialInterest) o;
                // Two different instances are equal only when the id, the name and the timestamp
                // all match; the identity check before this returns true at once.
                if (Preconditions.areEqual(this.interestId, secondaryAccountCreatorTopicsInitialInterest.interestId) && Preconditions.areEqual(this.interestName, secondaryAccountCreatorTopicsInitialInterest.interestName) && this.interestTimestamp == secondaryAccountCreatorTopicsInitialInterest.interestTimestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the id hash into the name and then the timestamp, so the hash covers exactly the
        // fields equals compares, and equal objects hash alike.
        return ComposeUtils2.hashCombineLong(this.interestTimestamp, TimeUtils.hashCombine(this.interestName, CoroutineUtils.hashCodeOf(this.interestId)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // This order sets the parcel layout: id, then name, then the timestamp as a long;
        // reordering it breaks the reading side.
        parcel.writeString(this.interestId);
        parcel.writeString(this.interestName);
        parcel.writeLong(this.interestTimestamp);
    }
}
