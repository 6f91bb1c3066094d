/*
 * Companion for VideoPresentationData; serializer returns the single
 * VideoPresentationDataSerializer instance, and the owner uses the int constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.VideoPresentationDataSerializer;

public final class VideoPresentationData$Companion {
    public VideoPresentationData$Companion() {
    }

    public final _04cc serializer() {
        return VideoPresentationDataSerializer.INSTANCE;
    }

    public VideoPresentationData$Companion(int i) {
    }
}
