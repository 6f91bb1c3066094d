/*
 * A price line made of a label and an amount, as toCart creates it once both strings pass
 * nullIfEmpty; equality covers both fields.
 */
package com.meta.hatch.shopping.model;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartPriceLine {
    public static final ShoppingCartPriceLine$Companion Companion = new ShoppingCartPriceLine$Companion(0);
    public String amount;
    public String label;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingCartPriceLine)) {
            return false;
        }
        if (!Preconditions.areEqual(this.label, ((ShoppingCartPriceLine)other).label)) {
            return false;
        }
        return Preconditions.areEqual(this.amount, ((ShoppingCartPriceLine)other).amount);
    }

    @Override
    public final int hashCode() {
        // 31 times the label hash plus the amount hash; toCart sets both fields to non-null values
        // before it builds any line.
        return (31 * this.label.hashCode()) + this.amount.hashCode();
    }
}
