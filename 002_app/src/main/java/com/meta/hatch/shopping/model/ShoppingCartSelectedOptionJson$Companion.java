/*
 * Companion holder for ShoppingCartSelectedOptionJson; serializer() returns the shared
 * ShoppingCartSelectedOptionJsonSerializer.INSTANCE singleton on each call, so no new serializer
 * is built.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartSelectedOptionJsonSerializer;

public final class ShoppingCartSelectedOptionJson$Companion {
    public ShoppingCartSelectedOptionJson$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartSelectedOptionJsonSerializer.INSTANCE;
    }

    public ShoppingCartSelectedOptionJson$Companion(int i) {}
}
