/*
 * Model object carrying one media id string. The id is reachable by getter, by a single field
 * hash, and as a map entry under "media_id". It is written to a Parcel as one string, and equality
 * and hashing depend on mediaId alone.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.ModelImplBase;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppTappableVideoPayloadImpl extends ModelImplBase implements Parcelable, TextAppTappableVideoPayload {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.createCreator(86);
    /**
     * Public and non-final; the constructor only passes its string to the base class, so this
     * stays null until assigned directly.
     */
    public String mediaId;

    public TextAppTappableVideoPayloadImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldByHash(int i) {
        if (i == -900774058) {
            return getMediaId();
        }
        // Any hash other than -900774058 ends here by throwing the error built by
        // TimeUtils.unknownFieldError, so a missing field never comes back as null.
        throw TimeUtils.unknownFieldError(i);
    }

    @Override
    public final String getMediaId() {
        return this.mediaId;
    }

    @Override
    public final Map toMap() {
        return GraphQLBooleanReader.putString("media_id", this.mediaId, CoroutineUtils.newMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAppTappableVideoPayloadImpl) && Preconditions.areEqual(this.mediaId, ((TextAppTappableVideoPayloadImpl) obj).mediaId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.mediaId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.mediaId);
    }
}
