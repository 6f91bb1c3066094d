/*
 * Wire form of quantity rules, with all three bounds optional, plus the step that turns it into a
 * checked ShoppingQuantityRules. Decoding fills minimum, maximum and step. toRules then applies
 * defaults and rejects bad combinations, so callers get null instead of an invalid rule set.
 * equals and hashCode both cover the same three fields.
 */
package com.meta.hatch.shopping.model;

import X.TimeUtils;
import X._0BZ6;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingQuantityRulesJson {
    public static final ShoppingQuantityRulesJson$Companion Companion = new ShoppingQuantityRulesJson$Companion(0);
    public Integer minimum;
    public Integer maximum;
    public Integer step;

    public ShoppingQuantityRulesJson() {
        this.minimum = null;
        this.maximum = null;
        this.step = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Minimum and step fall back to 1 when absent, while maximum stays optional. The result is
     * null when either minimum or step is below 1, or when maximum is present and below minimum.
     * Example: minimum null, step 2, maximum 5 gives minimum 1, maximum 5, step 2; minimum 3 with
     * maximum 2 gives null; minimum 0 gives null.
     */
    public final ShoppingQuantityRules toRules() {
        Number minimumNumber = this.minimum;
        int minimumValue = minimumNumber != null ? minimumNumber.intValue() : 1;
        Number stepNumber = this.step;
        int stepValue = stepNumber != null ? stepNumber.intValue() : 1;
        if (minimumValue >= 1 && stepValue >= 1) {
            Integer maximumValue = this.maximum;
            if (maximumValue == null || maximumValue.intValue() >= minimumValue) {
                ShoppingQuantityRules rules = new ShoppingQuantityRules();
                rules.minimum = minimumValue;
                rules.maximum = maximumValue;
                rules.step = stepValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return rules;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShoppingQuantityRulesJson) {
                ShoppingQuantityRulesJson shoppingQuantityRulesJson = (ShoppingQuantityRulesJson) obj;
                if (!_0BZ6.areEqual(this.minimum, shoppingQuantityRulesJson.minimum) || !_0BZ6.areEqual(this.maximum, shoppingQuantityRulesJson.maximum) || !_0BZ6.areEqual(this.step, shoppingQuantityRulesJson.step)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, multiplying by 31 between steps, so equal objects keep
        // equal hashes.
        int partialHash = (TimeUtils.nullableHash(this.minimum) * 31 + TimeUtils.nullableHash(this.maximum)) * 31;
        Integer stepValue = this.step;
        return partialHash + (stepValue != null ? stepValue.hashCode() : 0);
    }

    public ShoppingQuantityRulesJson(int i) {
    }
}
