/*
 * Hands out the one shared serializer for widget presentation data; the int constructor argument
 * is ignored and nothing is stored.
 */
package com.meta.hatch.model;

import X.KSerializer;
import X.WidgetPresentationDataSerializer;

public final class WidgetPresentationData$Companion {
    public WidgetPresentationData$Companion(int i) {
    }

    public WidgetPresentationData$Companion() {
    }

    public final KSerializer serializer() {
        return WidgetPresentationDataSerializer.INSTANCE;
    }
}
