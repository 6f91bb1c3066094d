/*
 * Companion holder for ShoppingCartPresentation; serializer() returns the shared
 * ShoppingCartPresentationSerializer.INSTANCE instead of creating a new serializer.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;
import X.ShoppingCartPresentationSerializer;

public final class ShoppingCartPresentation$Companion {
    public ShoppingCartPresentation$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ShoppingCartPresentationSerializer.INSTANCE;
    }

    public ShoppingCartPresentation$Companion(int i) {}
}
