/*
 * A stateless companion; serializer() returns the single shared StickerElementSerializer.INSTANCE,
 * typed as _04cc, rather than a new object per call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.StickerElementSerializer;
import X._04cc;

public final class SelectedElementStatus$Sticker$Companion {
    public SelectedElementStatus$Sticker$Companion() {
    }

    public SelectedElementStatus$Sticker$Companion(int i) {
    }

    public final _04cc serializer() {
        return StickerElementSerializer.INSTANCE;
    }
}
