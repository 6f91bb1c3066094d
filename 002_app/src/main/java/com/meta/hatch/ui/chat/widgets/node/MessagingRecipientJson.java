/*
 * Models one message recipient as a name and an optional address. toRecipient passes both values
 * through ErrorResultFactory.clean and builds a MessagingRecipient from the results.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.ErrorResultFactory;
import X.MessagingRecipient;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MessagingRecipientJson {
    public static final MessagingRecipientJson$Companion Companion = new MessagingRecipientJson$Companion(0);
    public String name;
    public String address;

    public MessagingRecipientJson() {
        this.name = "";
        this.address = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Returns null when the cleaned name is empty; an empty address becomes null.
    public final MessagingRecipient toRecipient() {
        // The cleaned name is what decides whether any recipient is produced at all.
        String cleanedName = ErrorResultFactory.clean(this.name);
        int length = cleanedName.length();
        // rawAddress stays null unless the address is present and cleans to a non-empty string.
        // For example, a name that cleans to "Ann" with an address that cleans to "" gives a
        // recipient with name "Ann" and address null.
        String rawAddress = null;
        if (length > 0) {
            String address = this.address;
            // When the address is null, clean is never called for it and the recipient gets a null
            // address.
            if (address != null) {
                String cleanedAddress = ErrorResultFactory.clean(address);
                if (cleanedAddress != null && cleanedAddress.length() > 0) {
                    rawAddress = cleanedAddress;
                }
            }
            MessagingRecipient messagingRecipient = new MessagingRecipient();
            messagingRecipient.name = cleanedName;
            messagingRecipient.address = rawAddress;
            // This store to the shared static field happens after both recipient fields are set
            // and before the object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return messagingRecipient;
        }
        return null;
    }

    public MessagingRecipientJson(int i) {}
}
