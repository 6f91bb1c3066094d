/*
 * Returns the shared SegmentedStrategyConfigurationSerializer instance, the serializer used for
 * this strategy configuration model.
 */
package com.dalnera.pendingmedia.model;

import X.ModelSerializer;
import X.SegmentedStrategyConfigurationSerializer;

public final class SegmentedStrategyConfiguration$Companion {
    public final ModelSerializer serializer() {
        return SegmentedStrategyConfigurationSerializer.INSTANCE;
    }
}
