/*
 * Companion of ShoppingResultsAttribution; serializer() returns the shared
 * ShoppingResultsAttributionSerializer.INSTANCE, one object reused for every call.
 */
package com.meta.hatch.shopping.model;

import X.ShoppingResultsAttributionSerializer;
import X._04cc;

public final class ShoppingResultsAttribution$Companion {
    public ShoppingResultsAttribution$Companion() {
    }

    public final _04cc serializer() {
        return ShoppingResultsAttributionSerializer.INSTANCE;
    }

    public ShoppingResultsAttribution$Companion(int i) {
    }
}
