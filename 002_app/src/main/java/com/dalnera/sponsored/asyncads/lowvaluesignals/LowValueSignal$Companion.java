/*
 * Returns the shared LowValueSignalSerializer instance as the serializer for LowValueSignal; both
 * constructors are empty and ignore their int argument.
 */
package com.dalnera.sponsored.asyncads.lowvaluesignals;

import X.LowValueSignalSerializer;
import X._04cc;

public final class LowValueSignal$Companion {
    public LowValueSignal$Companion(int i) {
    }

    public LowValueSignal$Companion() {
    }

    public final _04cc serializer() {
        return LowValueSignalSerializer.INSTANCE;
    }
}
