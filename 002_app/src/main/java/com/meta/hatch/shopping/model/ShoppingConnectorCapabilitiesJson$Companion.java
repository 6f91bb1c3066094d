/*
 * Returns the one ShoppingConnectorCapabilitiesJsonSerializer instance on every call. The int
 * constructor discards its argument and defers to the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingConnectorCapabilitiesJsonSerializer;

public final class ShoppingConnectorCapabilitiesJson$Companion {
    public ShoppingConnectorCapabilitiesJson$Companion() {
        super();
    }

    public ShoppingConnectorCapabilitiesJson$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingConnectorCapabilitiesJsonSerializer.INSTANCE;
    }
}
