/*
 * Companion for CreationFacts: serializer() returns the single CreationFactsSerializer.INSTANCE on
 * every call and builds nothing new.
 */
package com.dalnera.mediapublisher.model;

import X.CreationFactsSerializer;
import X.KSerializer;

public final class CreationFacts$Companion {
    public CreationFacts$Companion() {
    }

    public final KSerializer serializer() {
        return CreationFactsSerializer.INSTANCE;
    }

    public CreationFacts$Companion(int ignored) {
    }
}
