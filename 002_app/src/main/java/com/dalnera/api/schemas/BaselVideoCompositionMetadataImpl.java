/*
 * Holds one nullable Integer framerate and maps its field inline, where the other models here
 * delegate to a helper. getFieldValue accepts a single field id and throws the exception from
 * TimeUtils.invalidFieldException for any other id. getFieldMap passes the key "framerate", the
 * value and a fresh LinkedHashMap to GraphQLBooleanReader.putIfNotNull and returns what that call
 * returns.
 */
package com.dalnera.api.schemas;

import X.BaseModel;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.GraphQLBooleanReader;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BaselVideoCompositionMetadataImpl extends BaseModel implements Parcelable, BaselVideoCompositionMetadata {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(30);
    public Integer framerate;

    @Override
    public final Object getFieldValue(int i) {
        // This is the only accepted field id, and every other id ends in the throw below.
        if (i == 546011085) {
            return getFramerate();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final Integer getFramerate() {
        return this.framerate;
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        return GraphQLBooleanReader.putIfNotNull("framerate", this.framerate, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaselVideoCompositionMetadataImpl) {
                if (Preconditions.areEqual(this.framerate, ((BaselVideoCompositionMetadataImpl) obj).framerate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.framerate;
        // Consistent with equals: a null framerate hashes to 0, and a framerate of 30 hashes to 30
        // because Integer.hashCode returns the value itself.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // One int is written: the result of ErrorReporter.prepareNullableInt for framerate.
        parcel.writeInt(ErrorReporter.prepareNullableInt(parcel, this.framerate));
    }

    public BaselVideoCompositionMetadataImpl(String str) {
        super(str);
    }
}
