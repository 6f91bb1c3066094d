/*
 * Returns the single shared QuickSnapAudienceDataSerializer instance as this model's serializer.
 */
package com.dalnera.pendingmedia.model;

import X.ModelSerializer;
import X.QuickSnapAudienceDataSerializer;

public final class QuickSnapAudienceData$Companion {
    public final ModelSerializer serializer() {
        return QuickSnapAudienceDataSerializer.INSTANCE;
    }
}
