/*
 * Companion for TextWithButtonPresentation; serializer returns the single
 * TextWithButtonPresentationSerializer instance, and the owner's static field uses the int
 * constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.TextWithButtonPresentationSerializer;

public final class TextWithButtonPresentation$Companion {
    public TextWithButtonPresentation$Companion() {
    }

    public final _04cc serializer() {
        return TextWithButtonPresentationSerializer.INSTANCE;
    }

    public TextWithButtonPresentation$Companion(int i) {
    }
}
