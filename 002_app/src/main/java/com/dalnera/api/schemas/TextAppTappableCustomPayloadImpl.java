/*
 * Holds a custom payload's ID, URL and optional index. Field-key lookup and map building go to
 * CustomPayloadHelper, which is given this instance. equals, hashCode and the Parcel layout all
 * run payloadId, payloadUrl, index, which differs from the declaration order.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CustomPayloadHelper;
import X.ErrorReporter;
import X.ParcelableCreators;
import X.Preconditions;
import X.SchemaModel;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppTappableCustomPayloadImpl extends SchemaModel implements Parcelable, TextAppTappableCustomPayload {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.forType(80);
    public Integer index;
    public String payloadId;
    public String payloadUrl;

    @Override
    public final Object getFieldValue(int i) {
        return CustomPayloadHelper.getFieldValue(this, i);
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final String getPayloadId() {
        return this.payloadId;
    }

    @Override
    public final String getPayloadUrl() {
        return this.payloadUrl;
    }

    @Override
    public final Map toFieldMap() {
        return CustomPayloadHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both strings and the index must match, so a different index alone makes two payloads
            // unequal.
            return (obj instanceof TextAppTappableCustomPayloadImpl) && Preconditions.areEqual(this.payloadId, ((TextAppTappableCustomPayloadImpl) obj).payloadId) && Preconditions.areEqual(this.payloadUrl, ((TextAppTappableCustomPayloadImpl) obj).payloadUrl) && Preconditions.areEqual(this.index, ((TextAppTappableCustomPayloadImpl) obj).index);
        }
        return true;
    }

    public final int hashCode() {
        // The hash nests two 31-multiplications: ((h(payloadId) * 31) + h(payloadUrl)) * 31 +
        // h(index), and it wraps on int overflow.
        return (((StickerUtils.stringHashOrZero(this.payloadId) * 31) + StickerUtils.stringHashOrZero(this.payloadUrl)) * 31) + CoroutineUtils.nullableHash(this.index);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.payloadId);
        parcel.writeString(this.payloadUrl);
        // The helper is given the parcel and the index, and the int it returns is written straight
        // after. The record therefore ends with whatever that call emits plus one more int.
        parcel.writeInt(ErrorReporter.writePresenceAndGetInt(parcel, this.index));
    }

    public TextAppTappableCustomPayloadImpl(String str) {
        super(str);
    }
}
