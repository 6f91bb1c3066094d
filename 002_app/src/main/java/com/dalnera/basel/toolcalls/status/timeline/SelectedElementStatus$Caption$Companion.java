/*
 * Has no fields, and serializer() returns the one shared CaptionElementSerializer.INSTANCE as a
 * _04cc rather than building a new object on each call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.CaptionElementSerializer;
import X._04cc;

public final class SelectedElementStatus$Caption$Companion {
    public SelectedElementStatus$Caption$Companion() {
    }

    public SelectedElementStatus$Caption$Companion(int i) {
    }

    public final _04cc serializer() {
        return CaptionElementSerializer.INSTANCE;
    }
}
