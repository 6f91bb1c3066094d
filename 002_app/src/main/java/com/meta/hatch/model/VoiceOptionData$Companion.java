/*
 * Companion for VoiceOptionData; serializer returns the single VoiceOptionDataSerializer instance,
 * and the owner uses the int constructor.
 */
package com.meta.hatch.model;

import X._04cc;
import X.VoiceOptionDataSerializer;

public final class VoiceOptionData$Companion {
    public VoiceOptionData$Companion() {
    }

    public final _04cc serializer() {
        return VoiceOptionDataSerializer.INSTANCE;
    }

    public VoiceOptionData$Companion(int i) {
    }
}
