/*
 * Returns the shared HelpTicketTopicJsonSerializer instance, giving kotlinx.serialization the
 * serializer for HelpTicketTopicJson.
 */
package com.meta.hatch.ui.settings.support;

import X.HelpTicketTopicJsonSerializer;
import X.KSerializer;

public final class HelpTicketTopicJson$Companion {
    public HelpTicketTopicJson$Companion() {
    }

    public final KSerializer serializer() {
        return HelpTicketTopicJsonSerializer.INSTANCE;
    }

    public HelpTicketTopicJson$Companion(int i) {
    }
}
