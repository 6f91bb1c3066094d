/*
 * Gives kotlinx.serialization the serializer for HelpTicketRequestJson: serializer() returns the
 * shared HelpTicketRequestJsonSerializer instance.
 */
package com.meta.hatch.ui.settings.support;

import X.HelpTicketRequestJsonSerializer;
import X.KSerializer;

public final class HelpTicketRequestJson$Companion {
    public HelpTicketRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return HelpTicketRequestJsonSerializer.INSTANCE;
    }

    public HelpTicketRequestJson$Companion(int i) {
    }
}
