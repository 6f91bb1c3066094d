/*
 * Wraps one optional classification label with value equality, hashing and Parcel writing.
 */
package com.dalnera.music.common.model;

import X.ParcelableCreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class AudioAnalysisMetadata$ClassificationData implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(30);
    public String label = null;

    public AudioAnalysisMetadata$ClassificationData() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public AudioAnalysisMetadata$ClassificationData(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise only another instance of this class whose
        // label matches through Preconditions.areEqual counts as equal.
        if (this != obj) {
            if (obj instanceof AudioAnalysisMetadata$ClassificationData) {
                return Preconditions.areEqual(this.label, ((AudioAnalysisMetadata$ClassificationData) obj).label);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // A null label hashes to 0 instead of calling hashCode on null.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // Only the label is written, and a null label is passed straight to writeString.
        parcel.writeString(this.label);
    }
}
