/*
 * A stateless companion whose serializer() returns the single shared
 * VoiceoverSegmentStatusSerializer.INSTANCE, typed as _04cc, rather than a new object.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.VoiceoverSegmentStatusSerializer;
import X._04cc;

public final class VoiceoverSegmentStatus$Companion {
    public VoiceoverSegmentStatus$Companion() {
    }

    public VoiceoverSegmentStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return VoiceoverSegmentStatusSerializer.INSTANCE;
    }
}
