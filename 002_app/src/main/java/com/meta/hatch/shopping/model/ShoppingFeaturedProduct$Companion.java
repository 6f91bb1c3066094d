/*
 * Returns the one shared ShoppingFeaturedProductSerializer instance on every call. The int
 * constructor ignores its argument and delegates to the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingFeaturedProductSerializer;

public final class ShoppingFeaturedProduct$Companion {
    public ShoppingFeaturedProduct$Companion() {
        super();
    }

    public ShoppingFeaturedProduct$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingFeaturedProductSerializer.INSTANCE;
    }
}
