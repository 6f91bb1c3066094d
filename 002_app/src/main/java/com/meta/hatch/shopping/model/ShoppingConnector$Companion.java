/*
 * Returns the shared ShoppingConnectorSerializer instance on every call. The int constructor
 * ignores its argument.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingConnectorSerializer;

public final class ShoppingConnector$Companion {
    public ShoppingConnector$Companion() {
        super();
    }

    public ShoppingConnector$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingConnectorSerializer.INSTANCE;
    }
}
