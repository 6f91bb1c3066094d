/*
 * Wraps a native tree node that describes an insertion rule. It has three child objects
 * (consumption cost, eligibility constraints, forced insertions) and an optional count. Each child
 * is wrapped in the class of the same name shown here, so eligibility and forced insertions
 * resolve to the classes above. Lookup by key and map building are handed to
 * CommonCurrencyInsertionRuleHelper. The updater gets its map from that same helper.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.BooleanHelpers;
import X.TreeCreator;
import X.CreatorFactory;
import X.CommonCurrencyInsertionRuleHelper;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoCommonCurrencyInsertionRule extends PandoTreeObject implements CommonCurrencyInsertionRule {
    /**
     * Creator 0 from CreatorFactory, while the two classes above build ObjectCreator directly. The
     * index passed in each place is that class's own.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(0);

    public ImmutablePandoCommonCurrencyInsertionRule(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final CommonCurrencyConsumptionCost getConsumptionCost() {
        return (CommonCurrencyConsumptionCost) getTreeValueByHashCode(499128075, ImmutablePandoCommonCurrencyConsumptionCost.class);
    }

    @Override
    public final CommonCurrencyEligibilityConstraints getEligibilityConstraints() {
        // Returns an ImmutablePandoCommonCurrencyEligibilityConstraints, so the caller can drill
        // down to its min position gap child.
        return (CommonCurrencyEligibilityConstraints) getTreeValueByHashCode(-1606703562, ImmutablePandoCommonCurrencyEligibilityConstraints.class);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Key dispatch happens in the helper, so a new getter also needs a case there before it
        // can be reached by key.
        return CommonCurrencyInsertionRuleHelper.getFieldByIndex(this, i);
    }

    @Override
    public final CommonCurrencyForcedInsertions getForcedInsertions() {
        return (CommonCurrencyForcedInsertions) getTreeValueByHashCode(-469985078, ImmutablePandoCommonCurrencyForcedInsertions.class);
    }

    @Override
    public final Integer getInsertionCount() {
        // The result is a boxed Integer and may be null. Unboxing it without a check would throw
        // NullPointerException.
        return getOptionalIntValueByHashCode(304036471);
    }

    @Override
    public final Map toMap() {
        return CommonCurrencyInsertionRuleHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Calls the helper directly instead of going through toMap. Both paths stay in step only
        // while both use the same helper.
        return BooleanHelpers.createTreeUpdater(this, CommonCurrencyInsertionRuleHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(373);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
