/*
 * Holds the pricing that toCart derives: the amount and label of the first subtotal line, the
 * charge lines, and an amount set only for a quoted total. Equality compares all four fields, and
 * hashing folds them together with a multiplier of 31.
 */
package com.meta.hatch.shopping.model;

import X.CoroutineUtils;
import X.ComposeUtils2;
import X.LazyValue;
import X.Preconditions;
import X.TimeUtils;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartPricing {
    /**
     * Four slots, equal in count to the four fields; only the third holds a lazy serializer, keyed
     * by 209.
     */
    public static final LazyValue[] $childSerializers = {null, null, ComposeUtils2.lazySerializer(209), null};
    public static final ShoppingCartPricing$Companion Companion = new ShoppingCartPricing$Companion(0);
    public List lines;
    public String quotedAmount;
    public String subtotal;
    public String totalLabel;

    public ShoppingCartPricing() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingCartPricing)) {
            return false;
        }
        if (!Preconditions.areEqual(this.subtotal, ((ShoppingCartPricing)other).subtotal)) {
            return false;
        }
        if (!Preconditions.areEqual(this.totalLabel, ((ShoppingCartPricing)other).totalLabel)) {
            return false;
        }
        if (!Preconditions.areEqual(this.lines, ((ShoppingCartPricing)other).lines)) {
            return false;
        }
        return Preconditions.areEqual(this.quotedAmount, ((ShoppingCartPricing)other).quotedAmount);
    }

    @Override
    public final int hashCode() {
        // toCart can leave subtotal or totalLabel null, and both go through
        // TimeUtils.hashCodeOrZero rather than a direct hashCode call; lines are folded in by
        // CoroutineUtils.addHash.
        int hash = (TimeUtils.hashCodeOrZero(this.subtotal) * 31 + TimeUtils.hashCodeOrZero(this.totalLabel)) * 31;
        int hashCode2 = CoroutineUtils.addHash(this.lines, hash);
        // A null quotedAmount adds nothing. This case is common, because toCart sets the field
        // only for quoted totals.
        if (this.quotedAmount == null) {
            return hashCode2;
        }
        return hashCode2 + this.quotedAmount.hashCode();
    }
}
