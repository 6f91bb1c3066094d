/*
 * Companion whose serializer() returns the shared EmailMailboxJsonSerializer instance for
 * EmailMailboxJson.
 */
package com.meta.hatch.ui.status.email.data;

import X.EmailMailboxJsonSerializer;
import X._04cc;

public final class EmailMailboxJson$Companion {
    public EmailMailboxJson$Companion() {
    }

    public EmailMailboxJson$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return EmailMailboxJsonSerializer.INSTANCE;
    }
}
