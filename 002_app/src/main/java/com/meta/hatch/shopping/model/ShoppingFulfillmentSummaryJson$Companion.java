/*
 * Returns the single ShoppingFulfillmentSummaryJsonSerializer instance on every call. The int
 * constructor discards its argument and defers to the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingFulfillmentSummaryJsonSerializer;

public final class ShoppingFulfillmentSummaryJson$Companion {
    public ShoppingFulfillmentSummaryJson$Companion() {
        super();
    }

    public ShoppingFulfillmentSummaryJson$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingFulfillmentSummaryJsonSerializer.INSTANCE;
    }
}
