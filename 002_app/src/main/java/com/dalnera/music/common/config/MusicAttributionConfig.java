/*
 * Holds the attribution settings attached to a music asset and writes them into an Android Parcel.
 * The public, mutable fields are all set once by the constructor, and the shared CREATOR factory
 * supplies the reading side.
 */
package com.dalnera.music.common.config;

import X.AudioSource;
import X.ErrorReporter;
import X.ParcelableCreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.music.common.model.MusicAssetModel;

public final class MusicAttributionConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(27);
    public MusicAssetModel asset;
    public String sourceLabel;
    public boolean showAttribution;
    public String attributionLabel;
    public int attributionStyle;
    public boolean isLinkEnabled;
    public AudioSource audioSource;
    public Integer startTimeMs;
    public Integer endTimeMs;

    /**
     * Parameters arrive in a different order from the fields: audio source, asset, start and end
     * times, source label, attribution label, style, then the show flag and the link flag.
     */
    public MusicAttributionConfig(AudioSource audioSource, MusicAssetModel musicAssetModel, Integer num, Integer num2, String str, String str2, int i, boolean z, boolean z2) {
        this.asset = musicAssetModel;
        this.sourceLabel = str;
        this.showAttribution = z;
        this.attributionLabel = str2;
        this.attributionStyle = i;
        this.isLinkEnabled = z2;
        this.audioSource = audioSource;
        this.startTimeMs = num;
        this.endTimeMs = num2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireZeroFlags(parcel, 0);
        parcel.writeParcelable(this.asset, flags);
        parcel.writeString(this.sourceLabel);
        parcel.writeInt(this.showAttribution ? 1 : 0);
        parcel.writeString(this.attributionLabel);
        parcel.writeInt(this.attributionStyle);
        parcel.writeInt(this.isLinkEnabled ? 1 : 0);
        ErrorReporter.writeOptionalParcelable(parcel, this.audioSource);
        ErrorReporter.writeOptionalInt(parcel, this.startTimeMs);
        Integer num = this.endTimeMs;
        // A null end time is written as a single 0 so the reader can tell it is absent; otherwise
        // writeIntValue receives the value with the marker 1.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ErrorReporter.writeIntValue(parcel, num, 1);
        }
    }
}
