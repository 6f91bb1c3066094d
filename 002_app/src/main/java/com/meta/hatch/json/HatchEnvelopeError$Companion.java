/*
 * Returns the shared ErrorSerializer singleton as the serializer for the envelope's error type.
 */
package com.meta.hatch.json;

import X.ErrorSerializer;
import X.TypeSerializer;

public final class HatchEnvelopeError$Companion {
    public HatchEnvelopeError$Companion() {}

    public final TypeSerializer serializer() {
        return ErrorSerializer.INSTANCE;
    }

    public HatchEnvelopeError$Companion(int marker) {}
}
