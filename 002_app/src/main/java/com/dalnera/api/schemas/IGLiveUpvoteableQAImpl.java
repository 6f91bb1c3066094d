/*
 * Wraps one mutable flag, upvoteable, which the interface exposes as isEnabled and the map
 * publishes under the generic key enabled. The String constructor only reaches BaseModel, so the
 * flag reads false until the public field is assigned. Equality and hashing depend on the flag
 * alone.
 */
package com.dalnera.api.schemas;

import common.BaseModel;
import common.FieldUtils;
import common.MapHelper;
import common.ModelUtils;
import common.Preconditions;
import common.SchemaCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGLiveUpvoteableQAImpl extends BaseModel implements Parcelable, IGLiveUpvoteableQA {
    public static final Parcelable.Creator CREATOR = SchemaCreator.of(50);
    public boolean upvoteable;

    public IGLiveUpvoteableQAImpl(String str) {
        super(str);
    }

    @Override
    public final boolean isEnabled() {
        return this.upvoteable;
    }

    @Override
    public final Object getFieldValue(int i) {
        // The same id is checked by the other models here that publish a lone enabled key; any
        // other id throws via FieldUtils.unknownField.
        if (i == -1609594047) {
            return Boolean.valueOf(this.upvoteable);
        }
        throw FieldUtils.unknownField(i);
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = ModelUtils.newLinkedHashMap();
        return MapHelper.putBoolean("enabled", this.upvoteable, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveUpvoteableQAImpl) {
                IGLiveUpvoteableQAImpl iGLiveUpvoteableQAImpl = (IGLiveUpvoteableQAImpl) obj;
                if (this.upvoteable == iGLiveUpvoteableQAImpl.upvoteable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.upvoteable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Serialized as one int, 1 for true and 0 for false, after a non-null check on the parcel.
        parcel.writeInt(this.upvoteable ? 1 : 0);
    }
}
