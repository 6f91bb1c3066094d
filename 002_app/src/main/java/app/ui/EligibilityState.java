/*
 * Holds an eligibility flag and a reason, and exposes them by getter, by integer field key and as
 * an ordered map. Equality is by both values.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class EligibilityState extends ObjectBase implements EligibilityInfo {
    public Boolean isEligible;
    public String reason;

    public EligibilityState(String str) {
        super(str);
    }

    @Override
    public final String getReason() {
        return this.reason;
    }

    @Override
    public final Boolean getIsEligible() {
        return this.isEligible;
    }

    @Override
    public final java.util.Map toMap() {
        // LinkedHashMap keeps is_eligible ahead of reason in iteration order.
        LinkedHashMap map = CollectionFactory.newLinkedHashMap();
        MapHelpers.putValue("is_eligible", getIsEligible(), map);
        return MapBuilders.putAndReturn("reason", getReason(), map);
    }

    @Override
    public final Object getField(int i) {
        // Dispatches on two fixed integer keys; any other key throws the exception built by
        // unknownField.
        if (i == -934964668) {
            return getReason();
        }
        if (i == -634286772) {
            return getIsEligible();
        }
        throw CommonHelpers.unknownField(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EligibilityState) {
                EligibilityState eligibilityState = (EligibilityState) obj;
                // Objects.equals allows null on either side, so two states that both have a null
                // flag and the same reason are equal.
                if (java.util.Objects.equals(this.isEligible, eligibilityState.isEligible) && java.util.Objects.equals(this.reason, eligibilityState.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the flag hash times 31 with the reason hash, over the same two fields that equals
        // compares.
        return CommonHelpers.hashOfBoolean(this.isEligible) * 31 + CommonHelpers.hashOfNullableString(this.reason);
    }
}
