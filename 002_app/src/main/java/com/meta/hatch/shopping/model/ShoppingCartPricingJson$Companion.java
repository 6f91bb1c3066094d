/*
 * Companion holder for ShoppingCartPricingJson; serializer() returns the shared
 * ShoppingCartPricingJsonSerializer.INSTANCE instead of building a new serializer on each call.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartPricingJsonSerializer;

public final class ShoppingCartPricingJson$Companion {
    public ShoppingCartPricingJson$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartPricingJsonSerializer.INSTANCE;
    }

    public ShoppingCartPricingJson$Companion(int i) {}
}
