/*
 * Wraps a list of connectors, which defaults to the shared empty list so the field is non-null
 * after the no-argument constructor.
 */
package com.meta.hatch.ui.settings.permissions;

import X.DescriptorFactoryKt;
import X.EmptyList2;
import X.LazyValue;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RecipientPermissionConnectorJson {
    public static final RecipientPermissionConnectorJson$Companion Companion = new RecipientPermissionConnectorJson$Companion(0);
    /**
     * Holds the child serializers made lazily by the factory from 293, as it stands.
     */
    public static final LazyValue[] childSerializers = DescriptorFactoryKt.lazySerializerArray(293);
    public List connectors;

    public RecipientPermissionConnectorJson() {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        this.connectors = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves connectors null, unlike the no-argument constructor.
     */
    public RecipientPermissionConnectorJson(int marker) {
    }
}
