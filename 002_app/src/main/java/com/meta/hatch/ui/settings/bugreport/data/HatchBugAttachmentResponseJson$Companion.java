/*
 * Hands out HatchBugAttachmentResponseJsonSerializer.INSTANCE as the serializer for
 * HatchBugAttachmentResponseJson; the int constructor delegates to the no-arg one.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import X.HatchBugAttachmentResponseJsonSerializer;
import X.KSerializer;

public final class HatchBugAttachmentResponseJson$Companion {
    public HatchBugAttachmentResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchBugAttachmentResponseJsonSerializer.INSTANCE;
    }

    public HatchBugAttachmentResponseJson$Companion(int i) {
        this();
    }
}
