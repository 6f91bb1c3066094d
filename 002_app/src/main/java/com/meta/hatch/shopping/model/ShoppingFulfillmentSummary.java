/*
 * Value type holding a fulfillment method, an estimate and an availability flag. Equality and the
 * hash cover those three fields in the same order. There are no explicit constructors, so new
 * instances start with null strings and isAvailable set to false.
 */
package com.meta.hatch.shopping.model;

import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingFulfillmentSummary {
    public static final ShoppingFulfillmentSummary$Companion Companion;
    public String estimate;
    public boolean isAvailable;
    public String method;

    static {
        Companion = new ShoppingFulfillmentSummary$Companion(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean differentType;
        if(this == other) {
            return true;
        }

        differentType = other instanceof ShoppingFulfillmentSummary ? false : true;
        if(differentType) {
            return false;
        }

        ShoppingFulfillmentSummary summary = (ShoppingFulfillmentSummary)other;
        if(!Preconditions.areEqual(this.method, summary.method)) {
            return false;
        }

        if(!Preconditions.areEqual(this.estimate, summary.estimate)) {
            return false;
        }

        return this.isAvailable == summary.isAvailable ? true : false;
    }

    @Override
    public final int hashCode() {
        // The method goes through TimeUtils.hashCodeOrZero, and the estimate is hashed by hand,
        // adding 0 when it is null.
        int partial = TimeUtils.hashCodeOrZero(this.method) * 0x1F;
        String estimateValue = this.estimate;
        int estimateHash = estimateValue == null ? 0 : estimateValue.hashCode();
        // For example, a method hash m, a null estimate and isAvailable true give (m*31 + 0)*31 +
        // 1231.
        return (partial + estimateHash) * 0x1F + Boolean.hashCode(this.isAvailable);
    }
}
