/*
 * Companion for ShoppingCartKind whose serializer() reads the value held in
 * ShoppingCartKind.lazySerializer$delegate and casts it to KSerializer.
 */
package com.meta.hatch.shopping.model;

import X.KSerializer;

public final class ShoppingCartKind$Companion {
    public ShoppingCartKind$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return (KSerializer)ShoppingCartKind.lazySerializer$delegate.getValue();
    }

    public ShoppingCartKind$Companion(int i) {}
}
