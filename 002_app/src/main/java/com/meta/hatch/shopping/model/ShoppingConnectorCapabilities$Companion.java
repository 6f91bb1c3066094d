/*
 * Returns the shared ShoppingConnectorCapabilitiesSerializer instance on every call. The int
 * constructor ignores its argument and runs the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingConnectorCapabilitiesSerializer;

public final class ShoppingConnectorCapabilities$Companion {
    public ShoppingConnectorCapabilities$Companion() {
        super();
    }

    public ShoppingConnectorCapabilities$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingConnectorCapabilitiesSerializer.INSTANCE;
    }
}
