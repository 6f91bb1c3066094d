/*
 * Combines the three nested currency models (consumption cost, eligibility constraints and forced
 * insertions) with an optional Integer insertion count into one rule. Field lookup and map
 * conversion are delegated to CommonCurrencyInsertionRuleHelper. Equality, hashing and parceling
 * are written out here over the same four fields, in declaration order.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.TypedModel;
import X.Preconditions;
import X.CommonCurrencyInsertionRuleHelper;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class CommonCurrencyInsertionRuleImpl extends TypedModel implements CommonCurrencyInsertionRule, Parcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(97);
    public CommonCurrencyConsumptionCost consumptionCost;
    public CommonCurrencyEligibilityConstraints eligibilityConstraints;
    public CommonCurrencyForcedInsertions forcedInsertions;
    public Integer insertionCount;

    @Override
    public final CommonCurrencyConsumptionCost getConsumptionCost() {
        return this.consumptionCost;
    }

    @Override
    public final CommonCurrencyEligibilityConstraints getEligibilityConstraints() {
        return this.eligibilityConstraints;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Key dispatch lives in the helper, so the set of accepted keys is defined there rather
        // than in this class.
        return CommonCurrencyInsertionRuleHelper.getFieldValue(this, i);
    }

    @Override
    public final CommonCurrencyForcedInsertions getForcedInsertions() {
        return this.forcedInsertions;
    }

    @Override
    public final Integer getInsertionCount() {
        return this.insertionCount;
    }

    @Override
    public final Map toFieldMap() {
        return CommonCurrencyInsertionRuleHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommonCurrencyInsertionRuleImpl) {
                CommonCurrencyInsertionRuleImpl commonCurrencyInsertionRuleImpl = (CommonCurrencyInsertionRuleImpl) obj;
                // All four fields must match, and each nested model is compared with
                // Preconditions.areEqual.
                if (Preconditions.areEqual(this.consumptionCost, commonCurrencyInsertionRuleImpl.consumptionCost) && Preconditions.areEqual(this.eligibilityConstraints, commonCurrencyInsertionRuleImpl.eligibilityConstraints) && Preconditions.areEqual(this.forcedInsertions, commonCurrencyInsertionRuleImpl.forcedInsertions) && Preconditions.areEqual(this.insertionCount, commonCurrencyInsertionRuleImpl.insertionCount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes as ((cost*31 + constraints)*31 + insertions)*31 + count,
        // covering exactly the fields equals compares; a field added to one must be added to the
        // other.
        return (((((TimeUtils.hashOrZero(this.consumptionCost) * 31) + TimeUtils.hashOrZero(this.eligibilityConstraints)) * 31) + TimeUtils.hashOrZero(this.forcedInsertions)) * 31) + CoroutineUtils.nullableHashCode(this.insertionCount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // The three nested models go through writeParcelable in declaration order, and that call
        // also accepts null for any of them.
        parcel.writeParcelable(this.consumptionCost, i);
        parcel.writeParcelable(this.eligibilityConstraints, i);
        parcel.writeParcelable(this.forcedInsertions, i);
        // The count is written last; its null handling is left to prepareNullableInt, whose return
        // value becomes the final int.
        parcel.writeInt(ErrorReporter.prepareNullableInt(parcel, this.insertionCount));
    }

    public CommonCurrencyInsertionRuleImpl(String str) {
        super(str);
    }
}
