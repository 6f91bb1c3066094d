/*
 * A stateless companion whose serializer() returns the shared ClipElementSerializer.INSTANCE,
 * typed as _04cc, the same object on every call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.ClipElementSerializer;
import X._04cc;

public final class SelectedElementStatus$Clip$Companion {
    public SelectedElementStatus$Clip$Companion() {
    }

    public SelectedElementStatus$Clip$Companion(int i) {
    }

    public final _04cc serializer() {
        return ClipElementSerializer.INSTANCE;
    }
}
