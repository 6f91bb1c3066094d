/*
 * Builds the TextWithButtonHeaderIcon serializer from its serializerValues through
 * ActorFactory.serializerOf each time it is called, instead of returning a stored instance.
 */
package com.meta.hatch.model;

import X.ActorFactory;
import X._04cc;

public final class TextWithButtonHeaderIcon$Companion {
    public TextWithButtonHeaderIcon$Companion() {
    }

    public final _04cc serializer() {
        return ActorFactory.serializerOf(TextWithButtonHeaderIcon.serializerValues);
    }

    public TextWithButtonHeaderIcon$Companion(int i) {
    }
}
