/*
 * Holds one transcription token as an immutable Parcelable value: text, start and end offsets, and
 * a final flag. Equality and hashing use all four fields, and writeToParcel writes them in a fixed
 * order.
 */
package com.dalnera.barcelona.postmedia.model;

import X.CoroutineUtils;
import X.Preconditions;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

public final class TranscriptionToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);
    public final String value;
    public final int startOffset;
    public final int endOffset;
    public final boolean isFinal;

    /**
     * The parameter order differs from the field order: both offsets come first, then the text.
     */
    @NeverInline
    public TranscriptionToken(int startOffset, int endOffset, String value, boolean isFinal) {
        Preconditions.checkNotNull(value);
        this.value = value;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.isFinal = isFinal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranscriptionToken)) {
            return false;
        }
        TranscriptionToken transcriptionToken = (TranscriptionToken) other;
        return value.equals(transcriptionToken.value) && startOffset == transcriptionToken.startOffset && endOffset == transcriptionToken.endOffset && isFinal == transcriptionToken.isFinal;
    }

    @Override
    public final int hashCode() {
        // With text hash h, start 2 and end 5, the inner value is ((h + 2) * 31 + 5) * 31, and
        // combineHash then mixes in isFinal.
        return CoroutineUtils.combineHash(isFinal, (((CoroutineUtils.stringHash(value) + startOffset) * 31) + endOffset) * 31);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(value);
        parcel.writeInt(startOffset);
        parcel.writeInt(endOffset);
        // The flag is stored as an int, 1 or 0, and is written last; a reader must take the fields
        // in this order.
        parcel.writeInt(isFinal ? 1 : 0);
    }
}
