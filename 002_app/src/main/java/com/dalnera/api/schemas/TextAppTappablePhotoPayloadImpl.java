/*
 * Wraps one nullable media ID and exposes it by getter, by integer field key, as a one-entry map
 * under media_id and as a single Parcel string.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.ParcelableCreators;
import X.Preconditions;
import X.SchemaModel;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppTappablePhotoPayloadImpl extends SchemaModel implements Parcelable, TextAppTappablePhotoPayload {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.forType(84);
    public String mediaId;

    @Override
    public final Object getFieldValue(int i) {
        // This key is the same integer that TextAppTappablePostPayloadImpl uses for its media ID,
        // and any other key throws.
        if (i == -900774058) {
            return this.mediaId;
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final String getMediaId() {
        return this.mediaId;
    }

    @Override
    public final Map toFieldMap() {
        // A fresh ordered map receives the lone media_id entry, and the map the helper returns is
        // the result.
        return GraphQLBooleanReader.putAndReturnMap("media_id", this.mediaId, CoroutineUtils.newLinkedHashMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAppTappablePhotoPayloadImpl) && Preconditions.areEqual(this.mediaId, ((TextAppTappablePhotoPayloadImpl) obj).mediaId);
        }
        return true;
    }

    public final int hashCode() {
        String str = this.mediaId;
        // Hashing is done inline: null gives 0, otherwise String.hashCode is used, so a mediaId of
        // "a" hashes to 97.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Parcel.writeString accepts null, so a missing ID needs no separate presence flag.
        parcel.writeString(this.mediaId);
    }

    public TextAppTappablePhotoPayloadImpl(String str) {
        super(str);
    }
}
