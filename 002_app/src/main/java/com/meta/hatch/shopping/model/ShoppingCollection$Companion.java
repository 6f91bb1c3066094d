/*
 * Companion holder for ShoppingCollection; serializer() returns the shared
 * ShoppingCollectionSerializer.INSTANCE singleton on every call.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCollectionSerializer;

public final class ShoppingCollection$Companion {
    public ShoppingCollection$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCollectionSerializer.INSTANCE;
    }

    public ShoppingCollection$Companion(int i) {}
}
