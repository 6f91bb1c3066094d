/*
 * A stateless companion whose serializer() returns the single shared
 * VoiceoverElementSerializer.INSTANCE, typed as _04cc, rather than building one per call.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.VoiceoverElementSerializer;
import X._04cc;

public final class SelectedElementStatus$Voiceover$Companion {
    public SelectedElementStatus$Voiceover$Companion() {
    }

    public SelectedElementStatus$Voiceover$Companion(int i) {
    }

    public final _04cc serializer() {
        return VoiceoverElementSerializer.INSTANCE;
    }
}
