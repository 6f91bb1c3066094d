/*
 * Holds the optional rating string of a result; ShoppingResultProductJson.toProduct keeps it only
 * for results declared as MERCHANT, after sanitising it. The int constructor also leaves rating
 * null.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingRatingJson {
    public static final ShoppingRatingJson$Companion Companion = new ShoppingRatingJson$Companion(0);
    public String rating;

    public ShoppingRatingJson() {
        this.rating = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ShoppingRatingJson(int i) {
    }
}
