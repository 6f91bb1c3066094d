/*
 * Holds the auto-ducking settings: an enabled flag, flags for speech and for noise, and a duck
 * level float. Its final fields are compared, hashed and written one by one.
 */
package com.dalnera.music.common.model;

import X.CoroutineUtils;
import X.IteratorHelpers;
import X.ParcelableCreatorFactory;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoDuckingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(40);
    public final boolean duckOnSpeech;
    public final float duckLevel;
    public final boolean enabled;
    public final boolean duckOnNoise;

    /**
     * Arguments come as level, speech flag, noise flag, enabled flag, which differs from the field
     * order.
     */
    public AutoDuckingData(float f, boolean z, boolean z2, boolean z3) {
        this.duckOnSpeech = z;
        this.duckOnNoise = z2;
        this.duckLevel = f;
        this.enabled = z3;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare on the level makes NaN levels equal each other and 0.0f differ from
            // -0.0f.
            return obj instanceof AutoDuckingData && this.duckOnSpeech == ((AutoDuckingData) obj).duckOnSpeech && this.duckOnNoise == ((AutoDuckingData) obj).duckOnNoise && Float.compare(this.duckLevel, ((AutoDuckingData) obj).duckLevel) == 0 && this.enabled == ((AutoDuckingData) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains speech, noise, level, then enabled, with each helper folding the next field into
        // the running hash.
        return CoroutineUtils.hashBooleanWith(this.enabled, CoroutineUtils.hashFloatWith(TimeUtils.hashBooleanWith(this.duckOnNoise, IteratorHelpers.hashBoolean(this.duckOnSpeech)), this.duckLevel));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // Written as speech, noise, level, enabled, with each boolean as the int 1 or 0.
        parcel.writeInt(this.duckOnSpeech ? 1 : 0);
        parcel.writeInt(this.duckOnNoise ? 1 : 0);
        parcel.writeFloat(this.duckLevel);
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
