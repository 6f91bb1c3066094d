/*
 * Value type that names one featured product by id. Equality and the hash depend only on
 * productId, which the no-argument constructor sets to an empty string.
 */
package com.meta.hatch.shopping.model;

import X.Preconditions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingFeaturedProduct {
    public static final ShoppingFeaturedProduct$Companion Companion;
    public String productId;

    public ShoppingFeaturedProduct() {
        super();
        this.productId = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves productId null, which makes hashCode throw NullPointerException.
     */
    public ShoppingFeaturedProduct(int marker) {
    }

    static {
        Companion = new ShoppingFeaturedProduct$Companion(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean differentType;
        if(this == other) {
            return true;
        }

        differentType = other instanceof ShoppingFeaturedProduct ? false : true;
        if(differentType) {
            return false;
        }

        return Preconditions.areEqual(this.productId, ((ShoppingFeaturedProduct)other).productId) ? true : false;
    }

    @Override
    public final int hashCode() {
        // The hash equals the productId string's own hash, so two products with the same id share
        // a hash.
        return this.productId.hashCode();
    }
}
