/*
 * Companion whose serializer() returns the shared EmailAuthenticationJsonSerializer instance,
 * which converts EmailAuthenticationJson to and from its encoded form.
 */
package com.meta.hatch.ui.status.email.data;

import X.EmailAuthenticationJsonSerializer;
import X._04cc;

public final class EmailAuthenticationJson$Companion {
    public EmailAuthenticationJson$Companion() {
    }

    public EmailAuthenticationJson$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return EmailAuthenticationJsonSerializer.INSTANCE;
    }
}
