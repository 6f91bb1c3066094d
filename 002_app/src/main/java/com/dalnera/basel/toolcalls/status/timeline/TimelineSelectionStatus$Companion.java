/*
 * A stateless companion; serializer() returns the single shared
 * TimelineSelectionStatusSerializer.INSTANCE, typed as _04cc, rather than creating one per call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TimelineSelectionStatusSerializer;
import X._04cc;

public final class TimelineSelectionStatus$Companion {
    public TimelineSelectionStatus$Companion() {
    }

    public TimelineSelectionStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TimelineSelectionStatusSerializer.INSTANCE;
    }
}
