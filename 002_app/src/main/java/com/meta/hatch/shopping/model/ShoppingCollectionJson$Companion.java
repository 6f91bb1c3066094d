/*
 * Returns the one shared ShoppingCollectionJsonSerializer instance. The int constructor ignores
 * its argument and runs the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingCollectionJsonSerializer;

public final class ShoppingCollectionJson$Companion {
    public ShoppingCollectionJson$Companion() {
        super();
    }

    public ShoppingCollectionJson$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingCollectionJsonSerializer.INSTANCE;
    }
}
