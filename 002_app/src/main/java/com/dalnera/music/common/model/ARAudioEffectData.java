/*
 * Carries per-effect audio settings (gain, pan, attack and release times, three identifying
 * strings, and optional beat and lyric lists) and writes them into a Parcel in declaration order,
 * with each list element writing itself.
 */
package com.dalnera.music.common.model;

import X.ErrorReporter;
import X.ParcelableCreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ARAudioEffectData implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(29);
    public double gainDb = 0.0d;
    public double pan = 0.0d;
    public double attackTime = 0.0d;
    public double releaseTime = 0.0d;
    public String effectName = null;
    public String effectId = null;
    public String effectType = null;
    public List beatInfos = null;
    public List lyricsPhrases = null;

    /**
     * Field initializers leave every number at 0 and every reference null; this form also stores 0
     * into $StoreFenceHelper.DUMMY_VOLATILE, while the int form keeps only the initializers.
     */
    public ARAudioEffectData() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ARAudioEffectData(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireZeroFlags(parcel, 0);
        parcel.writeDouble(this.gainDb);
        parcel.writeDouble(this.pan);
        parcel.writeDouble(this.attackTime);
        parcel.writeDouble(this.releaseTime);
        parcel.writeString(this.effectName);
        parcel.writeString(this.effectId);
        parcel.writeString(this.effectType);
        List list = this.beatInfos;
        // A null list is written as a single 0; otherwise the list goes through
        // writeListAndIterate and each element, cast to MusicAssetBeatInfo, writes itself, so an
        // element of another type throws ClassCastException.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator it = ErrorReporter.writeListAndIterate(parcel, list);
            while (it.hasNext()) {
                ((MusicAssetBeatInfo) it.next()).writeToParcel(parcel, flags);
            }
        }
        List list2 = this.lyricsPhrases;
        // Lyric phrases use the same list encoding, and their elements must be LyricsPhrase.
        if (list2 == null) {
            parcel.writeInt(0);
            return;
        }
        Iterator it2 = ErrorReporter.writeListAndIterate(parcel, list2);
        while (it2.hasNext()) {
            ((LyricsPhrase) it2.next()).writeToParcel(parcel, flags);
        }
    }
}
