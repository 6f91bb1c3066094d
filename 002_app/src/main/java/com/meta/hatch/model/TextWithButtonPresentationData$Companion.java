/*
 * Companion for TextWithButtonPresentationData whose serializer method returns the single
 * TextWithButtonPresentationDataSerializer instance; the int constructor backs the owner's static
 * field.
 */
package com.meta.hatch.model;

import X._04cc;
import X.TextWithButtonPresentationDataSerializer;

public final class TextWithButtonPresentationData$Companion {
    public TextWithButtonPresentationData$Companion() {
    }

    public final _04cc serializer() {
        return TextWithButtonPresentationDataSerializer.INSTANCE;
    }

    public TextWithButtonPresentationData$Companion(int i) {
    }
}
