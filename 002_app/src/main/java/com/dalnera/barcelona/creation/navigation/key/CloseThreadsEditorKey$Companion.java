/*
 * Returns the serializer singleton for CloseThreadsEditorKey; the int-taking constructor discards
 * its argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CloseThreadsEditorKeySerializer;
import X.KSerializer;

public final class CloseThreadsEditorKey$Companion {
    public CloseThreadsEditorKey$Companion() {
    }

    public CloseThreadsEditorKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return CloseThreadsEditorKeySerializer.INSTANCE;
    }
}
