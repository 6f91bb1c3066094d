/*
 * Holds no state, and serializer() returns the one shared
 * TransitionBoundaryStatusSerializer.INSTANCE as a _04cc rather than building a new object on each
 * call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TransitionBoundaryStatusSerializer;
import X._04cc;

public final class TransitionBoundaryStatus$Companion {
    public TransitionBoundaryStatus$Companion() {
    }

    public TransitionBoundaryStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TransitionBoundaryStatusSerializer.INSTANCE;
    }
}
