/*
 * A stateless companion whose serializer() returns the single shared
 * StickerStatusSerializer.INSTANCE, typed as _04cc.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.StickerStatusSerializer;
import X._04cc;

public final class StickerStatus$Companion {
    public StickerStatus$Companion() {
    }

    public StickerStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return StickerStatusSerializer.INSTANCE;
    }
}
