/*
 * Returns the shared AdaptiveUnlessDefaultUpscalesSerializer for the AdaptiveUnlessDefaultUpscales
 * policy; the int constructor ignores its argument, like the no-argument one.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.KSerializer;
import X.AdaptiveUnlessDefaultUpscalesSerializer;

public final class VideoQualityPolicy$AdaptiveUnlessDefaultUpscales$Companion {
    public VideoQualityPolicy$AdaptiveUnlessDefaultUpscales$Companion() {}

    public final KSerializer serializer() {
        return AdaptiveUnlessDefaultUpscalesSerializer.INSTANCE;
    }

    public VideoQualityPolicy$AdaptiveUnlessDefaultUpscales$Companion(int i) {}
}
