/*
 * Holds a post payload's availability flag and media ID. It exposes them by getter, by integer
 * field key, as an ordered map with is_available before media_id, and as a Parcel record. equals
 * and hashCode take available first, then mediaId.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.GraphQLBooleanReader;
import X.MapUtils;
import X.ParcelableCreators;
import X.Preconditions;
import X.SchemaModel;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppTappablePostPayloadImpl extends SchemaModel implements Parcelable, TextAppTappablePostPayload {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.forType(85);
    public Boolean available;
    public String mediaId;

    @Override
    public final Object getFieldValue(int i) {
        // The media_id key is the same integer that TextAppTappablePhotoPayloadImpl uses, and
        // unmatched keys throw.
        if (i == -2045008396) {
            return this.available;
        }
        if (i == -900774058) {
            return this.mediaId;
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final Boolean isAvailable() {
        return this.available;
    }

    @Override
    public final String getMediaId() {
        return this.mediaId;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapUtils.putValue("is_available", this.available, map);
        return GraphQLBooleanReader.putAndReturnMap("media_id", this.mediaId, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAppTappablePostPayloadImpl) && Preconditions.areEqual(this.available, ((TextAppTappablePostPayloadImpl) obj).available) && Preconditions.areEqual(this.mediaId, ((TextAppTappablePostPayloadImpl) obj).mediaId);
        }
        return true;
    }

    public final int hashCode() {
        // This is a two-field 31-fold with available first, so swapping the order would generally
        // change the hash.
        return (StickerUtils.hashOrZero(this.available) * 31) + StickerUtils.nullableStringHash(this.mediaId);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The helper receives the parcel and the flag, and its boolean result is written as a 1 or
        // 0 int before the media ID string.
        parcel.writeInt(ErrorReporter.writePresenceAndGetBoolean(parcel, this.available) ? 1 : 0);
        // Parcel.writeString accepts null, so a missing media ID needs no flag of its own.
        parcel.writeString(this.mediaId);
    }

    public TextAppTappablePostPayloadImpl(String str) {
        super(str);
    }
}
