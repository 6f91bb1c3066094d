/*
 * Holds a two-flag result, isSensitive and isValid, each of which may be null. It exposes the
 * flags in four ways: typed getters, lookup by integer field key, an ordered name-to-value map and
 * a Parcel encoding. equals, hashCode and writeToParcel all take the fields in the same order,
 * isSensitive then isValid.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapUtils;
import X.ParcelableCreators;
import X.Preconditions;
import X.SchemaModelBase;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppTagValidateResponseImpl extends SchemaModelBase implements Parcelable, TextAppTagValidateResponse {
    /**
     * Android finds this Creator through the public static CREATOR field when it rebuilds the
     * object. The integer tells the shared factory which type to build, and each class in this
     * package passes a different one.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreators(78);
    public Boolean isSensitive;
    public Boolean isValid;

    @Override
    public final Object getFieldValue(int i) {
        // Field keys are fixed integers, and any key other than these two throws the exception
        // that StickerUtils builds.
        if (i == -845715007) {
            return this.isSensitive;
        }
        if (i == 126941351) {
            return this.isValid;
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final Boolean getIsSensitive() {
        return this.isSensitive;
    }

    @Override
    public final Boolean getIsValid() {
        return this.isValid;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The map keeps insertion order, so is_sensitive comes before is_valid, and the map that
        // the second helper returns is the result.
        MapUtils.putValue("is_sensitive", this.isSensitive, map);
        return GraphQLBooleanReader.putAndReturnMap("is_valid", this.isValid, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAppTagValidateResponseImpl) && Preconditions.areEqual(this.isSensitive, ((TextAppTagValidateResponseImpl) obj).isSensitive) && Preconditions.areEqual(this.isValid, ((TextAppTagValidateResponseImpl) obj).isValid);
        }
        return true;
    }

    public final int hashCode() {
        return (StickerUtils.hashOrZero(this.isSensitive) * 31) + CoroutineUtils.nullableHash(this.isValid);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullArgument(parcel, 0);
        Boolean bool = this.isSensitive;
        // Each Boolean is written as a presence int and then, if present, a 1 or 0 value. For
        // example, isSensitive true with isValid null writes 1, 1, 0.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.isValid;
        if (bool2 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(bool2.booleanValue() ? 1 : 0);
    }

    public TextAppTagValidateResponseImpl(String str) {
        super(str, 0);
    }
}
