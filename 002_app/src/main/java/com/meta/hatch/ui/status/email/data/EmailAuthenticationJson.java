/*
 * A serializable holder for an email's authentication token. token starts as null.
 * EmailMessageJson.toModel copies it into the message's authToken, or uses null when the whole
 * object is absent.
 */
package com.meta.hatch.ui.status.email.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class EmailAuthenticationJson {
    public static final EmailAuthenticationJson$Companion Companion = new EmailAuthenticationJson$Companion(0);
    public String token;

    public EmailAuthenticationJson() {
        this.token = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EmailAuthenticationJson(int i) {
    }
}
