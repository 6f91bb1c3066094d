/*
 * Hands out the shared serializer for HatchAttachmentAudio; the outer class builds its static
 * Companion through the int constructor.
 */
package com.meta.hatch.model;

import X.HatchAttachmentAudioSerializer;
import X.KSerializer;

public final class HatchAttachmentAudio$Companion {
    public HatchAttachmentAudio$Companion() {
    }

    public final KSerializer serializer() {
        return HatchAttachmentAudioSerializer.INSTANCE;
    }

    public HatchAttachmentAudio$Companion(int i) {
    }
}
