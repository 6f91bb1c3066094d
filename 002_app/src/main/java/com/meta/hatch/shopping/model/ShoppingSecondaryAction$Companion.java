/*
 * Companion holder whose serializer() returns the shared
 * ShoppingSecondaryActionSerializer.INSTANCE; it keeps no state.
 */
package com.meta.hatch.shopping.model;

import X._04cc;
import X.ShoppingSecondaryActionSerializer;

public final class ShoppingSecondaryAction$Companion {
    public ShoppingSecondaryAction$Companion() {
    }

    public ShoppingSecondaryAction$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return ShoppingSecondaryActionSerializer.INSTANCE;
    }
}
