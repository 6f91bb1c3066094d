/*
 * A stateless companion whose serializer() returns the single shared
 * StickerSelectionSerializer.INSTANCE, typed as _04cc, rather than a new object.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.StickerSelectionSerializer;
import X._04cc;

public final class TimelineSelection$Sticker$Companion {
    public TimelineSelection$Sticker$Companion() {
    }

    public TimelineSelection$Sticker$Companion(int i) {
    }

    public final _04cc serializer() {
        return StickerSelectionSerializer.INSTANCE;
    }
}
