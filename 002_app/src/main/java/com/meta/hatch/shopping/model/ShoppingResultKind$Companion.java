/*
 * Companion of ShoppingResultKind; serializer() reads ShoppingResultKind.cachedSerializer through
 * getValue and casts the result to _04cc.
 */
package com.meta.hatch.shopping.model;

import X._04cc;

public final class ShoppingResultKind$Companion {
    public ShoppingResultKind$Companion() {
    }

    public final _04cc serializer() {
        return (_04cc) ShoppingResultKind.cachedSerializer.getValue();
    }

    public ShoppingResultKind$Companion(int i) {
    }
}
