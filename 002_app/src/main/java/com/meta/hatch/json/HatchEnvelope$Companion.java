/*
 * Builds a serializer for an envelope whose result field uses the given serializer. Each call
 * creates a new EnvelopeSerializer, and a null argument is rejected before it is created.
 */
package com.meta.hatch.json;

import X.EnvelopeSerializer;
import X.Preconditions;
import X.TypeSerializer;

import redex.$StoreFenceHelper;

public final class HatchEnvelope$Companion {
    public HatchEnvelope$Companion() {}

    public final TypeSerializer serializer(TypeSerializer resultSerializer) {
        Preconditions.checkNotNullParameter(resultSerializer);
        EnvelopeSerializer serializer = new EnvelopeSerializer();
        serializer.resultSerializer = resultSerializer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return serializer;
    }

    public HatchEnvelope$Companion(int marker) {}
}
