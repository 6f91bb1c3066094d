/*
 * Decoded body of one email thread: its summary plus the list of its messages, as read by
 * getThread through EmailThreadJsonSerializer.
 */
package com.meta.hatch.ui.status.email.data;

import X._0549;
import X.ComposeUtils2;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmailThreadJson {
    public static final EmailThreadJson$Companion Companion = new EmailThreadJson$Companion(0);
    public static final _0549[] serializers = {null, ComposeUtils2.serializerFor(304)};
    public EmailSummaryJson summary;
    public List messages;
}
