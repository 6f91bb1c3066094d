/*
 * Supplies the shared SegmentDataSerializer instance as this model's serializer.
 */
package com.dalnera.pendingmedia.model;

import X.ModelSerializer;
import X.SegmentDataSerializer;

public final class SegmentData$Companion {
    public final ModelSerializer serializer() {
        return SegmentDataSerializer.INSTANCE;
    }
}
