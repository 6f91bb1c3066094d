/*
 * serializer() always returns the shared IntakeAudioPickSerializer.INSTANCE, and the int
 * constructor ignores its argument.
 */
package com.dalnera.creation.genai.vibeedit.data.shared;

import X.IntakeAudioPickSerializer;
import X.TypeSerializer;

public final class IntakeAudioPick$Companion {
    public IntakeAudioPick$Companion(int i) {
        this();
    }

    public IntakeAudioPick$Companion() {
    }

    public final TypeSerializer serializer() {
        return IntakeAudioPickSerializer.INSTANCE;
    }
}
