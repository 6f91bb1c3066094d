/*
 * Models a messaging card with lists of recipients and attachments, a subject, a body and an
 * optional sender. The static childSerializers array supplies serializers only for the two list
 * properties.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.ComposeUtils2;
import X._0549;
import X._06mN;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MessagingCardJson {
    public static final MessagingCardJson$Companion Companion = new MessagingCardJson$Companion(0);
    /**
     * The slots follow recipients, subject, attachments, body and sender, so the first and third
     * slots hold lazily fetched serializers and the rest are null.
     */
    public static final _0549[] childSerializers = {ComposeUtils2.lazySerializer(277), null, ComposeUtils2.lazySerializer(278), null, null};
    public List recipients;
    public String subject;
    public List attachments;
    public String body;
    public String sender;

    public MessagingCardJson() {
        // Both lists start as the same _06mN.A00 instance, subject and body start empty, and
        // sender starts null.
        _06mN emptyList = _06mN.A00;
        this.recipients = emptyList;
        this.subject = "";
        this.attachments = emptyList;
        this.body = "";
        this.sender = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field null, including both lists.
     */
    public MessagingCardJson(int i) {}
}
