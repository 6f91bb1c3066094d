/*
 * Mutable name and value pair for an effect parameter, with value equality, a field map and Parcel
 * support. Both public fields are assigned after construction.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.TypedModelBase;
import X.Preconditions;
import X.ModelParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.Map;

public final class BaselVideoEffectParameterImpl extends TypedModelBase implements BaselVideoEffectParameter, Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelableCreator(33);
    public String parameterName;
    public String parameterValue;

    public BaselVideoEffectParameterImpl(String str) {
        super(str);
    }

    // Looks up a field by the hash code of its name
    @Override
    public final Object getFieldValue(int i) {
        // Only two keys are accepted: one returns the name and the other the value. Any other key
        // throws.
        if (i != 3373707) {
            if (i == 111972721) {
                return getValue();
            }
            throw TimeUtils.unknownFieldException(i);
        }
        return getName();
    }

    @Override 
    public final Map toFieldMap() {
        // Both entries are put even when their values are null, name before value, and the linked
        // map keeps that order.
        AbstractMap map = CoroutineUtils.newLinkedHashMap();
        map.put("name", this.parameterName);
        return ConfigUtils.putAndReturn("value", this.parameterValue, map);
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
        if (obj instanceof BaselVideoEffectParameterImpl) {
            BaselVideoEffectParameterImpl baselVideoEffectParameterImpl = (BaselVideoEffectParameterImpl) obj;
            if (Preconditions.areEqual(this.parameterName, baselVideoEffectParameterImpl.parameterName) && Preconditions.areEqual(this.parameterValue, baselVideoEffectParameterImpl.parameterValue)) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final String getName() {
        return this.parameterName;
    }

    @Override 
    public final String getValue() {
        return this.parameterValue;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the name and then folds in the value, covering the same two fields
        // that equals compares.
        return CoroutineUtils.combineStringHash(this.parameterValue, CoroutineUtils.startStringHash(this.parameterName));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.requireNonNullArgument(parcel);
        // Writes the name, then the value. The creator must read the strings in the same order, or
        // the name and value would come back swapped.
        parcel.writeString(this.parameterName);
        parcel.writeString(this.parameterValue);
    }
}
