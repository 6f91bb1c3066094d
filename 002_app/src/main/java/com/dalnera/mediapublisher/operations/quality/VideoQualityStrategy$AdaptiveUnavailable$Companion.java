/*
 * Returns the shared AdaptiveUnavailableSerializer for the AdaptiveUnavailable strategy; the int
 * constructor ignores its argument, like the no-argument one.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.KSerializer;
import X.AdaptiveUnavailableSerializer;

public final class VideoQualityStrategy$AdaptiveUnavailable$Companion {
    public VideoQualityStrategy$AdaptiveUnavailable$Companion() {}

    public final KSerializer serializer() {
        return AdaptiveUnavailableSerializer.INSTANCE;
    }

    public VideoQualityStrategy$AdaptiveUnavailable$Companion(int i) {}
}
