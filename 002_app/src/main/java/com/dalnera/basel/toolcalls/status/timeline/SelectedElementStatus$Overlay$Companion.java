/*
 * Has no fields; serializer() always returns the shared OverlayElementSerializer.INSTANCE as a
 * _04cc, so every call hands out the same object.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.OverlayElementSerializer;
import X._04cc;

public final class SelectedElementStatus$Overlay$Companion {
    public SelectedElementStatus$Overlay$Companion() {
    }

    public SelectedElementStatus$Overlay$Companion(int i) {
    }

    public final _04cc serializer() {
        return OverlayElementSerializer.INSTANCE;
    }
}
