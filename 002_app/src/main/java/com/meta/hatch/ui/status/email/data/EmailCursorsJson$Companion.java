/*
 * Companion whose serializer() returns the shared EmailCursorsJsonSerializer instance for
 * EmailCursorsJson.
 */
package com.meta.hatch.ui.status.email.data;

import X.EmailCursorsJsonSerializer;
import X._04cc;

public final class EmailCursorsJson$Companion {
    public EmailCursorsJson$Companion() {
    }

    public EmailCursorsJson$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return EmailCursorsJsonSerializer.INSTANCE;
    }
}
