/*
 * Implements CommonCurrencyForcedInsertions around one nested MaxPositionGapForcedInsertion model,
 * with the same single-field shape as the eligibility constraints model: one getter, one accepted
 * key in getFieldValue and one "max_position_gap_forced_insertion" map entry. Two instances are
 * equal exactly when their nested models pass Preconditions.areEqual, and a null nested model
 * hashes to 0.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.FieldChecker;
import X.TypedModel;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommonCurrencyForcedInsertionsImpl extends TypedModel implements CommonCurrencyForcedInsertions, Parcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(96);
    public MaxPositionGapForcedInsertion maxPositionGapForcedInsertion;

    @Override
    public final Object getFieldValue(int i) {
        // Every key but this one throws the exception from fieldNotFoundException, so callers must
        // not probe for other fields.
        if (i != -1665798451) {
            throw TimeUtils.fieldNotFoundException(i);
        }
        return getMaxPositionGapForcedInsertion();
    }

    @Override
    public final MaxPositionGapForcedInsertion getMaxPositionGapForcedInsertion() {
        return this.maxPositionGapForcedInsertion;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        return FieldChecker.putModel(this.maxPositionGapForcedInsertion, "max_position_gap_forced_insertion", map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommonCurrencyForcedInsertionsImpl) {
                if (Preconditions.areEqual(this.maxPositionGapForcedInsertion, ((CommonCurrencyForcedInsertionsImpl) obj).maxPositionGapForcedInsertion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MaxPositionGapForcedInsertion maxPositionGapForcedInsertion = this.maxPositionGapForcedInsertion;
        // Null maps to 0 so an empty instance still has a stable hash; otherwise the nested
        // model's own hashCode is used.
        if (maxPositionGapForcedInsertion == null) {
            return 0;
        }
        return maxPositionGapForcedInsertion.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // No presence flag is written first because Parcel.writeParcelable itself accepts a null
        // value.
        parcel.writeParcelable(this.maxPositionGapForcedInsertion, i);
    }

    public CommonCurrencyForcedInsertionsImpl(String str) {
        super(str);
    }
}
