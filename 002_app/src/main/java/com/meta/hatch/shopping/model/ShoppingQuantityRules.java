/*
 * Value type holding a minimum quantity, a maximum quantity and an optional step, compared and
 * hashed on those three values. It has no explicit constructor, so new instances start with
 * minimum 0, maximum 0 and step null.
 */
package com.meta.hatch.shopping.model;

import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingQuantityRules {
    public static final ShoppingQuantityRules$Companion Companion;
    public int maximum;
    public int minimum;
    public Integer step;

    static {
        Companion = new ShoppingQuantityRules$Companion(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean differentType;
        if(this == other) {
            return true;
        }

        differentType = other instanceof ShoppingQuantityRules ? false : true;
        if(differentType) {
            return false;
        }

        ShoppingQuantityRules rules = (ShoppingQuantityRules)other;
        if(this.minimum != rules.minimum) {
            return false;
        }

        if(!Preconditions.areEqual(this.step, rules.step)) {
            return false;
        }

        return this.maximum == rules.maximum ? true : false;
    }

    @Override
    public final int hashCode() {
        // Uses the order minimum, step, maximum. For example, minimum 1 and maximum 10 with a step
        // hash s give (1*31 + s)*31 + 10 = 971 + 31s.
        return (this.minimum * 0x1F + TimeUtils.integerHashCodeOrZero(this.step)) * 0x1F + this.maximum;
    }
}
