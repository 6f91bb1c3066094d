/*
 * A stateless companion; serializer() hands back the single shared
 * TimedAdjustmentStatusSerializer.INSTANCE, typed as _04cc, rather than a new object.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TimedAdjustmentStatusSerializer;
import X._04cc;

public final class TimedAdjustmentStatus$Companion {
    public TimedAdjustmentStatus$Companion() {
    }

    public TimedAdjustmentStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TimedAdjustmentStatusSerializer.INSTANCE;
    }
}
