/*
 * Companion for TextWithButtonCta; serializer returns the single TextWithButtonCtaSerializer
 * instance, and the owner uses the int constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.TextWithButtonCtaSerializer;

public final class TextWithButtonCta$Companion {
    public TextWithButtonCta$Companion() {
    }

    public final _04cc serializer() {
        return TextWithButtonCtaSerializer.INSTANCE;
    }

    public TextWithButtonCta$Companion(int i) {
    }
}
