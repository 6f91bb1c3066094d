/*
 * Has no fields; serializer() hands back the shared TimelineStatusSerializer.INSTANCE as a _04cc
 * on every call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TimelineStatusSerializer;
import X._04cc;

public final class TimelineStatus$Companion {
    public TimelineStatus$Companion() {
    }

    public TimelineStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TimelineStatusSerializer.INSTANCE;
    }
}
