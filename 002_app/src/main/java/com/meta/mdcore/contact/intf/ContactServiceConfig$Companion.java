/*
 * Companion holder whose serializer() hands out the shared ContactServiceConfigSerializer
 * instance; the int constructor only delegates to the no-argument one.
 */
package com.meta.mdcore.contact.intf;

import X.ContactServiceConfigSerializer;
import X.ValueSerializer;

public final class ContactServiceConfig$Companion {
    public ContactServiceConfig$Companion() {
    }

    public ContactServiceConfig$Companion(int i) {
        this();
    }

    public final ValueSerializer serializer() {
        return ContactServiceConfigSerializer.INSTANCE;
    }
}
