/*
 * Companion of ShoppingResultProductJson; serializer() returns the shared
 * ShoppingResultProductJsonSerializer.INSTANCE, which callers use to decode that JSON form.
 */
package com.meta.hatch.shopping.model;

import X.ShoppingResultProductJsonSerializer;
import X._04cc;

public final class ShoppingResultProductJson$Companion {
    public ShoppingResultProductJson$Companion() {
    }

    public final _04cc serializer() {
        return ShoppingResultProductJsonSerializer.INSTANCE;
    }

    public ShoppingResultProductJson$Companion(int i) {
    }
}
