/*
 * Holds the message of a help ticket response for kotlinx.serialization.
 */
package com.meta.hatch.ui.settings.support;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HelpTicketResponseJson {
    public static final HelpTicketResponseJson$Companion Companion = new HelpTicketResponseJson$Companion(0);
    public String message;

    public HelpTicketResponseJson() {
        // message defaults to an empty string here, while the int constructor leaves it null.
        this.message = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HelpTicketResponseJson(int i) {
    }
}
