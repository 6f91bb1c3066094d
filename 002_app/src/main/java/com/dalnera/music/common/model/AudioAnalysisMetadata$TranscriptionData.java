/*
 * Groups a list of TranscriptionToken objects with an Integer type code. Equality, hashing and
 * Parcel output all work on the token list and on the type, and hashing and writing both pass the
 * type through TranscriptionTypes.typeName.
 */
package com.dalnera.music.common.model;

import X.ContentValuesUtils;
import X.ErrorReporter;
import X.IntConstants;
import X.ParcelableCreatorFactory;
import X.Preconditions;
import X.TimeUtils;
import X.TranscriptionTypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class AudioAnalysisMetadata$TranscriptionData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(36);
    public List tokens;
    public Integer type;

    /**
     * Defaults to IntConstants.DEFAULT as the type, with no token list.
     */
    public AudioAnalysisMetadata$TranscriptionData() {
        this(IntConstants.DEFAULT, null);
    }

    /**
     * Argument order is the type first, then the tokens, the reverse of the field declarations.
     */
    public AudioAnalysisMetadata$TranscriptionData(Integer num, List list) {
        this.tokens = list;
        this.type = num;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioAnalysisMetadata$TranscriptionData) {
                AudioAnalysisMetadata$TranscriptionData audioAnalysisMetadata$TranscriptionData = (AudioAnalysisMetadata$TranscriptionData) obj;
                // Tokens are compared with Preconditions.areEqual, while type is compared with ==
                // on the Integer references.
                return Preconditions.areEqual(this.tokens, audioAnalysisMetadata$TranscriptionData.tokens) && this.type == audioAnalysisMetadata$TranscriptionData.type;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.type;
        // The type contributes through hashWithDefault together with its typeName, and the token
        // hash is multiplied by 31 and added.
        return ContentValuesUtils.hashWithDefault(num, TranscriptionTypes.typeName(num)) + (TimeUtils.hashOf(this.tokens) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireZeroFlags(parcel, 0);
        List list = this.tokens;
        // A null token list is written as a single 0; otherwise each element must be a
        // TranscriptionToken.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator it = ErrorReporter.writeListAndIterate(parcel, list);
            while (it.hasNext()) {
                ((AudioAnalysisMetadata$TranscriptionToken) it.next()).writeToParcel(parcel, flags);
            }
        }
        // The type is written as the string from typeName rather than as an int, so the reading
        // side must turn that name back into a type.
        parcel.writeString(TranscriptionTypes.typeName(this.type));
    }
}
