/*
 * Holds the label, money and display text of a coupon price. Every field is null after either
 * constructor, because the field initializers run in both and label defaults to null.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class VariantCouponPriceJson {
    public static final VariantCouponPriceJson$Companion Companion = new VariantCouponPriceJson$Companion(0);
    public String label;
    public CouponMoneyJson money = null;
    public String displayText = null;

    public VariantCouponPriceJson() {
        this.label = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public VariantCouponPriceJson(int i) {
    }
}
