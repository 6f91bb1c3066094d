/*
 * Companion whose serializer() returns the shared MediaSourceSerializer.INSTANCE; the int
 * constructor ignores its argument.
 */
package com.dalnera.barcelona.creation.model;

import X.MediaSourceSerializer;
import X._04cc;

public final class MediaSource$Companion {
    public MediaSource$Companion(int i) {
    }

    public MediaSource$Companion() {
    }

    public final _04cc serializer() {
        return MediaSourceSerializer.INSTANCE;
    }
}
