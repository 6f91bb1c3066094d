/*
 * Companion held by ShoppingQuantityRulesJson; its serializer() hands back the shared
 * ShoppingQuantityRulesJsonSerializer.INSTANCE and keeps no state.
 */
package com.meta.hatch.shopping.model;

import X.ShoppingQuantityRulesJsonSerializer;
import X._04cc;

public final class ShoppingQuantityRulesJson$Companion {
    public ShoppingQuantityRulesJson$Companion() {
    }

    public final _04cc serializer() {
        return ShoppingQuantityRulesJsonSerializer.INSTANCE;
    }

    public ShoppingQuantityRulesJson$Companion(int i) {
    }
}
