/*
 * Companion holder whose serializer() returns the shared
 * ShoppingSecondaryActionJsonSerializer.INSTANCE; it keeps no state.
 */
package com.meta.hatch.shopping.model;

import X._04cc;
import X.ShoppingSecondaryActionJsonSerializer;

public final class ShoppingSecondaryActionJson$Companion {
    public ShoppingSecondaryActionJson$Companion() {
    }

    public ShoppingSecondaryActionJson$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return ShoppingSecondaryActionJsonSerializer.INSTANCE;
    }
}
