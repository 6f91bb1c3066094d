/*
 * Returns the serializer singleton for CreateQuoteKey; the int-taking constructor ignores its
 * argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CreateQuoteKeySerializer;
import X.KSerializer;

public final class CreateQuoteKey$Companion {
    public CreateQuoteKey$Companion() {
    }

    public CreateQuoteKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return CreateQuoteKeySerializer.INSTANCE;
    }
}
