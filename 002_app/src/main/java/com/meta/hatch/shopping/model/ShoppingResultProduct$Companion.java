/*
 * Companion of ShoppingResultProduct; its serializer() returns the shared
 * ShoppingResultProductSerializer.INSTANCE and holds no state of its own.
 */
package com.meta.hatch.shopping.model;

import X.ShoppingResultProductSerializer;
import X._04cc;

public final class ShoppingResultProduct$Companion {
    public ShoppingResultProduct$Companion() {
    }

    public final _04cc serializer() {
        return ShoppingResultProductSerializer.INSTANCE;
    }

    public ShoppingResultProduct$Companion(int i) {
    }
}
