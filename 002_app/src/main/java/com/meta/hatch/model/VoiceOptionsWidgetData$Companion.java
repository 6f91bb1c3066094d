/*
 * Companion for VoiceOptionsWidgetData; serializer returns the single
 * VoiceOptionsWidgetDataSerializer instance, and the owner uses the int constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.VoiceOptionsWidgetDataSerializer;

public final class VoiceOptionsWidgetData$Companion {
    public VoiceOptionsWidgetData$Companion() {
    }

    public final _04cc serializer() {
        return VoiceOptionsWidgetDataSerializer.INSTANCE;
    }

    public VoiceOptionsWidgetData$Companion(int i) {
    }
}
