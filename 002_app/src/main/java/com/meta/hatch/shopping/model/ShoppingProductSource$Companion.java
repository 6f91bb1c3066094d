/*
 * Returns the shared ShoppingProductSourceSerializer instance on every call. The int constructor
 * ignores its argument and runs the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingProductSourceSerializer;

public final class ShoppingProductSource$Companion {
    public ShoppingProductSource$Companion() {
        super();
    }

    public ShoppingProductSource$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingProductSourceSerializer.INSTANCE;
    }
}
