/*
 * Holds no state; each serializer() call returns the same shared AudioElementSerializer.INSTANCE,
 * typed as _04cc, for use with the audio element.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.AudioElementSerializer;
import X._04cc;

public final class SelectedElementStatus$Audio$Companion {
    public SelectedElementStatus$Audio$Companion() {
    }

    public SelectedElementStatus$Audio$Companion(int i) {
    }

    public final _04cc serializer() {
        return AudioElementSerializer.INSTANCE;
    }
}
