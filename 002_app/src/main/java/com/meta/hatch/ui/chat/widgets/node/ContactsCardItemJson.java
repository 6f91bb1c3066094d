/*
 * Models one contact in a contacts card. Unlike CallingCardJson, both the name and the phone
 * number start null, so either one may be absent.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ContactsCardItemJson {
    public static final ContactsCardItemJson$Companion Companion = new ContactsCardItemJson$Companion(0);
    public String name;
    public String phoneNumber;

    public ContactsCardItemJson() {
        this.name = null;
        this.phoneNumber = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ContactsCardItemJson(int i) {}
}
