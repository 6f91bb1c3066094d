/*
 * Returns the shared ShoppingConnectorJsonSerializer instance on every call. The int constructor
 * ignores its argument and runs the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingConnectorJsonSerializer;

public final class ShoppingConnectorJson$Companion {
    public ShoppingConnectorJson$Companion() {
        super();
    }

    public ShoppingConnectorJson$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingConnectorJsonSerializer.INSTANCE;
    }
}
