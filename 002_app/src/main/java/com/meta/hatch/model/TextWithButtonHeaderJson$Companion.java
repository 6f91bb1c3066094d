/*
 * Companion for TextWithButtonHeaderJson; serializer returns the single
 * TextWithButtonHeaderJsonSerializer instance, and the owner uses the int constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.TextWithButtonHeaderJsonSerializer;

public final class TextWithButtonHeaderJson$Companion {
    public TextWithButtonHeaderJson$Companion() {
    }

    public final _04cc serializer() {
        return TextWithButtonHeaderJsonSerializer.INSTANCE;
    }

    public TextWithButtonHeaderJson$Companion(int i) {
    }
}
