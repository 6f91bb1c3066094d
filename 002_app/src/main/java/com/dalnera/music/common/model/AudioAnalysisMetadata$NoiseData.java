/*
 * Holds a single noise level float with value equality, hashing and Parcel writing.
 */
package com.dalnera.music.common.model;

import X.ParcelableCreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioAnalysisMetadata$NoiseData implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(32);
    public float level;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
            // agrees with floatToIntBits in hashCode, so equal objects hash alike.
            return obj instanceof AudioAnalysisMetadata$NoiseData && Float.compare(this.level, ((AudioAnalysisMetadata$NoiseData) obj).level) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.level);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // The level is the only field written.
        parcel.writeFloat(this.level);
    }
}
