/*
 * Gives access to the serializer for MessagingCardJson: serializer() returns the shared
 * MessagingCardJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.MessagingCardJsonSerializer;
import X._04cc;

public final class MessagingCardJson$Companion {
    public MessagingCardJson$Companion() {}

    public final _04cc serializer() {
        return MessagingCardJsonSerializer.INSTANCE;
    }

    public MessagingCardJson$Companion(int i) {}
}
