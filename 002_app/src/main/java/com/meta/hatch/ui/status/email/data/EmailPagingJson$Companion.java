/*
 * Companion whose serializer() returns the shared EmailPagingJsonSerializer instance for
 * EmailPagingJson.
 */
package com.meta.hatch.ui.status.email.data;

import X.EmailPagingJsonSerializer;
import X._04cc;

public final class EmailPagingJson$Companion {
    public EmailPagingJson$Companion() {
    }

    public EmailPagingJson$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return EmailPagingJsonSerializer.INSTANCE;
    }
}
