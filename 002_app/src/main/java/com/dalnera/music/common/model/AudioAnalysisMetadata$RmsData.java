/*
 * Stores an overall RMS value plus an optional list of RmsRegion entries. It compares and hashes
 * both by value and writes both to a Parcel, with each region writing its own fields.
 */
package com.dalnera.music.common.model;

import X.ErrorReporter;
import X.ParcelableCreatorFactory;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AudioAnalysisMetadata$RmsData implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(33);
    public float rms = 0.0f;
    public List regions = null;

    /**
     * Field initializers give an rms of 0 and no regions; this form also stores 0 into
     * $StoreFenceHelper.DUMMY_VOLATILE.
     */
    public AudioAnalysisMetadata$RmsData() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public AudioAnalysisMetadata$RmsData(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The rms values are compared with Float.compare and the region lists with
            // Preconditions.areEqual.
            if (obj instanceof AudioAnalysisMetadata$RmsData) {
                AudioAnalysisMetadata$RmsData audioAnalysisMetadata$RmsData = (AudioAnalysisMetadata$RmsData) obj;
                return Float.compare(this.rms, audioAnalysisMetadata$RmsData.rms) == 0 && Preconditions.areEqual(this.regions, audioAnalysisMetadata$RmsData.regions);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The rms bits are multiplied by 31 and the regions hash is added; int overflow simply
        // wraps, which does no harm to a hash value.
        return TimeUtils.hashOf(this.regions) + (Float.floatToIntBits(this.rms) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireZeroFlags(parcel, 0);
        parcel.writeFloat(this.rms);
        List list = this.regions;
        // A null region list is written as a single 0 and ends the write; otherwise each element
        // must be an RmsRegion.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        Iterator it = ErrorReporter.writeListAndIterate(parcel, list);
        while (it.hasNext()) {
            ((AudioAnalysisMetadata$RmsRegion) it.next()).writeToParcel(parcel, flags);
        }
    }
}
