/*
 * Companion whose serializer() returns the shared EmailForwardedJsonSerializer instance for
 * EmailForwardedJson.
 */
package com.meta.hatch.ui.status.email.data;

import X.EmailForwardedJsonSerializer;
import X._04cc;

public final class EmailForwardedJson$Companion {
    public EmailForwardedJson$Companion() {
    }

    public EmailForwardedJson$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return EmailForwardedJsonSerializer.INSTANCE;
    }
}
