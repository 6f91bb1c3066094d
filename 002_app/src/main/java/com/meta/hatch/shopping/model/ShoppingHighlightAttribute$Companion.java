/*
 * Returns the shared ShoppingHighlightAttributeSerializer instance on every call. The int
 * constructor ignores its argument and runs the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingHighlightAttributeSerializer;

public final class ShoppingHighlightAttribute$Companion {
    public ShoppingHighlightAttribute$Companion() {
        super();
    }

    public ShoppingHighlightAttribute$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingHighlightAttributeSerializer.INSTANCE;
    }
}
