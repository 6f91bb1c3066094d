/*
 * Gives access to the serializer for ContactsCardJson: serializer() returns the shared
 * ContactsCardJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.ContactsCardJsonSerializer;
import X._04cc;

public final class ContactsCardJson$Companion {
    public ContactsCardJson$Companion() {}

    public final _04cc serializer() {
        return ContactsCardJsonSerializer.INSTANCE;
    }

    public ContactsCardJson$Companion(int i) {}
}
