/*
 * A stateless companion whose serializer() returns the single shared
 * TransformKeyframeStatusSerializer.INSTANCE, typed as _04cc, rather than a new object.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TransformKeyframeStatusSerializer;
import X._04cc;

public final class TransformKeyframeStatus$Companion {
    public TransformKeyframeStatus$Companion() {
    }

    public TransformKeyframeStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TransformKeyframeStatusSerializer.INSTANCE;
    }
}
