/*
 * Companion holder whose serializer() returns the shared
 * ShoppingResultsPresentationSerializer.INSTANCE; it has no fields of its own.
 */
package com.meta.hatch.shopping.model;

import X._04cc;
import X.ShoppingResultsPresentationSerializer;

public final class ShoppingResultsPresentation$Companion {
    public ShoppingResultsPresentation$Companion() {
    }

    public ShoppingResultsPresentation$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return ShoppingResultsPresentationSerializer.INSTANCE;
    }
}
