/*
 * Bundles the results of an audio analysis: speech regions, transcription, RMS data,
 * classification and noise, any of which may be null. Each part is one of the sibling model types
 * and writes its own fields; this class adds presence markers and fixes the order in which the
 * parts are written. Equality and hashing work by value across all five parts. The constructor
 * stores the given list and objects as they are, so callers share those references with the
 * instance.
 */
package com.dalnera.music.common.model;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.ParcelableCreatorFactory;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class AudioAnalysisMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(31);
    public final List speechRegions;
    public final AudioAnalysisMetadata$TranscriptionData transcription;
    public final AudioAnalysisMetadata$RmsData rmsData;
    public final AudioAnalysisMetadata$ClassificationData classification;
    public final AudioAnalysisMetadata$NoiseData noise;

    /**
     * Builds an empty bundle in which every part is null.
     */
    public AudioAnalysisMetadata() {
        this(null, null, null, null, null);
    }

    /**
     * Arguments arrive as classification, noise, RMS, transcription and speech list, an order that
     * differs from the fields, so positional calls must follow this signature.
     */
    public AudioAnalysisMetadata(AudioAnalysisMetadata$ClassificationData audioAnalysisMetadata$ClassificationData, AudioAnalysisMetadata$NoiseData audioAnalysisMetadata$NoiseData, AudioAnalysisMetadata$RmsData audioAnalysisMetadata$RmsData, AudioAnalysisMetadata$TranscriptionData audioAnalysisMetadata$TranscriptionData, List list) {
        this.speechRegions = list;
        this.transcription = audioAnalysisMetadata$TranscriptionData;
        this.rmsData = audioAnalysisMetadata$RmsData;
        this.classification = audioAnalysisMetadata$ClassificationData;
        this.noise = audioAnalysisMetadata$NoiseData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioAnalysisMetadata) {
                AudioAnalysisMetadata audioAnalysisMetadata = (AudioAnalysisMetadata) obj;
                // All five parts must match through Preconditions.areEqual, and the first mismatch
                // short-circuits to false.
                return Preconditions.areEqual(this.speechRegions, audioAnalysisMetadata.speechRegions) && Preconditions.areEqual(this.transcription, audioAnalysisMetadata.transcription) && Preconditions.areEqual(this.rmsData, audioAnalysisMetadata.rmsData) && Preconditions.areEqual(this.classification, audioAnalysisMetadata.classification) && Preconditions.areEqual(this.noise, audioAnalysisMetadata.noise);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the parts in field order with multiplier 31:
        // (((speech*31+transcription)*31+rms)*31+classification)*31+noise, with noise hashed
        // through nullSafeHash. Example: if every part hashes to 0 except noise at 1, the result
        // is 1.
        int hashOf = TimeUtils.hashOf(this.speechRegions);
        return CoroutineUtils.nullSafeHash(this.noise) + ((TimeUtils.hashOf(this.classification) + ((TimeUtils.hashOf(this.rmsData) + ((TimeUtils.hashOf(this.transcription) + (hashOf * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireZeroFlags(parcel, 0);
        List list = this.speechRegions;
        // Speech regions use the list encoding: a single 0 when null, otherwise the helper output
        // followed by each SpeechRegion.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator it = ErrorReporter.writeListAndIterate(parcel, list);
            while (it.hasNext()) {
                ((AudioAnalysisMetadata$SpeechRegion) it.next()).writeToParcel(parcel, flags);
            }
        }
        AudioAnalysisMetadata$TranscriptionData audioAnalysisMetadata$TranscriptionData = this.transcription;
        // Each nested part is preceded by 0 when absent or 1 when present, so the reader knows
        // whether that part's fields follow.
        if (audioAnalysisMetadata$TranscriptionData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            audioAnalysisMetadata$TranscriptionData.writeToParcel(parcel, flags);
        }
        AudioAnalysisMetadata$RmsData audioAnalysisMetadata$RmsData = this.rmsData;
        if (audioAnalysisMetadata$RmsData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            audioAnalysisMetadata$RmsData.writeToParcel(parcel, flags);
        }
        AudioAnalysisMetadata$ClassificationData audioAnalysisMetadata$ClassificationData = this.classification;
        if (audioAnalysisMetadata$ClassificationData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            audioAnalysisMetadata$ClassificationData.writeToParcel(parcel, flags);
        }
        AudioAnalysisMetadata$NoiseData audioAnalysisMetadata$NoiseData = this.noise;
        // Noise comes last, and the early return after its 0 marker keeps the present-case write
        // from running.
        if (audioAnalysisMetadata$NoiseData == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        audioAnalysisMetadata$NoiseData.writeToParcel(parcel, flags);
    }
}
