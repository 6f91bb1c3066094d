/*
 * Returns the shared serializer instance for video transcode output; both constructors have empty
 * bodies and keep no state.
 */
package com.dalnera.mediapublisher.operations;

import X.KSerializer;
import X.TranscodeVideoOutputSerializer;

public final class TranscodeVideoOutput$Companion {
    public TranscodeVideoOutput$Companion() {
    }

    public TranscodeVideoOutput$Companion(int i) {
    }

    public final KSerializer serializer() {
        return TranscodeVideoOutputSerializer.INSTANCE;
    }
}
