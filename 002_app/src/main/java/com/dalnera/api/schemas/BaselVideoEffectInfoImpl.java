/*
 * Mutable model of a video effect that supports equality, hashing, listing as a name-to-value map
 * and writing to an Android Parcel. The constructor only passes its string to the base class, so
 * the two public fields are set afterwards.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldMapUtils;
import X.TypedModelBase;
import X.Preconditions;
import X.ModelParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BaselVideoEffectInfoImpl extends TypedModelBase implements BaselVideoEffectInfo, Parcelable {
    /**
     * The Parcelable creator reads the parcel back, so its reads must follow the write order in
     * writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new ModelParcelableCreator(32);
    public String videoEffectId;
    public List parameters;

    public BaselVideoEffectInfoImpl(String str) {
        super(str);
    }

    // Looks up a field by the hash code of its name
    @Override
    public final Object getFieldValue(int i) {
        if (i != 458736106) {
            if (i == 574616517) {
                return getVideoEffectId();
            }
            // Any key other than the two handled here throws, so callers may pass only those two.
            throw TimeUtils.unknownFieldException(i);
        }
        return getParameters();
    }

    @Override 
    public final String getVideoEffectId() {
        return this.videoEffectId;
    }

    @Override 
    public final Map toFieldMap() {
        // A LinkedHashMap keeps insertion order, so parameters always comes before video_effect_id
        // when the map is iterated.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        FieldMapUtils.putList("parameters", getParameters(), map);
        return ConfigUtils.putAndReturn("video_effect_id", getVideoEffectId(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BaselVideoEffectInfoImpl) {
            BaselVideoEffectInfoImpl baselVideoEffectInfoImpl = (BaselVideoEffectInfoImpl) obj;
            if (Preconditions.areEqual(this.parameters, baselVideoEffectInfoImpl.parameters) && Preconditions.areEqual(this.videoEffectId, baselVideoEffectInfoImpl.videoEffectId)) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final List getParameters() {
        return this.parameters;
    }

    @Override
    public final int hashCode() {
        // The parameters hash, with a null list counting as zero, is multiplied by 31, and the id
        // is then folded in. This covers the same two fields that equals compares.
        int i = TimeUtils.hashCodeOrZero(this.parameters) * 31;
        return CoroutineUtils.combineStringHash(this.videoEffectId, i);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullParameter(parcel, 0);
        List list = this.parameters;
        // A null list is written as a size of 0, the same bytes as an empty list, so the parcel
        // cannot tell the two apart.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeSizeAndIterate(parcel, list);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        parcel.writeString(this.videoEffectId);
    }
}
