/*
 * Supplies the TextWithButtonCtaStyle serializer by passing its serializerValues to
 * ActorFactory.serializerOf on each call, not by returning a stored INSTANCE.
 */
package com.meta.hatch.model;

import X.ActorFactory;
import X._04cc;

public final class TextWithButtonCtaStyle$Companion {
    public TextWithButtonCtaStyle$Companion() {
    }

    public final _04cc serializer() {
        return ActorFactory.serializerOf(TextWithButtonCtaStyle.serializerValues);
    }

    public TextWithButtonCtaStyle$Companion(int i) {
    }
}
