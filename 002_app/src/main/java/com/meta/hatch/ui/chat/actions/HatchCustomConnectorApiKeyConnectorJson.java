/*
 * Serializable connector description holding an id, a display name, and lists of scopes and
 * headers.
 */
package com.meta.hatch.ui.chat.actions;

import X.EmptyList;
import X.HashCombiner;
import X.LazyValue;
import X.SerializerLookup;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCustomConnectorApiKeyConnectorJson {
    public static final HatchCustomConnectorApiKeyConnectorJson$Companion Companion = new HatchCustomConnectorApiKeyConnectorJson$Companion(0);
    /**
     * One slot per field in declaration order: the two string fields need no entry, while scopes
     * and headers get lazily resolved serializers.
     */
    public static final LazyValue[] fieldSerializers = {null, null, SerializerLookup.lazyFieldSerializerFor(226), HashCombiner.listSerializerFor(218)};
    public String connectorId;
    public String displayName;
    public List scopes;
    public List headers;

    /**
     * Both ids start as empty strings, and the given lists are stored by reference, not copied.
     */
    public HatchCustomConnectorApiKeyConnectorJson(List scopes, List headers) {
        connectorId = "";
        displayName = "";
        this.scopes = scopes;
        this.headers = headers;
    }

    public HatchCustomConnectorApiKeyConnectorJson() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public HatchCustomConnectorApiKeyConnectorJson(int i) {}
}
