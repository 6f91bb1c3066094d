/*
 * Companion of ShoppingResultsAttributionJson; serializer() returns the shared
 * ShoppingResultsAttributionJsonSerializer.INSTANCE and keeps no state of its own.
 */
package com.meta.hatch.shopping.model;

import X.ShoppingResultsAttributionJsonSerializer;
import X._04cc;

public final class ShoppingResultsAttributionJson$Companion {
    public ShoppingResultsAttributionJson$Companion() {
    }

    public final _04cc serializer() {
        return ShoppingResultsAttributionJsonSerializer.INSTANCE;
    }

    public ShoppingResultsAttributionJson$Companion(int i) {
    }
}
