/*
 * Returns the shared AdaptiveThenDefaultSerializer for the AdaptiveThenDefault policy; the int
 * constructor ignores its argument, like the no-argument one.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.KSerializer;
import X.AdaptiveThenDefaultSerializer;

public final class VideoQualityPolicy$AdaptiveThenDefault$Companion {
    public VideoQualityPolicy$AdaptiveThenDefault$Companion() {}

    public final KSerializer serializer() {
        return AdaptiveThenDefaultSerializer.INSTANCE;
    }

    public VideoQualityPolicy$AdaptiveThenDefault$Companion(int i) {}
}
