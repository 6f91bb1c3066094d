/*
 * Has no state, and serializer() hands back the shared TextElementSerializer.INSTANCE as a _04cc,
 * the same object on every call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TextElementSerializer;
import X._04cc;

public final class SelectedElementStatus$Text$Companion {
    public SelectedElementStatus$Text$Companion() {
    }

    public SelectedElementStatus$Text$Companion(int i) {
    }

    public final _04cc serializer() {
        return TextElementSerializer.INSTANCE;
    }
}
