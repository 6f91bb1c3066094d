/*
 * Holds no state; serializer() returns the shared ElementSelectionSerializer.INSTANCE, typed as
 * _04cc, as the same object on every call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.ElementSelectionSerializer;
import X._04cc;

public final class TimelineSelection$Element$Companion {
    public TimelineSelection$Element$Companion() {
    }

    public TimelineSelection$Element$Companion(int i) {
    }

    public final _04cc serializer() {
        return ElementSelectionSerializer.INSTANCE;
    }
}
