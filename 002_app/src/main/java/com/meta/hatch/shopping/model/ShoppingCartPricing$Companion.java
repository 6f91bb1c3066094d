/*
 * Companion holder for ShoppingCartPricing; serializer() returns the shared
 * ShoppingCartPricingSerializer.INSTANCE singleton on each call, creating nothing.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartPricingSerializer;

public final class ShoppingCartPricing$Companion {
    public ShoppingCartPricing$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartPricingSerializer.INSTANCE;
    }

    public ShoppingCartPricing$Companion(int i) {}
}
