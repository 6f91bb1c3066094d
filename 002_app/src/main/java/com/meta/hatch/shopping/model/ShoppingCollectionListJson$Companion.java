/*
 * Returns the single ShoppingCollectionListJsonSerializer instance on every call. The int
 * constructor ignores its argument and delegates to the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingCollectionListJsonSerializer;

public final class ShoppingCollectionListJson$Companion {
    public ShoppingCollectionListJson$Companion() {
        super();
    }

    public ShoppingCollectionListJson$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingCollectionListJsonSerializer.INSTANCE;
    }
}
