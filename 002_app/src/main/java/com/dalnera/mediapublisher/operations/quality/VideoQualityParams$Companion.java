/*
 * Returns the shared VideoQualityParamsSerializer for VideoQualityParams; the int constructor
 * ignores its argument.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.KSerializer;
import X.VideoQualityParamsSerializer;

public final class VideoQualityParams$Companion {
    public VideoQualityParams$Companion() {}

    public final KSerializer serializer() {
        return VideoQualityParamsSerializer.INSTANCE;
    }

    public VideoQualityParams$Companion(int i) {}
}
