/*
 * Companion holder whose serializer() returns the shared
 * ShoppingResultsPresentationJsonSerializer.INSTANCE; both constructors produce the same empty
 * object.
 */
package com.meta.hatch.shopping.model;

import X._04cc;
import X.ShoppingResultsPresentationJsonSerializer;

public final class ShoppingResultsPresentationJson$Companion {
    public ShoppingResultsPresentationJson$Companion() {
    }

    public ShoppingResultsPresentationJson$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return ShoppingResultsPresentationJsonSerializer.INSTANCE;
    }
}
