/*
 * Returns the one ShoppingHighlightAttributeJsonSerializer instance on every call. The int
 * constructor discards its argument and defers to the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingHighlightAttributeJsonSerializer;

public final class ShoppingHighlightAttributeJson$Companion {
    public ShoppingHighlightAttributeJson$Companion() {
        super();
    }

    public ShoppingHighlightAttributeJson$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingHighlightAttributeJsonSerializer.INSTANCE;
    }
}
