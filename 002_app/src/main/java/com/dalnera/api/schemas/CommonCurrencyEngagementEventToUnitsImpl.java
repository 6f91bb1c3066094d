/*
 * Pairs a CommonCurrencyEngagementEvent enum with an optional Double unitsGained. Unlike the
 * neighbouring models it has no typed getters, so callers reach both values through getFieldValue,
 * toFieldMap or the parcel. equals compares the enum by identity and the amount by value, and
 * hashCode folds them as the event hash times 31 plus the amount hash.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapHelpers;
import X.ErrorReporter;
import X.ParcelWriter;
import X.GraphQLMediaFetcher;
import X.TypedModel;
import X.Preconditions;
import X.CommonCurrencyEngagementEvent;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommonCurrencyEngagementEventToUnitsImpl extends TypedModel implements GraphQLMediaFetcher, Parcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(95);
    public CommonCurrencyEngagementEvent event;
    public Double unitsGained;

    @Override
    public final Object getFieldValue(int i) {
        // Two keys are accepted: this one yields unitsGained, 96891546 yields event, and anything
        // else throws.
        if (i != -528896210) {
            if (i != 96891546) {
                throw TimeUtils.fieldNotFoundException(i);
            }
            return this.event;
        }
        return this.unitsGained;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        CommonCurrencyEngagementEvent commonCurrencyEngagementEvent = this.event;
        // The "event" entry is added only when the enum is set, so a null event leaves no key in
        // the map rather than a null value.
        if (commonCurrencyEngagementEvent != null) {
            MapHelpers.putEnum(commonCurrencyEngagementEvent, "event", map);
        }
        return GraphQLBooleanReader.putValue("units_gained", this.unitsGained, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommonCurrencyEngagementEventToUnitsImpl) {
                CommonCurrencyEngagementEventToUnitsImpl commonCurrencyEngagementEventToUnitsImpl = (CommonCurrencyEngagementEventToUnitsImpl) obj;
                if (this.event == commonCurrencyEngagementEventToUnitsImpl.event && Preconditions.areEqual(this.unitsGained, commonCurrencyEngagementEventToUnitsImpl.unitsGained)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (TimeUtils.hashOrZero(this.event) * 31) + CoroutineUtils.nullableHashCode(this.unitsGained);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        // The parcel holds the event first, then the amount; a reader must consume them in that
        // order.
        ErrorReporter.writeEnum(parcel, this.event);
        Double d = this.unitsGained;
        // A missing amount ends the parcel with a single 0 int.
        if (d == null) {
            parcel.writeInt(0);
            return;
        }
        ParcelWriter.writePresentDouble(parcel, d);
    }

    public CommonCurrencyEngagementEventToUnitsImpl(String str) {
        super(str);
    }
}
