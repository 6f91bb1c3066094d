/*
 * Gives access to the serializer for MessagingRecipientJson: serializer() returns the shared
 * MessagingRecipientJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.MessagingRecipientJsonSerializer;
import X._04cc;

public final class MessagingRecipientJson$Companion {
    public MessagingRecipientJson$Companion() {}

    public final _04cc serializer() {
        return MessagingRecipientJsonSerializer.INSTANCE;
    }

    public MessagingRecipientJson$Companion(int i) {}
}
