/*
 * Gives access to the serializer for HatchNodeCardEnvelopeJson: serializer() returns the shared
 * HatchNodeCardEnvelopeJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.HatchNodeCardEnvelopeJsonSerializer;
import X._04cc;

public final class HatchNodeCardEnvelopeJson$Companion {
    public HatchNodeCardEnvelopeJson$Companion() {}

    public final _04cc serializer() {
        return HatchNodeCardEnvelopeJsonSerializer.INSTANCE;
    }

    public HatchNodeCardEnvelopeJson$Companion(int i) {}
}
