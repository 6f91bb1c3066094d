/*
 * Holds a featured product id as read from JSON. Unlike in ShoppingFeaturedProduct, productId
 * starts null, so readers must handle a missing id. Both constructors leave it null.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingFeaturedProductJson {
    public static final ShoppingFeaturedProductJson$Companion Companion;
    public String productId;

    public ShoppingFeaturedProductJson() {
        super();
        this.productId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ShoppingFeaturedProductJson(int marker) {
    }

    static {
        Companion = new ShoppingFeaturedProductJson$Companion(0);
    }
}
