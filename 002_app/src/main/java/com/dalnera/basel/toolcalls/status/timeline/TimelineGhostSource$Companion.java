/*
 * Has no fields; serializer() always returns the shared TimelineGhostSourceSerializer.INSTANCE as
 * a _04cc, the same object on every call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TimelineGhostSourceSerializer;
import X._04cc;

public final class TimelineGhostSource$Companion {
    public TimelineGhostSource$Companion() {
    }

    public TimelineGhostSource$Companion(int i) {
    }

    public final _04cc serializer() {
        return TimelineGhostSourceSerializer.INSTANCE;
    }
}
