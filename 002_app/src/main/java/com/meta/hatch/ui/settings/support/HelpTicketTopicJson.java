/*
 * Holds a help topic's title and id for kotlinx.serialization.
 */
package com.meta.hatch.ui.settings.support;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HelpTicketTopicJson {
    public static final HelpTicketTopicJson$Companion Companion = new HelpTicketTopicJson$Companion(0);
    public String title;
    public String id;

    public HelpTicketTopicJson() {
        // Both fields default to empty strings here, while the int constructor leaves them null.
        this.title = "";
        this.id = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HelpTicketTopicJson(int i) {
    }
}
