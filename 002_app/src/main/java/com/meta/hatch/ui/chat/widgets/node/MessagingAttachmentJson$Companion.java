/*
 * Gives access to the serializer for MessagingAttachmentJson: serializer() returns the shared
 * MessagingAttachmentJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.MessagingAttachmentJsonSerializer;
import X._04cc;

public final class MessagingAttachmentJson$Companion {
    public MessagingAttachmentJson$Companion() {}

    public final _04cc serializer() {
        return MessagingAttachmentJsonSerializer.INSTANCE;
    }

    public MessagingAttachmentJson$Companion(int i) {}
}
