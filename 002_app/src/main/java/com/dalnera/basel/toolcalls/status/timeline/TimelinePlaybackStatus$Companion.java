/*
 * A stateless companion; serializer() returns the single shared
 * TimelinePlaybackStatusSerializer.INSTANCE, typed as _04cc, rather than building one per call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TimelinePlaybackStatusSerializer;
import X._04cc;

public final class TimelinePlaybackStatus$Companion {
    public TimelinePlaybackStatus$Companion() {
    }

    public TimelinePlaybackStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TimelinePlaybackStatusSerializer.INSTANCE;
    }
}
