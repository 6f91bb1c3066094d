/*
 * Companion holder for ShoppingCartPriceLineJson; serializer() returns the shared
 * ShoppingCartPriceLineJsonSerializer.INSTANCE rather than building a new serializer each time.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartPriceLineJsonSerializer;

public final class ShoppingCartPriceLineJson$Companion {
    public ShoppingCartPriceLineJson$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartPriceLineJsonSerializer.INSTANCE;
    }

    public ShoppingCartPriceLineJson$Companion(int i) {}
}
