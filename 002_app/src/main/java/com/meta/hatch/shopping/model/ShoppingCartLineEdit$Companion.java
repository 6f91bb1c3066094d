/*
 * Companion holder for ShoppingCartLineEdit; serializer() returns the single
 * ShoppingCartLineEditSerializer.INSTANCE shared by all callers.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartLineEditSerializer;

public final class ShoppingCartLineEdit$Companion {
    public ShoppingCartLineEdit$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartLineEditSerializer.INSTANCE;
    }

    public ShoppingCartLineEdit$Companion(int i) {}
}
