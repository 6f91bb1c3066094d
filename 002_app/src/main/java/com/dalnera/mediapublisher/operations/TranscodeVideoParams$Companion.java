/*
 * Returns the shared serializer instance for video transcode parameters; both constructors have
 * empty bodies and keep no state.
 */
package com.dalnera.mediapublisher.operations;

import X.KSerializer;
import X.TranscodeVideoParamsSerializer;

public final class TranscodeVideoParams$Companion {
    public TranscodeVideoParams$Companion() {
    }

    public TranscodeVideoParams$Companion(int i) {
    }

    public final KSerializer serializer() {
        return TranscodeVideoParamsSerializer.INSTANCE;
    }
}
