/*
 * Companion holder for ShoppingCartJson; its serializer() hands back the shared
 * ShoppingCartJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartJsonSerializer;

public final class ShoppingCartJson$Companion {
    public ShoppingCartJson$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartJsonSerializer.INSTANCE;
    }

    public ShoppingCartJson$Companion(int i) {}
}
