/*
 * Companion for VideoPresentationJson; serializer returns the single
 * VideoPresentationJsonSerializer instance, and the owner uses the int constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.VideoPresentationJsonSerializer;

public final class VideoPresentationJson$Companion {
    public VideoPresentationJson$Companion() {
    }

    public final _04cc serializer() {
        return VideoPresentationJsonSerializer.INSTANCE;
    }

    public VideoPresentationJson$Companion(int i) {
    }
}
