/*
 * Wraps a single nullable promptId string in a mutable Parcelable model. It handles field-id
 * lookup, map export, equality, hashing and parcel writing inline, without a separate fields
 * helper.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.BooleanHelpers;
import X.BaseModel;
import X.Preconditions;
import X.ParcelableFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BaselRestyleInfoImpl extends BaseModel implements Parcelable, BaselRestyleInfo {
    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(6);
    public String promptId;

    public BaselRestyleInfoImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only one field id is recognized, and it maps to promptId. Any other id throws the error
        // returned by TimeUtils.unknownFieldError.
        if (i != -798298666) {
            throw TimeUtils.unknownFieldError(i);
        }
        return getPromptId();
    }

    @Override
    public final String getPromptId() {
        return this.promptId;
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The value is exported under the snake_case key prompt_id.
        return BooleanHelpers.putAndReturn("prompt_id", this.promptId, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BaselRestyleInfoImpl) || !Preconditions.areEqual(this.promptId, ((BaselRestyleInfoImpl) obj).promptId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.promptId;
        // A null promptId hashes to 0 and any other value to String.hashCode. This stays
        // consistent with equals, which compares promptId alone.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Parcel.writeString accepts null, so no check is needed before writing.
        parcel.writeString(this.promptId);
    }
}
