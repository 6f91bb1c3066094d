/*
 * Returns the shared HelpTicketResponseJsonSerializer instance from serializer(), the
 * kotlinx.serialization entry point for HelpTicketResponseJson.
 */
package com.meta.hatch.ui.settings.support;

import X.HelpTicketResponseJsonSerializer;
import X.KSerializer;

public final class HelpTicketResponseJson$Companion {
    public HelpTicketResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        return HelpTicketResponseJsonSerializer.INSTANCE;
    }

    public HelpTicketResponseJson$Companion(int i) {
    }
}
