/*
 * Raw pricing payload read by toCart: its lines become price lines, and total.value is used only
 * when status is exactly quoted.
 */
package com.meta.hatch.shopping.model;

import X.ComposeUtils2;
import X.EmptyList2;
import X.LazyValue;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartPricingJson {
    public static final LazyValue[] $childSerializers = {null, ComposeUtils2.lazySerializer(210), null};
    public static final ShoppingCartPricingJson$Companion Companion = new ShoppingCartPricingJson$Companion(0);
    public List lines;
    public String status;
    public ShoppingCartAmountJson total;

    public ShoppingCartPricingJson() {
        super();
        // lines starts as EmptyList2.INSTANCE, so toCart can iterate it without a null check when
        // no lines are set.
        this.lines = EmptyList2.INSTANCE;
    }

    public ShoppingCartPricingJson(int i) {}
}
