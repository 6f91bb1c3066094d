/*
 * Companion holder that hands out the shared UnlinkedOperation serializer by reading the class's
 * static lazy delegate.
 */
package com.lanvedor.accountlinking.ipc.api.models;

import X.JsonPrimitiveHelper;
import X.KSerializer;

public final class UnlinkedOperation$Companion {
    public UnlinkedOperation$Companion() {
    }

    public final KSerializer serializer() {
        // Goes through the delegate on every call instead of caching a serializer here, so it gets
        // whatever instance the delegate holds.
        return JsonPrimitiveHelper.getSerializer(UnlinkedOperation.$cachedSerializer$delegate);
    }

    public UnlinkedOperation$Companion(int marker) {
    }
}
