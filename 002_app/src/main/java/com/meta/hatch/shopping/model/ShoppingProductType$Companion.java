/*
 * Gets the product type serializer by passing ShoppingProductType.cachedSerializer to
 * ActorFactory.createEnumSerializer on every call. The int constructor ignores its argument.
 */
package com.meta.hatch.shopping.model;

import X.ActorFactory;
import X.ModelSerializer;

public final class ShoppingProductType$Companion {
    public ShoppingProductType$Companion() {
        super();
    }

    public ShoppingProductType$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ActorFactory.createEnumSerializer(ShoppingProductType.cachedSerializer);
    }
}
