/*
 * Returns the shared ShoppingFeaturedProductJsonSerializer instance on every call. The int
 * constructor discards its argument and runs the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingFeaturedProductJsonSerializer;

public final class ShoppingFeaturedProductJson$Companion {
    public ShoppingFeaturedProductJson$Companion() {
        super();
    }

    public ShoppingFeaturedProductJson$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingFeaturedProductJsonSerializer.INSTANCE;
    }
}
