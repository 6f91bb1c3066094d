/*
 * Gives access to the serializer for ContactsCardItemJson: serializer() returns the shared
 * ContactsCardItemJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.ContactsCardItemJsonSerializer;
import X._04cc;

public final class ContactsCardItemJson$Companion {
    public ContactsCardItemJson$Companion() {}

    public final _04cc serializer() {
        return ContactsCardItemJsonSerializer.INSTANCE;
    }

    public ContactsCardItemJson$Companion(int i) {}
}
