/*
 * Wraps one NineSixteenLayoutConfigImpl as a Parcelable so a layout config can travel with a
 * launch.
 */
package com.dalnera.creation.genai.magicmod.model;

import X.CreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;

public final class MagicModLaunchParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.creatorFor(53);
    public NineSixteenLayoutConfigImpl layoutConfig;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel);
        // The config is the whole parcel payload, so CREATOR reads back only this one parcelable.
        parcel.writeParcelable(this.layoutConfig, i);
    }
}
