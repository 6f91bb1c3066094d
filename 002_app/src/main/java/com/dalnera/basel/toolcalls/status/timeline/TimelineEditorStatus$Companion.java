/*
 * A stateless companion whose serializer() returns the single shared
 * TimelineEditorStatusSerializer.INSTANCE, typed as _04cc, rather than a new object.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TimelineEditorStatusSerializer;
import X._04cc;

public final class TimelineEditorStatus$Companion {
    public TimelineEditorStatus$Companion() {
    }

    public TimelineEditorStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TimelineEditorStatusSerializer.INSTANCE;
    }
}
