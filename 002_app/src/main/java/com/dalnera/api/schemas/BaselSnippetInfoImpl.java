/*
 * Holds two nullable strings, an original media id and a snippet type, in a mutable Parcelable
 * model. Field lookup, map export, equality, hashing and parcel writing are all written inline.
 * Each of them handles originalMediaId before snippetType, and the parcel layout depends on that
 * order.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.BooleanHelpers;
import X.MapHelpers;
import X.BaseModel;
import X.Preconditions;
import X.ParcelableFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BaselSnippetInfoImpl extends BaseModel implements Parcelable, BaselSnippetInfo {
    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(9);
    public String originalMediaId;
    public String snippetType;

    public BaselSnippetInfoImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Two field ids are recognized: the first maps to originalMediaId and the second to
        // snippetType. Any other id throws the error from TimeUtils.unknownFieldError.
        if (i != -1824429564) {
            if (i != -1679916772) {
                throw TimeUtils.unknownFieldError(i);
            }
            return getSnippetType();
        }
        return getOriginalMediaId();
    }

    @Override
    public final String getOriginalMediaId() {
        return this.originalMediaId;
    }

    @Override
    public final String getSnippetType() {
        return this.snippetType;
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The values are exported under original_media_id and snippet_type, read through the
        // getters rather than the fields.
        MapHelpers.putValue("original_media_id", getOriginalMediaId(), map);
        return BooleanHelpers.putAndReturn("snippet_type", getSnippetType(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaselSnippetInfoImpl) {
                BaselSnippetInfoImpl baselSnippetInfoImpl = (BaselSnippetInfoImpl) obj;
                if (Preconditions.areEqual(this.originalMediaId, baselSnippetInfoImpl.originalMediaId) && Preconditions.areEqual(this.snippetType, baselSnippetInfoImpl.snippetType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes h(originalMediaId)*31 + h(snippetType), so hashes 3 and 4 give 97.
        return TimeUtils.nullableStringHash(this.originalMediaId) * 31 + TimeUtils.stringHashOrZero(this.snippetType);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Both strings go through Parcel.writeString, which accepts null.
        parcel.writeString(this.originalMediaId);
        parcel.writeString(this.snippetType);
    }
}
