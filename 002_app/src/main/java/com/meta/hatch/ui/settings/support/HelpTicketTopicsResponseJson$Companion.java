/*
 * Gives kotlinx.serialization the serializer for HelpTicketTopicsResponseJson through
 * serializer().
 */
package com.meta.hatch.ui.settings.support;

import X.HelpTicketTopicsResponseJsonSerializer;
import X.KSerializer;

public final class HelpTicketTopicsResponseJson$Companion {
    public HelpTicketTopicsResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        // The same shared instance is returned on every call.
        return HelpTicketTopicsResponseJsonSerializer.INSTANCE;
    }

    public HelpTicketTopicsResponseJson$Companion(int i) {
    }
}
