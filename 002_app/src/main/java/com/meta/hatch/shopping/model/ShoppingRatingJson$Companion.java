/*
 * Companion of ShoppingRatingJson; its serializer() returns the shared
 * ShoppingRatingJsonSerializer.INSTANCE and no state is kept here.
 */
package com.meta.hatch.shopping.model;

import X.ShoppingRatingJsonSerializer;
import X._04cc;

public final class ShoppingRatingJson$Companion {
    public ShoppingRatingJson$Companion() {
    }

    public final _04cc serializer() {
        return ShoppingRatingJsonSerializer.INSTANCE;
    }

    public ShoppingRatingJson$Companion(int i) {
    }
}
