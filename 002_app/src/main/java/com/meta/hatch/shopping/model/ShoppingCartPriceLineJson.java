/*
 * Raw price line payload; toCart keeps it only when label and amount.value survive nullIfEmpty,
 * and it passes type on to GraphQLBooleanReader.addByType.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartPriceLineJson {
    public static final ShoppingCartPriceLineJson$Companion Companion = new ShoppingCartPriceLineJson$Companion(0);
    public ShoppingCartAmountJson amount;
    public String label;
    public String type;

    public ShoppingCartPriceLineJson() {
        super();
    }

    public ShoppingCartPriceLineJson(int i) {}
}
