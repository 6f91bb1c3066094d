/*
 * Holds no state, and serializer() returns the one shared TimelineContentStatusSerializer.INSTANCE
 * as a _04cc on every call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TimelineContentStatusSerializer;
import X._04cc;

public final class TimelineContentStatus$Companion {
    public TimelineContentStatus$Companion() {
    }

    public TimelineContentStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TimelineContentStatusSerializer.INSTANCE;
    }
}
