/*
 * Reads the serializer held in ShoppingFormat.cachedSerializer and casts it to ModelSerializer.
 * The int constructor ignores its argument.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;

public final class ShoppingFormat$Companion {
    public ShoppingFormat$Companion() {
        super();
    }

    public ShoppingFormat$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ((ModelSerializer)ShoppingFormat.cachedSerializer.getValue());
    }
}
