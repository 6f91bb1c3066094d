/*
 * Companion holder for ShoppingCartSelectionJson; serializer() returns the shared
 * ShoppingCartSelectionJsonSerializer.INSTANCE rather than creating a new serializer each time.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartSelectionJsonSerializer;

public final class ShoppingCartSelectionJson$Companion {
    public ShoppingCartSelectionJson$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartSelectionJsonSerializer.INSTANCE;
    }

    public ShoppingCartSelectionJson$Companion(int i) {}
}
