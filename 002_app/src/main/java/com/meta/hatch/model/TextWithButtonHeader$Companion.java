/*
 * Companion for TextWithButtonHeader; serializer returns the single TextWithButtonHeaderSerializer
 * instance, and the owner's static field uses the int constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.TextWithButtonHeaderSerializer;

public final class TextWithButtonHeader$Companion {
    public TextWithButtonHeader$Companion() {
    }

    public final _04cc serializer() {
        return TextWithButtonHeaderSerializer.INSTANCE;
    }

    public TextWithButtonHeader$Companion(int i) {
    }
}
