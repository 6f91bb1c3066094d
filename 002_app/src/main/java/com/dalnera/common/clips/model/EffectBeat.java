/*
 * An EffectBeat is a mutable Parcelable for a single beat: a time in milliseconds, four flags and
 * an intensity. There is no explicit constructor, so a new instance starts with zero ints and
 * false flags until a caller sets them. equals, hashCode and writeToParcel all use the order time,
 * isStrong, isDownBeat, isPhrase, isTwoBar, intensity.
 */
package com.dalnera.common.clips.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.FlagHelper;
import X.Preconditions;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class EffectBeat implements Parcelable
{
    public static final Parcelable.Creator CREATOR;
    public int intensity;
    public boolean isDownBeat;
    public boolean isPhrase;
    public boolean isStrong;
    public boolean isTwoBar;
    /**
     * The value is an int of milliseconds, which caps a beat's time at about 24.8 days
     * (Integer.MAX_VALUE ms).
     */
    public int timeInMs;
    
    static {
        CREATOR = new ParcelCreator(94);
    }
    
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof EffectBeat)) {
                return false;
            }
            final EffectBeat effectBeat = (EffectBeat)o;
            if (this.timeInMs != effectBeat.timeInMs || this.isStrong != effectBeat.isStrong || this.isDownBeat != effectBeat.isDownBeat || this.isPhrase != effectBeat.isPhrase || this.isTwoBar != effectBeat.isTwoBar || this.intensity != effectBeat.intensity) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The hash is seeded with timeInMs * 31. Each flag is folded in through TimeUtils.A0S, and
        // intensity is added at the end without a multiplier. Changing any field of a beat already
        // stored in a hash-based collection changes its hash.
        return TimeUtils.A0S(this.isTwoBar, TimeUtils.A0S(this.isPhrase, TimeUtils.A0S(this.isDownBeat, TimeUtils.A0S(this.isStrong, this.timeInMs * 31)))) + this.intensity;
    }
    
    @Override
    public String toString() {
        final int timeInMs = this.timeInMs;
        final boolean isStrong = this.isStrong;
        final boolean isDownBeat = this.isDownBeat;
        final boolean isPhrase = this.isPhrase;
        final boolean isTwoBar = this.isTwoBar;
        final int intensity = this.intensity;
        // FlagHelper.A0j receives the intensity label, the builder and intensity, and returns the
        // finished string.
        return FlagHelper.A0j(", intensity=",
                CoroutineUtils.A0q(timeInMs, "EffectBeat(timeInMs=").append(", isStrong=").append(isStrong).append(", isDownBeat=").append(isDownBeat)
                .append(", isPhrase=").append(isPhrase).append(", isTwoBar=").append(isTwoBar), intensity);
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        Preconditions.A0X(parcel);
        parcel.writeInt(this.timeInMs);
        // Each boolean takes a full int, 1 for true and 0 for false. EffectBeatData writes beats
        // in this same six-int layout.
        parcel.writeInt(this.isStrong ? 1 : 0);
        parcel.writeInt(this.isDownBeat ? 1 : 0);
        parcel.writeInt(this.isPhrase ? 1 : 0);
        parcel.writeInt(this.isTwoBar ? 1 : 0);
        parcel.writeInt(this.intensity);
    }
}
