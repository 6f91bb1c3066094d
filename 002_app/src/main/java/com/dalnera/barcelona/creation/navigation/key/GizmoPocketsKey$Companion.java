/*
 * Returns the serializer singleton for GizmoPocketsKey; the int-taking constructor ignores its
 * argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.GizmoPocketsKeySerializer;
import X.KSerializer;

public final class GizmoPocketsKey$Companion {
    public GizmoPocketsKey$Companion() {
    }

    public GizmoPocketsKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return GizmoPocketsKeySerializer.INSTANCE;
    }
}
