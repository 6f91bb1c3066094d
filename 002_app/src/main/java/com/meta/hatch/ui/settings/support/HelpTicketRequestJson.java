/*
 * Carries a help ticket request's description, email, subject and topicId for
 * kotlinx.serialization; no constructor gives the fields defaults.
 */
package com.meta.hatch.ui.settings.support;

import kotlinx.serialization.Serializable;

@Serializable
public final class HelpTicketRequestJson {
    public static final HelpTicketRequestJson$Companion Companion = new HelpTicketRequestJson$Companion(0);
    public String description;
    public String email;
    public String subject;
    public String topicId;
}
