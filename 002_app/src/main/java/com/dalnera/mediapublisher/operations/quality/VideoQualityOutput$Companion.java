/*
 * Returns the shared VideoQualityOutputSerializer for VideoQualityOutput; the int constructor
 * ignores its argument.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.KSerializer;
import X.VideoQualityOutputSerializer;

public final class VideoQualityOutput$Companion {
    public VideoQualityOutput$Companion() {}

    public final KSerializer serializer() {
        return VideoQualityOutputSerializer.INSTANCE;
    }

    public VideoQualityOutput$Companion(int i) {}
}
