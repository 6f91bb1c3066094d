/*
 * Has no state; serializer() returns the shared TransformStatusSerializer.INSTANCE, typed as
 * _04cc, on every call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TransformStatusSerializer;
import X._04cc;

public final class TransformStatus$Companion {
    public TransformStatus$Companion() {
    }

    public TransformStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TransformStatusSerializer.INSTANCE;
    }
}
