/*
 * Implements CommonCurrencyEligibilityConstraints by holding one nested MinPositionGapConstraint
 * model. That model is reachable through its getter, through getFieldValue with a single accepted
 * key, and under "min_position_gap_constraint" in toFieldMap. Equality and hashing follow the
 * nested object alone, so they depend on its own equals and hashCode.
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

public final class CommonCurrencyEligibilityConstraintsImpl extends TypedModel implements CommonCurrencyEligibilityConstraints, Parcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(94);
    public MinPositionGapConstraint minPositionGapConstraint;

    @Override
    public final Object getFieldValue(int i) {
        // Any key other than this one is rejected by throwing the exception that
        // fieldNotFoundException builds.
        if (i != -777196081) {
            throw TimeUtils.fieldNotFoundException(i);
        }
        return getMinPositionGapConstraint();
    }

    @Override
    public final MinPositionGapConstraint getMinPositionGapConstraint() {
        return this.minPositionGapConstraint;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The nested model is handed to FieldChecker.putModel as is, so how it is flattened into
        // the map is decided there, not here.
        return FieldChecker.putModel(this.minPositionGapConstraint, "min_position_gap_constraint", map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommonCurrencyEligibilityConstraintsImpl) {
                if (Preconditions.areEqual(this.minPositionGapConstraint, ((CommonCurrencyEligibilityConstraintsImpl) obj).minPositionGapConstraint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MinPositionGapConstraint minPositionGapConstraint = this.minPositionGapConstraint;
        if (minPositionGapConstraint == null) {
            return 0;
        }
        return minPositionGapConstraint.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // Parcel.writeParcelable accepts null, so unlike the Double-based models no separate
        // presence int is written; the flags argument is passed straight through.
        parcel.writeParcelable(this.minPositionGapConstraint, i);
    }

    public CommonCurrencyEligibilityConstraintsImpl(String str) {
        super(str);
    }
}
