/*
 * Companion to EmailThreadJson that returns EmailThreadJsonSerializer.INSTANCE.
 */
package com.meta.hatch.ui.status.email.data;

import X._04cc;
import X.EmailThreadJsonSerializer;

public final class EmailThreadJson$Companion {
    /**
     * Ignores its int argument and delegates to the no-argument constructor.
     */
    public EmailThreadJson$Companion(int v1) {
        this();
    }

    public EmailThreadJson$Companion() {
    }

    public final _04cc serializer() {
        return EmailThreadJsonSerializer.INSTANCE;
    }
}
