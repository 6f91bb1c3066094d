/*
 * Has no fields; serializer() returns the shared TextStatusSerializer.INSTANCE as a _04cc on every
 * call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.TextStatusSerializer;
import X._04cc;

public final class TextStatus$Companion {
    public TextStatus$Companion() {
    }

    public TextStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        return TextStatusSerializer.INSTANCE;
    }
}
