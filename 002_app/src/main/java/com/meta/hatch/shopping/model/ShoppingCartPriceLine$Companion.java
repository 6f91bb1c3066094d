/*
 * Companion holder for ShoppingCartPriceLine; serializer() returns the shared
 * ShoppingCartPriceLineSerializer.INSTANCE singleton on every call, without creating anything.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartPriceLineSerializer;

public final class ShoppingCartPriceLine$Companion {
    public ShoppingCartPriceLine$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartPriceLineSerializer.INSTANCE;
    }

    public ShoppingCartPriceLine$Companion(int i) {}
}
