/*
 * Builds the TextWithButtonTextFormat serializer from its serializerValues through
 * ActorFactory.serializerOf on every call, instead of returning a stored instance.
 */
package com.meta.hatch.model;

import X.ActorFactory;
import X._04cc;

public final class TextWithButtonTextFormat$Companion {
    public TextWithButtonTextFormat$Companion() {
    }

    public final _04cc serializer() {
        return ActorFactory.serializerOf(TextWithButtonTextFormat.serializerValues);
    }

    public TextWithButtonTextFormat$Companion(int i) {
    }
}
