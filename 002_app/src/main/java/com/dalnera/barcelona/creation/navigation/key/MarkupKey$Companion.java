/*
 * Returns the serializer singleton for MarkupKey; the int-taking constructor ignores its argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.KSerializer;
import X.MarkupKeySerializer;

public final class MarkupKey$Companion {
    public MarkupKey$Companion() {
    }

    public MarkupKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return MarkupKeySerializer.INSTANCE;
    }
}
