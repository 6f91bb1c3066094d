/*
 * Holds a locally available audio track as a parcelable value: a file path, an optional draft
 * asset, and an int start offset and duration. equals, hashCode and toString cover all four
 * fields, and writeToParcel writes them in a fixed order.
 */
package com.dalnera.unifieddatamodel.audio;

import X.CommonHelpers;
import X.DataClassHelpers;
import X.StringBuilderHelpers;
import X.UnifiedDataModelCreator;
import X.ValueChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

public final class DownloadedTrack implements Parcelable {
    /**
     * Built through the static of factory with argument 26, so that creator must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator CREATOR = UnifiedDataModelCreator.of(26);
    public int partialTrackDurationInMs;
    public int partialTrackStartOffsetInMs;
    public ClipsDraftAsset trackAsset;
    public String trackFilePath;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DownloadedTrack) {
                DownloadedTrack downloadedTrack = (DownloadedTrack) obj;
                if (ValueChecks.areEqual(this.trackFilePath, downloadedTrack.trackFilePath)
                        && ValueChecks.areEqual(this.trackAsset, downloadedTrack.trackAsset)
                        && this.partialTrackStartOffsetInMs == downloadedTrack.partialTrackStartOffsetInMs
                        && this.partialTrackDurationInMs == downloadedTrack.partialTrackDurationInMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds path, asset, offset and duration in that order with a 31 multiplier, the same
        // fields equals compares. All four are mutable, so changing one alters the hash.
        return ((CommonHelpers.stringHashOrZero(this.trackFilePath) + DataClassHelpers.objectHash(this.trackAsset)) * 31
                + this.partialTrackStartOffsetInMs) * 31 + this.partialTrackDurationInMs;
    }

    @Override
    public final String toString() {
        String filePath = this.trackFilePath;
        ClipsDraftAsset asset = this.trackAsset;
        int startOffset = this.partialTrackStartOffsetInMs;
        int duration = this.partialTrackDurationInMs;
        return StringBuilderHelpers.finishWithInt(", partialTrackDurationInMs=",
                CommonHelpers.builderWithString("DownloadedTrack(trackFilePath=", filePath).append(", trackAsset=")
                .append(asset).append(", partialTrackStartOffsetInMs=").append(startOffset), duration);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ValueChecks.requireNonNull(parcel);
        // The order is path, asset, offset, duration, which differs from declaration order.
        // AudioOverlayTrack embeds these same writes after its presence flag, so readers of both
        // parcels depend on it.
        parcel.writeString(this.trackFilePath);
        parcel.writeParcelable(this.trackAsset, i);
        parcel.writeInt(this.partialTrackStartOffsetInMs);
        parcel.writeInt(this.partialTrackDurationInMs);
    }
}
