/*
 * Holds one optional Double, unitsRequired, and exposes it in three ways: by numeric key through
 * getFieldValue, under the name "units_required" through toFieldMap, and as parcel data through
 * writeToParcel. equals and hashCode depend only on that one value, so two instances with the same
 * amount, or with none, compare equal and hash alike.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ParcelWriter;
import X.TypedModel;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommonCurrencyConsumptionCostImpl extends TypedModel implements CommonCurrencyConsumptionCost, Parcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(93);
    public Double unitsRequired;

    @Override
    public final Object getFieldValue(int i) {
        // Only this one key is recognised; every other key throws the exception built by
        // fieldNotFoundException.
        if (i != 18608751) {
            throw TimeUtils.fieldNotFoundException(i);
        }
        return getUnitsRequired();
    }

    @Override
    public final Double getUnitsRequired() {
        return this.unitsRequired;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        return GraphQLBooleanReader.putValue("units_required", this.unitsRequired, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommonCurrencyConsumptionCostImpl) {
                if (Preconditions.areEqual(this.unitsRequired, ((CommonCurrencyConsumptionCostImpl) obj).unitsRequired)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double d = this.unitsRequired;
        if (d == null) {
            return 0;
        }
        return d.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        Double d = this.unitsRequired;
        // A null amount is written as a lone 0 int with nothing after it, so whatever reads this
        // parcel must treat that 0 as absent.
        if (d == null) {
            parcel.writeInt(0);
            return;
        }
        ParcelWriter.writePresentDouble(parcel, d);
    }

    public CommonCurrencyConsumptionCostImpl(String str) {
        super(str);
    }
}
