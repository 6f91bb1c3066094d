/*
 * Gets the layout serializer by passing ShoppingCollectionLayout.cachedSerializer to
 * ActorFactory.createEnumSerializer on every call. The int constructor ignores its argument.
 */
package com.meta.hatch.shopping.model;

import X.ActorFactory;
import X.ModelSerializer;

public final class ShoppingCollectionLayout$Companion {
    public ShoppingCollectionLayout$Companion() {
        super();
    }

    public ShoppingCollectionLayout$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ActorFactory.createEnumSerializer(ShoppingCollectionLayout.cachedSerializer);
    }
}
