/*
 * Holds no state; serializer() returns the shared StickerSelectionStatusSerializer.INSTANCE, typed
 * as _04cc, as the same object on every call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.StickerSelectionStatusSerializer;
import X._04cc;

public final class StickerSelectionStatus$Companion {
    public StickerSelectionStatus$Companion() {
    }

    public StickerSelectionStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return StickerSelectionStatusSerializer.INSTANCE;
    }
}
