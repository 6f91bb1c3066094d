/*
 * Has no fields, and serializer() returns the one shared UnavailableSelectionSerializer.INSTANCE
 * as a _04cc rather than building a new object on each call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.UnavailableSelectionSerializer;
import X._04cc;

public final class TimelineSelection$Unavailable$Companion {
    public TimelineSelection$Unavailable$Companion() {
    }

    public TimelineSelection$Unavailable$Companion(int i) {
    }

    public final _04cc serializer() {
        return UnavailableSelectionSerializer.INSTANCE;
    }
}
