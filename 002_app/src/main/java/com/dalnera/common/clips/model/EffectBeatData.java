/*
 * An EffectBeatData is an immutable Parcelable that groups the beat state tied to one audio
 * source. It holds three sets of EffectBeat (generated, user-added and user-removed), an
 * intensity, two source ids, a custom-mode flag and an enabled flag. The default instance has no
 * source ids, three empty sets, intensity 0, custom mode off and is enabled. writeToParcel writes
 * the three sets first, each beat written by its own writeToParcel, and then the scalar fields.
 */
package com.dalnera.common.clips.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQlInputBuilder;
import X.EmptySet;
import X.IllegalStates;
import X.Preconditions;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Set;

public final class EffectBeatData implements Parcelable
{
    public static final Parcelable.Creator CREATOR;
    /**
     * Elements are cast to EffectBeat when written to a parcel, so any other element type fails
     * with ClassCastException there. Because EffectBeat is mutable and its hash follows its
     * fields, editing a beat after putting it into a hash-based set can make that set lose track
     * of it.
     */
    public final Set generatedBeats;
    public final int intensity;
    public final boolean isCustomMode;
    public final boolean isEnabled;
    public final String sourceAudioContentId;
    public final String sourceAudioTrackId;
    public final Set userAddedBeats;
    public final Set userRemovedBeats;
    
    static {
        CREATOR = new ParcelCreator(95);
    }
    
    public EffectBeatData() {
        // Arguments by position: both source ids null, the shared EmptySet.A00 for all three sets,
        // intensity 0, isCustomMode false and isEnabled true.
        this(null, null, EmptySet.A00, EmptySet.A00, EmptySet.A00, 0, false, true);
    }
    
    public EffectBeatData(final String sourceAudioTrackId, final String sourceAudioContentId, final Set generatedBeats, final Set userAddedBeats, final Set userRemovedBeats, final int intensity, final boolean isCustomMode, final boolean isEnabled) {
        // Sets are kept by reference without copying. The fields are final, but the contents of a
        // set passed in can still change from outside.
        this.generatedBeats = generatedBeats;
        this.userAddedBeats = userAddedBeats;
        this.userRemovedBeats = userRemovedBeats;
        this.intensity = intensity;
        this.sourceAudioTrackId = sourceAudioTrackId;
        this.sourceAudioContentId = sourceAudioContentId;
        this.isCustomMode = isCustomMode;
        this.isEnabled = isEnabled;
    }
    
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof EffectBeatData)) {
                return false;
            }
            final EffectBeatData effectBeatData = (EffectBeatData)o;
            // Set.equals compares membership, so the order in which beats were added does not
            // affect equality. The source ids are compared through Preconditions.areEqual.
            if (!this.generatedBeats.equals(effectBeatData.generatedBeats) || !this.userAddedBeats.equals(effectBeatData.userAddedBeats) || !this.userRemovedBeats.equals(effectBeatData.userRemovedBeats) || this.intensity != effectBeatData.intensity || !Preconditions.areEqual(this.sourceAudioTrackId, effectBeatData.sourceAudioTrackId) || !Preconditions.areEqual(this.sourceAudioContentId, effectBeatData.sourceAudioContentId) || this.isCustomMode != effectBeatData.isCustomMode || this.isEnabled != effectBeatData.isEnabled) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The hash starts from generatedBeats and adds the other two sets, then intensity, then
        // both ids with a multiply by 31 at each step. The two flags are folded in last, isEnabled
        // being the final one.
        return CoroutineUtils.A0J(this.isEnabled, TimeUtils.A0S(this.isCustomMode, (TimeUtils.A0N(this.sourceAudioContentId) + (TimeUtils.A0M(this.sourceAudioTrackId) + (this.intensity + CoroutineUtils.A0E(this.userRemovedBeats, CoroutineUtils.A0E(this.userAddedBeats, CoroutineUtils.A0B(this.generatedBeats)))) * 31)) * 31));
    }
    
    @Override
    public String toString() {
        final Set generatedBeats = this.generatedBeats;
        final Set userAddedBeats = this.userAddedBeats;
        final Set userRemovedBeats = this.userRemovedBeats;
        final int intensity = this.intensity;
        final String sourceAudioTrackId = this.sourceAudioTrackId;
        final String sourceAudioContentId = this.sourceAudioContentId;
        final boolean isCustomMode = this.isCustomMode;
        final boolean isEnabled = this.isEnabled;
        // GraphQlInputBuilder.A0e receives the isEnabled label, the builder and the flag, and
        // returns the finished string.
        return GraphQlInputBuilder.A0e(", isEnabled=",
                CoroutineUtils.A0s(generatedBeats, "EffectBeatData(generatedBeats=").append(", userAddedBeats=").append(userAddedBeats)
                .append(", userRemovedBeats=").append(userRemovedBeats).append(", intensity=").append(intensity)
                .append(", sourceAudioTrackId=").append(sourceAudioTrackId).append(", sourceAudioContentId=").append(sourceAudioContentId)
                .append(", isCustomMode=").append(isCustomMode), isEnabled);
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        Preconditions.A0X(parcel);
        // IllegalStates.A0x takes the parcel and the set and returns an iterator, and each beat
        // then writes its six ints inline with the same flags argument. Beats come out in the
        // set's own iteration order, so two equal sets may produce different byte sequences.
        final Iterator iterator = IllegalStates.A0x(parcel, this.generatedBeats);
        while (iterator.hasNext()) {
            ((EffectBeat)iterator.next()).writeToParcel(parcel, n);
        }
        final Iterator iterator2 = IllegalStates.A0x(parcel, this.userAddedBeats);
        while (iterator2.hasNext()) {
            ((EffectBeat)iterator2.next()).writeToParcel(parcel, n);
        }
        final Iterator iterator3 = IllegalStates.A0x(parcel, this.userRemovedBeats);
        while (iterator3.hasNext()) {
            ((EffectBeat)iterator3.next()).writeToParcel(parcel, n);
        }
        // The scalars follow the three sets in this order: intensity, track id, content id,
        // custom-mode flag and enabled flag, each flag written as 1 or 0.
        parcel.writeInt(this.intensity);
        parcel.writeString(this.sourceAudioTrackId);
        parcel.writeString(this.sourceAudioContentId);
        parcel.writeInt(this.isCustomMode ? 1 : 0);
        parcel.writeInt(this.isEnabled ? 1 : 0);
    }
}
