/*
 * A serializable page of items, where data holds the entries and paging holds optional cursor
 * information. The element type of data is not fixed here; EmailPageJson$Companion.serializer
 * takes a serializer for it. A new instance starts with the default list _06mN.INSTANCE and null
 * paging.
 */
package com.meta.hatch.ui.status.email.data;

import X.GeneratedDescriptor;
import X.JsonPrimitiveHelper;
import X._06mN;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

import redex.$StoreFenceHelper;

@Serializable
public final class EmailPageJson {
    public static final EmailPageJson$Companion Companion = new EmailPageJson$Companion(0);
    public static final SerialDescriptor descriptor;
    public List data;
    public EmailPagingJson paging;

    static {
        // Both elements are registered as optional, so input may leave out data or paging. The
        // descriptor is sized for exactly these two elements.
        GeneratedDescriptor pluginGeneratedSerialDescriptor = JsonPrimitiveHelper.newDescriptor("com.meta.hatch.ui.status.email.data.EmailPageJson", null, 2);
        pluginGeneratedSerialDescriptor.addOptionalElement("data");
        pluginGeneratedSerialDescriptor.addOptionalElement("paging");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public EmailPageJson() {
        this.data = _06mN.INSTANCE;
        this.paging = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EmailPageJson(int i) {
    }
}
