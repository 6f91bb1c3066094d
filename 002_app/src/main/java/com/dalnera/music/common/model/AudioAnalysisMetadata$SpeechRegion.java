/*
 * Marks one speech span by its start and end in milliseconds, with value equality, hashing and
 * Parcel writing.
 */
package com.dalnera.music.common.model;

import X.ParcelableCreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioAnalysisMetadata$SpeechRegion implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(35);
    public int startMs;
    public int endMs;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AudioAnalysisMetadata$SpeechRegion && this.startMs == ((AudioAnalysisMetadata$SpeechRegion) obj).startMs && this.endMs == ((AudioAnalysisMetadata$SpeechRegion) obj).endMs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: start 100 and end 250 hash to 100*31+250 = 3350, and swapping them gives
        // 250*31+100 = 7850, so the order of the fields matters.
        return (this.startMs * 31) + this.endMs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // Written as two ints, start then end.
        parcel.writeInt(this.startMs);
        parcel.writeInt(this.endMs);
    }
}
