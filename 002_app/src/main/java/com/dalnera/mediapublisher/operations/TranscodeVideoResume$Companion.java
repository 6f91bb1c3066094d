/*
 * Returns the shared serializer instance for video transcode resume data; both constructors have
 * empty bodies and keep no state.
 */
package com.dalnera.mediapublisher.operations;

import X.KSerializer;
import X.TranscodeVideoResumeSerializer;

public final class TranscodeVideoResume$Companion {
    public TranscodeVideoResume$Companion() {
    }

    public TranscodeVideoResume$Companion(int i) {
    }

    public final KSerializer serializer() {
        return TranscodeVideoResumeSerializer.INSTANCE;
    }
}
