/*
 * Gets the action serializer by passing ShoppingPrimaryAction.cachedSerializer to
 * ActorFactory.createEnumSerializer on every call. The int constructor ignores its argument.
 */
package com.meta.hatch.shopping.model;

import X.ActorFactory;
import X.ModelSerializer;

public final class ShoppingPrimaryAction$Companion {
    public ShoppingPrimaryAction$Companion() {
        super();
    }

    public ShoppingPrimaryAction$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ActorFactory.createEnumSerializer(ShoppingPrimaryAction.cachedSerializer);
    }
}
