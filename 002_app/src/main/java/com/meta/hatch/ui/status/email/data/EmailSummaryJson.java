/*
 * Decoded form of one email thread summary, holding subject, preview, message count, latest
 * message and participants; toSummary turns it into the EmailSummary model used by the app.
 */
package com.meta.hatch.ui.status.email.data;

import X._0549;
import X.DescriptorFactoryKt;
import X.EmailMessage;
import X.EmailSummary;
import X.ImmutableList2;
import X.ImmutableListFactory;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class EmailSummaryJson {
    public static final EmailSummaryJson$Companion Companion = new EmailSummaryJson$Companion(0);
    public static final _0549[] serializers = {null, null, null, null, DescriptorFactoryKt.serializerFor(302)};
    public String subject;
    public String preview;
    public int messageCount;
    public EmailMessageJson latestMessage;
    public List participants;

    /**
     * Copies subject, preview and count unchanged, converts the latest message with
     * toModel(false), and wraps participants in an immutable list. latestMessage must be non-null,
     * because toModel is called on it directly.
     */
    public final EmailSummary toSummary() {
        String summarySubject = this.subject;
        String summaryPreview = this.preview;
        int count = this.messageCount;
        EmailMessageJson message = this.latestMessage;
        _0549[] messageSerializers = EmailMessageJson.childSerializers;
        EmailMessage messageModel = message.toModel(false);
        ImmutableList2 participantList = ImmutableListFactory.toImmutableList(this.participants);
        EmailSummary summary = new EmailSummary();
        summary.subject = summarySubject;
        summary.preview = summaryPreview;
        summary.messageCount = count;
        summary.latestMessage = messageModel;
        summary.participants = participantList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return summary;
    }
}
