/*
 * Companion for TextWithButtonButtonJson; serializer returns the single
 * TextWithButtonButtonJsonSerializer instance, and the int constructor feeds the owner's static
 * field.
 */
package com.meta.hatch.model;

import X._04cc;
import X.TextWithButtonButtonJsonSerializer;

public final class TextWithButtonButtonJson$Companion {
    public TextWithButtonButtonJson$Companion() {
    }

    public final _04cc serializer() {
        return TextWithButtonButtonJsonSerializer.INSTANCE;
    }

    public TextWithButtonButtonJson$Companion(int i) {
    }
}
