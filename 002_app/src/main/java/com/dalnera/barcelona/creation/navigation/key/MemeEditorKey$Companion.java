/*
 * Returns the serializer singleton for MemeEditorKey; the int-taking constructor ignores its
 * argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.KSerializer;
import X.MemeEditorKeySerializer;

public final class MemeEditorKey$Companion {
    public MemeEditorKey$Companion() {
    }

    public MemeEditorKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return MemeEditorKeySerializer.INSTANCE;
    }
}
