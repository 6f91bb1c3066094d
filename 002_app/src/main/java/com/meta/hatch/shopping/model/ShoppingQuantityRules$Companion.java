/*
 * Returns the same ShoppingQuantityRulesSerializer instance on every call. The int constructor
 * discards its argument and runs the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingQuantityRulesSerializer;

public final class ShoppingQuantityRules$Companion {
    public ShoppingQuantityRules$Companion() {
        super();
    }

    public ShoppingQuantityRules$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingQuantityRulesSerializer.INSTANCE;
    }
}
