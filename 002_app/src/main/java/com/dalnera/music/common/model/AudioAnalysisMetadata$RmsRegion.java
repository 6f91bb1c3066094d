/*
 * Describes one span between a start offset and an end offset, together with its RMS value.
 */
package com.dalnera.music.common.model;

import X.ParcelableCreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioAnalysisMetadata$RmsRegion implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(34);
    public int startOffset;
    public int endOffset;
    public float rms;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All three fields must match, and rms uses Float.compare, so NaN equals NaN.
            return obj instanceof AudioAnalysisMetadata$RmsRegion && this.startOffset == ((AudioAnalysisMetadata$RmsRegion) obj).startOffset && this.endOffset == ((AudioAnalysisMetadata$RmsRegion) obj).endOffset && Float.compare(this.rms, ((AudioAnalysisMetadata$RmsRegion) obj).rms) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: start 10, end 20 and rms 0.0f give (10*31+20)*31+0 = 10230.
        return (this.startOffset * 31 + this.endOffset) * 31 + Float.floatToIntBits(this.rms);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // Written as int, int, float in field order.
        parcel.writeInt(this.startOffset);
        parcel.writeInt(this.endOffset);
        parcel.writeFloat(this.rms);
    }

}
