/*
 * Describes the beat data of one track: a required track id, an optional primary beat set,
 * required beat and extra-beat sets, and a source type. The constructor also derives a merged beat
 * set, an immutable list of beat infos built from that set, and a list of beat ids. These derived
 * fields are computed only in the constructor, and they take no part in equals, hashCode or the
 * Parcel output.
 */
package com.dalnera.music.common.model;

import X.ConfigUtils;
import X.CoroutineUtils;
import X.EmptySet;
import X.ErrorResultFactory;
import X.IllegalStates;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.ParcelableCreatorFactory;
import X.Preconditions;
import X.CollectionUtils3;
import X.SetMapper;
import X.SourceType;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AudioTrackBeats implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(38);
    public final String trackId;
    public final Set primaryBeats;
    public final Set beats;
    public final Set extraBeats;
    public final SourceType sourceType;
    public final Set mergedBeats;
    public final ImmutableList2 beatInfos;
    public final List beatIds;

    /**
     * Argument order is source type, track id, primary beats, beats, extra beats; the track id,
     * beats, extra beats and source type go through the non-null checks, and primary beats may be
     * null.
     */
    public AudioTrackBeats(SourceType sourceType, String str, Set set, Set set2, Set set3) {
        Preconditions.checkNotNull(str);
        CoroutineUtils.requireAllNonNull(set2, set3, sourceType);
        this.trackId = str;
        this.primaryBeats = set;
        this.beats = set2;
        this.extraBeats = set3;
        this.sourceType = sourceType;
        // A null primary set is replaced by EmptySet.EMPTY so the union always gets two sets; the
        // merged set joins beats with primary beats and leaves extra beats out.
        this.mergedBeats = CollectionUtils3.union(set2, set == null ? EmptySet.EMPTY : set);
        // beatInfos is an immutable copy of what SetMapper.mapWith returns for the merged set and
        // 35.
        this.beatInfos = ImmutableListFactory.copyOf(SetMapper.mapWith(this.mergedBeats, 35));
        // beatIds starts from the list that CoroutineUtils.newArrayList builds from beatInfos, and
        // then the beatId of each beat info is appended through addToList.
        ArrayList newArrayList = CoroutineUtils.newArrayList(this.beatInfos);
        Iterator it = this.beatInfos.iterator();
        while (it.hasNext()) {
            ErrorResultFactory.addToList(newArrayList, ((MusicAssetBeatInfo) it.next()).beatId);
        }
        this.beatIds = newArrayList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioTrackBeats) {
                AudioTrackBeats audioTrackBeats = (AudioTrackBeats) obj;
                // Compares the five constructor inputs; primaryBeats goes through areEqual instead
                // of equals because it alone may be null.
                return this.trackId.equals(audioTrackBeats.trackId) && Preconditions.areEqual(this.primaryBeats, audioTrackBeats.primaryBeats) && this.beats.equals(audioTrackBeats.beats) && this.extraBeats.equals(audioTrackBeats.extraBeats) && this.sourceType == audioTrackBeats.sourceType;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the track id hash plus the primary beats hash, multiplies that by 31, and
        // then folds in beats, extra beats and the source type with the CoroutineUtils helpers.
        int hash = CoroutineUtils.stringHash(this.trackId) + TimeUtils.hashOf(this.primaryBeats);
        return CoroutineUtils.hashObjectWith(this.sourceType, CoroutineUtils.hashSetWith(this.extraBeats, CoroutineUtils.hashSetWith(this.beats, hash * 31)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireZeroFlags(parcel, 0);
        parcel.writeString(this.trackId);
        Set set = this.primaryBeats;
        // Primary beats carry a presence marker, 0 when null or 1 followed by the set encoding;
        // beats and extra beats are written without a marker because the constructor requires
        // them.
        if (set == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            Iterator it = IllegalStates.writeSetAndIterate(parcel, set);
            while (it.hasNext()) {
                ((MusicAssetBeatInfo) it.next()).writeToParcel(parcel, flags);
            }
        }
        Iterator it2 = IllegalStates.writeSetAndIterate(parcel, this.beats);
        while (it2.hasNext()) {
            ((MusicAssetBeatInfo) it2.next()).writeToParcel(parcel, flags);
        }
        Iterator it3 = IllegalStates.writeSetAndIterate(parcel, this.extraBeats);
        while (it3.hasNext()) {
            ((MusicAssetBeatInfo) it3.next()).writeToParcel(parcel, flags);
        }
        // The source type is written last, through ConfigUtils.writeSourceType.
        ConfigUtils.writeSourceType(parcel, this.sourceType);
    }
}
