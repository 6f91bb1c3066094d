/*
 * Returns the same ShoppingFulfillmentSummarySerializer instance on every call. The int
 * constructor ignores its argument and runs the no-argument one.
 */
package com.meta.hatch.shopping.model;

import X.ModelSerializer;
import X.ShoppingFulfillmentSummarySerializer;

public final class ShoppingFulfillmentSummary$Companion {
    public ShoppingFulfillmentSummary$Companion() {
        super();
    }

    public ShoppingFulfillmentSummary$Companion(int marker) {
        this();
    }

    public final ModelSerializer serializer() {
        return ShoppingFulfillmentSummarySerializer.INSTANCE;
    }
}
