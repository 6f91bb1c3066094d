/*
 * Returns the same ShoppingCollectionListSerializer instance on every call. The int constructor
 * discards its argument and runs the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingCollectionListSerializer;

public final class ShoppingCollectionList$Companion {
    public ShoppingCollectionList$Companion() {
        super();
    }

    public ShoppingCollectionList$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingCollectionListSerializer.INSTANCE;
    }
}
