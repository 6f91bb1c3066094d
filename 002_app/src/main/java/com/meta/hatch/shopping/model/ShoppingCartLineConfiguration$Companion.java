/*
 * Companion holder for ShoppingCartLineConfiguration; serializer() returns the shared
 * ShoppingCartLineConfigurationSerializer.INSTANCE rather than building a new serializer on each
 * call.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartLineConfigurationSerializer;

public final class ShoppingCartLineConfiguration$Companion {
    public ShoppingCartLineConfiguration$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartLineConfigurationSerializer.INSTANCE;
    }

    public ShoppingCartLineConfiguration$Companion(int i) {}
}
