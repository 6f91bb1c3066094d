/*
 * Parcelable holding five floats for a post-capture transform: rotation, scale, opacity and x and
 * y translation.
 */
package com.dalnera.creation.genai.magicmod.model;

import X.CreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class MagicModPostCaptureTransform implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.creatorFor(54);
    public float opacity;
    public float rotation;
    public float scale;
    public float translateX;
    public float translateY;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel);
        // The write order rotation, scale, opacity, translateX, translateY differs from the field
        // declaration order, and CREATOR must read in this write order.
        parcel.writeFloat(this.rotation);
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.opacity);
        parcel.writeFloat(this.translateX);
        parcel.writeFloat(this.translateY);
    }
}
