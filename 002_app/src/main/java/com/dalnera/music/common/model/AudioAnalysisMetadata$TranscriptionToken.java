/*
 * Represents one piece of transcribed text with its start and end times in milliseconds. Tokens
 * sort by start time and are written to a Parcel as text, start, end.
 */
package com.dalnera.music.common.model;

import X.CoroutineUtils;
import X.ParcelableCreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioAnalysisMetadata$TranscriptionToken implements Comparable, Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(37);
    public String text;
    public int startMs;
    public int endMs;

    /**
     * The default token has empty text and spans 0 to 0.
     */
    public AudioAnalysisMetadata$TranscriptionToken() {
        this("", 0, 0);
    }

    public AudioAnalysisMetadata$TranscriptionToken(String str, int i, int i2) {
        // Text is checked up front because equals calls text.equals without a null guard.
        Preconditions.checkNotNull(str);
        this.text = str;
        this.startMs = i;
        this.endMs = i2;
    }

    @Override
    public final int compareTo(Object o) {
        return Preconditions.compare(this.startMs, ((AudioAnalysisMetadata$TranscriptionToken) o).startMs);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioAnalysisMetadata$TranscriptionToken) {
                AudioAnalysisMetadata$TranscriptionToken audioAnalysisMetadata$TranscriptionToken = (AudioAnalysisMetadata$TranscriptionToken) obj;
                return this.text.equals(audioAnalysisMetadata$TranscriptionToken.text) && this.startMs == audioAnalysisMetadata$TranscriptionToken.startMs && this.endMs == audioAnalysisMetadata$TranscriptionToken.endMs;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: if stringHash returns 5, start 100 and end 200 give (5+100)*31+200 = 3455.
        return (CoroutineUtils.stringHash(this.text) + this.startMs) * 31 + this.endMs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.text);
        parcel.writeInt(this.startMs);
        parcel.writeInt(this.endMs);
    }


}
