/*
 * Companion whose serializer() returns the shared EmailMessageJsonSerializer instance for
 * EmailMessageJson.
 */
package com.meta.hatch.ui.status.email.data;

import X.EmailMessageJsonSerializer;
import X._04cc;

public final class EmailMessageJson$Companion {
    public EmailMessageJson$Companion() {
    }

    public EmailMessageJson$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return EmailMessageJsonSerializer.INSTANCE;
    }
}
