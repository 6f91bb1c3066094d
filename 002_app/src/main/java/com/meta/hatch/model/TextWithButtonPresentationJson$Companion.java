/*
 * Companion for TextWithButtonPresentationJson whose serializer method returns the single
 * TextWithButtonPresentationJsonSerializer instance; the int constructor builds the owner's static
 * field.
 */
package com.meta.hatch.model;

import X._04cc;
import X.TextWithButtonPresentationJsonSerializer;

public final class TextWithButtonPresentationJson$Companion {
    public TextWithButtonPresentationJson$Companion() {
    }

    public final _04cc serializer() {
        return TextWithButtonPresentationJsonSerializer.INSTANCE;
    }

    public TextWithButtonPresentationJson$Companion(int i) {
    }
}
