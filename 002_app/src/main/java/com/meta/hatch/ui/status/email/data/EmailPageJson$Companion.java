/*
 * Builds a page serializer for one item type. Each call creates a new EmailPageJsonSerializer and
 * sets its itemSerializer, which handles the entries of the page's data list.
 */
package com.meta.hatch.ui.status.email.data;

import X.EmailPageJsonSerializer;
import X._04cc;

import redex.$StoreFenceHelper;

public final class EmailPageJson$Companion {
    public EmailPageJson$Companion() {
    }

    public EmailPageJson$Companion(int i) {
        this();
    }

    public final _04cc serializer(_04cc itemSerializer) {
        EmailPageJsonSerializer pageSerializer = new EmailPageJsonSerializer();
        pageSerializer.itemSerializer = itemSerializer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pageSerializer;
    }
}
