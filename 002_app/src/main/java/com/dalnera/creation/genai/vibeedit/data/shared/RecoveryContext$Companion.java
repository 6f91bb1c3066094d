/*
 * serializer() always returns the shared RecoveryContextSerializer.INSTANCE, and the int
 * constructor ignores its argument.
 */
package com.dalnera.creation.genai.vibeedit.data.shared;

import X.RecoveryContextSerializer;
import X.TypeSerializer;

public final class RecoveryContext$Companion {
    public RecoveryContext$Companion(int i) {
        this();
    }

    public RecoveryContext$Companion() {
    }

    public final TypeSerializer serializer() {
        return RecoveryContextSerializer.INSTANCE;
    }
}
